/*
 * Binds the adapter_hot_city_item layout to typed fields. Its root LinearLayout is exposed twice:
 * as the private root returned by getRoot and as the public hotCityLayout. The only looked-up
 * child is the tvCityName text view. inflate creates the views and hands the root to bind, which
 * throws a NullPointerException naming the resource if tv_city_name is not found.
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

import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.R;

public final class AdapterHotCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotCityLayout;

  @NonNull
  public final TextView tvCityName;

  /**
   * hotCityLayout and rootView are the same object, as bind passes the root for both.
   */
  private AdapterHotCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotCityLayout, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.hotCityLayout = hotCityLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hot_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, not a lookup, so it needs no null check; the cast fails if the root is
      // not a LinearLayout.
      LinearLayout hotCityLayout = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new AdapterHotCityItemBinding((LinearLayout) rootView, hotCityLayout, tvCityName);
    }
    // Only tv_city_name can reach here, since it is the only ID assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
