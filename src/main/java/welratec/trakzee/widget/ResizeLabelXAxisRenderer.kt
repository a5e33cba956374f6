/*
 * Changes the x-axis label renderer of a horizontal bar chart so the label area gets a fixed
 * rotated width and long labels are shortened. computeSize fills the axis's label size fields,
 * which the chart uses to reserve room for the labels. drawLabel then draws each label, truncated
 * when it is long.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import welratec.trakzee.extra.VTSApplication
import kotlin.math.roundToInt

class ResizeLabelXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?, trans: Transformer?, chart: BarChart?
) : XAxisRendererHorizontalBarChart(viewPortHandler, xAxis, trans, chart) {

    override fun computeSize() {

        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        val longest: String = mXAxis.longestLabel
        // The width is that of the longest label plus 3.5 times the axis x offset, cut down to a
        // whole pixel.
        var width = Utils.calcTextSize(mAxisLabelPaint, longest).width + (mXAxis.xOffset)*3.5f
        width = width.toInt().toFloat()
        val height: Float = Utils.calcTextSize(mAxisLabelPaint, longest).height
        // The rotated box is sized from a fixed 112 scaled by horizontal dpi over 160, not from
        // the text; for example, an xdpi of 320 gives 224 px.
        val rotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(
            (112 * (VTSApplication.instance.resources.displayMetrics.xdpi / 160)).roundToInt(),
            height,
            mXAxis.labelRotationAngle
        )
        mXAxis.mLabelWidth = Math.round(width)
        mXAxis.mLabelHeight = Math.round(height)
        // The rotated width gets the same 3.5 × xOffset padding as the unrotated width.
        mXAxis.mLabelRotatedWidth = ((rotatedSize.width + (mXAxis.xOffset)*3.5f).toInt())
        mXAxis.mLabelRotatedHeight = Math.round(rotatedSize.height)
        FSize.recycleInstance(rotatedSize)
    }

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        var drawLabel = formattedLabel
        // Labels over 10 characters keep their first 10 and gain "...", so "Distribution" becomes
        // "Distributi...".
        if (drawLabel.length > 10)
        {
            drawLabel = drawLabel.substring(0,10) + "..."
        }
        Utils.drawXAxisValue(
            c, drawLabel, x, y, mAxisLabelPaint, anchor,
            angleDegrees
        )
    }
}
