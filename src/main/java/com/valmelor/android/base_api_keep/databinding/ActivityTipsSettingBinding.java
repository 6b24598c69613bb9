/*
 * Holds typed references to the views of the activity_tips_setting layout. inflate builds the view
 * tree and passes it to bind. bind looks up the finger ImageView by ID and casts the root itself
 * to FrameLayout, then keeps both in final fields.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_keep.R;

public final class ActivityTipsSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogTipsFinger;

  /**
   * This is the same object as the root; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout tipsLayout;

  private ActivityTipsSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogTipsFinger, @NonNull FrameLayout tipsLayout) {
    this.rootView = rootView;
    this.dialogTipsFinger = dialogTipsFinger;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tips_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsSettingBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves id holding the ID that was not found, so the code
    // after the block can name it in the exception.
    missingId: {
      id = R.id.dialog_tips_finger;
      ImageView dialogTipsFinger = (ImageView) rootView.findViewById(id);
      if (dialogTipsFinger == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout tipsLayout = (FrameLayout) rootView;

      return new ActivityTipsSettingBinding((FrameLayout) rootView, dialogTipsFinger, tipsLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteArrayText.toText(new byte[]{},new byte[]{}).concat(missingId));
  }
}
