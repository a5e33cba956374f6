/*
 * Shows a running-trip status card with a title, a total label and value, and up to three labelled
 * progress bars, each filled with its entry's share of the summed entries. The card starts with
 * its loading panel visible, and setData hides it and fills the views from a WidgetBean. The retry
 * button swaps the retry view for the spinner and then calls onRetryClick. Tapping a bar's button
 * opens that entry's table through Utility.openDashboardTable, or shows a no-data toast when the
 * table has no rows.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetRunningTripStatusBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetBean

class RunningTripStatusWidget(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent; init attaches its root to this widget.
     */
    val binding: LayWidgetRunningTripStatusBinding =
        LayWidgetRunningTripStatusBinding.inflate(LayoutInflater.from(context))

    private var widgetId: Int = 0

    /**
     * Holds the bean from the latest setData call, and is null until the first call.
     */
    var widgetData: WidgetBean? = null

    init {
        addView(binding.root)
        // The loading panel stays visible until setData hides it.
        showLoading()
        // Retry leaves the loading panel's own visibility unchanged. It only swaps the retry view
        // for the spinner before asking the owner to reload.
        binding.panelVehicleJobRuntimeStatus.btnRetry.setOnClickListener {
            binding.panelVehicleJobRuntimeStatus.panelRetry.visibility = View.GONE
            binding.panelVehicleJobRuntimeStatus.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
    }

    override fun showLoading() {
        binding.panelVehicleJobRuntimeStatus.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelVehicleJobRuntimeStatus.root.visibility = View.GONE
    }

    override fun onError() {
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {

    }


    /**
     * Bar views are written only when chartValue has at least two entries, and the third bar only
     * when it has three or more. Entries past the third are ignored, and with zero or one entry
     * the bar views keep whatever they showed before.
     */
    fun setData(widgetBean: WidgetBean) {
        widgetData = widgetBean
        widgetId = widgetBean.widgetId
        hideLoading()



        binding.tvTitle.text = Utility.getLanguageWiseLabel("3015",widgetBean.widgetHeader)
        try {
            // A null total leaves the total views as they were.
            widgetBean.total?.let {
                binding.tvTotalTitle.text = it.label
                binding.tvTotalValue.text = it.value
            }
            // A null chartData leaves every bar view untouched.
            widgetBean.chartData?.let { chartModel ->

                binding.progressbarThree.visibility =
                    if (chartModel.chartValue.size > 2) View.VISIBLE else View.GONE

                // total is an Int made by truncating the Double sum. For example, y1 values 1.6,
                // 2.6 and 3.0 sum to 7.2 and give 7.
                var total = 0
                if (chartModel.chartValue.size > 2) {
                    total = (chartModel.chartValue[0].y1 + chartModel.chartValue[1].y1 + chartModel.chartValue[2].y1)
                        .toInt()
                    binding.tvLabelThree.text = chartModel.chartValue[2].x
                    binding.tvValueThree.text = chartModel.chartValue[2].y1.toInt().toString()
                    binding.progressbarThree.max = 100
                    // Skipping the division when total is 0 avoids the ArithmeticException that
                    // Int division by zero throws, and leaves the bar's progress at its previous
                    // value.
                    if (total != 0) {
                        // Progress is a percentage of the total, matching the bar's max of 100.
                        binding.progressbarThree.progress = chartModel.chartValue[2].y1.toInt() * 100 / total
                    }
                    // The listener reads tableY1 at tap time. A null table does nothing, and an
                    // empty one shows the no-data toast.
                    binding.btnThree.setOnClickListener {
                        val tableY1 = chartModel.chartValue[2].tableY1
                        if (tableY1 != null) {
                            if (tableY1.tableData.isNotEmpty()) {
                                Utility.openDashboardTable(context,tableY1,tableY1.tableData.size.toString())
                            }else{
                                Utility.makeToast(context, context.getString(R.string.no_data_available))
                            }
                        }
                    }
                }
                if (chartModel.chartValue.size > 1) {
                    // With exactly two entries total is still 0 here, so it is computed from the
                    // first two. With three entries it keeps the three-entry sum, so all bars
                    // share one denominator.
                    if (total == 0) {
                        total = (chartModel.chartValue[0].y1 + chartModel.chartValue[1].y1)
                            .toInt()
                    }

                    binding.tvLabelOne.text = chartModel.chartValue[0].x
                    binding.tvValueOne.text = chartModel.chartValue[0].y1.toInt().toString()

                    binding.tvLabelTwo.text = chartModel.chartValue[1].x
                    binding.tvValueTwo.text = chartModel.chartValue[1].y1.toInt().toString()

                    // Both bars take a max of 100, since their progress is a percentage.
                    binding.progressbarOne.max = 100
                    binding.progressbarTwo.max = 100
                    if(total !=0){
                        // Each y1 is truncated before the integer division. For example, values 3,
                        // 5 and 2 with total 10 give 30, 50 and 20, and because results round down
                        // the bars can add up to less than 100.
                        binding.progressbarOne.progress = chartModel.chartValue[0].y1.toInt() * 100 / total
                        binding.progressbarTwo.progress = chartModel.chartValue[1].y1.toInt() * 100 / total
                    }

                    // Buttons one and two follow the same null and empty rules as button three.
                    binding.btnOne.setOnClickListener {
                        val tableY1 = chartModel.chartValue[0].tableY1
                        if (tableY1 != null) {
                            if (tableY1.tableData.isNotEmpty()) {
                                Utility.openDashboardTable(context,tableY1,tableY1.tableData.size.toString())
                            }else{
                                Utility.makeToast(context, context.getString(R.string.no_data_available))
                            }
                        }
                    }

                    binding.btnTwo.setOnClickListener {
                        val tableY1 = chartModel.chartValue[1].tableY1
                        if (tableY1 != null) {
                            if (tableY1.tableData.isNotEmpty()) {
                                Utility.openDashboardTable(context,tableY1,tableY1.tableData.size.toString())
                            }else{
                                Utility.makeToast(context, context.getString(R.string.no_data_available))
                            }
                        }
                    }
                }

            }

        } catch (ex: Exception) {
            // Any failure, such as an element that is not a ChartValue, stops filling the
            // widget partway. Views set before the failure keep their new values.
            ex.printStackTrace()
        }
    }


}
