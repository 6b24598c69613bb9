/*
 * Binds the layout_ad_splash_tip layout, a LinearLayout root holding a FrameLayout ad container
 * and a tip TextView, to typed fields. It uses the same ad_contenaer id as ActivityAdTestBinding.
 * Because findViewById searches only within the given root, each binding resolves its own
 * instance.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class LayoutAdSplashTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final TextView tipTv;

  private LayoutAdSplashTipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContenaer, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.adContenaer = adContenaer;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_splash_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdSplashTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_contenaer;
      FrameLayout adContenaer = (FrameLayout) rootView.findViewById(id);
      if (adContenaer == null) {
        break missingId;
      }

      // Checked only after the ad container is found, so a layout missing both views reports
      // ad_contenaer.
      id = R.id.tipTv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Throws a ClassCastException, not the missing-id error, if the root view is not a
      // LinearLayout.
      return new LayoutAdSplashTipBinding((LinearLayout) rootView, adContenaer, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
