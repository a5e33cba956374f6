/*
 * Shows one of four dashboard graphs, chosen by an integer position. populateUI sets default
 * x-axis labels, gray axis colors and empty built-in no-data text on both charts. setData then
 * uses getXAndYValue to turn the matching list in the model into parallel labels and float values,
 * and uses getChartColor to set the color fields before drawing. Position VEHICLE_UTILIZATION is
 * drawn as a line chart; every other position is drawn as a bar chart, with the tvNoData label
 * shown when there are no values.
 */
package welratec.trakzee.vor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlin.text.equals
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentDashboardVorGraphBinding
import welratec.trakzee.models.VorDashboardAndVehicleModel
import welratec.trakzee.models.VorInvoiceModel
import welratec.trakzee.models.VorLocationWiseModel
import welratec.trakzee.models.VorRentDataModel
import welratec.trakzee.models.VorVehicleUtilizationModel
import welratec.trakzee.widget.BaseFragment

class DashboardVorGraph :
    BaseFragment<FragmentDashboardVorGraphBinding>(FragmentDashboardVorGraphBinding::inflate) {
    /**
     * Holds a color resource ID written by getChartColor; it stays -1 until a known position has
     * been handled.
     */
    var startColor: Int = -1
    var endColor: Int = -1
    /**
     * Drawable resource ID that is set only for the utilization graph and is passed only to the
     * line chart.
     */
    var drawable: Int = -1

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        binding.barChartDashboard.formatterArray =
            resources.getStringArray(R.array.LineGraphXAxis)
        binding.lineChartDashboard.formatterArray =
            resources.getStringArray(R.array.LineGraphXAxis)

        binding.barChartDashboard.axisTextAndLineColor(
            ContextCompat.getColor(requireActivity(), R.color.chart_gray),
            ContextCompat.getColor(requireActivity(), R.color.chart_gray)
        )

        binding.lineChartDashboard.axisTextAndLineColor(
            ContextCompat.getColor(requireActivity(), R.color.chart_gray),
            ContextCompat.getColor(requireActivity(), R.color.chart_gray)
        )

        // Blanks each chart's own empty-state message, because the separate tvNoData view reports
        // missing data instead.
        binding.lineChartDashboard.setNoDataText("")
        binding.barChartDashboard.setNoDataText("")
    }

    /**
     * Only shows the label; nothing in this class hides tvNoData again.
     */
    fun setNoDataText() {
        binding.tvNoData.isVisible = true
    }

    /**
     * Each getXAndYValue call below rebuilds the lists from the model and reassigns the line
     * chart's tooltips, so every call yields the same data for the same inputs.
     */
    fun setData(
        title: String,
        dashboardItems: VorDashboardAndVehicleModel,
        position: Int
    ) {
        try {
            binding.tvGraphLabel.text = title
            // Hides both charts first, so that only the chart picked below ends up visible.
            binding.barChartDashboard.isVisible = false
            binding.lineChartDashboard.isVisible = false
            //For X-Axis
            if (getXAndYValue(position, dashboardItems).first.size > 0) {
                binding.barChartDashboard.formatterArray =
                    getXAndYValue(position, dashboardItems).first.toTypedArray()
                binding.lineChartDashboard.formatterArray =
                    getXAndYValue(position, dashboardItems).first.toTypedArray()
            }
            //For Set Chart color
            getChartColor(position)

            // Example: position 1 with three utilization entries shows the line chart with three
            // points and the gradient drawable.
            if (position == GraphList.VEHICLE_UTILIZATION) {
                binding.lineChartDashboard.isVisible = true
                if (getXAndYValue(position, dashboardItems).second.size > 0) {
                    binding.lineChartDashboard.setLineChartData(
                        getXAndYValue(
                            position,
                            dashboardItems
                        ).second, startColor, drawable, binding.tvNoData
                    )
                } else {
                    // An empty list leaves the line chart visible but undrawn and shows the
                    // no-data label.
                    binding.tvNoData.isVisible = true
                }
            } else {
                // Positions 0, 2 and 3, and any unknown position, take this bar chart branch.
                binding.barChartDashboard.isVisible = true
                if (getXAndYValue(position, dashboardItems).second.size > 0) {
                    binding.barChartDashboard.setBarChartData(
                        getXAndYValue(
                            position,
                            dashboardItems
                        ).second,
                        startColor,
                        binding.tvNoData,
                        false,
                        true
                    )
                } else {
                    binding.tvNoData.isVisible = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An unknown position changes nothing, so colors from an earlier call stay in place.
     */
    private fun getChartColor(position: Int) {
        when (position) {
            GraphList.LOCATION_WISE_INVOICE -> {
                if ("trakzee".equals("vor", true)) {
                    binding.barChartDashboard.xAxis.labelRotationAngle = 45f
                }
                startColor = R.color.colorVorLocationGraph
                endColor = R.color.colorVorLocationGraph
            }
            GraphList.VEHICLE_UTILIZATION -> {
                startColor = R.color.colorVorUtilizationGraph
                endColor = R.color.colorVorUtilizationGraph
                drawable = R.drawable.chart_gradient_inactive
            }
            // Invoice and rent use different start and end colors, while location and utilization
            // use the same color for both.
            GraphList.INVOICE -> {
                startColor = R.color.colorStartVorInvoiceGraph
                endColor = R.color.colorEndVorInvoiceGraph
            }
            GraphList.RENT -> {
                startColor = R.color.colorStartVorRentGraph
                endColor = R.color.colorEndVorRentGraph
            }
        }
    }

    /**
     * Returns labels and values with matching indexes, one pair per model entry; an unknown
     * position or an empty list returns two empty lists.
     */
    private fun getXAndYValue(
        position: Int,
        dashboardItems: VorDashboardAndVehicleModel
    ): Pair<ArrayList<String>, ArrayList<Float>> {
        val xValue: ArrayList<String> = ArrayList()
        val yValue: ArrayList<Float> = ArrayList()
        val textGraph: ArrayList<String> = ArrayList()

        when (position) {
            GraphList.LOCATION_WISE_INVOICE -> {
                if (dashboardItems.alLocationWiseData.size > 0) {
                    for (i: Int in dashboardItems.alLocationWiseData.indices) {
                        val model: VorLocationWiseModel = dashboardItems.alLocationWiseData[i]
                        xValue.add(model.area)
                        yValue.add(model.invoice.toFloat())
                        textGraph.add(model.invoice.toString())
                    }
                }
            }

            GraphList.VEHICLE_UTILIZATION -> {
                if (dashboardItems.alVehicleUtilizationData.size > 0) {
                    for (i: Int in dashboardItems.alVehicleUtilizationData.indices) {
                        val model: VorVehicleUtilizationModel =
                            dashboardItems.alVehicleUtilizationData[i]
                        // A null vehicle model throws here, and setData catches it.
                        xValue.add(model.vehicleModel!!)
                        yValue.add(model.utilization.toFloat())
                        // For example, a utilization of 75 gives the value 75.0f and the tooltip
                        // "75%".
                        textGraph.add("${model.utilization}%")
                    }
                }
            }

            GraphList.INVOICE -> {
                if (dashboardItems.alInvoiceData.size > 0) {
                    for (i: Int in dashboardItems.alInvoiceData.indices) {
                        val model: VorInvoiceModel = dashboardItems.alInvoiceData[i]
                        xValue.add(model.weekDays)
                        // A null invoice throws here and ends the whole loop.
                        yValue.add(model.invoice?.toFloat()!!)
                        textGraph.add(model.invoice.toString())
                    }
                }
            }

            GraphList.RENT -> {
                if (dashboardItems.alRentData.size > 0) {
                    for (i: Int in dashboardItems.alRentData.indices) {
                        val model: VorRentDataModel = dashboardItems.alRentData[i]
                        xValue.add(model.weekDays)
                        yValue.add(model.rent.toFloat())
                        textGraph.add("${model.rent}")
                    }
                }
            }
        }
        // Set for every position, including the bar chart ones, and replaced on each call.
        binding.lineChartDashboard.tooltipValueArray = textGraph
        return Pair(xValue, yValue)
    }

    /**
     * Position codes passed to setData; they are private, so outside callers must pass the raw
     * numbers 0 to 3.
     */
    companion object GraphList {
        private const val LOCATION_WISE_INVOICE = 0
        private const val VEHICLE_UTILIZATION = 1
        private const val INVOICE = 2
        private const val RENT = 3
    }

    /**
     * Fixed screen name for the analytics hook that BaseFragment declares.
     */
    override fun getFirebaseScreenName() = "vor_dashboard_detail"
}
