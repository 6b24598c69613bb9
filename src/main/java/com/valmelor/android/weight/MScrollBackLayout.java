/*
 * Layout whose first child can be dragged horizontally with a ViewDragHelper. When the child is
 * released, it animates either back to its laid-out position or one child-width to the right,
 * depending on whether it passed half its width. During the drag, the callback receives the
 * child's left offset and a finish call once the offset reaches the child's width.
 * onInterceptTouchEvent and onTouchEvent feed touches to the helper, and computeScroll drives the
 * settle animation frame by frame.
 */
package com.valmelor.android.weight;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.valmelor.android.common.StringDecoder;

/**
 * 自定义可向右滑可屏幕边缘消失视图，不含数据处理
 */
public class MScrollBackLayout extends LinearLayout {
    /**
     * onProgress receives the child's current left in pixels. onFinish fires on every position
     * change whose left is at or past the child width, so it can be called more than once.
     */
    public interface ScrollBackCallback {
        void onProgress(int progress);

        void onFinish();
    }

    private String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ScrollBackCallback callBack;
    private ViewDragHelper dragHelper;
    View contentView;
    /**
     * 初始坐标与面板宽度
     */
    private Point originPoint = new Point();
    /**
     * Settle target for a rightward release: the child's laid-out left plus its width, at the same
     * top.
     */
    private Point edgePoint = new Point();
    /**
     * Measured width of the first child, refreshed in onMeasure; it is the threshold for both
     * settling and finishing.
     */
    private int contentWidth;
    /**
     * 是否应该滑向最右侧
     */
    boolean settleRight = false;

    private void setupDragHelper() {
        // A sensitivity of 1.0f keeps ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the first child can be captured; drags on other children are ignored.
                return child == contentView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {

                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + left);
                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + dx);
                // With contentWidth 600, a left of 301 sets settleRight true and 300 sets it
                // false, since 600 / 2 is 300. Returning left unchanged allows any horizontal
                // position, including negative ones.
                settleRight = left > contentWidth / 2;
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Forces the child's top to 0, so dragging moves it only horizontally.
                return 0;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                super.onEdgeDragStarted(edgeFlags, pointerId);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + left
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + top);
                if (callBack != null) {
                    callBack.onProgress(left);
                }
                // With contentWidth 600, reaching left 600 triggers onFinish.
                if (left >= contentWidth) {
                    if (callBack != null) {
                        callBack.onFinish();
                    }
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + xvel);
                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + yvel);
                if (releasedChild == contentView) {
                    if (settleRight) {
                        // settleCapturedViewAt starts a scroller animation; the invalidate below
                        // leads to computeScroll, which keeps stepping it.
                        dragHelper.settleCapturedViewAt(edgePoint.x, edgePoint.y);
                    } else {
                        dragHelper.settleCapturedViewAt(originPoint.x, originPoint.y);
                    }
                    invalidate();
                }
            }
        });
        // Edge drags from the bottom only reach onEdgeDragStarted, which here just defers to the
        // superclass.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances one animation step and returns true while the view is
        // still moving, so each invalidate requests another frame until the settle ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public ScrollBackCallback getmCallBack() {
        return callBack;
    }

    public void setmCallBack(ScrollBackCallback callBack) {
        this.callBack = callBack;
    }

    public MScrollBackLayout(@NonNull Context context) {
        super(context);
        setupDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDragHelper();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // contentView is assigned only here, after inflation from XML.
        contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from children once it detects a drag on
        // contentView.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recorded on every layout pass so that both settle targets follow the child's current
        // laid-out position.
        originPoint.x = contentView.getLeft();
        originPoint.y = contentView.getTop();
        edgePoint.x = contentView.getLeft() + contentView.getWidth();
        edgePoint.y = contentView.getTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView != null) {
            // Skipped while contentView is unset, which leaves contentWidth at 0.
            contentWidth = contentView.getMeasuredWidth();
        }
        Log.e(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + contentWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events of the gesture coming, so the helper sees
        // whole drags.
        return true;
    }
}
