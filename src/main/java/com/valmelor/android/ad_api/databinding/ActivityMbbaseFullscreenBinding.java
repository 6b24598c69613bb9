/*
 * Binds the activity_mbbase_fullscreen layout, a FrameLayout root containing a Button, a TextView
 * and a LinearLayout, to typed final fields. Instances come from inflate or bind. bind checks the
 * three children in a fixed order and stops at the first that is missing, so the exception reports
 * only that one id even if more are absent.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class ActivityMbbaseFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dummyButton;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  private ActivityMbbaseFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button dummyButton, @NonNull TextView fullscreenContent,
      @NonNull LinearLayout fullscreenContentControls) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbbaseFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbbaseFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbbase_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbbaseFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order dummy_button, fullscreen_content, then
      // fullscreen_content_controls. If the first two are found but the third is not, id equals
      // R.id.fullscreen_content_controls when the block is left.
      id = R.id.dummy_button;
      Button dummyButton = (Button) rootView.findViewById(id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = (TextView) rootView.findViewById(id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      // findViewById searches the whole subtree under rootView, so this child may sit at any
      // depth, not only directly under the root.
      LinearLayout fullscreenContentControls = (LinearLayout) rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      return new ActivityMbbaseFullscreenBinding((FrameLayout) rootView, dummyButton,
          fullscreenContent, fullscreenContentControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
