/*
 * Binds the activity_inter_ad layout, whose FrameLayout root holds one FrameLayout child,
 * adview_splash, and exposes both as typed fields. The inflate overloads hand the new tree to
 * bind, which throws a NullPointerException carrying the resource name if the child is absent.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class ActivityInterAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adviewSplash;

  private ActivityInterAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adviewSplash) {
    this.rootView = rootView;
    this.adviewSplash = adviewSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inter_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterAdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id that was searched for.
    missingId: {
      id = R.id.adview_splash;
      FrameLayout adviewSplash = (FrameLayout) rootView.findViewById(id);
      if (adviewSplash == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of any other type fails here with a
      // ClassCastException.
      return new ActivityInterAdBinding((FrameLayout) rootView, adviewSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
