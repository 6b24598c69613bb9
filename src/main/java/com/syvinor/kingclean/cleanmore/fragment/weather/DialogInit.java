package com.syvinor.kingclean.cleanmore.fragment.weather;

import androidx.viewbinding.ViewBinding;

/** The steps a binding dialog goes through: make its binding, set up its views, wire its events. */
public interface DialogInit<T extends ViewBinding> {
    T bindView();

    void initView();

    void initEvent();
}
