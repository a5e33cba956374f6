/*
 * Builds the list of sub-renderers a combined chart draws with. It follows the chart's draw order
 * and skips any chart type that has no data, and line data gets CustomLineChartRenderer instead of
 * a stock renderer. The order in mRenderers is the order the layers are added, so earlier entries
 * sit under later ones.
 */
package welratec.trakzee.widget

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomCombineChartRenderer(
    combinedChart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(combinedChart, animator, viewPortHandler) {
    override fun createRenderers() {
        // Clearing first means a repeated call replaces the renderers from an earlier call instead
        // of adding to them.
        mRenderers.clear()

        // If the chart reference yields null, the method returns with the list left empty, so no
        // layer is drawn.
        val chart: CombinedChart = mChart.get() as CombinedChart? ?: return

        // Renderers are added in drawOrder sequence. For example, the order [BAR, LINE] with both
        // data sets present gives a bar renderer and then the custom line renderer.
        for (order in chart.drawOrder) {
            when (order) {
                CombinedChart.DrawOrder.BAR -> if (chart.barData != null) mRenderers.add(
                    BarChartRenderer(
                        chart,
                        mAnimator,
                        mViewPortHandler
                    )
                )
                CombinedChart.DrawOrder.BUBBLE -> if (chart.bubbleData != null) mRenderers.add(
                    BubbleChartRenderer(chart, mAnimator, mViewPortHandler)
                )
                // The custom renderer draws line value labels from the formatter's point label and
                // raises them above the points.
                CombinedChart.DrawOrder.LINE -> if (chart.lineData != null) mRenderers.add(
                    CustomLineChartRenderer(chart, mAnimator, mViewPortHandler)
                )
                CombinedChart.DrawOrder.CANDLE -> if (chart.candleData != null) mRenderers.add(
                    CandleStickChartRenderer(chart, mAnimator, mViewPortHandler)
                )
                CombinedChart.DrawOrder.SCATTER -> if (chart.scatterData != null) mRenderers.add(
                    ScatterChartRenderer(chart, mAnimator, mViewPortHandler)
                )
            }
        }
    }
}
