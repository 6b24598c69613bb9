/*
 * Holds its own list of one placement's ad entries, taken from the ad config, and steps through it
 * with an index. Each entry is routed in one of three ways: to a registered scene activity, to a
 * page scene, or to an ad load whose listener decides the next step. Both factory methods register
 * the new queue in CallbackRegistry under the placement tag. An AdFlowCallback set on the queue
 * receives its loading, loaded, finish and controller notices. An index of -1 marks the queue as
 * cancelled or started past its end.
 */
package com.valmelor.android.wifimaster.outlive.adcache;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valmelor.android.ad.fullscreen.AdController;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.base_api_net.base_api_bean.PlacementBean;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.LogUtils;
import com.valmelor.android.common.activity.ActivityHolder;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.keys.ActivityRegistry;
import com.valmelor.android.wifimaster.outlive.ads.AdLoader;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位队列
 * <p>
 * 职责：
 * - 持有广告配置列表
 * - 管理当前广告索引
 * - 处理下一步广告的调度
 */
public class AdPlacementQueue {
    private static final String logTag = StringResolver.decode(new byte[]{}, new byte[]{});


    // Intent Extra Keys
    public static final String EXTRA_PLACEMENT_ID = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_INDEX = StringResolver.decode(new byte[]{}, new byte[]{});

    /**
     * Filled once in the constructor, so cancel() clears only this list and leaves the config's
     * list untouched.
     */
    private final List<AdListBean> adList = new ArrayList<>();
    /**
     * Position of the current entry; next() returns the entry at this position and then advances
     * it, and -1 marks the queue as inactive.
     */
    private int index = 0;
    /**
     * Set only by cancel(); the result callback of loadForActivity checks it before sending the
     * route intent.
     */
    private boolean cancelled = false;
    private AdFlowCallback callback;
    /**
     * Becomes true only when startTargetActivity finds a scene class while a callback is attached.
     */
    private boolean shown;

    private AdPlacementQueue(List<AdListBean> list) {
        this.adList.addAll(list);
    }

    /**
     * 根据 AdRequest 构建AdPlacementQueue
     * 每次创建新实例，独立管理广告流程状态
     *
     * @param request 请求参数
     * @return 新的AdPlacementQueue实例，配置无效时返回null
     */
    @Nullable
    public static AdPlacementQueue fromPlacement(AdRequest request) {
        // A null request or an empty tag returns null, and nothing is registered.
        if (request == null || TextUtils.isEmpty(request.getTag())) {
            return null;
        }

        PlacementBean bean = NAdConfig.getInstance().getPlacement(request.getTag());
        // An empty but non-null list still yields a queue, whose getCurrent() returns null at
        // index 0.
        if (bean == null || bean.adListBeans == null) {
            return null;
        }

        AdPlacementQueue adPlacementQueue = new AdPlacementQueue(bean.adListBeans);
        // 注册到CallbackRegistry
        CallbackRegistry.getInstance().register(request.getTag(), adPlacementQueue);
        return adPlacementQueue;
    }

    /**
     * 显示广告
     */
    private void showAd() {
        AdListBean current = getCurrent();
        AdListBean previous = getPrevious();

        // Loads the current entry only when it is the first one or shares its placement id with
        // the previous one. For example, at index 0 there is no previous entry, so it loads; at
        // index 2 with ids "a","a" it loads, and with "a","b" it does nothing.
        if (current != null && (previous == null || TextUtils.equals(previous.getPlacementId(), current.getPlacementId()))) {
            com.valmelor.android.ad.route.AdLoader.getInstance().createAndLoad(AppContext.getContext(AppContext.getContext()), current, null);
        }
    }

    /**
     * 打开场景页面，场景为空时结束流程
     */
    private void openActivityScene(AdPlacementQueue listener, AdRequest request, AdListBean bean) {
        // Needs a request, an entry and a non-empty scene; any missing part ends the flow through
        // the callback instead.
        if (request != null && bean != null && !TextUtils.isEmpty(bean.getView_scene())) {
            PageRouter.getSession().startPage(request.getActivity(), bean.getView_scene());
        } else if (this.callback != null) {
            callback.onFinish();
        }
    }

