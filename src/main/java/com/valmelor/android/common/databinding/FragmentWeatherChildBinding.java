/*
 * Holds typed references to the views of the fragment_weather_child layout, rooted in a
 * NestedScrollView. It exposes three FrameLayouts, a PluginImageView and six TextViews as views,
 * and six included sub-layouts as their own binding objects. bind checks every id in field order.
 * For each include it finds the include's root view and hands it to that layout's own bind, so a
 * child missing inside an include is reported by that nested bind rather than here. Both inflate
 * overloads end in bind, and the first id missing at this level ends in a NullPointerException
 * naming it.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.PluginImageView;
import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class FragmentWeatherChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flAdv1;

  @NonNull
  public final FrameLayout flAdv2;

  @NonNull
  public final FrameLayout flAdv3;

  @NonNull
  public final PluginImageView ivIcon;

  @NonNull
  public final LayoutArticleBinding layoutArticle;

  @NonNull
  public final LayoutPerpetualCalendarBinding layoutCalendar;

  @NonNull
  public final LayoutHourForecastBinding layoutForecast24h;

  @NonNull
  public final LayoutForecast2dBinding layoutForecast2d;

  @NonNull
  public final LayoutForecast7dBinding layoutForecast7d;

  @NonNull
  public final LayoutLivingGuideBinding layoutGuide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind. The six sub-layout arguments are the objects
   * returned by the nested bind calls, not raw views.
   */
  private FragmentWeatherChildBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flAdv1, @NonNull FrameLayout flAdv2, @NonNull FrameLayout flAdv3,
      @NonNull PluginImageView ivIcon, @NonNull LayoutArticleBinding layoutArticle,
      @NonNull LayoutPerpetualCalendarBinding layoutCalendar,
      @NonNull LayoutHourForecastBinding layoutForecast24h,
      @NonNull LayoutForecast2dBinding layoutForecast2d,
      @NonNull LayoutForecast7dBinding layoutForecast7d,
      @NonNull LayoutLivingGuideBinding layoutGuide, @NonNull TextView tvDate,
      @NonNull TextView tvMinMax, @NonNull TextView tvTemperature, @NonNull TextView tvText,
      @NonNull TextView tvUnit, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.flAdv1 = flAdv1;
    this.flAdv2 = flAdv2;
    this.flAdv3 = flAdv3;
    this.ivIcon = ivIcon;
    this.layoutArticle = layoutArticle;
    this.layoutCalendar = layoutCalendar;
    this.layoutForecast24h = layoutForecast24h;
    this.layoutForecast2d = layoutForecast2d;
    this.layoutForecast7d = layoutForecast7d;
    this.layoutGuide = layoutGuide;
    this.tvDate = tvDate;
    this.tvMinMax = tvMinMax;
    this.tvTemperature = tvTemperature;
    this.tvText = tvText;
    this.tvUnit = tvUnit;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the NestedScrollView root and not the
    // parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_weather_child, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherChildBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order and each sets id first. If fl_adv3 is absent, id ends as
    // R.id.fl_adv3, and none of the nested bind calls further down have run yet.
    missingId: {
      id = R.id.fl_adv1;
      FrameLayout flAdv1 = rootView.findViewById(id);
      if (flAdv1 == null) {
        break missingId;
      }

      id = R.id.fl_adv2;
      FrameLayout flAdv2 = rootView.findViewById(id);
      if (flAdv2 == null) {
        break missingId;
      }

      id = R.id.fl_adv3;
      FrameLayout flAdv3 = rootView.findViewById(id);
      if (flAdv3 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PluginImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_article;
      // Fetched as a plain View because only the include's root is needed at this level. Its
      // children are resolved by LayoutArticleBinding.bind, which receives this view as its root.
      View layoutArticle = rootView.findViewById(id);
      if (layoutArticle == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws propagates at once,
      // ahead of a missing id further down such as tv_date.
      LayoutArticleBinding binding_layoutArticle = LayoutArticleBinding.bind(layoutArticle);

      id = R.id.layout_calendar;
      View layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }
      LayoutPerpetualCalendarBinding binding_layoutCalendar = LayoutPerpetualCalendarBinding.bind(layoutCalendar);

      id = R.id.layout_forecast_24h;
      View layoutForecast24h = rootView.findViewById(id);
      if (layoutForecast24h == null) {
        break missingId;
      }
      LayoutHourForecastBinding binding_layoutForecast24h = LayoutHourForecastBinding.bind(layoutForecast24h);

      id = R.id.layout_forecast_2d;
      View layoutForecast2d = rootView.findViewById(id);
      if (layoutForecast2d == null) {
        break missingId;
      }
      LayoutForecast2dBinding binding_layoutForecast2d = LayoutForecast2dBinding.bind(layoutForecast2d);

      id = R.id.layout_forecast_7d;
      View layoutForecast7d = rootView.findViewById(id);
      if (layoutForecast7d == null) {
        break missingId;
      }
      LayoutForecast7dBinding binding_layoutForecast7d = LayoutForecast7dBinding.bind(layoutForecast7d);

      id = R.id.layout_guide;
      View layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }
      // This is the last of the six nested binds; only plain TextView lookups follow.
      LayoutLivingGuideBinding binding_layoutGuide = LayoutLivingGuideBinding.bind(layoutGuide);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_min_max;
      TextView tvMinMax = rootView.findViewById(id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even with every child present.
      return new FragmentWeatherChildBinding((NestedScrollView) rootView, flAdv1, flAdv2, flAdv3,
          ivIcon, binding_layoutArticle, binding_layoutCalendar, binding_layoutForecast24h,
          binding_layoutForecast2d, binding_layoutForecast7d, binding_layoutGuide, tvDate, tvMinMax,
          tvTemperature, tvText, tvUnit, tvWarning);
    }
    // Reached only through a break, with id still on the failed lookup. getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
