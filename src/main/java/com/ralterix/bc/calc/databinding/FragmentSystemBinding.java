/*
 * Binds R.layout.fragment_system, which holds four EditText fields and one layout under
 * num_layout. That layout is wrapped in a ContentSystemNumBinding, so its children are reached
 * through numLayout. bind checks the IDs in a fixed order and reports the first missing one by
 * resource name in a NullPointerException. It casts the root to ScrollView only after every check
 * passes.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

public final class FragmentSystemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ContentSystemNumBinding numLayout;

  private FragmentSystemBinding(@NonNull ScrollView rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull ContentSystemNumBinding numLayout) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.numLayout = numLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and it must be non-null
    // when attachToParent is true because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried. For example, with editText3 absent the first two lookups
    // succeed, the break leaves id at R.id.editText3, and the message ends in id/editText3.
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

      id = R.id.editText3;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.num_layout;
      View numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }
      // The nested binding is built last, after all four text fields were found, so a missing
      // num_layout is reported only when every EditText exists.
      ContentSystemNumBinding binding_numLayout = ContentSystemNumBinding.bind(numLayout);

      return new FragmentSystemBinding((ScrollView) rootView, editText1, editText2, editText3,
          editText4, binding_numLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
