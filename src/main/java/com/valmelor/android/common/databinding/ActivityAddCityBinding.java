/*
 * Binds the views of the activity_add_city layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up each child by its ID and stores it.
 * The layout's root must be a LinearLayout, because bind casts the given view to one. If any of
 * the seven child IDs is not found, bind stops at that lookup and throws a NullPointerException
 * naming the missing resource, so a caller gets either a fully filled binding or an exception.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.R;

public final class ActivityAddCityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned through the ViewBinding getRoot contract rather than
   * exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final FrameLayout flAdFlow;

  @NonNull
  public final FrameLayout flAdNew;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityAddCityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etSearch, @NonNull FrameLayout flAdFlow,
      @NonNull FrameLayout flAdNew, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rvHotCity, @NonNull RecyclerView rvSearch, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flAdFlow = flAdFlow;
    this.flAdNew = flAdNew;
    this.llHistory = llHistory;
    this.rvHotCity = rvHotCity;
    this.rvSearch = rvSearch;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params against, so the XML
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the returned view is the
    // layout's own root rather than the parent, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block; the block ends in a return, so code
    // after it runs only on a failure.
    missingId: {
      id = R.id.et_search;
      AutoCompleteTextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_ad_flow;
      FrameLayout flAdFlow = rootView.findViewById(id);
      if (flAdFlow == null) {
        break missingId;
      }

      id = R.id.fl_ad_new;
      FrameLayout flAdNew = rootView.findViewById(id);
      if (flAdNew == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_city;
      RecyclerView rvHotCity = rootView.findViewById(id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddCityBinding((LinearLayout) rootView, etSearch, flAdFlow, flAdNew,
          llHistory, rvHotCity, rvSearch, tvClose);
    }
    // For example, if rv_search is absent, id is still R.id.rv_search, and getResourceName gives
    // its full name in package:type/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
