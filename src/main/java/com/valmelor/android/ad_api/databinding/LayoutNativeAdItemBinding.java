/*
 * Binds the layout_native_ad_item layout, a RelativeLayout root with nine children, to typed final
 * fields. These are text views for the title, description, source, version and install label, two
 * FrameLayout image areas, a LinearLayout around the version, and an ATNativeImageView for the
 * logo. bind resolves the nine ids one after another in field declaration order and throws on the
 * first absent id; inflate is a thin front end to it. Each binding holds references into one
 * inflated tree, so a second copy of the layout needs its own inflate or bind call.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeImageView;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class LayoutNativeAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass, such as a Button, for
   * this id. A view that is not a TextView fails the cast in bind.
   */
  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * The only field typed with a class from an external ad library. bind casts the found view to
   * ATNativeImageView, so the layout entry must be that class or a subclass.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeAdVersion;

  @NonNull
  public final LinearLayout nativeAdVersionArea;

  /**
   * Parameters follow the field order, and bind passes its lookups in the same order. Swapping two
   * same-typed arguments, such as the several TextViews, would still compile but bind the wrong
   * views.
   */
  private LayoutNativeAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeAdVersion,
      @NonNull LinearLayout nativeAdVersionArea) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdVersion = nativeAdVersion;
    this.nativeAdVersionArea = nativeAdVersionArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdItemBinding bind(@NonNull View rootView) {
    // Shared by every lookup: it always holds the id searched last, which after a break is the one
    // that came back null.
    int id;
    missingId: {
      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = (FrameLayout) rootView.findViewById(id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = (TextView) rootView.findViewById(id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = (TextView) rootView.findViewById(id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = (FrameLayout) rootView.findViewById(id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = (TextView) rootView.findViewById(id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      // The cast to ATNativeImageView happens before the null check. A null result casts without
      // error and then takes the missing-id path.
      ATNativeImageView nativeAdLogo = (ATNativeImageView) rootView.findViewById(id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_version;
      TextView nativeAdVersion = (TextView) rootView.findViewById(id);
      if (nativeAdVersion == null) {
        break missingId;
      }

      id = R.id.native_ad_version_area;
      LinearLayout nativeAdVersionArea = (LinearLayout) rootView.findViewById(id);
      if (nativeAdVersionArea == null) {
        break missingId;
      }

      return new LayoutNativeAdItemBinding((RelativeLayout) rootView, nativeAdContentImageArea,
          nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo, nativeAdTitle,
          nativeAdVersion, nativeAdVersionArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
