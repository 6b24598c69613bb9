/*
 * Holds direct references to the root LinearLayout of the content_system_num layout and to its
 * twenty buttons, so callers use fields instead of looking views up each time. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called on a tree that
 * already exists; it finds every button by id in a fixed order and hands them all to the private
 * constructor. Every field is final and set once, so an instance reflects the tree only as it was
 * when bound.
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
 * A view binding class for the layout resource {@code content_system_num.xml}
 */
public final class ContentSystemNumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public Button field below, this is never null on a built instance, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final Button backSpace;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button dot;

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
  public final Button numA;

  @NonNull
  public final Button numB;

  @NonNull
  public final Button numC;

  @NonNull
  public final Button numD;

  @NonNull
  public final Button numE;

  @NonNull
  public final Button numF;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * All twenty buttons share the type Button, so a swapped argument here or in the call in bind
   * would still compile and silently bind the wrong view.
   */
  private ContentSystemNumBinding(@NonNull LinearLayout rootView, @NonNull Button backSpace,
      @NonNull Button clear, @NonNull Button dot, @NonNull Button num0, @NonNull Button num00,
      @NonNull Button num1, @NonNull Button num2, @NonNull Button num3, @NonNull Button num4,
      @NonNull Button num5, @NonNull Button num6, @NonNull Button num7, @NonNull Button num8,
      @NonNull Button num9, @NonNull Button numA, @NonNull Button numB, @NonNull Button numC,
      @NonNull Button numD, @NonNull Button numE, @NonNull Button numF) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.clear = clear;
    this.dot = dot;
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
    this.numA = numA;
    this.numB = numB;
    this.numC = numC;
    this.numD = numD;
    this.numE = numE;
    this.numF = numF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static ContentSystemNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params are built for that parent;
   * attachToRoot is always false, so the inflater returns the layout's own root rather than the
   * parent, and attaching is done separately by addView.
   */
  @NonNull
  public static ContentSystemNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_system_num, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSystemNumBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks past the return to the shared error path and skips the later
    // lookups. For example, if num00 is absent, the lookups of backSpace, clear, dot and num0 have
    // already succeeded and id equals R.id.num00 when the exception is built.
    missingId: {
      id = R.id.backSpace;
      // findViewById searches rootView and its descendants and returns the first match; a view
      // with this id that is not a Button throws ClassCastException here instead of reaching the
      // null check.
      Button backSpace = (Button) rootView.findViewById(id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) rootView.findViewById(id);
      if (clear == null) {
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

      id = R.id.num00;
      Button num00 = (Button) rootView.findViewById(id);
      if (num00 == null) {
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

      id = R.id.numA;
      Button numA = (Button) rootView.findViewById(id);
      if (numA == null) {
        break missingId;
      }

      id = R.id.numB;
      Button numB = (Button) rootView.findViewById(id);
      if (numB == null) {
        break missingId;
      }

      id = R.id.numC;
      Button numC = (Button) rootView.findViewById(id);
      if (numC == null) {
        break missingId;
      }

      id = R.id.numD;
      Button numD = (Button) rootView.findViewById(id);
      if (numD == null) {
        break missingId;
      }

      id = R.id.numE;
      Button numE = (Button) rootView.findViewById(id);
      if (numE == null) {
        break missingId;
      }

      id = R.id.numF;
      Button numF = (Button) rootView.findViewById(id);
      if (numF == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; rootView must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new ContentSystemNumBinding((LinearLayout) rootView, backSpace, clear, dot, num0,
          num00, num1, num2, num3, num4, num5, num6, num7, num8, num9, numA, numB, numC, numD, numE,
          numF);
    }
    // The String local shares its name with the block label without a clash, since labels and
    // variables live in separate namespaces in Java; getResourceName turns the int id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
