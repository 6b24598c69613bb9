/*
 * Binds activity_common_jisuan: a title bar binding and the FrameLayout main_fragment, found by
 * bind after inflate creates the root, or a NullPointerException naming the missing id.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for activity_common_jisuan: the title bar over the fragment container.
 */
public final class ActivityCommonJisuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarToolBinding includeTitle;

  /**
   * Only looked up here; whatever is placed in it is left to the caller.
   */
  @NonNull
  public final FrameLayout mainFragment;

  private ActivityCommonJisuanBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarToolBinding includeTitle,
      @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonJisuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonJisuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but left unattached, then added by
    // hand; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_common_jisuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonJisuanBinding bind(@NonNull View rootView) {
    int id;
    // With two required views, id is include_title or main_fragment whenever the break is taken.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's own views are checked inside this call, before main_fragment is looked up.
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ActivityCommonJisuanBinding((LinearLayout) rootView, binding_includeTitle, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
