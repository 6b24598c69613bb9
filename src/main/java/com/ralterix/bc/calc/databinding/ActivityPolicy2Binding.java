/*
 * Binds the activity_policy2 layout and exposes four required children: an ImageView, the
 * include_title view, a TextView and a WebView. Unlike the other title-bar layouts, include_title
 * is kept as a ConstraintLayout, not wrapped in a nested binding. backIv and titleTv are therefore
 * separate fields, each found by searching from the root. inflate hands the new tree to bind,
 * which checks ids in a fixed order and throws on the first one absent.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class ActivityPolicy2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as a ConstraintLayout, so at lookup the result of findViewById is cast to it; a
   * different view type under include_title causes ClassCastException.
   */
  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  private ActivityPolicy2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout includeTitle, @NonNull TextView titleTv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.includeTitle = includeTitle;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicy2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if backIv and webview are both missing, the error reports backIv.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      ConstraintLayout includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last lookup; reaching the constructor means all four views were found.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, separate from the includeTitle lookup.
      return new ActivityPolicy2Binding((ConstraintLayout) rootView, backIv, includeTitle, titleTv,
          webview);
    }
    // Builds the message from the id that caused the break, as resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
