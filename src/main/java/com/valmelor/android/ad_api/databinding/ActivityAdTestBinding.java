/*
 * Gives typed references to the views of the activity_ad_test layout: a LinearLayout root holding
 * a FrameLayout ad container and a load Button. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and throws a NullPointerException that names the
 * first id it cannot find.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final Button load;

  private ActivityAdTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContenaer,
      @NonNull Button load) {
    this.rootView = rootView;
    this.adContenaer = adContenaer;
    this.load = load;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be applied to the root. Attaching is done
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was not found.
    missingId: {
      id = R.id.ad_contenaer;
      FrameLayout adContenaer = (FrameLayout) rootView.findViewById(id);
      if (adContenaer == null) {
        break missingId;
      }

      id = R.id.load;
      Button load = (Button) rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      return new ActivityAdTestBinding((LinearLayout) rootView, adContenaer, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
