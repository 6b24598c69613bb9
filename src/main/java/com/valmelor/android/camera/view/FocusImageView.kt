/*
 * Shows a focus indicator at a touch point on the camera preview and swaps its image once focusing
 * ends. showAt checks that all three images are set, centers the view on the point through
 * FrameLayout margins, makes it visible and plays the show animation. showSucceed or showFail then
 * switches the image and uses one Handler to hide the view a second later.
 */
package com.valmelor.android.camera.view

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.R

class FocusImageView : AppCompatImageView {
    /**
     * Resource ids for the focusing, success and failure images; INVALID_ID marks one not set.
     */
    private var focusImgId = INVALID_ID
    private var focusSucceedImgId = INVALID_ID
    private var focusFailImgId = INVALID_ID
    private val focusAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
    private val handler = Handler()

    /**
     * Starts hidden and reads no attributes, so all three ids stay INVALID_ID.
     */
    constructor(context: Context?) : super(context!!) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusImgId = array.getResourceId(R.styleable.FocusImageView_focus_focusing_id, INVALID_ID)
        focusSucceedImgId =
            array.getResourceId(R.styleable.FocusImageView_focus_success_id, INVALID_ID)
        focusFailImgId = array.getResourceId(R.styleable.FocusImageView_focus_fail_id, INVALID_ID)
        array.recycle()
        // The XML constructor throws a RuntimeException for any layout missing one of the three
        // image attributes.
        if (focusImgId == INVALID_ID || focusSucceedImgId == INVALID_ID || focusFailImgId == INVALID_ID) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun setFocusImg(focus: Int) {
        focusImgId = focus
    }

    fun setFocusSucceedImg(focusSucceed: Int) {
        focusSucceedImgId = focusSucceed
    }

    fun showSucceed() {
        setImageResource(focusSucceedImgId)
        // 稍后隐藏聚焦视图
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ visibility = GONE }, 1000)
    }

    fun showFail() {
        setImageResource(focusFailImgId)
        // 稍后隐藏聚焦视图
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ visibility = GONE }, 1000)
    }

    /**
     * 在指定坐标显示聚焦视图并播放动画
     */
    fun showAt(point: Point) {
        if (focusImgId == INVALID_ID || focusSucceedImgId == INVALID_ID || focusFailImgId == INVALID_ID) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // 先将焦点视图放置在对应坐标点
        val layoutParams = layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        (layoutParams as FrameLayout.LayoutParams).topMargin =
            point.y - measuredHeight / 2
        layoutParams.leftMargin = point.x - measuredWidth / 2
        setLayoutParams(layoutParams)
        visibility = VISIBLE
        setImageResource(focusImgId)

        // 开始动画
        startAnimation(focusAnimation)
    }

    companion object {
        private const val INVALID_ID = -1
    }
}
