/*
 * Binds R.layout.fragment_standard, whose FrameLayout root holds one view with ID standard_calc.
 * bind finds that view and hands it to ContentStandardCalBinding.bind, so the calculator's own
 * views are reached through the nested standardCalc binding.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class FragmentStandardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentStandardCalBinding standardCalc;

  private FragmentStandardBinding(@NonNull FrameLayout rootView,
      @NonNull ContentStandardCalBinding standardCalc) {
    this.rootView = rootView;
    this.standardCalc = standardCalc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching happens by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.standard_calc;
      // Typed as a plain View, since only the nested binding reads its children; if it is absent,
      // the error names standard_calc and ContentStandardCalBinding.bind is never called.
      View standardCalc = rootView.findViewById(id);
      if (standardCalc == null) {
        break missingId;
      }
      ContentStandardCalBinding binding_standardCalc = ContentStandardCalBinding.bind(standardCalc);

      return new FragmentStandardBinding((FrameLayout) rootView, binding_standardCalc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
