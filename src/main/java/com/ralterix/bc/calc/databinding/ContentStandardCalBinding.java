/*
 * Binds the content_standard_cal layout: a root LinearLayout with two EditText fields and
 * twenty-four buttons, held as final public fields. inflate builds the view tree, optionally adds
 * the root to a parent, and passes it to bind. bind looks up all twenty-six children in
 * alphabetical field order and constructs the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException with the readable id of the first view not found.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class ContentStandardCalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so passing any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backSpace;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button closeBracket;

  @NonNull
  public final Button divide;

  @NonNull
  public final Button dot;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Button equal;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button multiply;

  @NonNull
  public final Button num0;

  @NonNull
  public final Button num00;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final Button openBracket;

  @NonNull
  public final Button percent;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button sqrt;

  @NonNull
  public final Button square;

  /**
   * Only bind calls this, after confirming that all twenty-six views exist, so each argument is
   * non-null; the argument order in bind's call must match this parameter list.
   */
  private ContentStandardCalBinding(@NonNull LinearLayout rootView, @NonNull Button backSpace,
      @NonNull Button clear, @NonNull Button closeBracket, @NonNull Button divide,
      @NonNull Button dot, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull Button equal, @NonNull Button minus, @NonNull Button multiply, @NonNull Button num0,
      @NonNull Button num00, @NonNull Button num1, @NonNull Button num2, @NonNull Button num3,
      @NonNull Button num4, @NonNull Button num5, @NonNull Button num6, @NonNull Button num7,
      @NonNull Button num8, @NonNull Button num9, @NonNull Button openBracket,
      @NonNull Button percent, @NonNull Button plus, @NonNull Button sqrt,
      @NonNull Button square) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.clear = clear;
    this.closeBracket = closeBracket;
    this.divide = divide;
    this.dot = dot;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.equal = equal;
    this.minus = minus;
    this.multiply = multiply;
    this.num0 = num0;
    this.num00 = num00;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.openBracket = openBracket;
    this.percent = percent;
    this.plus = plus;
    this.sqrt = sqrt;
    this.square = square;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ContentStandardCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStandardCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root, which bind needs; passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.content_standard_cal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is appended as the last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's LinearLayout, including one inflated
   * outside this class.
   */
  @NonNull
  public static ContentStandardCalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both backSpace and square are missing, the
      // exception names backSpace, because the block exits at the first failure.
      id = R.id.backSpace;
      Button backSpace = rootView.findViewById(id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.closeBracket;
      Button closeBracket = rootView.findViewById(id);
      if (closeBracket == null) {
        break missingId;
      }

      id = R.id.divide;
      Button divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.dot;
      Button dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view with id editText1 that is not an
      // EditText makes this line throw ClassCastException instead of reaching the null check.
      id = R.id.editText1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.equal;
      Button equal = rootView.findViewById(id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.multiply;
      Button multiply = rootView.findViewById(id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.num0;
      Button num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      // num00 is a lookup of its own, separate from num0; a layout that has num0 but lacks num00
      // still fails here.
      id = R.id.num00;
      Button num00 = rootView.findViewById(id);
      if (num00 == null) {
        break missingId;
      }

      id = R.id.num1;
      Button num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      Button num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      Button num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      Button num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.openBracket;
      Button openBracket = rootView.findViewById(id);
      if (openBracket == null) {
        break missingId;
      }

      id = R.id.percent;
      Button percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.sqrt;
      Button sqrt = rootView.findViewById(id);
      if (sqrt == null) {
        break missingId;
      }

      id = R.id.square;
      Button square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // All twenty-six views were found; the arguments follow the constructor's parameter order,
      // which matches field order.
      return new ContentStandardCalBinding((LinearLayout) rootView, backSpace, clear, closeBracket,
          divide, dot, editText1, editText2, equal, minus, multiply, num0, num00, num1, num2, num3,
          num4, num5, num6, num7, num8, num9, openBracket, percent, plus, sqrt, square);
    }
    // id still holds the value set just before the failing lookup, for example R.id.percent, and
    // getResourceName turns it into a name ending in id/percent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
