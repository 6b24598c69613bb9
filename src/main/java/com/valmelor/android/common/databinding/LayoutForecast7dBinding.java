/*
 * Binds the seven-day forecast layout, whose LinearLayout root doubles as the layout7day field and
 * holds one RecyclerView. The inflate overloads inflate the resource and pass the root to bind.
 * bind checks only the RecyclerView id, because the root needs no lookup.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class LayoutForecast7dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout7day;

  @NonNull
  public final RecyclerView rvForecast7;

  private LayoutForecast7dBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout7day,
      @NonNull RecyclerView rvForecast7) {
    this.rootView = rootView;
    this.layout7day = layout7day;
    this.rvForecast7 = rvForecast7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForecast7dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForecast7dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_forecast_7d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForecast7dBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as layout7day, so it can never be reported missing; a root that is
      // not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout layout7day = (LinearLayout) rootView;

      id = R.id.rv_forecast7;
      RecyclerView rvForecast7 = rootView.findViewById(id);
      if (rvForecast7 == null) {
        break missingId;
      }

      // The same object is passed twice, so getRoot() and layout7day always return one view.
      return new LayoutForecast7dBinding(layout7day, layout7day, rvForecast7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
