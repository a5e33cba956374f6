/*
 * Draws the value labels and icons for each line data set of a combined chart, using the
 * formatter's point label raised above each point. For each data set that should show values, it
 * transforms the visible entries to pixel positions. It then walks them as x/y pairs and skips any
 * point outside the viewport. CustomCombineChartRenderer creates it for line data.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomLineChartRenderer(
    combinedChart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(combinedChart, animator, viewPortHandler) {

    override fun drawValues(c: Canvas) {
        val dataSets: List<ILineDataSet> =
            mChart.getLineData().dataSets

        var border: Float
        var shift: Int

        for (i in dataSets.indices) {
            val dataSet = dataSets[i]

            // Data sets with values turned off or with no entries are skipped before any transform
            // work.
            if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet)

            val trans = mChart.getTransformer(dataSet.axisDependency)

            // make sure the values do not interfere with the circles
            border = dataSet.circleRadius * 1.75f
            shift = if (dataSet.isDrawCirclesEnabled) border.toInt() else border.toInt() / 2
            // mXBounds limits the transform to the visible entry range. Its min is needed later to
            // map a position back to its entry.
            mXBounds.set(mChart, dataSet)

            val positions =  trans.generateTransformedValuesLine(
                        dataSet,
                        mAnimator.phaseX,
                        mAnimator.phaseY,
                        mXBounds.min,
                        mXBounds.max
                    )

            val formatter: ValueFormatter = dataSet.valueFormatter

            val iconspt: MPPointF = MPPointF.getInstance(dataSet.iconsOffset)
            iconspt.x = Utils.convertDpToPixel(iconspt.x)
            iconspt.y = Utils.convertDpToPixel(iconspt.y)

            var j = 0
            // positions is a flat array [x0, y0, x1, y1, ...], so j steps by 2 and j / 2 is the
            // point's index within the visible range.
            while (j < positions.size) {
                val x = positions[j]
                val y = positions[j + 1]

                // The walk ends at the first point beyond the right edge, and no later point of
                // this data set is drawn.
                if (!mViewPortHandler.isInBoundsRight(x)) break

                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    j += 2
                    continue
                }

                // For example, j = 4 with mXBounds.min = 10 gives entry index 2 + 10 = 12.
                val entry: Entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)

                if (dataSet.isDrawValuesEnabled) {
                    val valueText = formatter.getPointLabel(entry)
                    drawValue(
                        c, valueText, x,
                        y - shift, dataSet.getValueTextColor(j / 2)
                    )
                }

                if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon: Drawable? = entry.icon
                    Utils.drawImage(
                        c,
                        icon,
                        (x + iconspt.x).toInt(),
                        (y + iconspt.y).toInt(),
                        icon!!.intrinsicWidth,
                        icon.intrinsicHeight
                    )
                }

                j += 2
            }

            // Returns the pooled point that getInstance handed out, once per data set.
            MPPointF.recycleInstance(iconspt)
        }
    }
}
