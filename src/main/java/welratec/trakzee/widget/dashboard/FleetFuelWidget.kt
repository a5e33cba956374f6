/*
 * Shows a dashboard card with two fuel figures: refill from entry 0 of the widget data and drain
 * from entry 1. Each figure opens a detail table when tapped. The host first calls updateFilter
 * and updateDateFilterValue, which store the widget id and the current selection, then calls
 * setData, which hides the loading panel and fills the texts. A single-choice dialog switches
 * between the two filter ids; picking id 1 only reveals a fetch button, while any other id calls
 * onFetch at once. Retry, date-filter and fetch taps are handed back to the host through
 * callbacks.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.databinding.LayWidgetFleetFuelBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.widget.SingleSelectionDialog

class FleetFuelWidget : BaseDashboardWidget {
    companion object {
        /**
         * These are positions in widgetBean.widgetData: entry 0 fills the refill panel, entry 1
         * fills the drain panel, and setData skips any later entry.
         */
        private const val TOTAL_FUEL_DRAIN = 1
        private const val TOTAL_FUEL_REFILL = 0
    }

    /**
     * The field initializers below run before this body, so alFilter already exists when the two
     * filter choices are added. binding must be inflated first because showLoading and every
     * listener read it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = LayWidgetFleetFuelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        showLoading()
        // Swaps the retry panel for the spinner before asking the host to reload; onError reverses
        // this pair.
        binding.panelFleetFuelProgress.btnRetry.setOnClickListener {
            binding.panelFleetFuelProgress.panelRetry.visibility = View.GONE
            binding.panelFleetFuelProgress.progressBar.visibility = View.VISIBLE
            // dashboard widget type of the fleet fuel widget
            onRetryClick?.invoke(13)
        }
        // widgetId is read at tap time, so the id sent is the one last stored by
        // updateDateFilterValue or updateFilter.
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(this.widgetId)
        }
        mSingleChoiceDialog = SingleSelectionDialog(context, R.style.FullScreenDialogFilter)
        alFilter.add(SpinnerItem("0", context.getString(R.string.alert)))
        alFilter.add(SpinnerItem("1", context.getString(R.string.report)))
        // The dialog opens only after updateFilter has set mDefaultSelectedFilter, with its id
        // preselected; before that the tap does nothing.
        binding.btnReportFilter.setOnClickListener {
            mSingleChoiceDialog.setTitle(context.getString(R.string.filter))
            mDefaultSelectedFilter?.let {
                mSingleChoiceDialog.addData(alFilter, it.spinnerId)
                mSingleChoiceDialog.show()
            }

        }
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Reapplying the current choice changes nothing. Example: with current id "0",
                // picking "1" changes the button text, hides the last-update group and only shows
                // the fetch button. Picking "0" from "1" instead calls onFetch with 0 and hides
                // the fetch button.
                if (checkId != mDefaultSelectedFilter?.spinnerId) {
                    mDefaultSelectedFilter?.spinnerId = checkId
                    mDefaultSelectedFilter?.spinnerText = checkName
                    binding.btnReportFilter.text = checkName
                    binding.groupLastUpdate.visibility = View.GONE
                    if (checkId.toInt() != 1) {
                        onFetch?.invoke(widgetId, checkId.toInt())
                        binding.btnFetch.visibility = View.GONE
                    } else {
                        binding.btnFetch.visibility = View.VISIBLE
                    }
                }
            }

        })
        // Stamps the current device time as the last update, then fetches with the stored id, or
        // with 0 when no filter is set.
        binding.btnFetch.setOnClickListener {
            binding.groupLastUpdate.visibility = View.VISIBLE
            binding.tvLastUpdatedDataTime.text =
                DateUtility.getUserFormattedDateAndTime(context, Calendar.getInstance().timeInMillis)
            onFetch?.invoke(widgetId, mDefaultSelectedFilter?.spinnerId?.toInt() ?: 0)
        }
    }

    /**
     * The callback is assigned after the delegated constructor has run; this works because the
     * listeners read the field only when tapped.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    private lateinit var binding: LayWidgetFleetFuelBinding
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    private var widgetId: Int = 0
    /**
     * State shared by the dialog, the fetch button and updateFilter; onApplyClick changes its id
     * and text in place.
     */
    private var mDefaultSelectedFilter: SpinnerItem? = null
    private val alFilter = ArrayList<SpinnerItem>()
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog

    override fun showLoading() {
        binding.panelFleetFuelProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelFleetFuelProgress.root.visibility = View.GONE
    }

    /**
     * Keeps the progress panel visible but shows its retry part instead of the spinner.
     */
    override fun onError() {
        binding.panelFleetFuelProgress.panelRetry.visibility = View.VISIBLE
        binding.panelFleetFuelProgress.progressBar.visibility = View.GONE
    }

    override fun setData(widgetBean: WidgetBean) {
        widgetData = widgetBean
        hideLoading()
        binding.tvTitle.text = widgetBean.widgetHeader
        // Example: labels ["total","refill"] become the two translated words joined by one space,
        // and value 12 with unit L shows "12 L". The first extraValue, if any, becomes the
        // counter; otherwise the old counter text stays.
        for ((i, data) in widgetBean.widgetData.withIndex()) {
            when (i) {
                TOTAL_FUEL_REFILL -> {
                    if (data.labels.isNotEmpty()) {
                        val labels = ArrayList<String>()
                        data.labels.forEach {
                            labels.add(Utility.getLanguageWiseLabel("3015", it))
                        }
                        binding.tvTotalFuelRefillTitle.text = TextUtils.join(" ", labels)
                    }
                    binding.tvTotalFuelRefillValue.text = "${data.value} ${data.unit}"
                    if (data.extraValue.isNotEmpty()) {
                        binding.tvTotalFuelRefillCounter.text = data.extraValue[0]
                    }
                    // Each setData call replaces this listener, so a tap opens the table and value
                    // from the latest data.
                    binding.panelTotalFuelRefill.setOnClickListener {
                        Utility.openDashboardTable(context, data.table, data.value)
                        FirebaseScreenName.logFirebaseAppFeaturesEvent(
                            context,
                            "dashboard_fleet_fuel",
                            "dashboard_widget_detail"
                        )
                    }
                }
                TOTAL_FUEL_DRAIN -> {
                    if (data.labels.isNotEmpty()) {
                        val labels = ArrayList<String>()
                        data.labels.forEach {
                            labels.add(Utility.getLanguageWiseLabel("3015", it))
                        }
                        binding.tvTotalFuelDrainTitle.text = TextUtils.join(" ", labels)
                    }
                    binding.tvTotalFuelDrainValue.text = "${data.value} ${data.unit}"
                    if (data.extraValue.isNotEmpty()) {
                        binding.tvTotalFuelDrainCounter.text = data.extraValue[0]
                    }
                    binding.panelTotalFuelDrain.setOnClickListener {
                        Utility.openDashboardTable(context, data.table, data.value)
                        FirebaseScreenName.logFirebaseAppFeaturesEvent(
                            context,
                            "dashboard_fleet_fuel",
                            "dashboard_widget_detail"
                        )
                    }
                }
            }
        }
    }

    /**
     * Always hides the date button first, so it reappears with the new text only when
     * showDateFilter is true.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

    /**
     * Here showDateFilter controls the fetch button, not the date button. The report button text
     * and the stored selection are rebuilt from the given id and text.
     */
    fun updateFilter(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean, selectedFilterId: Int) {
        this.widgetId = widgetId
        binding.btnFetch.visibility = View.GONE
        binding.btnReportFilter.text = selectedFilterValue
        mDefaultSelectedFilter =
            SpinnerItem(selectedFilterId.toString(), selectedFilterValue)
        if (showDateFilter) {
            binding.btnFetch.visibility = View.VISIBLE
        }
    }
}
