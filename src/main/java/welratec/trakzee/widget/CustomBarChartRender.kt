package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that rounds the two corners at the free end of each bar (the top of a bar above
 * the axis), while the end on the axis stays square. The radius is in pixels; 0 draws plain
 * rectangles.
 */
class CustomBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var mRadius = 0f
    private val barRect = RectF()
    private val barPath = Path()

    fun setRadius(radius: Int) {
        mRadius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        val drawBorder = dataSet.barBorderWidth > 0f

        // After pointValuesToPixel the buffer holds four pixel floats per bar: left, top, right
        // and bottom.
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) mRenderPaint.color = dataSet.color

        var j = 0
        while (j < buffer.size()) {
            // Bars that end left of the viewport are skipped. The loop stops at the first bar that
            // starts past its right edge.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            // j / 4 is the entry index; for example, j = 8 is the third bar.
            if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)
            barRect.set(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3])
            // The entry's sign picks the rounded end. A value of exactly 0 counts as positive.
            val bar = entryPath(barRect, dataSet.getEntryForIndex(j / 4).y >= 0f)
            c.drawPath(bar, mRenderPaint)
            if (drawBorder) c.drawPath(bar, mBarBorderPaint)
            j += 4
        }
    }

    /**
     * Outline of one bar; the free end is the top for a positive value and the bottom for a
     * negative one. The radius is capped at half the bar's width and height.
     */
    private fun entryPath(rect: RectF, isPositive: Boolean): Path {
        // Example: a 20 px radius on a bar 16 px wide becomes 8. An inverted rect with a negative
        // width or height gives 0.
        val radius = minOf(mRadius, rect.width() / 2f, rect.height() / 2f).coerceAtLeast(0f)
        val radii = if (isPositive) {
            // The radii go in pairs (x, y) for top-left, top-right, bottom-right and bottom-left.
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        } else {
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        }
        // One path is reused for every bar. The caller draws it before the next call overwrites
        // it.
        barPath.reset()
        barPath.addRoundRect(rect, radii, Path.Direction.CW)
        return barPath
    }
}
