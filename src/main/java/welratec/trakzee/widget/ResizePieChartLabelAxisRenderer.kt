/*
 * Replaces the pie chart renderer's value drawing so each slice gets its value text and an entry
 * label of up to two lines. These sit either inside the slice or outside it at the end of a
 * two-part leader line. One pass walks every data set and entry, and a chart-wide slice index
 * selects each slice's angles from the chart. For each slice it works out the middle angle and
 * places the texts according to the data set's inside or outside settings. Entry labels are drawn
 * black at 10 dp.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint.Align
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class ResizePieChartLabelAxisRenderer(
    pieChart: PieChart?,
    viewPortHandler: ViewPortHandler?,
    animator: ChartAnimator?,

    ) :
    PieChartRenderer(pieChart, animator, viewPortHandler) {

    override fun drawValues(c: Canvas) {

        // The entry label paint is reset to black at 10 dp on every draw.
        paintEntryLabels.color = Color.BLACK
        paintEntryLabels.textSize = Utils.convertDpToPixel(10f)

        val center = mChart.centerCircleBox

        // get whole the radius
        val radius = mChart.radius
        var rotationAngle = mChart.rotationAngle

        val drawAngles = mChart.drawAngles
        val absoluteAngles = mChart.absoluteAngles

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // This is half the ring thickness between the hole and the outer edge; for example, radius
        // 200 with a hole of 50 gives 50.
        val roundedRadius = (radius - radius * mChart.holeRadius / 100f) / 2f
        val holeRadiusPercent = mChart.holeRadius / 100f
        // Without a hole the offset is 0.36 of the radius. With a hole it is half the ring
        // thickness, which centers labels in the ring; for example, radius 200 with a hole of 50
        // gives labelRadius 150.
        var labelRadiusOffset = radius / 10f * 3.6f
        if (mChart.isDrawHoleEnabled) {
            labelRadiusOffset = radius - radius * holeRadiusPercent
            labelRadiusOffset /= 2f
            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {
                // Add curved circle slice and spacing to rotation angle, so that it sets label offset correctly
                val sliceSpaceAndOffset: Float = roundedRadius * 360 / (Math.PI
                        * 2 * radius).toFloat()
                // This turns the arc length roundedRadius into degrees at the outer radius: 50 ×
                // 360 / (2π × 200) ≈ 14.3°.
                rotationAngle += sliceSpaceAndOffset
            }
        }

        val labelRadius = radius - labelRadiusOffset

        val dataSets = mChart.getData().dataSets

        val yValueSum = mChart.getData().yValueSum

        val drawEntryLabels = mChart.isDrawEntryLabelsEnabled

        var angle: Float
        // Counts slices across all data sets, because drawAngles and absoluteAngles cover the
        // whole chart rather than one data set.
        var xIndex = 0

        c.save()

        // Gap in pixels between the end of a leader line and its text.
        val offset = Utils.convertDpToPixel(5f)

        for (i in dataSets.indices) {
            val dataSet = dataSets[i]

            val drawValues: Boolean = dataSet.isDrawValuesEnabled

            // A data set with neither values nor entry labels enabled is skipped before any of its
            // entries are visited.
            if (!drawValues && !drawEntryLabels) {
                continue
            }

            val xValuePosition: PieDataSet.ValuePosition? = dataSet.getXValuePosition()
            val yValuePosition: PieDataSet.ValuePosition? = dataSet.getYValuePosition()

            applyValueTextStyle(dataSet)

            // One line step is the height of "Q" in the value paint plus 4 dp; it is used to stack
            // label lines relative to the value.
            val lineHeight = Utils.calcTextHeight(mValuePaint, "Q")+Utils.convertDpToPixel(4f)

            val formatter: ValueFormatter? = dataSet.getValueFormatter()

            val entryCount: Int = dataSet.getEntryCount()

            mValueLinePaint.setColor(dataSet.getValueLineColor())
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()))

            val sliceSpace: Float = getSliceSpace(dataSet)

            // Offsets are converted to pixels here, and the point goes back to the pool after this
            // data set's entries are drawn.
            val iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset())
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            for (j in 0 until entryCount) {
                val entry: PieEntry = dataSet.getEntryForIndex(j)

                // A slice starts where the previous one ends, scaled by the x animation phase; the
                // first slice starts at 0.
                if (xIndex == 0) {
                    angle = 0f
                } else {
                    angle = absoluteAngles[xIndex - 1] * phaseX
                }

                val sliceAngle = drawAngles[xIndex]
                // Converts the slice spacing in pixels into degrees at the label radius; half of
                // it is taken off so the text centers in the visible part of the slice.
                val sliceSpaceMiddleAngle = sliceSpace / (Utils.FDEG2RAD * labelRadius)

                // offset needed to center the drawn text in the slice
                var angleOffset = (sliceAngle - sliceSpaceMiddleAngle / 2f) / 2f

                // For example, a 90° slice with no spacing after a previous end of 60° gives 60 +
                // 45 = 105° at phase 1.
                angle = angle + angleOffset

                // Chart rotation plus the angle scaled by the y phase; all later positions use its
                // cosine and sine.
                val transformedAngle = rotationAngle + angle * phaseY

                // With percent values on, a y of 25 out of a sum of 200 gives 12.5.
                var value: Float = if (mChart.isUsePercentValuesEnabled) (entry.y / yValueSum * 100f) else (entry.y)

                // Null when the data set has no formatter, and then no value text is drawn.
                val valueText = entry.let {
                    formatter?.getPieLabel(value,it)

                }

                val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD)
                val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD)

                // Entry labels follow the x position setting and values follow the y position
                // setting.
                val drawXOutside =
                    drawEntryLabels && xValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawYOutside =
                    drawValues && yValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawXInside =
                    drawEntryLabels && xValuePosition === PieDataSet.ValuePosition.INSIDE_SLICE
                val drawYInside =
                    drawValues && yValuePosition === PieDataSet.ValuePosition.INSIDE_SLICE



                if (drawXOutside || drawYOutside) {
                    val valueLineLength1 = dataSet.getValueLinePart1Length()

                    val valueLineLength2 = dataSet.getValueLinePart2Length()

                    val valueLinePart1OffsetPercentage =
                        dataSet.getValueLinePart1OffsetPercentage() / 100f

                    var pt2: Float
                    val labelPtx: Float

                    var line1Radius: Float
                    // The leader line starts the given percentage of the way across the ring from
                    // the hole edge, so radius 200, hole 50 and 40% give 140. Without a hole it
                    // starts at that percentage of the radius.
                    if (mChart.isDrawHoleEnabled) {
                        line1Radius = (radius - radius * holeRadiusPercent) * valueLinePart1OffsetPercentage +
                                radius * holeRadiusPercent
                    } else {
                        line1Radius = radius * valueLinePart1OffsetPercentage
                    }

                    // Length of the horizontal second segment; in variable mode it scales with
                    // |sin| of the angle, so slices near 0° or 180° get a short one.
                    val polyline2Width = if (dataSet.isValueLineVariableLength) labelRadius * valueLineLength2 *
                            abs(
                                sin(
                                    (transformedAngle * Utils.FDEG2RAD).toDouble()
                                )
                            )
                            .toFloat() else labelRadius * valueLineLength2

                    val pt0x = line1Radius * sliceXBase + center!!.x
                    val pt0y = line1Radius * sliceYBase + center.y

                    // The elbow lies beyond the label radius by the first part's length, taken as
                    // a fraction of labelRadius.
                    val pt1x =
                        (labelRadius * (1 + valueLineLength1) * sliceXBase + center.x)
                    val pt1y =
                        (labelRadius * (1 + valueLineLength1) * sliceYBase + center.y)




                    // Slices on the left half, from 90° to 270°, run the second segment leftward
                    // and right-align the text so it ends at the line; all others run rightward
                    // and left-align.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {
                        pt2 = pt1x - polyline2Width
                        mValuePaint.textAlign = Align.RIGHT
                        if (drawXOutside) paintEntryLabels.textAlign = Align.RIGHT
                        labelPtx = pt2 - offset
                    } else {
                        pt2 = pt1x + polyline2Width
                        mValuePaint.textAlign = Align.LEFT
                        if (drawXOutside) paintEntryLabels.textAlign = Align.LEFT
                        labelPtx = pt2 + offset
                    }



                    // Leader lines are drawn only when the line color is not COLOR_NONE, and the
                    // slice color may replace that color for each entry.
                    if (dataSet.getValueLineColor() != ColorTemplate.COLOR_NONE) {
                        if (dataSet.isUsingSliceColorAsValueLineColor) {
                            mValueLinePaint.setColor(dataSet.getColor(j))
                        }

                        c.drawLine(pt0x, pt0y, pt1x, pt1y, mValueLinePaint)
                        c.drawLine(pt1x, pt1y, pt2, pt1y, mValueLinePaint)

                    }

                    // draw everything, depending on settings
                    if (drawXOutside && drawYOutside) {
                        // The value goes at the elbow's height and the label lines below it, and
                        // all of them are drawn only when a value text exists.
                        valueText?.let {
                            drawValue(
                                c,
                                it, labelPtx, pt1y,
                                dataSet.getValueTextColor(j)
                            )
                            // Labels split on "//": the first part is drawn at pt1y + lineHeight −
                            // 16 px and the second at + 18 px, in raw pixels. For example,
                            // "Idle//3h 20m" gives two lines, and any part after the second is not
                            // drawn.
                            val splitDetailsText = entry.label.orEmpty().split("//")
                            if ( j < mChart.getData().entryCount ) {
                                drawEntryLabel(c,splitDetailsText[0],labelPtx,pt1y+lineHeight-16)

                                if ((splitDetailsText.size > 1))
                                    drawEntryLabel(c,splitDetailsText[1],labelPtx,pt1y+lineHeight+18)
                            }

                        }

                    } else if (drawXOutside) {
                        // Labels alone center on the elbow's height: half a line step down, then
                        // −16 px and +18 px for the two parts.
                        if ( j < mChart.getData().entryCount ) {
                            val splitDetailsText = entry.label.orEmpty().split("//")
                            drawEntryLabel(c,splitDetailsText[0],labelPtx,(pt1y+(lineHeight/2f)-16))
                            if (splitDetailsText.size > 1)
                                drawEntryLabel(c,splitDetailsText[1],labelPtx,(pt1y+(lineHeight/2f)+18))
                        }
                    } else if (drawYOutside) {
                        // A value alone is drawn half a line step below the elbow.
                        valueText?.let { drawValue(
                            c, it,
                            labelPtx,
                            pt1y+(lineHeight/2f),
                            dataSet.getValueTextColor(j)
                        ) }
                    }
                }



                if (drawXInside || drawYInside) {
                    // calculate the text position
                    val x = labelRadius * sliceXBase + center!!.x
                    // Inside text sits at the label radius along the slice's middle angle and is
                    // centered horizontally.
                    val y = labelRadius * sliceYBase + center.y


                    mValuePaint.textAlign = Align.CENTER

                    // draw everything, depending on settings
                    if (drawXInside && drawYInside) {
                        // Same stacking as outside: the value is on the point and the label parts
                        // are a line step below it.
                        valueText?.let {
                            drawValue(
                                c,
                                it,
                                x,
                                y,
                                dataSet.getValueTextColor(j)
                            )
                            val splitDetailsText = entry.label.orEmpty().split("//")
                            if ( j < mChart.getData().entryCount ) {
                                drawEntryLabel(c,splitDetailsText[0],x,y+lineHeight-16)
                                if (splitDetailsText.size > 1)
                                    drawEntryLabel(c,splitDetailsText[1],x,y+lineHeight+18)
                            }

                        }
                    } else if (drawXInside) {
                        val splitDetailsText = entry.label.orEmpty().split("//")
                        if ( j < mChart.getData().entryCount ) {
                            drawEntryLabel(c,splitDetailsText[0],x,(y+(lineHeight/2f)-16))
                            if (splitDetailsText.size > 1)
                                drawEntryLabel(c,splitDetailsText[1],x,(y+(lineHeight/2f)+18))
                        }
                    } else if (drawYInside) {
                        valueText?.let {
                            drawValue(
                                c, it, x, y+(lineHeight/2f), dataSet.getValueTextColor(
                                    j
                                )
                            )
                        }
                    }
                }

                // The icon goes at labelRadius plus iconsOffset.y along the slice direction, then
                // moves down by iconsOffset.x, and is drawn at its intrinsic size.
                if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon = entry.icon

                    val x = (labelRadius + iconsOffset.y) * sliceXBase + center!!.x
                    var y = (labelRadius + iconsOffset.y) * sliceYBase + center.y
                    y += iconsOffset.x

                    Utils.drawImage(
                        c,
                        icon,
                        x.toInt(), y.toInt(),
                        icon?.intrinsicWidth!!,
                        icon.intrinsicHeight
                    )
                }

                // Advances the chart-wide slice index once per visited entry.
                xIndex++
            }
            MPPointF.recycleInstance(iconsOffset)
        }
        // The center point is returned to the pool once all data sets are drawn.
        MPPointF.recycleInstance(center)
        c.restore()
    }
}
