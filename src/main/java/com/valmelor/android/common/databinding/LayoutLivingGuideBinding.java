/*
 * Binds the living-guide layout, a RelativeLayout root with nineteen looked-up views: two
 * RelativeLayouts and seventeen TextViews, most of them paired as a value and a brief. The inflate
 * overloads inflate the resource and pass the root to bind. bind resolves the children in field
 * order and stops at the first missing id, which it names in the thrown exception. The layoutGuide
 * field is not looked up but taken from the root, so it always refers to the same object as
 * getRoot. A holder is built only once every lookup has succeeded.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class LayoutLivingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyTem;

  @NonNull
  public final TextView bodyTemBrief;

  @NonNull
  public final TextView carWash;

  @NonNull
  public final TextView carWashBrief;

  @NonNull
  public final TextView dressing;

  @NonNull
  public final TextView dressingBrief;

  @NonNull
  public final TextView exercise;

  @NonNull
  public final TextView exerciseBrief;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView humidityBrief;

  /**
   * Same instance as rootView, filled from the root in bind instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView uv;

  @NonNull
  public final TextView uvBrief;

  @NonNull
  public final TextView waterVolume;

  @NonNull
  public final TextView waterVolumeBrief;

  @NonNull
  public final TextView wind;

  @NonNull
  public final TextView windBrief;

  private LayoutLivingGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyTem,
      @NonNull TextView bodyTemBrief, @NonNull TextView carWash, @NonNull TextView carWashBrief,
      @NonNull TextView dressing, @NonNull TextView dressingBrief, @NonNull TextView exercise,
      @NonNull TextView exerciseBrief, @NonNull TextView humidity, @NonNull TextView humidityBrief,
      @NonNull RelativeLayout layoutGuide, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvGuide, @NonNull TextView uv,
      @NonNull TextView uvBrief, @NonNull TextView waterVolume,
      @NonNull TextView waterVolumeBrief, @NonNull TextView wind, @NonNull TextView windBrief) {
    this.rootView = rootView;
    this.bodyTem = bodyTem;
    this.bodyTemBrief = bodyTemBrief;
    this.carWash = carWash;
    this.carWashBrief = carWashBrief;
    this.dressing = dressing;
    this.dressingBrief = dressingBrief;
    this.exercise = exercise;
    this.exerciseBrief = exerciseBrief;
    this.humidity = humidity;
    this.humidityBrief = humidityBrief;
    this.layoutGuide = layoutGuide;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvGuide = tvGuide;
    this.uv = uv;
    this.uvBrief = uvBrief;
    this.waterVolume = waterVolume;
    this.waterVolumeBrief = waterVolumeBrief;
    this.wind = wind;
    this.windBrief = windBrief;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent lets the parent's layout params apply to the root
    // without attaching it; addView below handles attachment.
    View root = inflater.inflate(R.layout.layout_living_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivingGuideBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so when the block is left early the last stored
    // id is exactly the one that returned null.
    missingId: {
      id = R.id.body_tem;
      TextView bodyTem = rootView.findViewById(id);
      if (bodyTem == null) {
        break missingId;
      }

      id = R.id.body_tem_brief;
      TextView bodyTemBrief = rootView.findViewById(id);
      if (bodyTemBrief == null) {
        break missingId;
      }

      id = R.id.car_wash;
      TextView carWash = rootView.findViewById(id);
      if (carWash == null) {
        break missingId;
      }

      id = R.id.car_wash_brief;
      TextView carWashBrief = rootView.findViewById(id);
      if (carWashBrief == null) {
        break missingId;
      }

      id = R.id.dressing;
      TextView dressing = rootView.findViewById(id);
      if (dressing == null) {
        break missingId;
      }

      id = R.id.dressing_brief;
      TextView dressingBrief = rootView.findViewById(id);
      if (dressingBrief == null) {
        break missingId;
      }

      id = R.id.exercise;
      TextView exercise = rootView.findViewById(id);
      if (exercise == null) {
        break missingId;
      }

      id = R.id.exercise_brief;
      TextView exerciseBrief = rootView.findViewById(id);
      if (exerciseBrief == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidity_brief;
      TextView humidityBrief = rootView.findViewById(id);
      if (humidityBrief == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root that is not a RelativeLayout
      // therefore passes the first ten lookups and then throws ClassCastException here, while a
      // missing id among those ten is reported first.
      RelativeLayout layoutGuide = (RelativeLayout) rootView;

      // Assigning to RelativeLayout casts the found view; a view with this id of another class
      // raises ClassCastException instead of reaching the null check.
      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // Worked case: if only uv and wind are missing, the block breaks here with id set to
      // R.id.uv, and wind is never looked up.
      id = R.id.uv;
      TextView uv = rootView.findViewById(id);
      if (uv == null) {
        break missingId;
      }

      id = R.id.uv_brief;
      TextView uvBrief = rootView.findViewById(id);
      if (uvBrief == null) {
        break missingId;
      }

      id = R.id.water_volume;
      TextView waterVolume = rootView.findViewById(id);
      if (waterVolume == null) {
        break missingId;
      }

      id = R.id.water_volume_brief;
      TextView waterVolumeBrief = rootView.findViewById(id);
      if (waterVolumeBrief == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = rootView.findViewById(id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.wind_brief;
      TextView windBrief = rootView.findViewById(id);
      if (windBrief == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the same root instance fills both
      // rootView and layoutGuide.
      return new LayoutLivingGuideBinding((RelativeLayout) rootView, bodyTem, bodyTemBrief, carWash,
          carWashBrief, dressing, dressingBrief, exercise, exerciseBrief, humidity, humidityBrief,
          layoutGuide, rlLeft, rlRight, tvGuide, uv, uvBrief, waterVolume, waterVolumeBrief, wind,
          windBrief);
    }
    // The id left by the failed step is turned into its resource name and appended to the
    // StringDecoder.decode prefix, so the message identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
