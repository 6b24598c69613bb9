/*
 * Binds the activity_bmi layout's views to typed fields: inflate creates the views and hands the
 * root to bind, which looks up each required id and builds the binding, or throws naming the first
 * id it cannot find. The included title bar is bound by TitleBarToolBinding.bind.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for activity_bmi: sex, height, weight and the start button.
 */
public final class ActivityBmiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText heightEt;

  /**
   * A binding of its own, not a view: reach the included views through its fields.
   */
  @NonNull
  public final TitleBarToolBinding includeTitle;

  @NonNull
  public final RadioButton manRadiobutton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final EditText wightEt;

  @NonNull
  public final RadioButton womanRadiobutton;

  /**
   * Private, so bind is the only way to build one; every field is set once here and, being final,
   * never changes.
   */
  private ActivityBmiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText heightEt,
      @NonNull TitleBarToolBinding includeTitle,
      @NonNull RadioButton manRadiobutton,
      @NonNull RadioGroup radioGroup,
      @NonNull TextView startTv,
      @NonNull EditText wightEt,
      @NonNull RadioButton womanRadiobutton) {
    this.rootView = rootView;
    this.heightEt = heightEt;
    this.includeTitle = includeTitle;
    this.manRadiobutton = manRadiobutton;
    this.radioGroup = radioGroup;
    this.startTv = startTv;
    this.wightEt = wightEt;
    this.womanRadiobutton = womanRadiobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters; the root is added by hand below, before binding. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing view, in this order.
    missingId: {
      id = R.id.heightEt;
      EditText heightEt = rootView.findViewById(id);
      if (heightEt == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is bound in turn, and that call throws on its own if one of its views
      // is missing.
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.man_radiobutton;
      RadioButton manRadiobutton = rootView.findViewById(id);
      if (manRadiobutton == null) {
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

      id = R.id.wightEt;
      EditText wightEt = rootView.findViewById(id);
      if (wightEt == null) {
        break missingId;
      }

      id = R.id.woman_radiobutton;
      RadioButton womanRadiobutton = rootView.findViewById(id);
      if (womanRadiobutton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBmiBinding((LinearLayout) rootView, heightEt, binding_includeTitle, manRadiobutton, radioGroup, startTv, wightEt, womanRadiobutton);
    }
    // getResourceName gives the full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
