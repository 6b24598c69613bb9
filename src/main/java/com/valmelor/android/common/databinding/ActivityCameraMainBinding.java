/*
 * Holds typed references to the views of the activity_camera_main layout under a FrameLayout root:
 * a PreviewView finder, a FocusImageView, two SeekBars, an ImageView, a plain View and four image
 * buttons. inflate builds the tree from the layout, and bind resolves every view by ID in a fixed
 * order, from back to viewFinder. The first ID not found stops the lookups and produces a
 * NullPointerException carrying that resource's name, so a binding object exists only when all ten
 * views were found. The custom FocusImageView is looked up the same way, through the generic
 * findViewById.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.camera.view.FocusImageView;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.R;

public final class ActivityCameraMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View boxPrediction;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageButton flashSwitchButton;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final SeekBar lightZoom;

  @NonNull
  public final SeekBar linearZoom;

  @NonNull
  public final ImageButton photoViewButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCameraMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View boxPrediction, @NonNull ImageButton cameraCaptureButton,
      @NonNull ImageButton cameraSwitchButton, @NonNull ImageButton flashSwitchButton,
      @NonNull FocusImageView focusView, @NonNull SeekBar lightZoom, @NonNull SeekBar linearZoom,
      @NonNull ImageButton photoViewButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.back = back;
    this.boxPrediction = boxPrediction;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.flashSwitchButton = flashSwitchButton;
    this.focusView = focusView;
    this.lightZoom = lightZoom;
    this.linearZoom = linearZoom;
    this.photoViewButton = photoViewButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates the views detached; the caller must attach getRoot itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it; addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.activity_camera_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMainBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup returns null it still holds the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box_prediction;
      View boxPrediction = rootView.findViewById(id);
      if (boxPrediction == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.flash_switch_button;
      ImageButton flashSwitchButton = rootView.findViewById(id);
      if (flashSwitchButton == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.light_zoom;
      SeekBar lightZoom = rootView.findViewById(id);
      if (lightZoom == null) {
        break missingId;
      }

      id = R.id.linear_zoom;
      SeekBar linearZoom = rootView.findViewById(id);
      if (linearZoom == null) {
        break missingId;
      }

      id = R.id.photo_view_button;
      ImageButton photoViewButton = rootView.findViewById(id);
      if (photoViewButton == null) {
        break missingId;
      }

      // Last lookup; control reaches the return below only when this view and all nine before it
      // were found.
      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown.
      return new ActivityCameraMainBinding((FrameLayout) rootView, back, boxPrediction,
          cameraCaptureButton, cameraSwitchButton, flashSwitchButton, focusView, lightZoom,
          linearZoom, photoViewButton, viewFinder);
    }
    // Example: if light_zoom is absent, the lookups from back through focus_view succeed, the
    // break leaves id as R.id.light_zoom, and that resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
