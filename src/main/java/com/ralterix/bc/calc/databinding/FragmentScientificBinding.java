/*
 * Binds the scientific-calculator layout. inflate turns R.layout.fragment_scientific into a view
 * tree. bind then looks up two EditText fields and thirty-two Button children by ID, and the
 * private constructor stores them in final fields next to the ScrollView root. Lookups run in a
 * fixed order inside a labeled block, and the first ID that finds nothing stops the run and is
 * reported by name in a NullPointerException, so a returned binding never holds a null view.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class FragmentScientificBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to ScrollView only after every ID lookup succeeds, so a
   * missing ID is reported before a wrong root type could surface as a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backSpace;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button closeBracket;

  @NonNull
  public final Button cos;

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
  public final Button factorial;

  @NonNull
  public final Button log;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button mode;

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
  public final Button pi;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button sin;

  @NonNull
  public final Button sqrt;

  @NonNull
  public final Button square;

  @NonNull
  public final Button tan;

  @NonNull
  public final Button toggle;

  @NonNull
  public final Button xpowy;

  private FragmentScientificBinding(@NonNull ScrollView rootView, @NonNull Button backSpace,
      @NonNull Button clear, @NonNull Button closeBracket, @NonNull Button cos,
      @NonNull Button divide, @NonNull Button dot, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull Button equal, @NonNull Button factorial,
      @NonNull Button log, @NonNull Button minus, @NonNull Button mode, @NonNull Button multiply,
      @NonNull Button num0, @NonNull Button num00, @NonNull Button num1, @NonNull Button num2,
      @NonNull Button num3, @NonNull Button num4, @NonNull Button num5, @NonNull Button num6,
      @NonNull Button num7, @NonNull Button num8, @NonNull Button num9, @NonNull Button openBracket,
      @NonNull Button pi, @NonNull Button plus, @NonNull Button sin, @NonNull Button sqrt,
      @NonNull Button square, @NonNull Button tan, @NonNull Button toggle, @NonNull Button xpowy) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.clear = clear;
    this.closeBracket = closeBracket;
    this.cos = cos;
    this.divide = divide;
    this.dot = dot;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.equal = equal;
    this.factorial = factorial;
    this.log = log;
    this.minus = minus;
    this.mode = mode;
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
    this.pi = pi;
    this.plus = plus;
    this.sin = sin;
    this.sqrt = sqrt;
    this.square = square;
    this.tan = tan;
    this.toggle = toggle;
    this.xpowy = xpowy;
  }

  /**
   * Returns the very view bind received, so the root and every view held by this binding belong to
   * one tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's XML layout parameters are
   * not resolved against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentScientificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScientificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // call returns the inflated layout rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scientific, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and callers holding an existing view go through bind, so the ID checks
    // live in one place.
    return bind(root);
  }

  @NonNull
  public static FragmentScientificBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before calling findViewById, so after a break this still holds the
    // ID of the view that was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the error code below; a full
    // pass returns from inside it.
    missingId: {
      id = R.id.backSpace;
      // findViewById searches rootView and its descendants and returns a match or null; the result
      // is cast implicitly to Button, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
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

      id = R.id.cos;
      Button cos = rootView.findViewById(id);
      if (cos == null) {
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

      // Lookups follow the alphabetical order of the field names, with the text fields between dot
      // and equal; when several views are missing, only the first in this order is reported.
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

      id = R.id.factorial;
      Button factorial = rootView.findViewById(id);
      if (factorial == null) {
        break missingId;
      }

      id = R.id.log;
      Button log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.mode;
      Button mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.multiply;
      Button multiply = rootView.findViewById(id);
      if (multiply == null) {
        break missingId;
      }

      // Example: if the layout lacks num0 but has every view before it, the block breaks here with
      // id equal to R.id.num0, the remaining nineteen lookups are skipped, and the message ends in
      // id/num0.
      id = R.id.num0;
      Button num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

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

      id = R.id.pi;
      Button pi = rootView.findViewById(id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.sin;
      Button sin = rootView.findViewById(id);
      if (sin == null) {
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

      id = R.id.tan;
      Button tan = rootView.findViewById(id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.toggle;
      Button toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.xpowy;
      Button xpowy = rootView.findViewById(id);
      if (xpowy == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view.
      return new FragmentScientificBinding((ScrollView) rootView, backSpace, clear, closeBracket,
          cos, divide, dot, editText1, editText2, equal, factorial, log, minus, mode, multiply,
          num0, num00, num1, num2, num3, num4, num5, num6, num7, num8, num9, openBracket, pi, plus,
          sin, sqrt, square, tan, toggle, xpowy);
    }
    // getResourceName turns the numeric ID into its package-qualified name of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind or inflate and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
