/*
 * Holds direct references to the LinearLayout root of the dialog_protocol_layout layout and to
 * nine TextViews inside it. The inflate overloads build the tree and pass it to bind; bind looks
 * up each TextView by id in a fixed order, stops at the first one not found and throws, and
 * otherwise passes all nine to the private constructor. Fields are final and public, except the
 * root, which is read through getRoot.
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
 * A view binding class for the layout resource {@code dialog_protocol_layout.xml}
 */
public final class DialogProtocolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every built instance, like the other TextView fields, since bind checks each
   * lookup before constructing.
   */
  @NonNull
  public final TextView agreen;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView notAgreen;

  @NonNull
  public final TextView protocolUrl1;

  @NonNull
  public final TextView protocolUrl2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView welcomTv;

  @NonNull
  public final TextView welcomTv2;

  @NonNull
  public final TextView welcomTv3;

  /**
   * Private, so only bind can create an instance; all nine views are TextViews, so argument order
   * must match the call in bind or fields get the wrong views without any compile error.
   */
  private DialogProtocolLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreen,
      @NonNull TextView contentTv, @NonNull TextView notAgreen, @NonNull TextView protocolUrl1,
      @NonNull TextView protocolUrl2, @NonNull TextView titleTv, @NonNull TextView welcomTv,
      @NonNull TextView welcomTv2, @NonNull TextView welcomTv3) {
    this.rootView = rootView;
    this.agreen = agreen;
    this.contentTv = contentTv;
    this.notAgreen = notAgreen;
    this.protocolUrl1 = protocolUrl1;
    this.protocolUrl2 = protocolUrl2;
    this.titleTv = titleTv;
    this.welcomTv = welcomTv;
    this.welcomTv2 = welcomTv2;
    this.welcomTv3 = welcomTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so it returns the layout's root, not the parent;
   * parent is still passed so that root's layout params suit it.
   */
  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_protocol_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after a break knows which view was missing.
    int id;
    // Any failed lookup exits here and skips the rest. For example, with protocol_url_1 absent,
    // agreen, contentTv and notAgreen have been found and id equals R.id.protocol_url_1 at the
    // throw.
    missingId: {
      id = R.id.agreen;
      TextView agreen = (TextView) rootView.findViewById(id);
      if (agreen == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The layout id is not_agreen while the field is notAgreen, so an error message shows the
      // underscore form, not the field name.
      id = R.id.not_agreen;
      TextView notAgreen = (TextView) rootView.findViewById(id);
      if (notAgreen == null) {
        break missingId;
      }

      id = R.id.protocol_url_1;
      TextView protocolUrl1 = (TextView) rootView.findViewById(id);
      if (protocolUrl1 == null) {
        break missingId;
      }

      id = R.id.protocol_url_2;
      TextView protocolUrl2 = (TextView) rootView.findViewById(id);
      if (protocolUrl2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.welcomTv;
      TextView welcomTv = (TextView) rootView.findViewById(id);
      if (welcomTv == null) {
        break missingId;
      }

      id = R.id.welcomTv2;
      TextView welcomTv2 = (TextView) rootView.findViewById(id);
      if (welcomTv2 == null) {
        break missingId;
      }

      id = R.id.welcomTv3;
      TextView welcomTv3 = (TextView) rootView.findViewById(id);
      if (welcomTv3 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogProtocolLayoutBinding((LinearLayout) rootView, agreen, contentTv, notAgreen,
          protocolUrl1, protocolUrl2, titleTv, welcomTv, welcomTv2, welcomTv3);
    }
    // The message carries the resource name of the first id missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
