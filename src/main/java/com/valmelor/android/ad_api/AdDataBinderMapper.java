/*
 * Acts as the data binding mapper for a module that binds no layouts of its own. Both
 * getDataBinder overloads return null after a tag check, and getLayoutId maps every tag to 0.
 * Binding work is left to the three mappers returned by collectDependencies. The static tables are
 * built empty or with one entry, so the lookups below fall back to their defaults.
 */
package com.valmelor.android.ad_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.valmelor.android.common.AppDataBinderMapper;
import com.valmelor.base_api_plugin.BindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdDataBinderMapper extends DataBinderMapper {

    /**
     * This table is empty, so get(layoutId) returns the default 0 for every id and the tag checks
     * below never throw.
     */
    private static final SparseIntArray requiredTags = new SparseIntArray(0);

    private static class BrIdMap {
        /**
         * Holds a single entry under id 0, so convertBrIdToString returns null for any other id.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringResolver.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public AdDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly the three mappers added below, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (requiredTags.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringResolver.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Guards against a null or empty array before view[0] is read.
        if (view != null && view.length != 0) {
            if (requiredTags.get(layoutId) > 0) {
                Object tag = view[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(StringResolver.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A null or unknown tag yields 0, and the Integer is unboxed only after its null check.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brIdNames.get(id);
    }
}