    /**
     * 启动点击广告的scene activity
     */
    private void startTargetActivity(AdPlacementQueue listener, AdRequest request, AdListBean bean) {

        // bean must not be null, because its scene is read at once; an empty scene ends the flow.
        if (TextUtils.isEmpty(bean.getView_scene())) {
            if (this.callback != null) {
                this.callback.onFinish();
            }
            return;
        }
        Class activityClass = ActivityRegistry.INSTANCE.getActivityClass(bean.getView_scene());
        // When no class is registered for the scene, nothing is opened and no finish is reported.
        if (activityClass != null) {
            if (this.callback != null) {
                shown = true;
                this.callback.onAdLoaded(true);
            }
            Intent intent = new Intent(AppContext.getApplication(), activityClass);
            intent.putExtra(EXTRA_PLACEMENT_ID, request.getTag());
            // Passes the index of the listener queue, which may differ from this one.
            intent.putExtra(EXTRA_INDEX, listener.index);
            // activity scene
            PageRouter.getSession().openWrapped(request.getTag() + StringResolver.decode(new byte[]{}, new byte[]{}) + bean.getView_scene(), intent);

        }
    }

    /**
     * 完成广告流程
     */
    private void notifyFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * 从 占位文件创建 AdPlacementQueue
     * <p>
     * 用于 在指定位置启动广告流程
     *
     * @param placementId 占位ID
     * @param extraIndex  Intent extras索引值
     * @return 新的AdPlacementQueue实例，配置无效或索引为负时返回null
     */
    public static AdPlacementQueue fromPlacementAt(String placementId, int extraIndex) {


        // A negative index is rejected before the config is looked up.
        if (TextUtils.isEmpty(placementId) || extraIndex < 0) {
            return null;
        }
        PlacementBean bean = NAdConfig.getInstance().getPlacement(placementId);
        if (bean == null || bean.adListBeans == null) {
            return null;
        }

        AdPlacementQueue adPlacementQueue = new AdPlacementQueue(bean.adListBeans);
        // An index past the end sets -1. For example, with 3 entries, index 2 is kept, but 3 makes
        // isActive() false and getCurrent() null.
        if (extraIndex < bean.adListBeans.size()) {
            adPlacementQueue.setIndex(extraIndex);
        } else {
            adPlacementQueue.setIndex(-1);
        }
        // 注册到CallbackRegistry
        CallbackRegistry.getInstance().register(placementId, adPlacementQueue);
        return adPlacementQueue;
    }

    public AdListBean getPrevious() {
        synchronized (this) {
            // Gives an entry only for an index from 1 to size-1, so index 0 and an index equal to
            // size both give null.
            return index > 0 && index < adList.size() ? adList.get(index - 1) : null;
        }
    }

    /**
     * listener is the queue whose index is read and reset, and it can be a different instance from
     * this one. A null bean ends the flow.
     */
    public void dispatch(AdPlacementQueue listener, AdRequest request, AdListBean bean) {

        if (bean != null) {

            // A cancelled or out-of-range listener starts again at entry 0 before routing.
            if (listener.index < 0) {
                listener.resetIndex();
            }

            // The first type is compared case-sensitively and the second case-insensitively; any
            // other type is loaded as an ad.
            if (TextUtils.equals(bean.getType(), StringResolver.decode(new byte[]{}, new byte[]{}))) {
                startTargetActivity(listener, request, bean);
            } else if (StringResolver.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(bean.getType())) {
                openActivityScene(listener, request, bean);
            } else {
                // 加载广告数据
                loadAd(listener, request, bean);

            }
        } else {
            notifyFinish();
        }
    }

    /**
     * Checks only for -1, so an index past the end that was reached through next() still counts as
     * active.
     */
    public boolean isActive() {
        // index为-1表示队列已被取消
        return index != -1;
    }

    public void removeCallback(AdFlowCallback adFlowCallback) {
        // Clears the callback only if it is the one given, so an older owner cannot remove a newer
        // callback.
        if (this.callback == adFlowCallback) {
            this.callback = null;
        }
    }

