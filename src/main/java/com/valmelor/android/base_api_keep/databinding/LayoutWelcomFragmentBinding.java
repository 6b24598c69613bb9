/*
 * Declares the binding class of the splash layout. It exposes the ad container as a final field,
 * which the generated subclass fills from the inflated views.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout_welcom_fragment: the splash ad's container.
 */
public abstract class LayoutWelcomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContenaer;

  protected LayoutWelcomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContenaer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContenaer = adContenaer;
  }
}
