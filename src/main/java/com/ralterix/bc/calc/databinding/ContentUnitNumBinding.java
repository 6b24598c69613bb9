/*
 * Holds direct references to the root LinearLayout of the content_unit_num layout and to twelve
 * buttons: backSpace, dot and num0 to num9. Compared with the system keypad binding above, it has
 * no clear, num00 or numA to numF fields. Either inflate overload builds the tree and passes it to
 * bind, which looks up each button by id in a fixed order and builds the instance only if all are
 * present.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * A view binding class for the layout resource {@code content_unit_num.xml}
 */
public final class ContentUnitNumBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the passed root to this type, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any built instance, as are the other Button fields, since bind throws before
   * construction if a lookup fails.
   */
  @NonNull
  public final Button backSpace;

  @NonNull
  public final Button dot;

  @NonNull
  public final Button num0;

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

  /**
   * Private so that bind is the only way in; its parameters are all Buttons, so their order must
   * match the call in bind exactly or views get bound to the wrong fields without a compile error.
   */
  private ContentUnitNumBinding(@NonNull LinearLayout rootView, @NonNull Button backSpace,
      @NonNull Button dot, @NonNull Button num0, @NonNull Button num1, @NonNull Button num2,
      @NonNull Button num3, @NonNull Button num4, @NonNull Button num5, @NonNull Button num6,
      @NonNull Button num7, @NonNull Button num8, @NonNull Button num9) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.dot = dot;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUnitNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's root, while still using
   * parent to build that root's layout params.
   */
  @NonNull
  public static ContentUnitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_unit_num, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUnitNumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A failed lookup leaves this block early and skips the remaining ones. For example, if num3
    // is missing, backSpace, dot, num0, num1 and num2 have been found and the error path reports
    // R.id.num3.
    missingId: {
      id = R.id.backSpace;
      // A view with this id that is not a Button fails the cast with ClassCastException rather
      // than reaching the null check.
      Button backSpace = (Button) rootView.findViewById(id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.dot;
      Button dot = (Button) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.num0;
      Button num0 = (Button) rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      Button num1 = (Button) rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      Button num2 = (Button) rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      Button num3 = (Button) rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      Button num4 = (Button) rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = (Button) rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = (Button) rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = (Button) rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = (Button) rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = (Button) rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      return new ContentUnitNumBinding((LinearLayout) rootView, backSpace, dot, num0, num1, num2,
          num3, num4, num5, num6, num7, num8, num9);
    }
    // Converts the int id into its resource name, so the message tells which layout id is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
