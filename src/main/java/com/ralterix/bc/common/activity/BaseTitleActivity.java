/*
 * Wraps each content view an activity sets in a RelativeLayout that stacks a placeholder as tall
 * as the status bar, the content and an inflated toolbar, then styles the status bar and applies
 * class and method annotations. setContentView drives this: wrapWithToolbar calls createToolbar,
 * which fills the button, title and custom-area fields that the title, button and annotation
 * helpers use later, so those helpers need setContentView to have run first. onCreate must run
 * before any setContentView call because it creates the shared LayoutInflater. On API 26 with a
 * translucent or floating window, onCreate clears the activity's fixed orientation through
 * reflection, and setRequestedOrientation drops new requests.
 */
package com.ralterix.bc.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.calc.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.statusbar.DarkModeUtils;
import app.ui.base.common.util.DensityUtils;
import app.ui.statusbar.StatusBarUtil;

/**
 * Base activity that wraps the content view together with a title toolbar.
 */
public class BaseTitleActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = BaseTitleActivity.class.getSimpleName();

    /**
     * Created in onCreate and read by setContentView(int) and wrapWithToolbar, so calling either
     * before onCreate throws a NullPointerException.
     */
    private LayoutInflater layoutInflater;
    /**
     * Holds the wrapper from wrapWithToolbar, which is the view actually handed to the framework's
     * setContentView.
     */
    protected View rootView;        // set root view

    /**
     * Either the child with id toolbar inside the inflated toolbar layout or, if there is none,
     * the whole toolbar layout; hideToolbar, setToolbarBackgroundColor and
     * applyTransparentStatusBar act on it, and it stays null until setContentView runs.
     */
    protected View toolbarView;     // android toolbar view
    protected View placeholderView; // Placeholder for fill status bar
    protected ImageView leftBtn;    // toolbar left button(icon)
    protected ImageView leftSecondBtn;    // toolbar left second button(icon)
    protected ImageView rightBtn;   // toolbar right button(icon)
    protected ImageView rightSecondBtn;   // toolbar right second button(icon)
    protected TextView titleView;   // toolbar title view
    protected RelativeLayout customArea;    // user custom view should add to here
    /**
     * The unwrapped view passed to setContentView, kept after wrapping.
     */
    protected View contentView;

    /**
     * create android toolbar
     *
     * @param inflater LayoutInflater
     * @param root     root ViewGroup
     * @return toolbar View
     */
    protected View createToolbar(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the RelativeLayout as root without attaching gives the toolbar RelativeLayout
        // layout params from its XML, while wrapWithToolbar adds it to the wrapper itself.
        View view = inflater.inflate(R.layout.layout_toolbar, root, attachToRoot);
        // find id
        leftBtn = view.findViewById(R.id.toolbar_left_btn);
        leftSecondBtn = view.findViewById(R.id.toolbar_left_second_btn);
        rightBtn = view.findViewById(R.id.toolbar_right_btn);
        rightSecondBtn = view.findViewById(R.id.toolbar_right_second_btn);
        titleView = view.findViewById(R.id.toolbar_tv_title);

        // Both left buttons close the activity; setLeftBtnDrawable and setLeftBtnReturnIcon change
        // only the look and keep this listener.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftSecondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // custom area of the toolbar for user views
        customArea = view.findViewById(R.id.toolbar_custom_area);
        return view;
    }

    /**
     * wrap the contentView and the toolbar view as RelativeLayout
     *
     * @param contentView main content view
     * @return RelativeLayout, which holds the status bar placeholder, the contentView and the toolbar
     */
    protected View wrapWithToolbar(View contentView) {
        // The wrapper fills its parent (-1 is MATCH_PARENT), and its background shows wherever the
        // content does not cover it, such as behind the placeholder.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        //设置空白栏占位的区域背景色
        rl.setBackgroundColor(Color.parseColor("#FFF1F1F6"));

        //空白栏占位,撑起状态栏的高度
        LinearLayout placeholderView = new LinearLayout(contentView.getContext());
        placeholderView.setVisibility(View.VISIBLE);
        // The placeholder is exactly the status bar height in pixels, or zero high when
        // getStatusBarHeight cannot read the system dimension.
        LinearLayout.LayoutParams placeholderParam = new LinearLayout.LayoutParams(-1, getStatusBarHeight());
        placeholderView.setLayoutParams(placeholderParam);
        this.contentView = contentView;

        // The content fills the wrapper, and the BELOW rule added next sets where its top edge
        // sits.
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                -1, -1);

        // Fills leftBtn, rightBtn, titleView and customArea as a side effect, so those fields stay
        // null until this call.
        View toolbar = createToolbar(layoutInflater, rl, false);
        // This class's createToolbar always returns an inflated view, so the else branch runs only
        // when a subclass override returns null, which leaves toolbarView null and a layout with
        // no toolbar.
        if (toolbar != null) {
            //优先使用工具栏中 id 为 toolbar 的 View
            this.toolbarView = toolbar.findViewById(R.id.toolbar);

            //如果没有找到,则使用整个工具栏布局
            if (this.toolbarView == null) {
                this.toolbarView = toolbar;
            }

            // The content is anchored under the toolbar root's id; the children are then added in
            // order so that the toolbar, added last, is drawn above the placeholder and the
            // content.
            contentLp.addRule(RelativeLayout.BELOW, toolbar.getId());
            rl.addView(placeholderView);
            rl.addView(this.contentView, contentLp);
            rl.addView(toolbar);
        } else {
            contentLp.addRule(RelativeLayout.BELOW, placeholderView.getId());
            rl.addView(placeholderView);
            rl.addView(this.contentView, contentLp);
        }
        return rl;
    }

    /**
     * add custom view to toolbar's custom area
     *
     * @param context context
     * @param view    custom view
     * @return the custom area
     */
    public RelativeLayout addCustomView(Context context, View view) {
        // Any layout params the view already had are replaced, so the view fills the custom area.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // customArea exists only after setContentView has built the toolbar, so this must not be
        // called earlier.
        customArea.addView(view);
        return customArea;
    }

    /**
     * add custom layout to toolbar's custom area
     *
     * @param context  context
     * @param layoutId layout resource id
     * @return the custom area
     */
    public RelativeLayout addCustomLayout(Context context, @LayoutRes int layoutId) {
        // Inflating straight into customArea with attachToRoot true lets the layout root take
        // RelativeLayout params from its XML and keeps it in the area.
        LayoutInflater.from(context)
                .inflate(layoutId, customArea, true);
        return customArea;
    }

    protected static int dp2px(Context context, float dpValue) {
        // The 0.5 makes the truncating cast round to the nearest pixel: 18dp at density 2.75 is
        // 49.5, plus 0.5 is 50.0, giving 50 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取StatusBar高度
     */
    private int getStatusBarHeight() {
        // Reads the framework's internal resource id for the status bar height by reflection, then
        // resolves it to pixels with this activity's resources; any failure, such as a missing
        // class, field or resource, is printed and gives 0.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an int resource id, read here through its string form.
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SuppressLint("WrongConstant")
    private boolean unlockScreenOrientation() {
        // Reaches Activity's private mActivityInfo and sets its orientation to unspecified, so a
        // fixed orientation from the manifest no longer applies to this instance; Error is caught
        // as well as Exception, so a blocked reflective access returns false instead of ending
        // onCreate.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            // Loads the framework's Window styleable array by reflection, reads those attributes
            // from this activity's theme, and passes them to the hidden static
            // ActivityInfo.isTranslucentOrFloating; any failure leaves the result false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Does nothing while no toolbar exists, that is, before setContentView.
     */
    public void hideToolbar() {
        if (null != toolbarView)
            toolbarView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The check runs before super.onCreate, only on API level 26 exactly, and only for
            // translucent or floating windows.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                boolean result = unlockScreenOrientation();
                String message = "onCreate fixOrientation when Oreo, result = " + result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // Must be set before the first setContentView call, which reads it.
        layoutInflater = LayoutInflater.from(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            // On API 26 with a translucent or floating window, orientation requests return
            // silently and never reach the framework.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void applyTransparentStatusBar(boolean isFullScreen) {
        // With isFullScreen false, nothing changes.
        if (isFullScreen) {
            this.setToolbarBackgroundColor(this.getResources().getColor(R.color.transparent));
            // Only on API 19 and 20 are the direct children of android.R.id.content set not to fit
            // system windows and not to clip to their padding.
            if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
                ViewGroup contentFrame = this.findViewById(android.R.id.content);
                int contentChildCount = contentFrame.getChildCount();
                for (int i = 0; i < contentChildCount; i++) {
                    View childView = contentFrame.getChildAt(i);
                    if (childView instanceof ViewGroup) {
                        childView.setFitsSystemWindows(false);
                        ((ViewGroup) childView).setClipToPadding(false);
                    }
                }
            }
            StatusBarUtil.setTranslucentOffsetNoAlpha(this, this.toolbarView);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflating with a null parent drops the layout root's XML layout params, and the view is
        // then wrapped like any other content view.
        setContentView(layoutInflater.inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        // Every content view goes through the wrapper; applyAnnotations runs last, so a
        // @StatusColor value overrides the default colour that initStatusBar sets.
        rootView = wrapWithToolbar(view);
        super.setContentView(rootView);
        initStatusBar();
        applyAnnotations();
    }

    /**
     * Empty default for View.OnClickListener, left for subclasses to override.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * colorId goes straight to setTextColor, so it must be a colour int and not a resource id;
     * nothing happens before the toolbar exists.
     */
    public void setTitleWithColor(CharSequence title, int colorId) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(colorId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Shows the text in the toolbar title view instead of calling super; before setContentView
        // the call has no effect.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Clears the image and uses the drawable as background, then sets the width and height in dp
     * converted by DensityUtils, an 18dp left margin and no padding; the cast needs the button's
     * parent in the toolbar layout to be a RelativeLayout.
     */
    public void setLeftBtnDrawable(Drawable drawable, int width, int height) {
        leftBtn.setImageDrawable(null);
        leftBtn.setBackground(drawable);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftBtn.getLayoutParams();
        params.width = DensityUtils.dp2px(BaseTitleActivity.this, width);
        params.height = DensityUtils.dp2px(BaseTitleActivity.this, height);
        params.leftMargin = DensityUtils.dp2px(BaseTitleActivity.this, 18);
        leftBtn.setLayoutParams(params);
        leftBtn.setPadding(0, 0, 0, 0);
    }

    /**
     * Works like setLeftBtnDrawable, but also makes the button visible and uses a 20dp right
     * margin.
     */
    public void setRightBtnDrawable(Drawable drawable, int width, int height) {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageDrawable(null);
        rightBtn.setBackground(drawable);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightBtn.getLayoutParams();
        params.width = DensityUtils.dp2px(BaseTitleActivity.this, width);
        params.height = DensityUtils.dp2px(BaseTitleActivity.this, height);
        params.rightMargin = DensityUtils.dp2px(BaseTitleActivity.this, 20);
        rightBtn.setLayoutParams(params);
        rightBtn.setPadding(0, 0, 0, 0);
    }

    public void setRightBtnClickListener(View.OnClickListener onClickListener) {
        rightBtn.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the other drawable setters, this keeps the image, padding and margins and sets only
     * the background and size, so plain ViewGroup params are enough.
     */
    public void setRightSecondBtnDrawable(Drawable drawable, int width, int height) {
        rightSecondBtn.setVisibility(View.VISIBLE);
        rightSecondBtn.setBackground(drawable);
        ViewGroup.LayoutParams params = rightSecondBtn.getLayoutParams();
        params.width = DensityUtils.dp2px(BaseTitleActivity.this, width);
        params.height = DensityUtils.dp2px(BaseTitleActivity.this, height);
        rightSecondBtn.setLayoutParams(params);
    }

    public void setRightSecondBtnClickListener(View.OnClickListener onClickListener) {
        rightSecondBtn.setOnClickListener(onClickListener);
    }

    /**
     * Only the image changes; the button keeps the finish listener from createToolbar.
     */
    public void setLeftBtnReturnIcon() {
        if (leftBtn != null) {
            leftBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_return_w));
        }
    }

    protected void setStatusBarColor(int color) {
        // From API 23 the bar is opaque with dark icons, since dark status bar icons need API 23;
        // earlier versions use StatusBarUtil's default-alpha colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColorOpaque(this, color);
            StatusBarUtil.setStatusBarDarkIcons(this, true);
        } else {
            StatusBarUtil.setStatusBarColorDefaultAlpha(this, color);
        }
    }

    protected void setStatusBarColorHex(String hex) {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad
        // @StatusColor value fails inside setContentView.
        setStatusBarColor(Color.parseColor(hex));
    }

    protected void setToolbarBackgroundColor(@ColorInt int color) {
        if (null != toolbarView) {
            toolbarView.setBackgroundColor(color);
        }
    }

    /**
     * 初始化状态栏文字颜色
     */
    protected void initStatusBar() {
        // Uses the same colour as the wrapper background and chooses dark icons only when the app
        // is not in dark mode.
        StatusBarUtil.setStatusBarColorOpaque(this, Color.parseColor("#F1F1F6"));
        StatusBarUtil.setStatusBarDarkIcons(this, !DarkModeUtils.isDarkMode(getApplicationContext()));
    }

    protected void applyAnnotations() {
        // getClass() is the runtime class, so the annotations are read from the concrete activity;
        // none of these annotation types is @Inherited, so annotations on a superclass are not
        // seen.
        Title title = getClass().getAnnotation(Title.class);
        if (title != null) {
            setTitle(title.value());
        }
        StatusColor statusColor = getClass().getAnnotation(StatusColor.class);
        if (statusColor != null) {
            setStatusBarColorHex(statusColor.value());
        }
        RightBtn rightBtn = getClass().getAnnotation(RightBtn.class);
        if (rightBtn != null) {
            int drawable = rightBtn.value();
            this.rightBtn.setImageResource(drawable);
            this.rightBtn.setVisibility(View.VISIBLE);
        }

        // getDeclaredMethods lists only methods declared in the concrete class, private ones
        // included (hence setAccessible), and not inherited ones; if several carry @RightBtn, the
        // last one in an unspecified order wins, and each is invoked with no arguments, so it must
        // take none.
        final Method[] methods = getClass().getDeclaredMethods();
        for (Method method : methods) {
            RightBtn clickEvent = method.getAnnotation(RightBtn.class);
            if (clickEvent != null) {
                BaseTitleActivity.this.rightBtn.setOnClickListener(view -> {
                    try {
                        method.setAccessible(true);
                        // An exception thrown by the handler arrives wrapped in
                        // InvocationTargetException and is only printed.
                        method.invoke(BaseTitleActivity.this);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * this annotation to set activity title, e.g. @Title("title message")
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Title {
        /**
         * @return title text
         */
        String value();
    }

    /**
     * this annotation to set status bar color, e.g. @StatusColor("#ffffff")
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface StatusColor {
        /**
         * @return color string
         */
        String value();
    }

    /**
     * this annotation to set Right button drawable
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface RightBtn {
        // Read only from the class-level annotation as a drawable resource id; a method-level
        // @RightBtn only wires the click handler.
        int value() default -1;
    }
}
