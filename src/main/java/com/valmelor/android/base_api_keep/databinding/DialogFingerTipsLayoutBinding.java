/*
 * Holds typed references to the views of the dialog_finger_tips_layout layout. inflate builds the
 * view tree and passes it to bind. bind treats the root FrameLayout as dialogFingerLayout and
 * finds the cancel and commit TextViews by ID, failing on the first one that is absent.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_keep.R;

public final class DialogFingerTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout dialogFingerLayout;

  @NonNull
  public final TextView toCancel;

  @NonNull
  public final TextView toCommit;

  private DialogFingerTipsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogFingerLayout, @NonNull TextView toCancel,
      @NonNull TextView toCommit) {
    this.rootView = rootView;
    this.dialogFingerLayout = dialogFingerLayout;
    this.toCancel = toCancel;
    this.toCommit = toCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_finger_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so the exception names the first view not
    // found. For example, if to_cancel is found but to_commit is not, id holds R.id.to_commit.
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both TextViews exist.
      FrameLayout dialogFingerLayout = (FrameLayout) rootView;

      id = R.id.to_cancel;
      TextView toCancel = (TextView) rootView.findViewById(id);
      if (toCancel == null) {
        break missingId;
      }

      id = R.id.to_commit;
      TextView toCommit = (TextView) rootView.findViewById(id);
      if (toCommit == null) {
        break missingId;
      }

      return new DialogFingerTipsLayoutBinding((FrameLayout) rootView, dialogFingerLayout, toCancel,
          toCommit);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteArrayText.toText(new byte[]{},new byte[]{}).concat(missingId));
  }
}
