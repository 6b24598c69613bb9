/*
 * Ties the activity_bmi_detail layout to a binding with four text views and the title bar's own
 * binding. Both inflate methods end in bind, which finds every id or throws.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for activity_bmi_detail: the BMI, body type and weight lines.
 */
public final class ActivityBmiDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TitleBarToolBinding includeTitle;

  @NonNull
  public final TextView tixingtv;

  @NonNull
  public final TextView tizhongTv;

  @NonNull
  public final TextView zhengchangTv;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityBmiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmiTv,
      @NonNull TitleBarToolBinding includeTitle,
      @NonNull TextView tixingtv,
      @NonNull TextView tizhongTv,
      @NonNull TextView zhengchangTv) {
    this.rootView = rootView;
    this.bmiTv = bmiTv;
    this.includeTitle = includeTitle;
    this.tixingtv = tixingtv;
    this.tizhongTv = tizhongTv;
    this.zhengchangTv = zhengchangTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added here, so it is in the parent before bind
    // runs; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bmi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and reaches the throw with id still holding the missing
    // view's id; bmiTv is checked first and zhengchangTv last.
    missingId: {
      id = R.id.bmiTv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This throws its own NullPointerException when the included title bar lacks one of its
      // views.
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.tixingtv;
      TextView tixingtv = rootView.findViewById(id);
      if (tixingtv == null) {
        break missingId;
      }

      id = R.id.tizhongTv;
      TextView tizhongTv = rootView.findViewById(id);
      if (tizhongTv == null) {
        break missingId;
      }

      id = R.id.zhengchangTv;
      TextView zhengchangTv = rootView.findViewById(id);
      if (zhengchangTv == null) {
        break missingId;
      }

      return new ActivityBmiDetailBinding((LinearLayout) rootView, bmiTv, binding_includeTitle, tixingtv, tizhongTv, zhengchangTv);
    }
    // The message carries the id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
