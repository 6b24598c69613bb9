/*
 * Builds the splash layout's binding by finding its one view with an id and handing that view to
 * the base class. There are no variables and no observed fields, so every rebind step is empty.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmelor.android.base_api_keep.R;

/**
 * The binding AppDataBinderMapper makes for layout_welcom_fragment; it binds no variables.
 */
public class LayoutWelcomFragmentBindingImpl extends LayoutWelcomFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array holds the ad container. mapBindings is given 2 slots, so
        // indexes 0 and 1 both exist.
        sViewsWithIds.put(R.id.ad_contenaer, 1);
    }

    public LayoutWelcomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutWelcomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing observed to react to.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing ever waits to bind, because the layout has no variables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
