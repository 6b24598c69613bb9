/*
 * Gives typed references to every view of the activity_word_figure_conversion layout, found once
 * by id so callers need no repeated lookups. Either inflate method creates the layout and passes
 * its root to bind. bind looks up each of the eighteen child views in field order and builds the
 * single instance, whose fields are all final, only when every lookup succeeds. A missing view
 * ends binding with a NullPointerException that names that id. getRoot hands back the root
 * LinearLayout.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class ActivityWordFigureConversionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 map to ids btn_0 through btn_9; every field is final and set once by the
   * private constructor, so none is ever reassigned.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnClr;

  @NonNull
  public final Button btnNegate;

  @NonNull
  public final Button btnPt;

  /**
   * ivBack is a plain ImageView while ivDel is an ImageButton; findViewById casts to the declared
   * type, so changing either widget in the layout needs the matching field type changed too, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageButton ivDel;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvTitle;

  private ActivityWordFigureConversionBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnClr, @NonNull Button btnNegate,
      @NonNull Button btnPt, @NonNull ImageView ivBack, @NonNull ImageButton ivDel,
      @NonNull TextView tvInput, @NonNull TextView tvResults, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClr = btnClr;
    this.btnNegate = btnNegate;
    this.btnPt = btnPt;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.tvInput = tvInput;
    this.tvResults = tvResults;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityWordFigureConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordFigureConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so layout params on the root element are resolved against parent
    // while inflate still returns the layout root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_word_figure_conversion, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the root is added as its last child.
      parent.addView(root);
    }
    // bind works on the root alone, so the same lookups apply whether or not it was attached.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as it is the root of this layout; each lookup
   * searches rootView and its descendants.
   */
  @NonNull
  public static ActivityWordFigureConversionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Views are checked in field order: if btn_0 through btn_4 exist but btn_5 does not, the
      // block breaks with id holding R.id.btn_5 and the later views are never looked up.
      id = R.id.btn_0;
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      Button btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      Button btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      Button btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      Button btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_clr;
      Button btnClr = rootView.findViewById(id);
      if (btnClr == null) {
        break missingId;
      }

      id = R.id.btn_negate;
      Button btnNegate = rootView.findViewById(id);
      if (btnNegate == null) {
        break missingId;
      }

      id = R.id.btn_pt;
      Button btnPt = rootView.findViewById(id);
      if (btnPt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageButton ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView tvResults = rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityWordFigureConversionBinding((LinearLayout) rootView, btn0, btn1, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClr, btnNegate, btnPt, ivBack, ivDel,
          tvInput, tvResults, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, ending
    // in id/btn_5 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