    /**
     * 根据广告配置（AdListBean）信息，加载广告
     */
    public void loadAd(AdPlacementQueue listener, AdRequest request, AdListBean bean) {
        // The listener works on the queue passed to its base class. start() shows loading, end()
        // hides it and then calls showAd() on that queue, and notifyEvent() routes that queue's
        // current entry.
        com.valmelor.android.ad_api.adlistener.AdListenerBase mListener = new com.valmelor.android.ad_api.adlistener.AdListenerBase(listener) {
            @Override
            public void end() {
                super.end();
                if (AdPlacementQueue.this.callback != null) {
                    AdPlacementQueue.this.callback.onHideLoading();
                }

                getListener().showAd();
            }

            @Override
            public void start() {
                super.start();
                if (AdPlacementQueue.this.callback != null) {
                    AdPlacementQueue.this.callback.onShowLoading();
                }
            }

            @Override
            public void notifyEvent() {
                if (getListener() != null) {
                    AdListBean current = getListener().getCurrent();
                    LogUtils.printLong(StringResolver.decode(new byte[]{}, new byte[]{}), StringResolver.decode(new byte[]{}, new byte[]{}) + getListener().getIndex() + StringResolver.decode(new byte[]{}, new byte[]{}) + AdPlacementQueue.this.index);
                    if (current != null) {
                        if (StringResolver.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(current.getType())) {
                            AdPlacementQueue.this.startTargetActivity(getListener(), request, current);
                        } else if (StringResolver.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(current.getType())) {
                            AdPlacementQueue.this.openActivityScene(getListener(), request, current);
                        } else {
                            if (AdPlacementQueue.this.callback != null) {
                                AdPlacementQueue.this.callback.onAdLoaded(false);

                            }

                            AdPlacementQueue.this.notifyFinish();
                            com.valmelor.android.ad.route.AdLoader.getInstance().loadForActivity(ActivityHolder.INSTANCE.getActivity(), current, result ->
                            {
                                if (!cancelled) {
                                    Intent intent = new Intent();
                                    intent.putExtra(StringResolver.decode(new byte[]{}, new byte[]{}), current.getRouteKey());
                                    intent.putExtra(StringResolver.decode(new byte[]{}, new byte[]{}), listener.index);
                                    PageRouter.getSession().dispatchIntent(request.getTag(), intent);
                                }
                            });

                        }
                    } else {
                        // With no current entry left, the flow ends.
                        AdPlacementQueue.this.notifyFinish();
                    }

                }
            }
        };

        String type = bean.getType();
        // Uses the imported AdLoader, not the route AdLoader used elsewhere; a null controller
        // ends the flow at once.
        AdController controller = AdLoader.load(request, bean, mListener);
        if (controller == null) {
            notifyFinish();
            return;
        }
            // 通知外部AdController
        if (callback != null) {
            callback.addAd(controller);
        }
    }

    public boolean isShown() {
        return shown;
    }

    public AdListBean getCurrent() {
        synchronized (this) {
            return index >= 0 && index < adList.size() ? adList.get(index) : null;
        }
    }


    public boolean isLast() {
        // Compares index with the last position. After cancel() the list is empty and the index is
        // -1, which equals size-1 (-1), so this returns true.
        return adList == null || index == adList.size() - 1;
    }

    public int getIndex() {
        synchronized (this) {
            return index;
        }
    }

    public boolean hasAds() {
        return adList != null && adList.size() > 0;
    }

    public boolean isIndexValid() {
        synchronized (this) {
            return index >= 0 && index < adList.size();
        }
    }

    public void resetIndex() {
        synchronized (this) {
            index = 0;
        }
    }

    /**
     * 设置回调
     *
     * @param callback 流程回调
     */
    public void setCallback(AdFlowCallback callback) {
        // Only one callback is kept; a new one replaces the old.
        this.callback = callback;
    }

    public void setIndex(int index) {
        synchronized (this) {
            this.index = index;
        }
    }

    /**
     * With 2 entries, calls return entry 0 (index becomes 1), then entry 1 (index becomes 2), then
     * null with the index left at 2. At -1 it always returns null.
     */
    public AdListBean next() {
        synchronized (this) {
            if (index >= 0 && index < adList.size()) {
                AdListBean current = adList.get(index);
                index++;
                return current;
            } else {
                return null;
            }
        }
    }

    public void cancel() {
        // The callback is left in place; only the flag, the list and the index change, so
        // getCurrent() and next() return null afterwards.
        cancelled = true; // 标记取消，停止后续操作

        if (adList != null) {
            adList.clear();
        }
        synchronized (this) {
            index = -1; // 标记以停止后续流程
        }
    }
}
