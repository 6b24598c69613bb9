/*
 * Draws one day's column of a temperature chart: a dot and a label for the day's high and low,
 * plus line segments toward the previous and next days. Segments end at the view edges, halfway
 * between this day's y and the neighbour's y, so views placed side by side meet at those
 * midpoints. setData splits each FutureInfo temperature string into a high and a low integer and
 * fixes the scale from minT and maxT. onMeasure sets the drawable height. Both setData and
 * onMeasure recompute pixelsPerDegree, so they may run in either order before onDraw.
 */
package com.valmelor.android.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import com.valmelor.android.base_api_net.base_api_bean.bean.FutureInfo

class TempChart @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var minTemp = 0
    private var maxTemp = 0
    private var lowTemp = 0
    private var highTemp = 0
    private var prevInfo: FutureInfo? = null
    private var nextInfo: FutureInfo? = null
    private var highLabel: String = ""
    private var lowLabel: String = ""
    /**
     * This margin is kept at the top and bottom of the plot, outside the text rows.
     */
    private val padding: Int = ScreenUtils2.dp2px(8f)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One line of label text. A text row is reserved above and below the plot so labels at the
     * extremes stay inside the view.
     */
    private var textHeight = 0

    private var lowPaint: Paint
    private var highPaint: Paint
    private var halfWidth = 0f
    private var chartHeight = 0f
    private var tempRange = 0
    /**
     * Vertical pixels per degree, which is chartPixelHeight divided by tempRange.
     */
    private var pixelsPerDegree = 0f
    private var dotRadius = 0f
    private var chartPixelHeight = 0
    private var highLabelWidth = 0
    private var lowLabelWidth = 0

    init {
        textPaint.textSize = ScreenUtils2.sp2px(context!!, 12f).toFloat()
        textPaint.color = resources.getColor(R.color.white)
        textHeight =
            (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt()
        val strokeWidth = ScreenUtils2.dp2px(2f)
        lowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        lowPaint.strokeWidth = strokeWidth.toFloat()
        lowPaint.strokeCap = Paint.Cap.SQUARE
        lowPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        highPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highPaint.strokeWidth = strokeWidth.toFloat()
        highPaint.strokeCap = Paint.Cap.SQUARE
        highPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dotRadius = ScreenUtils2.dp2px(3f).toFloat()
    }

    /**
     * Returns the y of the high as first and the y of the low as second. If the string lacks the
     * separator, both temperatures stay 0 and are placed relative to maxTemp.
     */
    private fun toPixelPair(info: FutureInfo): Pair<Int, Int> {
        var high = 0
        var low = 0
        if (!TextUtils.isEmpty(info.temperature) && info.temperature.contains(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        ) {
            val split: List<String> = info.temperature.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            ).split(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!split.isEmpty() && split.size >= 2) {
                high = split.get(0).toInt()
                low = split.get(1).toInt()
            }
        }
        // Example: maxTemp 30, minTemp 10 and chartPixelHeight 200 give 10 px per degree, so a
        // high of 25 lands at 50 + padding + textHeight. maxTemp always sits at the top of the
        // plot.
        val highPixel: Int = (((maxTemp - high) * pixelsPerDegree) + padding + textHeight).toInt()
        val lowPixel: Int = (((maxTemp - low) * pixelsPerDegree) + padding + textHeight).toInt()
        return Pair(highPixel, lowPixel)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // These use the same mapping as toPixelPair, applied to this day's parsed values.
        val centerHighY: Int = (((maxTemp - highTemp) * pixelsPerDegree) + padding + textHeight).toInt()
        val centerLowY: Int = (((maxTemp - lowTemp) * pixelsPerDegree) + padding + textHeight).toInt()

        // Translate canvas to handle all subsequent coordinates from origin at the center of this chart
        canvas.translate(halfWidth, 0f)

        // Center point
        canvas.drawCircle(0.0f, centerHighY.toFloat(), dotRadius, highPaint)
        canvas.drawCircle(0.0f, centerLowY.toFloat(), dotRadius, lowPaint)

        // Center point labels
        var labelX: Float = (-lowLabelWidth / 2).toFloat()
        // The low label sits just above the low dot and the high label just below the high dot, so
        // both labels fall between the dots. Subtracting half the label width centers each label
        // on x = 0.
        var labelY: Float = centerLowY - (textPaint.fontMetrics.bottom * 2)
        canvas.drawText(lowLabel, labelX, labelY, textPaint)
        labelX = (-highLabelWidth / 2).toFloat()
        labelY = (textHeight + centerHighY).toFloat()
        canvas.drawText(highLabel, labelX, labelY, textPaint)

        // Offsets for previous/next lines
        val prevInfo: FutureInfo? = this.prevInfo
        if (prevInfo != null) {
            val pair = toPixelPair(prevInfo)
            // Runs from the left edge, at the midpoint between the previous day's y and this day's
            // y, to this day's dot.
            canvas.drawLine(
                -halfWidth,
                ((pair.first + centerHighY) / 2.0f),
                0.0f,
                centerHighY.toFloat(),
                highPaint
            )
            canvas.drawLine(
                -halfWidth,
                ((pair.second + centerLowY) / 2.0f),
                0.0f,
                centerLowY.toFloat(),
                lowPaint
            )
        }
        val nextInfo: FutureInfo? = this.nextInfo
        // If there is no next day, no right-hand segments are drawn, which ends the line at this
        // dot.
        if (nextInfo != null) {
            val pair = toPixelPair(nextInfo)
            // Mirrors the left side: from this day's dot to the right edge, at the midpoint toward
            // the next day's y.
            canvas.drawLine(
                0.0f,
                centerHighY.toFloat(),
                halfWidth,
                ((pair.first + centerHighY) / 2.0f),
                highPaint
            )
            canvas.drawLine(
                0.0f,
                centerLowY.toFloat(),
                halfWidth,
                ((pair.second + centerLowY) / 2.0f),
                lowPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        halfWidth = measuredWidth / 2.0f
        chartHeight = measuredHeight.toFloat()
        // Subtracts the padding and one text row at both the top and the bottom to get the plot
        // height.
        chartPixelHeight = (chartHeight - padding * 2 - textHeight * 2).toInt()
        // If tempRange is still 0, as it is before setData runs, this float division gives
        // infinity or NaN rather than throwing.
        pixelsPerDegree = chartPixelHeight.toFloat() / tempRange
    }

    fun setData(minT: Int, maxT: Int, p: FutureInfo?, c: FutureInfo, n: FutureInfo?) {
        this.minTemp = minT
        maxTemp = maxT

        // Split the temperature string into ints
        if (TextUtils.isEmpty(c.temperature) ||
                !c.temperature.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        ) {
            // When the string does not match, both temperatures reset to 0. If the string splits
            // into fewer than two parts, the previous values are kept.
            highTemp = 0
            lowTemp = 0
        } else {
            val split: List<String> = c.temperature.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            ).split(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!split.isEmpty() && split.size >= 2) {
                highTemp = split.get(0).toInt()
                lowTemp = split.get(1).toInt()
            }
        }
        // Either neighbour may be null; onDraw then skips the segments on that side.
        prevInfo = p
        nextInfo = n

        // Pre-compute labels and pixels per degree
        highLabel = highTemp.toString() + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        )
        lowLabel = lowTemp.toString() + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        )
        // onDraw uses these widths to center each label horizontally.
        highLabelWidth = textPaint.measureText(highLabel).toInt()
        lowLabelWidth = textPaint.measureText(lowLabel).toInt()
        tempRange = (maxT - minT)
        // This is skipped until onMeasure has set the height; onMeasure then computes the same
        // ratio itself.
        if (chartPixelHeight != 0) {
            pixelsPerDegree = chartPixelHeight.toFloat() / tempRange.toFloat()
        }
    }
}
