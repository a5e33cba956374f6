/*
 * Renders a two-part dashboard card, used for attendance or vehicle status, with a total, two
 * labelled values and two bars whose widths split by percentage. The view starts with its loading
 * panel shown. setData hides that panel, picks the side color, icons and bar drawables from the
 * widget id, and fills the parts from the first two entries of the bean's widgetData list.
 * updateDateFilterValue stores the id that the date-filter button later passes to the
 * OpenFilterSelectionCallback. onError turns the loading panel into a retry prompt, and retry
 * turns it back into a spinner before calling onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetVehicleStatusAndAttendanceBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

/**
 * Generalized Vehicle Status and Attendance View
 */
class VehicleStatusAndAttendanceWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ? = null
) : BaseDashboardGraphWidget(context, attrs) {
    val binding: LayWidgetVehicleStatusAndAttendanceBinding
    var widgetData: WidgetBean? = null
    /**
     * Set only by updateDateFilterValue, not by setData, so until that call the date-filter button
     * reports 0.
     */
    private var widgetId = 0
    /**
     * Only the two-argument constructor sets this; views built through the primary constructor
     * leave it null, and the date-filter button then does nothing.
     */
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    init {
        binding = LayWidgetVehicleStatusAndAttendanceBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        showLoading()

        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * Runs the primary constructor and its init with no attributes, then stores the callback that
     * the date-filter button uses.
     */
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun setData(widgetBean: WidgetBean, widgetId: Int = 134) {
        hideLoading()
        widgetData = widgetBean
        // Any exception while binding, such as a labelPerValue that is not a number, is printed
        // and stops the fill at that point, leaving earlier fields set and later ones unchanged.
        try {
            binding.tvTitle.text = widgetBean.widgetHeader
            binding.viewTileSide.setColorFilter(
                Utility.getDashboardChartWidgetColor(
                    context,
                    widgetId
                )
            )
            updateImage(widgetId)
            // Both bar backgrounds come from the pair returned by getProgressDrawable: index 0 for
            // part one, index 1 for part two.
            binding.viewLabelOne.background = ContextCompat.getDrawable(
                context,
                getProgressDrawable(widgetId)[0]
            )
            binding.viewLabelTwo.background = ContextCompat.getDrawable(
                context,
                getProgressDrawable(widgetId)[1]
            )
            // An empty list leaves the total and both parts as they were; only the title, color,
            // icons and bar drawables change.
            if (widgetBean.widgetData.isNotEmpty()) {
                val widgetData = widgetBean.widgetData[0]
                binding.tvTotalLabel.text = widgetData.totalLabel
                binding.tvTotalValue.text = widgetData.totalValue
                binding.tvLabelOne.text = Utility.getLanguageWiseLabel(
                    "3015",
                    widgetData.label
                )
                binding.tvValueOne.text = widgetData.value
                val paramsOne = binding.viewLabelOne.layoutParams as LinearLayout.LayoutParams
                // An empty percentage is rewritten to "0" in the bean itself, so the second part's
                // check below compares against "0" rather than an empty string.
                if (widgetData.labelPerValue.isEmpty()) {
                    widgetData.labelPerValue = "0"
                }
                // The percentage becomes the bar's LinearLayout weight, so "60" gives part one a
                // weight of 60.
                paramsOne.weight = widgetData.labelPerValue.toFloat()
                binding.viewLabelOne.layoutParams = paramsOne
                if (widgetData.isClickable) {
                    // Tapping opens the entry's table with its row count passed as a string. It
                    // shows a toast when the table has no rows and does nothing when the table is
                    // null.
                    binding.viewOne.setOnClickListener {
                        val table = widgetData.table
                        if (table != null) {
                            if (table.tableData.isNotEmpty()) {
                                Utility.openDashboardTable(context, table, table.tableData.size.toString())
                            } else {
                                Utility.makeToast(
                                    context,
                                    context.getString(R.string.no_data_available)
                                )
                            }
                        }
                    }
                }
            }
            // The second entry is read only when the list has at least two entries; any further
            // entries are ignored.
            if (widgetBean.widgetData.size > 1) {
                val widgetData = widgetBean.widgetData[1]
                binding.tvLabelTwo.text = Utility.getLanguageWiseLabel(
                    "3015",
                    widgetData.label
                )
                binding.tvValueTwo.text = widgetData.value
                val paramsTwo = binding.viewLabelTwo.layoutParams as LinearLayout.LayoutParams
                if (widgetData.labelPerValue.isEmpty()) {
                    widgetData.labelPerValue = "0"
                }
                // Part two's weight is 100 minus part one's percentage, so "60" gives 40 and the
                // two bars total 100. Part two's own value is only checked here. When both values
                // are "0", the weight keeps what the layout already had.
                if (widgetData.labelPerValue != "0" || widgetBean.widgetData[0].labelPerValue != "0") paramsTwo.weight =
                    100 - widgetBean.widgetData[0].labelPerValue.toFloat()
                binding.viewLabelTwo.layoutParams = paramsTwo
                if (widgetData.isClickable) {
                    binding.viewTwo.setOnClickListener {
                        val table = widgetData.table
                        if (table != null) {
                            if (table.tableData.isNotEmpty()) {
                                Utility.openDashboardTable(context, table, table.tableData.size.toString())
                            } else {
                                Utility.makeToast(
                                    context,
                                    context.getString(R.string.no_data_available)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    /**
     * Shows the retry button and hides the spinner inside the loading panel; the panel itself is
     * visible only if setData has not yet hidden it.
     */
    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
        binding.panelUsageProgress.progressBar.visibility = View.GONE
    }

    /**
     * Only the id 138 gets the vehicle status pair; ATTENDANCE_WIDGET_ID and every other id get
     * the attendance pair.
     */
    private fun getProgressDrawable(widgetId: Int): Array<Int> {
        when (widgetId) {
            Constants.ATTENDANCE_WIDGET_ID -> return arrayOf(
                R.drawable.bg_widget_attendance_one,
                R.drawable.bg_widget_attendance_two
            )
            138 -> return arrayOf(
                R.drawable.bg_vehicle_status_one,
                R.drawable.bg_vehicle_status_two
            )
            else -> return arrayOf(
                R.drawable.bg_widget_attendance_one,
                R.drawable.bg_widget_attendance_two
            )
        }
    }

    /**
     * One and Two image update by given id
     */
    private fun updateImage(widgetId: Int) {
        // ATTENDANCE_WIDGET_ID gets the present and absent icons; every other id gets the on-trip
        // and off-trip icons.
        when (widgetId) {
            Constants.ATTENDANCE_WIDGET_ID -> {
                binding.ivOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_student_present
                    )
                )
                binding.ivTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_student_absent
                    )
                )
            }
            else -> {
                binding.ivOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_on_trip))
                binding.ivTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_off_trip))
            }
        }
    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        // The button is hidden first and shown with the filter text only when showDateFilter is
        // true, so a call with false hides a button shown earlier.
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
