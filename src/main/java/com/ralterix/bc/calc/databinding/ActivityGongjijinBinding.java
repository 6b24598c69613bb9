/*
 * Wraps the activity_gongjijin layout in a ViewBinding that holds typed references to its
 * LinearLayout root, two EditText inputs, many TextViews and a nested TitleBarToolBinding for
 * include_title. Both inflate overloads end in bind, and callers that already have the view tree
 * can call bind directly. bind looks up every required id in a fixed order and either returns a
 * fully populated instance or throws. Because of that, a returned binding never has a null field.
 * All fields are final and set once in the private constructor.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class ActivityGongjijinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benxihejiTv;

  @NonNull
  public final TextView bxPerMonthTv;

  @NonNull
  public final TextView bxTotal;

  @NonNull
  public final TextView capitalTv;

  @NonNull
  public final EditText daikuanYearEt;

  @NonNull
  public final TextView daikuanYearTv;

  @NonNull
  public final TextView daikuanbenjinTv;

  @NonNull
  public final TextView daikuanbenxiTv;

  /**
   * Holds a binding built from the include_title view rather than the raw view, so the title bar's
   * children are reached through it.
   */
  @NonNull
  public final TitleBarToolBinding includeTitle;

  /**
   * One of the only two EditText fields here, the other being daikuanYearEt; the remaining view
   * fields are plain TextViews.
   */
  @NonNull
  public final EditText jineEt;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final TextView lxFirstMonthTv;

  @NonNull
  public final TextView lxLastMonthTv;

  @NonNull
  public final TextView lxPerMonth;

  @NonNull
  public final TextView lxTotalTv;

  @NonNull
  public final TextView perMonthTv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView zongzhifulixiTv;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private ActivityGongjijinBinding(@NonNull LinearLayout rootView, @NonNull TextView benxihejiTv,
      @NonNull TextView bxPerMonthTv, @NonNull TextView bxTotal, @NonNull TextView capitalTv,
      @NonNull EditText daikuanYearEt, @NonNull TextView daikuanYearTv,
      @NonNull TextView daikuanbenjinTv, @NonNull TextView daikuanbenxiTv,
      @NonNull TitleBarToolBinding includeTitle, @NonNull EditText jineEt, @NonNull TextView jineTv,
      @NonNull TextView lxFirstMonthTv, @NonNull TextView lxLastMonthTv,
      @NonNull TextView lxPerMonth, @NonNull TextView lxTotalTv, @NonNull TextView perMonthTv,
      @NonNull TextView searchTv, @NonNull TextView zongzhifulixiTv) {
    this.rootView = rootView;
    this.benxihejiTv = benxihejiTv;
    this.bxPerMonthTv = bxPerMonthTv;
    this.bxTotal = bxTotal;
    this.capitalTv = capitalTv;
    this.daikuanYearEt = daikuanYearEt;
    this.daikuanYearTv = daikuanYearTv;
    this.daikuanbenjinTv = daikuanbenjinTv;
    this.daikuanbenxiTv = daikuanbenxiTv;
    this.includeTitle = includeTitle;
    this.jineEt = jineEt;
    this.jineTv = jineTv;
    this.lxFirstMonthTv = lxFirstMonthTv;
    this.lxLastMonthTv = lxLastMonthTv;
    this.lxPerMonth = lxPerMonth;
    this.lxTotalTv = lxTotalTv;
    this.perMonthTv = perMonthTv;
    this.searchTv = searchTv;
    this.zongzhifulixiTv = zongzhifulixiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so attachToParent is false and the parent branch below is never taken.
   */
  @NonNull
  public static ActivityGongjijinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongjijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand afterwards, so parent is used
    // here only for layout params; attachToParent true requires a non-null parent, since
    // parent.addView is then called on it.
    View root = inflater.inflate(R.layout.activity_gongjijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongjijinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; with both bxTotal and jineTv missing, id stops at R.id.bxTotal.
      id = R.id.benxihejiTv;
      TextView benxihejiTv = rootView.findViewById(id);
      if (benxihejiTv == null) {
        break missingId;
      }

      id = R.id.bxPerMonthTv;
      TextView bxPerMonthTv = rootView.findViewById(id);
      if (bxPerMonthTv == null) {
        break missingId;
      }

      id = R.id.bxTotal;
      TextView bxTotal = rootView.findViewById(id);
      if (bxTotal == null) {
        break missingId;
      }

      id = R.id.capitalTv;
      TextView capitalTv = rootView.findViewById(id);
      if (capitalTv == null) {
        break missingId;
      }

      id = R.id.daikuanYearEt;
      EditText daikuanYearEt = rootView.findViewById(id);
      if (daikuanYearEt == null) {
        break missingId;
      }

      id = R.id.daikuanYearTv;
      TextView daikuanYearTv = rootView.findViewById(id);
      if (daikuanYearTv == null) {
        break missingId;
      }

      id = R.id.daikuanbenjinTv;
      TextView daikuanbenjinTv = rootView.findViewById(id);
      if (daikuanbenjinTv == null) {
        break missingId;
      }

      id = R.id.daikuanbenxiTv;
      TextView daikuanbenxiTv = rootView.findViewById(id);
      if (daikuanbenxiTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and then handed to TitleBarToolBinding.bind, which does its own
      // lookups on that view.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.jineEt;
      EditText jineEt = rootView.findViewById(id);
      if (jineEt == null) {
        break missingId;
      }

      id = R.id.jineTv;
      TextView jineTv = rootView.findViewById(id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.lxFirstMonthTv;
      TextView lxFirstMonthTv = rootView.findViewById(id);
      if (lxFirstMonthTv == null) {
        break missingId;
      }

      id = R.id.lxLastMonthTv;
      TextView lxLastMonthTv = rootView.findViewById(id);
      if (lxLastMonthTv == null) {
        break missingId;
      }

      id = R.id.lxPerMonth;
      TextView lxPerMonth = rootView.findViewById(id);
      if (lxPerMonth == null) {
        break missingId;
      }

      id = R.id.lxTotalTv;
      TextView lxTotalTv = rootView.findViewById(id);
      if (lxTotalTv == null) {
        break missingId;
      }

      id = R.id.perMonthTv;
      TextView perMonthTv = rootView.findViewById(id);
      if (perMonthTv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.zongzhifulixiTv;
      TextView zongzhifulixiTv = rootView.findViewById(id);
      if (zongzhifulixiTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityGongjijinBinding((LinearLayout) rootView, benxihejiTv, bxPerMonthTv,
          bxTotal, capitalTv, daikuanYearEt, daikuanYearTv, daikuanbenjinTv, daikuanbenxiTv,
          binding_includeTitle, jineEt, jineTv, lxFirstMonthTv, lxLastMonthTv, lxPerMonth,
          lxTotalTv, perMonthTv, searchTv, zongzhifulixiTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null lets callers use the result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
