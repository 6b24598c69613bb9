/*
 * Maps the adapter_main layout and its root tag to their data binding; every other layout, tag or
 * multi-root request gets null or 0, meaning this mapper has nothing for it.
 */
package com.ralterix.bc.calc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.calc.databinding.AdapterMainBindingImpl;

/** The tools app's data-bound layout: the tile of the main grid. */
public class CalcDataBinderMapper extends DataBinderMapper {
    private static final String ADAPTER_MAIN_TAG = "layout/adapter_main_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root view's tag must match; a view with another tag or no tag
        // gets null.
        if (layoutId == R.layout.adapter_main && ADAPTER_MAIN_TAG.equals(view.getTag())) {
            return new AdapterMainBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags map to 0.
        return ADAPTER_MAIN_TAG.equals(tag) ? R.layout.adapter_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
