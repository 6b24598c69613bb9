/*
 * Holds typed references to the views of the actvity_out_wallpager layout. inflate builds the view
 * tree and passes it to bind. bind finds the Lottie animation view by ID and keeps it alongside
 * the root RelativeLayout.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_keep.R;

public final class ActvityOutWallpagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field below refers to the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * This field's name belongs to the public layout view. The private root uses the trailing
   * underscore, so the two names do not clash.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActvityOutWallpagerBinding(@NonNull RelativeLayout rootView_,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.loadingAnimation = loadingAnimation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActvityOutWallpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityOutWallpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.actvity_out_wallpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityOutWallpagerBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds R.id.loading_animation, and the code after the block
    // reports that name in a NullPointerException.
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActvityOutWallpagerBinding((RelativeLayout) rootView, loadingAnimation, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteArrayText.toText(new byte[]{},new byte[]{}).concat(missingId));
  }
}
