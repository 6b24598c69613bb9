/*
 * Binds fragment_relation: fourteen buttons and two text views become final fields, set once by
 * the private constructor. Both inflate methods hand the root to bind, which looks up the sixteen
 * ids in turn and either builds the binding or throws a NullPointerException naming the first
 * missing id. The binding has no include, so it needs no other binding class.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.calc.R;

/**
 * Binding for fragment_relation: the kinship keys, the chain and the title.
 */
public final class FragmentRelationBinding implements ViewBinding {
  /**
   * The fragment layout's root, given out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids in camel case, btn_bro1 becoming btnBro1, so renaming an id in
   * the layout renames the field.
   */
  @NonNull
  public final Button btnAC;

  @NonNull
  public final Button btnBro1;

  @NonNull
  public final Button btnBro2;

  @NonNull
  public final Button btnDaughter;

  @NonNull
  public final Button btnDel;

  /**
   * Its id, btnEachOther, is already camel case, so the name is kept as it is.
   */
  @NonNull
  public final Button btnEachOther;

  @NonNull
  public final Button btnEqual;

  @NonNull
  public final Button btnFathter;

  @NonNull
  public final Button btnHusband;

  @NonNull
  public final Button btnMother;

  @NonNull
  public final Button btnSister1;

  @NonNull
  public final Button btnSister2;

  @NonNull
  public final Button btnSon;

  @NonNull
  public final Button btnWife;

  /**
   * The only views that are not buttons; both are required like the buttons.
   */
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvRelation;

  /**
   * Sixteen views in the order bind finds them; only bind calls it.
   */
  private FragmentRelationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAC,
      @NonNull Button btnBro1,
      @NonNull Button btnBro2,
      @NonNull Button btnDaughter,
      @NonNull Button btnDel,
      @NonNull Button btnEachOther,
      @NonNull Button btnEqual,
      @NonNull Button btnFathter,
      @NonNull Button btnHusband,
      @NonNull Button btnMother,
      @NonNull Button btnSister1,
      @NonNull Button btnSister2,
      @NonNull Button btnSon,
      @NonNull Button btnWife,
      @NonNull TextView tvCall,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnAC = btnAC;
    this.btnBro1 = btnBro1;
    this.btnBro2 = btnBro2;
    this.btnDaughter = btnDaughter;
    this.btnDel = btnDel;
    this.btnEachOther = btnEachOther;
    this.btnEqual = btnEqual;
    this.btnFathter = btnFathter;
    this.btnHusband = btnHusband;
    this.btnMother = btnMother;
    this.btnSister1 = btnSister1;
    this.btnSister2 = btnSister2;
    this.btnSon = btnSon;
    this.btnWife = btnWife;
    this.tvCall = tvCall;
    this.tvRelation = tvRelation;
  }

  /**
   * Overrides ViewBinding's getRoot with the LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, adds the root to parent itself when asked, then binds; asking with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the first missing id in this
    // order, btn_AC first and tvRelation last.
    missingId: {
      id = R.id.btn_AC;
      Button btnAC = rootView.findViewById(id);
      if (btnAC == null) {
        break missingId;
      }

      id = R.id.btn_bro1;
      Button btnBro1 = rootView.findViewById(id);
      if (btnBro1 == null) {
        break missingId;
      }

      id = R.id.btn_bro2;
      Button btnBro2 = rootView.findViewById(id);
      if (btnBro2 == null) {
        break missingId;
      }

      id = R.id.btn_daughter;
      Button btnDaughter = rootView.findViewById(id);
      if (btnDaughter == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEachOther;
      Button btnEachOther = rootView.findViewById(id);
      if (btnEachOther == null) {
        break missingId;
      }

      id = R.id.btn_equal;
      Button btnEqual = rootView.findViewById(id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btn_fathter;
      Button btnFathter = rootView.findViewById(id);
      if (btnFathter == null) {
        break missingId;
      }

      id = R.id.btn_husband;
      Button btnHusband = rootView.findViewById(id);
      if (btnHusband == null) {
        break missingId;
      }

      id = R.id.btn_mother;
      Button btnMother = rootView.findViewById(id);
      if (btnMother == null) {
        break missingId;
      }

      id = R.id.btn_sister1;
      Button btnSister1 = rootView.findViewById(id);
      if (btnSister1 == null) {
        break missingId;
      }

      id = R.id.btn_sister2;
      Button btnSister2 = rootView.findViewById(id);
      if (btnSister2 == null) {
        break missingId;
      }

      id = R.id.btn_son;
      Button btnSon = rootView.findViewById(id);
      if (btnSon == null) {
        break missingId;
      }

      id = R.id.btn_wife;
      Button btnWife = rootView.findViewById(id);
      if (btnWife == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentRelationBinding((LinearLayout) rootView, btnAC, btnBro1, btnBro2, btnDaughter, btnDel, btnEachOther, btnEqual, btnFathter, btnHusband, btnMother, btnSister1, btnSister2, btnSon, btnWife, tvCall, tvRelation);
    }
    // Only reached through a break; the message gets the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
