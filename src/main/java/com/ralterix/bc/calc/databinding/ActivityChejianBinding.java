/*
 * Binds activity_chejian: four text views, seven radio buttons, their group and the included title
 * bar become final fields. inflate always goes through bind, which checks the ids in field order
 * and throws with the name of the first one absent.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for activity_chejian: vehicle type, registration date, start and the two result lines.
 */
public final class ActivityChejianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TitleBarToolBinding includeTitle;

  @NonNull
  public final TextView jianyanTv;

  @NonNull
  public final TextView jieGuoTv;

  /**
   * radio1 to radio7 are separate fields; the binding offers no list of them, so code that walks
   * them must name each one.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView startTv;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ActivityChejianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv,
      @NonNull TitleBarToolBinding includeTitle,
      @NonNull TextView jianyanTv,
      @NonNull TextView jieGuoTv,
      @NonNull RadioButton radio1,
      @NonNull RadioButton radio2,
      @NonNull RadioButton radio3,
      @NonNull RadioButton radio4,
      @NonNull RadioButton radio5,
      @NonNull RadioButton radio6,
      @NonNull RadioButton radio7,
      @NonNull RadioGroup radioGroup,
      @NonNull TextView startTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.includeTitle = includeTitle;
    this.jianyanTv = jianyanTv;
    this.jieGuoTv = jieGuoTv;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radioGroup = radioGroup;
    this.startTv = startTv;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChejianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChejianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, even though attaching
    // is left to the addView below. That call runs before bind, and a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_chejian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChejianBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so on a break id still holds the missing view's id;
    // lookups stop at the first missing view, so later ones go unchecked.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Delegates to the title bar's bind, which throws its own error naming the first view the
      // include lacks.
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.jianyanTv;
      TextView jianyanTv = rootView.findViewById(id);
      if (jianyanTv == null) {
        break missingId;
      }

      id = R.id.jieGuoTv;
      TextView jieGuoTv = rootView.findViewById(id);
      if (jieGuoTv == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = rootView.findViewById(id);
      if (radio6 == null) {
        break missingId;
      }

      // All seven buttons are required; removing one from the layout makes bind throw and name it.
      id = R.id.radio7;
      RadioButton radio7 = rootView.findViewById(id);
      if (radio7 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChejianBinding((LinearLayout) rootView, dateTv, binding_includeTitle, jianyanTv, jieGuoTv, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radioGroup, startTv);
    }
    // getResourceName turns the id into its full name for the message; on the success path this
    // code never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
