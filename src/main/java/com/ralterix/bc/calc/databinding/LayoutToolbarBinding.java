/*
 * Binds R.layout.layout_toolbar, whose RelativeLayout root also serves as the toolbar field. It
 * also holds a custom-area RelativeLayout, four ImageView children and a title TextView. bind
 * casts the root first, then looks up the six child IDs in order, throwing a NullPointerException
 * that names the first one missing.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since both fields are set from the one view bind receives.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarCustomArea;

  @NonNull
  public final ImageView toolbarLeftBtn;

  @NonNull
  public final ImageView toolbarLeftSecondBtn;

  @NonNull
  public final ImageView toolbarRightBtn;

  @NonNull
  public final ImageView toolbarShadow;

  @NonNull
  public final TextView toolbarTvTitle;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbarCustomArea, @NonNull ImageView toolbarLeftBtn,
      @NonNull ImageView toolbarLeftSecondBtn, @NonNull ImageView toolbarRightBtn,
      @NonNull ImageView toolbarShadow, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCustomArea = toolbarCustomArea;
    this.toolbarLeftBtn = toolbarLeftBtn;
    this.toolbarLeftSecondBtn = toolbarLeftSecondBtn;
    this.toolbarRightBtn = toolbarRightBtn;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and it must be non-null
    // when attachToParent is true because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the toolbar.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // The root cast above runs before any lookup, so a layout whose top element is not a
      // RelativeLayout fails with ClassCastException even when every ID is present, unlike the
      // other bindings, whose cast comes last.
      id = R.id.toolbar_custom_area;
      RelativeLayout toolbarCustomArea = rootView.findViewById(id);
      if (toolbarCustomArea == null) {
        break missingId;
      }

      // Example: with toolbar_left_btn missing, the custom area is found and the block breaks here
      // with id set to R.id.toolbar_left_btn. The message then ends in id/toolbar_left_btn, and
      // the four later lookups are skipped.
      id = R.id.toolbar_left_btn;
      ImageView toolbarLeftBtn = rootView.findViewById(id);
      if (toolbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_left_second_btn;
      ImageView toolbarLeftSecondBtn = rootView.findViewById(id);
      if (toolbarLeftSecondBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn;
      ImageView toolbarRightBtn = rootView.findViewById(id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      ImageView toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // toolbar.
      return new LayoutToolbarBinding((RelativeLayout) rootView, toolbar, toolbarCustomArea,
          toolbarLeftBtn, toolbarLeftSecondBtn, toolbarRightBtn, toolbarShadow, toolbarTvTitle);
    }
    // Runs only on the failure path and maps the ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
