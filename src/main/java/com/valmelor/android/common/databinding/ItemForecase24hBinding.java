/*
 * Holds typed references to the item_forecase24h layout: a ConstraintLayout root with a
 * PluginImageView and two TextViews. Both inflate overloads end in bind, which finds each child by
 * id and then calls the private constructor. If a child is absent, bind throws a
 * NullPointerException naming its resource.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.PluginImageView;
import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class ItemForecase24hBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PluginImageView ivHourStatus;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTemp;

  private ItemForecase24hBinding(@NonNull ConstraintLayout rootView,
      @NonNull PluginImageView ivHourStatus, @NonNull TextView tvHour, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivHourStatus = ivHourStatus;
    this.tvHour = tvHour;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecase24hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecase24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forecase24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecase24hBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If tv_hour is absent, the break leaves id as R.id.tv_hour, and tv_temp is never looked up.
    missingId: {
      id = R.id.iv_hour_status;
      PluginImageView ivHourStatus = rootView.findViewById(id);
      if (ivHourStatus == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout.
      return new ItemForecase24hBinding((ConstraintLayout) rootView, ivHourStatus, tvHour, tvTemp);
    }
    // Reached only through a break; the message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
