/*
 * Binds the title bar layout that the other bindings include: their bind methods find the
 * include's root and pass it here. With no inflate methods, it is only built from a view that
 * already exists, and bind checks four ids before casting the root to ConstraintLayout.
 */
package com.ralterix.bc.calc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for the included title_bar_tool: back and settings icons, the title and its background.
 */
public final class TitleBarToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView settIv;

  /**
   * A plain View, looked up with no narrower type.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  private TitleBarToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv,
      @NonNull ImageView settIv,
      @NonNull View titleBg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.settIv = settIv;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first of backIv, settIv, titleBg and title_tv that is
   * missing, so callers binding an include fail with this message rather than their own.
   */
  @NonNull
  public static TitleBarToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.settIv;
      ImageView settIv = rootView.findViewById(id);
      if (settIv == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or the cast throws; for an include, it is
      // the view found by the include's id.
      return new TitleBarToolBinding((ConstraintLayout) rootView, backIv, settIv, titleBg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
