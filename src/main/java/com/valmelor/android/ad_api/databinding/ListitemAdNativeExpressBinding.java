/*
 * Binds the listitem_ad_native_express layout and exposes its FrameLayout child, native_view. The
 * root is a TTNativeAdView from an external ad library, not a standard layout class. inflate and
 * bind work as in the other bindings, with bind failing when native_view is missing.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class ListitemAdNativeExpressBinding implements ViewBinding {
  /**
   * Typed as TTNativeAdView so that getRoot() returns that type directly and callers need no cast.
   */
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final FrameLayout nativeView;

  private ListitemAdNativeExpressBinding(@NonNull TTNativeAdView rootView,
      @NonNull FrameLayout nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_view;
      FrameLayout nativeView = (FrameLayout) rootView.findViewById(id);
      if (nativeView == null) {
        break missingId;
      }

      // The root must be a TTNativeAdView; a root of any other class fails this cast with a
      // ClassCastException.
      return new ListitemAdNativeExpressBinding((TTNativeAdView) rootView, nativeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
