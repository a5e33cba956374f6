/*
 * Draws one chart of readings for either engine temperature or alternator voltage. Position 0
 * fills the scatter chart, and any other position fills the line chart plotted against time. Each
 * setter shows one chart and hides the other. populateUI must run before either setter because it
 * styles both charts and stores rootViews. The private helpers build the x labels and y values for
 * the line chart. They also set the line chart's tooltip strings as a side effect.
 */
package welratec.trakzee.reports.enginetemperature

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentObdGraphBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.widget.BaseFragment

class EngineTemperatureGraphFragment(): BaseFragment<FragmentObdGraphBinding>(FragmentObdGraphBinding::inflate) {

    /**
     * The last mode passed to a setter; only the value 0 selects the scatter chart.
     */
    private var position: Int = 0
    /**
     * Set in populateUI; setAlternateVoltageData calls requestLayout on it. Before populateUI that
     * access throws, and the setter's catch only prints the trace.
     */
    private lateinit var rootViews: View

    /**
     * Mode values shared by both setters and helpers; the voltage charts reuse TEMP_VS_LOAD for
     * their voltage versus RPM chart.
     */
    companion object GraphList {
        private const val TEMP_VS_LOAD: Int = 0
        private const val TEMP_VS_TIME: Int = 1
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        rootViews = rootView
        binding.scatterChart.axisTextAndLineColor(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(requireContext(), R.color.chart_gray)
        )
        // The chart's own placeholder text is blanked; each data setter is handed binding.tvNoData
        // instead.
        binding.scatterChart.setNoDataText("")
        binding.lineChart.setFormatterArray(resources.getStringArray(R.array.LineGraphXAxis))
        binding.lineChart.axisTextAndLineColor(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(requireContext(), R.color.chart_gray)
        )
        binding.lineChart.setNoDataText("")
    }

    fun setEngineTemperatureData(mEngineData: EngineTemperatureDetailModel?, mTitle: String, mPosition: Int) {
        try {
            position = mPosition
            binding.tvGraphLabel.text = mTitle
            // Copying into a fresh list means a null model or a null point list yields an empty
            // list instead of a crash.
            val mDataList = ArrayList<EngineTemperatureDetailModel.ReportGraphData>()
            mEngineData?.reportGraphData?.let { mDataList.addAll(it) }
            // The scatter branch needs the model's max and min bounds; a null model or a null max
            // throws at the !!, the catch prints it, and the previously shown chart stays as it
            // was.
            if (position == TEMP_VS_LOAD) {
                //Temperature vs Load
                binding.scatterChart.setEngineScatterChartData(mEngineData?.max!!, mEngineData!!.min, binding.tvNoData, mDataList)
                binding.scatterChart.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
            } else {
                //Temperature Vs Time
                binding.lineChart.setFormatterArray(getEngineTemperatureXAndYValue(mPosition, mDataList).first.toTypedArray())
                binding.lineChart.setLineChartData(
                    getEngineTemperatureXAndYValue(mPosition, mDataList).second,
                    R.color.idle, android.R.color.transparent, binding.tvNoData, mDataList
                )
                binding.lineChart.visibility = View.VISIBLE
                binding.scatterChart.visibility = View.GONE
            }
            // The visibility change alters the chart heights, so the layout is requested again.
            binding.root.requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAlternateVoltageData(mEngineData: AlternateVoltageDetailModel?, mTitle: String, mPosition: Int) {
        try {
            position = mPosition
            binding.tvGraphLabel.text = mTitle
            val mDataList = ArrayList<AlternateVoltageDetailModel.ReportGraphData>()
            mEngineData?.reportGraphData?.let { mDataList.addAll(it) }
            if (position == TEMP_VS_LOAD) {
                //Voltage vs RPM
                binding.scatterChart.setAlternatorScatterChartData(
                    mEngineData?.max!!, mEngineData!!.min, binding.tvNoData, mDataList
                )
                binding.scatterChart.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
            } else {
                //Voltage Vs Time
                binding.lineChart.setFormatterArray(getAlternateVoltageXAndYValue(mPosition, mDataList).first.toTypedArray())
                binding.lineChart.setAlternatorLineChartData(
                    getAlternateVoltageXAndYValue(mPosition, mDataList).second,
                    R.color.idle, android.R.color.transparent, binding.tvNoData, mDataList
                )
                binding.lineChart.visibility = View.VISIBLE
                binding.scatterChart.visibility = View.GONE
            }
            rootViews.requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds three parallel lists, one entry per point in list order. For example, three readings
     * give three x labels, three float temperatures and three tooltip strings, and the entries at
     * the same index belong together.
     */
    private fun getEngineTemperatureXAndYValue(position: Int, alData: ArrayList<EngineTemperatureDetailModel.ReportGraphData>): Pair<ArrayList<String>, ArrayList<Float>> {
        var xAxis: ArrayList<String> = ArrayList()
        var yAxis: ArrayList<Float> = ArrayList()
        var xAxisValue: ArrayList<String> = ArrayList()
        when (position) {
            TEMP_VS_LOAD -> {
                if (alData.size > 0) {
                    for (data in alData) {
                        xAxis.add(data.load.toString())
                        yAxis.add((data.temperature.toFloat()))
                        // In load mode the tooltip shows the temperature; in time mode it shows
                        // the point's time string.
                        xAxisValue.add(data.temperature.toString())
                    }
                }
            }

            TEMP_VS_TIME -> {
                if (alData.size > 0) {
                    for (data in alData) {
                        // The x label is Utility.getTimeToDecimal of the point's milliseconds,
                        // converted to a string for the label array.
                        xAxis.add(Utility.getTimeToDecimal(data.timeMilli).toString())
                        yAxis.add(data.temperature.toFloat())
                        xAxisValue.add(data.time)
                    }
                }
            }
        }
        // The tooltips are always stored on the line chart, even for the load branch.
        binding.lineChart.setTooltipValueArray(xAxisValue)
        return Pair(xAxis, yAxis)
    }

    /**
     * Mirrors the temperature helper for voltage points. The load branch labels the x axis with
     * RPM, and both branches use the point's time as the tooltip.
     */
    private fun getAlternateVoltageXAndYValue(position: Int, alData: ArrayList<AlternateVoltageDetailModel.ReportGraphData>): Pair<ArrayList<String>, ArrayList<Float>> {
        var xAxis: ArrayList<String> = ArrayList()
        var yAxis: ArrayList<Float> = ArrayList()
        var xAxisValue: ArrayList<String> = ArrayList()
        when (position) {
            TEMP_VS_LOAD -> {
                if (alData.size > 0) {
                    for (data in alData) {
                        xAxis.add(data.rpm.toString())
                        yAxis.add((data.voltage.toFloat()))
                        xAxisValue.add(data.time)
                    }
                }
            }

            TEMP_VS_TIME -> {
                if (alData.size > 0) {
                    for (data in alData) {
                        xAxis.add(Utility.getTimeToDecimal(data.timeMilli).toString())
                        yAxis.add((data.voltage.toFloat()))
                        xAxisValue.add(data.time)
                    }
                }
            }
        }
        binding.lineChart.setTooltipValueArray(xAxisValue)
        return Pair(xAxis, yAxis)
    }

    override fun getFirebaseScreenName(): String = "engine_temperature_graph_detail"
}
