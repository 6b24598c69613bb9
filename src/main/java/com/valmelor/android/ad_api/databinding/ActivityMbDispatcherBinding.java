/*
 * Binds the activity_mb_dispatcher layout: a FrameLayout root with a single FrameLayout child,
 * adContentView, both held in final fields once bind succeeds. inflate builds the view tree and
 * passes it to bind, so either entry point yields the same checked binding.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;

public final class ActivityMbDispatcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContentView;

  private ActivityMbDispatcherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContentView) {
    this.rootView = rootView;
    this.adContentView = adContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is always inflated detached and,
    // when requested, added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_mb_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbDispatcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContentView;
      FrameLayout adContentView = (FrameLayout) rootView.findViewById(id);
      if (adContentView == null) {
        break missingId;
      }

      return new ActivityMbDispatcherBinding((FrameLayout) rootView, adContentView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to a decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
