/*
 * Delays a single loadData call until the fragment both has a view and is visible, using two flags
 * that loadDataIfReady checks and clears after a load. onCreateView sets the created flag,
 * onResume briefly takes the visible flag from the user-visible hint, and setUserVisibleHint sets
 * it when the page is shown. Because a load clears both flags and only onCreateView sets the
 * created flag again, loadData runs at most once for each view creation.
 */
package com.ralterix.bc.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 封装的懒加载Fragment，只会在用户可见的Fragment的时候才会触发加载(具体逻辑为在onResume周期之后的触发回调)
 */
public abstract class LazyLoadFragment extends Fragment {

    /**
     * 根视图
     */
    protected View rootView;
    /**
     * 是否已经初始化
     */
    private boolean isViewCreated = false;
    /**
     * 是否对用户可见
     */
    private boolean isVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A subclass may supply a ready-made view, and getLayoutId is inflated only when it
        // returns null.
        rootView = getCustomView();
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // initView runs before loadData can fire, so views are bound by the time data loads.
        initView();
        //到了这一步，View已经创建
        isViewCreated = true;
        //调用加载数据
        loadDataIfReady();
        return rootView;
    }

    protected View getCustomView() {
        return null;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onResume() {
        super.onResume();
        // 走到onResume()方法表示Fragment已经显示到页面上；ViewPager预加载的邻页提示为不可见，不算可见
        isVisibleToUser = getUserVisibleHint();
        // The visible flag is kept only for this one check. loadData therefore runs on the first
        // resume after the view is created, unless the page was hinted as not visible.
        loadDataIfReady();
        isVisibleToUser = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //设置为可见状态
            this.isVisibleToUser = true;
            loadDataIfReady();
            // Fires on every visible hint, whether or not loadData ran or the view exists yet.
            onUserVisible();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * 对用户可见时回调
     */
    public void onUserVisible() {
    }

    /**
     * Called from onCreateView, onResume and setUserVisibleHint; the first of these calls to find
     * both flags true does the load.
     */
    private void loadDataIfReady() {
        //两个都为true就可以调用了
        if (isViewCreated && isVisibleToUser) {
            //调用加载数据
            loadData();
            //重置，避免在其他的地方不是懒加载触发的又意外的调用了
            isViewCreated = false;

            //同时重置可见状态
            isVisibleToUser = false;
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    public static int dp2px(Context context, float dpValue) {
        // Rounds the same way as in BaseTitleActivity: 10dp at density 1.55 is 15.5, plus 0.5 is
        // 16.0, giving 16 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
