/*
 * Turns raw touches on a camera preview into pinch-zoom, tap, double-tap and long-press callbacks.
 * Each event goes first to a ScaleGestureDetector, and to a GestureDetector only while no pinch is
 * under way. Both detector listeners forward coordinates or scale factors to the optional
 * PreviewGestureCallback.
 */
package com.valmelor.android.camera.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class CameraXPreviewViewTouchListener(context: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    private val scaleDetector: ScaleGestureDetector
    /**
     * Null until setCallback is called; every listener checks it, so gestures are dropped silently
     * while it is null.
     */
    private var callback: PreviewGestureCallback? = null
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // 捏合手势识别
        scaleDetector.onTouchEvent(motionEvent)

        // 只有在不进行捏合手势时，才进行其余手势识别
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(motionEvent)
        }
        // Returning true also consumes the DOWN event, which keeps the MOVE and UP events the
        // detectors need coming.
        return true
    }

    fun setCallback(callback: PreviewGestureCallback?) {
        this.callback = callback
    }

    var scaleListener: ScaleGestureDetector.OnScaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (callback != null) {
                // 回调缩放比例
                callback!!.onScale(detector.scaleFactor)
            }
            return true
        }
    }
    var gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            // 滑动手势不做处理
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (callback != null) {
                // 长按事件
                callback!!.onLongPress(e.x, e.y)
            }
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (callback != null) {
                // 双击事件
                callback!!.onDoubleTap(e.x, e.y)
            }
            return true
        }

        // Fires only after the double-tap timeout passes with no second tap, so a double tap never
        // also reports a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (callback != null) {
                // 点击事件
                callback!!.onSingleTap(e.x, e.y)
            }
            return true
        }
    }

    interface PreviewGestureCallback {
        fun onDoubleTap(x: Float, y: Float)
        fun onLongPress(x: Float, y: Float)
        fun onSingleTap(x: Float, y: Float)
        fun onScale(scale: Float)
    }

    /**
     * Kotlin runs initializers in declaration order, so the listener properties above are already
     * set here; moving this block above them would pass null listeners.
     */
    init {
        gestureDetector = GestureDetector(context, gestureListener)
        scaleDetector = ScaleGestureDetector(context!!, scaleListener)
    }
}
