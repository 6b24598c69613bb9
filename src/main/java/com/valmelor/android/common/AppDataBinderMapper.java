/*
 * Acts as a module mapper for data binding: it hands the library's base-adapter
 * DataBinderMapperImpl over as its one dependency and answers id and tag lookups from three static
 * tables. brNames holds one entry, while brIds and layoutIds are created empty, so lookups fall
 * back to defaults.
 */
package com.valmelor.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模块内数据绑定Mapper
 */
public class AppDataBinderMapper extends DataBinderMapper {

    private static class BrIdNames {

        static final SparseArray<String> brNames = new SparseArray<String>(1);

        static  {
            brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static class LayoutIds {

        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    }

    private static final SparseIntArray brIds = new SparseIntArray(0);

    /**
     * 用于合并多模块的数据绑定
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list holds exactly one mapper, which data binding consults alongside this
        // one.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so only a positive mapped id leads to the
        // tag check, which throws when the view has no tag; every path that does not throw returns
        // null.
        int localizedLayoutId = brIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int adaptId) {
        return BrIdNames.brNames.get(adaptId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise fail.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = brIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // Null tags and unknown tags both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
