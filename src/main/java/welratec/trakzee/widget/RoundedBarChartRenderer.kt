/*
 * drawDataSet replaces the base renderer's bar drawing for one data set. It feeds the data set
 * into that set's bar buffer with the animator's phases and converts the values to pixels in
 * place. It then draws each visible bar as a rounded rectangle with its color and optional border.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar as a rectangle with all four corners rounded by radius
 * pixels, capped at half the bar's width and height so short bars become pills.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * A single RectF is reused for every bar, so drawing allocates nothing per bar.
     */
    private val barRect = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        val drawBorder = dataSet.barBorderWidth > 0f

        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) mRenderPaint.color = dataSet.color

        var j = 0
        // The buffer holds four floats per bar (left, top, right, bottom), so j steps by 4 and j /
        // 4 is the entry index used for the color.
        while (j < buffer.size()) {
            // Bars ending left of the viewport are skipped, and the loop stops at the first bar
            // starting past its right edge.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)
            barRect.set(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3])
            // With radius 20, a bar 30 wide and 10 tall gets min(20, 15, 5) = 5; a negative width
            // or height clamps r to 0.
            val r = minOf(radius.toFloat(), barRect.width() / 2f, barRect.height() / 2f).coerceAtLeast(0f)
            c.drawRoundRect(barRect, r, r, mRenderPaint)
            if (drawBorder) c.drawRoundRect(barRect, r, r, mBarBorderPaint)
            j += 4
        }
    }
}

/**
 * The name some widgets use for the same rounded-bar renderer.
 */
typealias RoundedBorderBarChartRenderer = RoundedBarChartRenderer
