/*
 * Binds the fragment_home layout: a ConstraintLayout root and one TextView with the id text_home.
 * The inflate overloads build the tree and call bind, which finds that view, throws if it is
 * missing and otherwise builds the instance.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * A view binding class for the layout resource {@code fragment_home.xml}
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHome;

  /**
   * Private, so bind is the only caller and textHome has always been checked for null first.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHome) {
    this.rootView = rootView;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attachToRoot false, so the return value is the
   * layout's own root; attaching happens below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // One lookup, so the null check and throw sit inline with no labeled block.
    int id = R.id.text_home;
    TextView textHome = (TextView) rootView.findViewById(id);
    if (textHome == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing id by its resource name, not its int value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting fails with ClassCastException if the passed root is not a ConstraintLayout.
    return new FragmentHomeBinding((ConstraintLayout) rootView, textHome);
  }
}
