/*
 * Holds typed references to the item_forecast7 layout: a LinearLayout root with two
 * PluginImageViews, a TempChart and seven TextViews. Both inflate overloads end in bind, which
 * looks up all ten children in field order and then calls the private constructor. Some ids are
 * camelCase (ivDay, tempChart) and the rest snake_case, and each lookup uses the id as the layout
 * declares it. The first missing child ends in a NullPointerException naming its resource.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.PluginImageView;
import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.TempChart;

public final class ItemForecast7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PluginImageView ivDay;

  @NonNull
  public final PluginImageView ivNight;

  @NonNull
  public final TempChart tempChart;

  @NonNull
  public final TextView tvAqiLevels;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvNightDesc;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindScale;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private ItemForecast7Binding(@NonNull LinearLayout rootView, @NonNull PluginImageView ivDay,
      @NonNull PluginImageView ivNight, @NonNull TempChart tempChart,
      @NonNull TextView tvAqiLevels, @NonNull TextView tvDate, @NonNull TextView tvDayDesc,
      @NonNull TextView tvNightDesc, @NonNull TextView tvWeek, @NonNull TextView tvWind,
      @NonNull TextView tvWindScale) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.tempChart = tempChart;
    this.tvAqiLevels = tvAqiLevels;
    this.tvDate = tvDate;
    this.tvDayDesc = tvDayDesc;
    this.tvNightDesc = tvNightDesc;
    this.tvWeek = tvWeek;
    this.tvWind = tvWind;
    this.tvWindScale = tvWindScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecast7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecast7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root and not the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_forecast7, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecast7Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This id is written R.id.ivDay, unlike the snake_case iv_night below, so the layout must
      // declare it in exactly that form.
      id = R.id.ivDay;
      PluginImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      PluginImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment casts the found view to TempChart. A view of
      // another type under this id throws ClassCastException here rather than breaking to the
      // throw below.
      id = R.id.tempChart;
      TempChart tempChart = rootView.findViewById(id);
      if (tempChart == null) {
        break missingId;
      }

      id = R.id.tv_aqi_levels;
      TextView tvAqiLevels = rootView.findViewById(id);
      if (tvAqiLevels == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = rootView.findViewById(id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_desc;
      TextView tvNightDesc = rootView.findViewById(id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_scale;
      TextView tvWindScale = rootView.findViewById(id);
      if (tvWindScale == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new ItemForecast7Binding((LinearLayout) rootView, ivDay, ivNight, tempChart,
          tvAqiLevels, tvDate, tvDayDesc, tvNightDesc, tvWeek, tvWind, tvWindScale);
    }
    // Reached only through a break, with id still on the failed lookup; the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
