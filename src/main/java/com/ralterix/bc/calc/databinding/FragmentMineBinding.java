/*
 * Holds direct references to the RelativeLayout root of the fragment_mine layout and to nine views
 * of mixed types inside it: a LinearLayout, two TextViews, five RelativeLayouts and an ImageView.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each view by id in a
 * fixed order, casting each to its own type, and either builds the instance or throws naming the
 * first missing id.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * A view binding class for the layout resource {@code fragment_mine.xml}
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind requires the passed root to be of this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null on a built instance, since bind throws before construction when
   * a lookup returns null.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final RelativeLayout mine3;

  @NonNull
  public final RelativeLayout mineGgmm;

  @NonNull
  public final RelativeLayout mineGywm;

  @NonNull
  public final RelativeLayout mineYjfk;

  @NonNull
  public final RelativeLayout mineYszc;

  @NonNull
  public final TextView useCount;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so only bind creates instances; the five RelativeLayout parameters share a type, so
   * swapping them here or in bind would compile and bind the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loginLayout,
      @NonNull TextView loginStatus, @NonNull RelativeLayout mine3,
      @NonNull RelativeLayout mineGgmm, @NonNull RelativeLayout mineGywm,
      @NonNull RelativeLayout mineYjfk, @NonNull RelativeLayout mineYszc,
      @NonNull TextView useCount, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.loginStatus = loginStatus;
    this.mine3 = mine3;
    this.mineGgmm = mineGgmm;
    this.mineGywm = mineGywm;
    this.mineYjfk = mineYjfk;
    this.mineYszc = mineYszc;
    this.useCount = useCount;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so it hands back the layout's root; parent only
   * supplies layout params unless attached below.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // The first failed lookup breaks to the error path and skips the rest. For example, if
    // mine_gywm is absent, login_layout, login_status, mine_3 and mine_ggmm have been found and
    // R.id.mine_gywm is reported.
    missingId: {
      id = R.id.login_layout;
      // Each cast checks its own type, so a view with this id that is not a LinearLayout throws
      // ClassCastException before the null check.
      LinearLayout loginLayout = (LinearLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = (TextView) rootView.findViewById(id);
      if (loginStatus == null) {
        break missingId;
      }

      // The layout id is mine_3 while the field is mine3; error messages use the layout id form.
      id = R.id.mine_3;
      RelativeLayout mine3 = (RelativeLayout) rootView.findViewById(id);
      if (mine3 == null) {
        break missingId;
      }

      id = R.id.mine_ggmm;
      RelativeLayout mineGgmm = (RelativeLayout) rootView.findViewById(id);
      if (mineGgmm == null) {
        break missingId;
      }

      id = R.id.mine_gywm;
      RelativeLayout mineGywm = (RelativeLayout) rootView.findViewById(id);
      if (mineGywm == null) {
        break missingId;
      }

      id = R.id.mine_yjfk;
      RelativeLayout mineYjfk = (RelativeLayout) rootView.findViewById(id);
      if (mineYjfk == null) {
        break missingId;
      }

      id = R.id.mine_yszc;
      RelativeLayout mineYszc = (RelativeLayout) rootView.findViewById(id);
      if (mineYszc == null) {
        break missingId;
      }

      id = R.id.use_count;
      TextView useCount = (TextView) rootView.findViewById(id);
      if (useCount == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, loginLayout, loginStatus, mine3,
          mineGgmm, mineGywm, mineYjfk, mineYszc, useCount, userIcon);
    }
    // getResourceName gives the id's readable resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
