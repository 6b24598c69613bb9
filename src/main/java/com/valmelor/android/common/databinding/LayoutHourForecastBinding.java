/*
 * Binds the hourly forecast layout, whose ConstraintLayout root is exposed both by getRoot and as
 * layout24hour, with a RecyclerView and a TextView below it. The inflate overloads inflate the
 * resource and call bind on the root. bind resolves the two children in order and throws, naming
 * the first missing id, if either is absent.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class LayoutHourForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout24hour;

  @NonNull
  public final RecyclerView rvForecastHour;

  @NonNull
  public final TextView tv24ForeCase;

  private LayoutHourForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout24hour, @NonNull RecyclerView rvForecastHour,
      @NonNull TextView tv24ForeCase) {
    this.rootView = rootView;
    this.layout24hour = layout24hour;
    this.rvForecastHour = rvForecastHour;
    this.tv24ForeCase = tv24ForeCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachment happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.layout_hour_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourForecastBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException even
      // when both child ids would resolve.
      ConstraintLayout layout24hour = (ConstraintLayout) rootView;

      id = R.id.rv_forecast_hour;
      RecyclerView rvForecastHour = rootView.findViewById(id);
      if (rvForecastHour == null) {
        break missingId;
      }

      // If the RecyclerView was found but this lookup fails, id now holds tv_24_fore_case, and
      // that name is the one reported.
      id = R.id.tv_24_fore_case;
      TextView tv24ForeCase = rootView.findViewById(id);
      if (tv24ForeCase == null) {
        break missingId;
      }

      // rootView and layout24hour receive the same ConstraintLayout instance.
      return new LayoutHourForecastBinding((ConstraintLayout) rootView, layout24hour, rvForecastHour,
          tv24ForeCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
