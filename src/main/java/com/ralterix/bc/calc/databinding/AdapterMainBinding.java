/*
 * Declares the data-binding base for the adapter_main layout, exposing its root LinearLayout and
 * two child views as public final fields. Every static inflate and bind method funnels into
 * ViewDataBinding helpers with the layout id R.layout.adapter_main, which pick the concrete
 * binding class and fill in the fields. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.calc.R;

public abstract class AdapterMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Subclasses pass in the three views already found; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected AdapterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl, ImageView iconIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_main into root, attaching only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<AdapterMainBinding>inflateInternal(inflater, R.layout.adapter_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainBinding>inflateInternal(inflater, R.layout.adapter_main, null, false, component);
  }

  public static AdapterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_main, since
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (AdapterMainBinding)bind(component, view, R.layout.adapter_main);
  }
}
