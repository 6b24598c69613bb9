/*
 * Binds the `loading_alert` layout, whose `RelativeLayout` root must contain an `ImageView` with
 * id `rightCha`. `inflate` creates the view tree and passes it to `bind`, which either returns a
 * binding holding the root and that image or throws a `NullPointerException` naming the missing
 * id's resource.
 */
package com.valmelor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.common.R;
import com.valmelor.android.common.StringDecoder;

public final class LoadingAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightCha;

  private LoadingAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightCha) {
    this.rootView = rootView;
    this.rightCha = rightCha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand, so passing true for
    // `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rightCha;
      ImageView rightCha = rootView.findViewById(id);
      if (rightCha == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout`, so a root of any other type throws
      // `ClassCastException` here.
      return new LoadingAlertBinding((RelativeLayout) rootView, rightCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
