/*
 * Binds R.layout.fragment_unit: two EditText fields, two Spinner views and a layout under
 * num_layout wrapped as a ContentUnitNumBinding. bind looks up each ID in turn, stops at the first
 * missing one and throws a NullPointerException naming it. Only after every lookup succeeds does
 * it cast the root to ScrollView for the constructor.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ContentUnitNumBinding numLayout;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  private FragmentUnitBinding(@NonNull ScrollView rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull ContentUnitNumBinding numLayout,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.numLayout = numLayout;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching is done by hand below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.num_layout;
      View numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as num_layout is found, before spinner1 and spinner2
      // are checked, so any exception from ContentUnitNumBinding.bind reaches the caller ahead of
      // a missing spinner.
      ContentUnitNumBinding binding_numLayout = ContentUnitNumBinding.bind(numLayout);

      id = R.id.spinner1;
      // The implicit cast to Spinner means a view of another class under spinner1 or spinner2
      // throws ClassCastException rather than the missing-ID error.
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      return new FragmentUnitBinding((ScrollView) rootView, editText1, editText2,
          binding_numLayout, spinner1, spinner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
