/*
 * Base dialog fragment that builds its content from a view binding supplied by the subclass, then
 * sizes and positions the dialog window before running the subclass setup hooks. Constructors
 * store a gravity and optional width and height fractions of the display. onCreateView calls
 * bindView, and onViewCreated then applies the window layout, initView and initEvent in that
 * order.
 */
package com.valmelor.android.weather.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.syvinor.kingclean.cleanmore.fragment.weather.DialogInit;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements DialogInit<T> {

    protected int gravity = Gravity.CENTER;
    /**
     * Fractions of the display size; the default 0, or any non-positive value, means wrap content.
     */
    private float widthRatio = 0, heightRatio = 0;
    protected T binding;

    public BaseDialogFragment() {
        this(Gravity.CENTER);
    }

    public BaseDialogFragment(int gravity) {
        this(gravity, 0, 0);
    }

    public BaseDialogFragment(float widthRatio, float heightRatio) {
        this(Gravity.CENTER, widthRatio, heightRatio);
    }

    public BaseDialogFragment(int gravity, float widthRatio, float heightRatio) {
        this.gravity = gravity;
        // Ratios above 1 are dropped and the field keeps 0, so 1.5 gives a wrap-content width.
        // Negative values pass this check but are later treated like 0.
        if (widthRatio <= 1) {
            this.widthRatio = widthRatio;
        }
        if (heightRatio <= 1) {
            this.heightRatio = heightRatio;
        }

    }

    private void applyWindowLayout() {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        Display display = window.getWindowManager().getDefaultDisplay();
        // A transparent window background lets the binding's root view define the visible dialog
        // area.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.gravity = gravity;

        Point point = new Point();
        // On a display 1080 pixels wide with widthRatio 0.8, the width becomes (int)(1080 * 0.8) =
        // 864; the cast truncates any fraction.
        display.getSize(point);
        if (widthRatio > 0) {
            layoutParams.width = (int) (point.x * widthRatio);
        } else {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (heightRatio > 0) {
            layoutParams.height = (int) (point.y * heightRatio);
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(layoutParams);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored here so that initView and initEvent, called later from
        // onViewCreated, can use it.
        binding = bindView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is laid out once the view exists and before the subclass hooks run.
        applyWindowLayout();
        initView();
        initEvent();
    }
}
