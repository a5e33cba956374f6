/*
 * Shows a dashboard card with a total idle figure from entry 0 and an approximate fuel figure from
 * entry 1 of the widget data, plus a localized note. The host calls updateDateFilterValue to store
 * the widget id and date text, and setData to hide the loading panel and fill the views. The date
 * and retry buttons only hand control back to the host through callbacks. One tap target opens the
 * detail table for the entry handled last in the loop. Exceptions while filling the views are
 * caught and printed, leaving whatever was already filled.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.databinding.LayWidgetFleetIdleBinding
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class FleetIdleWidget : BaseDashboardWidget {
    companion object {
        /**
         * Indexes into widgetData; entries beyond 1 only affect the tap target.
         */
        private const val FLEET_IDLE = 0
        private const val APPROX_FUEL = 1

        /**
         * Only the first two labels of an entry are used: the first gets a trailing space, and any
         * later labels are ignored.
         */
        private const val LABEL_1 = 0
        private const val LABEL_2 = 1
    }

    /**
     * binding is inflated before showLoading and the listeners, which all depend on it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = LayWidgetFleetIdleBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        showLoading()
        // Replaces the retry panel with the spinner, then asks the host to reload.
        binding.panelFleetIdleProgress.btnRetry.setOnClickListener {
            binding.panelFleetIdleProgress.panelRetry.visibility = View.GONE
            binding.panelFleetIdleProgress.progressBar.visibility = View.VISIBLE
            // dashboard widget type of the fleet idle widget
            onRetryClick?.invoke(3)
        }
        // Sends the widget id stored by updateDateFilterValue at tap time.
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(this.widgetId)
        }
    }

    /**
     * The callback is assigned after the delegated constructor has run; the date listener reads it
     * only when tapped.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(context){
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    private lateinit var binding: LayWidgetFleetIdleBinding
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    private var widgetId: Int = 0
    override fun showLoading() {
        binding.panelFleetIdleProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelFleetIdleProgress.root.visibility = View.GONE
    }

    /**
     * Leaves the progress panel shown but swaps its spinner for the retry panel.
     */
    override fun onError() {
        binding.panelFleetIdleProgress.panelRetry.visibility = View.VISIBLE
        binding.panelFleetIdleProgress.progressBar.visibility = View.GONE
    }

    override fun setData(widgetBean: WidgetBean) {
        widgetData = widgetBean
        hideLoading()
        try {
            // In right-to-left layouts the colon goes before the translated word (" :" + label);
            // otherwise it goes after (label + ": ").
            val isRtl = binding.panelIdle.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            binding.tvNotesLabel.text = if (isRtl) " :"+Utility.getLanguageWiseLabel("3015","note")
            else Utility.getLanguageWiseLabel("3015","note") +": "

            // With empty widgetData, the title, note, figures and tap target keep their previous
            // state.
            if (widgetBean.widgetData.isNotEmpty()) {
                binding.tvTitle.text = widgetBean.widgetHeader
                // An empty note keeps the previous note text.
                if(widgetBean.notes.isNotEmpty())
                    binding.tvFleetIdleNote.text = widgetBean.notes
                for ((i, data) in widgetBean.widgetData.withIndex()) {
                    when (i) {
                        FLEET_IDLE -> {
                            val labelText = StringBuilder()
                            // Example: labels ["total","idle","time"] give the translation of
                            // "total", a space, then the translation of "idle"; "time" is dropped.
                            for ((labelIndex, label) in widgetBean.widgetData[i].labels.withIndex()) {
                                when (labelIndex) {
                                    LABEL_1 -> {
                                        labelText.append(Utility.getLanguageWiseLabel("3015", label))
                                        labelText.append(" ")
                                    }
                                    LABEL_2 -> {
                                        labelText.append(Utility.getLanguageWiseLabel("3015", label))
                                    }
                                }
                            }
                            binding.tvTotalFleetIdleLabel.text = labelText.toString()
                            binding.tvTotalFleetIdleValue.text =
                                "${widgetBean.widgetData[i].value} ${widgetBean.widgetData[i].unit}"
                        }
                        APPROX_FUEL -> {
                            val labelText = StringBuilder()
                            for ((labelIndex, label) in widgetBean.widgetData[i].labels.withIndex()) {
                                when (labelIndex) {
                                    LABEL_1 -> {
                                        labelText.append(Utility.getLanguageWiseLabel("3015", label))
                                        labelText.append(" ")
                                    }
                                    LABEL_2 -> {
                                        labelText.append(Utility.getLanguageWiseLabel("3015", label))
                                    }
                                }
                            }
                            binding.tvFleetIdleApproxFuelLabel.text = labelText.toString()
                            binding.tvFleetIdleApproxFuelValue.text =
                                "${widgetBean.widgetData[i].value} ${widgetBean.widgetData[i].unit}"
                        }
                    }
                    // The listener is set on every pass, so the last pass wins: with two entries,
                    // a tap opens the table and value of entry 1.
                    binding.viewNextLevel.setOnClickListener {
                        Utility.openDashboardTable(
                            context,
                            widgetBean.widgetData[i].table,
                            widgetBean.widgetData[i].value
                        )
                        FirebaseScreenName.logFirebaseAppFeaturesEvent(
                            context,
                            "dashboard_fleet_idle",
                            "dashboard_widget_detail"
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception stops filling at that point, and the views set before it keep their new
            // values.
            ex.printStackTrace()
        }
    }

    /**
     * Hides the date button, then shows it with the new text only when showDateFilter is true.
     * widgetId is kept for the date button tap.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
