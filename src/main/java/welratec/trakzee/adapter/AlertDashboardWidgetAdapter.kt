/*
 * Shows one dashboard alert card per widget-status record, filling it from a table of loaded
 * widgets keyed by widget id, or showing a progress or retry panel while no data is loaded. The
 * caller first supplies the status list through addDefaultAlertData, which sets the row count and
 * order. Loaded widgets then arrive through addData, and failures through onError. Each record's
 * isProgress flag is shared by the adapter, the view holder and the retry button. It decides
 * whether a card without data shows a spinner or a retry button. A retry tap sets the flag back to
 * true and passes the widget id out through onRetryClick.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Hashtable
import welratec.trakzee.databinding.LayWidgetAlertItemBinding
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DashboardSubWidgetStatus
import welratec.trakzee.models.WidgetBean

class AlertDashboardWidgetAdapter constructor(val context: Context) : RecyclerView.Adapter<AlertDashboardWidgetAdapter.AlertDashboardWidgetViewHolder>() {


    /**
     * Receives the widget id of a row whose retry button was tapped; the row only changes again
     * through a later addData or onError call.
     */
    var onRetryClick: ((widgetId: Int) -> Unit)? = null

    companion object {
        private const val NEXT_LINE_CHAR = "\n"
    }

    /**
     * Loaded widgets keyed by widget id; row order comes from alDefaultWidgetId, and a row shows
     * content only when its record's widgetId has an entry here.
     */
    private val htWidgetBean = Hashtable<Int, WidgetBean>()
    /**
     * Row list; each element's isProgress is changed in place by bindView, the retry button and
     * onError.
     */
    private var alDefaultWidgetId = ArrayList<DashboardSubWidgetStatus>()

    inner class AlertDashboardWidgetViewHolder(val binding: LayWidgetAlertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            binding.root.setOnClickListener(null)
            // Looks up the widget for the status record at this position; with no entry the card
            // falls through to the progress panel below.
            if (htWidgetBean.containsKey(alDefaultWidgetId[bindingAdapterPosition].widgetId)) {
                val value = htWidgetBean[alDefaultWidgetId[bindingAdapterPosition].widgetId]
                if (value != null) {
                    binding.tvAlertTitle.text = value.widgetHeader
                    binding.panelAlertProgress.root.visibility = View.GONE
                    // Marks the record as loading, so if clear() later drops the widget the row
                    // shows the spinner rather than the retry button.
                    alDefaultWidgetId[bindingAdapterPosition].isProgress = true
                    if (value.widgetData.isNotEmpty()) {
                        val itemWidget = value.widgetData[0]
                        // Resets both label/value pairs so that a label list with fewer than two
                        // entries leaves them blank instead of showing a recycled row's text.
                        binding.tvAlertOneLabel.text = ""
                        binding.tvAlertOneValue.text = ""
                        binding.tvAlertTwoLabel.text = ""
                        binding.tvAlertTwoValue.text = ""
                        if (itemWidget.labels.isNotEmpty()) {
                            val temp = ArrayList<String>()
                            for (label in itemWidget.labels) {
                                temp.add(Utility.getLanguageWiseLabel("3015", label))
                            }
                            // Labels are read as alternating label/value strings. Two or three
                            // entries fill only the first pair and hide the second. Four or more
                            // fill both: for [a, b, c, d] the card shows a with b, and c with d.
                            if (temp.size > 1) {
                                binding.tvAlertOneLabel.text = temp[0].trim()
                                binding.tvAlertOneValue.text = temp[1].trim()
                                binding.tvAlertTwoLabel.visibility = View.GONE
                                binding.tvAlertTwoValue.visibility = View.GONE
                            }
                            if (temp.size > 3) {
                                binding.tvAlertOneLabel.text = temp[0].trim()
                                binding.tvAlertOneValue.text = temp[1].trim()
                                binding.tvAlertTwoLabel.visibility = View.VISIBLE
                                binding.tvAlertTwoValue.visibility = View.VISIBLE
                                binding.tvAlertTwoLabel.text = temp[2].trim()
                                binding.tvAlertTwoValue.text = temp[3].trim()
                            }
                        }

                        binding.tvAlert.text = itemWidget.unit
                        binding.tvAlertCount.text = itemWidget.value
                        // The widget's image key picks both the card background and the icon
                        // through ImageHelper.
                        binding.panelMain.background = ContextCompat.getDrawable(context, ImageHelper.getInstance(context).getAlertBackground(itemWidget.image))
                        binding.ivAlert.setImageResource(ImageHelper.getInstance(context).getAlertImageIcon(itemWidget.image))

                        // Only the first extra value is shown; with none, the percentage text is
                        // not touched.
                        if (itemWidget.extraValue.size > 0) {
                            binding.tvTotalVehiclesPercentage.text = itemWidget.extraValue[0]
                        }

                        // The listener is cleared at the start of each bind, so only clickable
                        // rows get a click handler.
                        if (itemWidget.isClickable) {
                            binding.root.setOnClickListener {
                                Utility.openDashboardTable(context, itemWidget.table, itemWidget.value)
                                FirebaseScreenName.logFirebaseAppFeaturesEvent(context, "dashboard_widget_detail", value.widgetHeader)
                            }
                        }
                    }
                }
            } else {
                // No data for this widget yet: isProgress true shows the spinner, and false (set
                // by onError) shows the retry panel.
                binding.panelAlertProgress.root.visibility = View.VISIBLE
                val isProgress = alDefaultWidgetId[bindingAdapterPosition].isProgress
                binding.panelAlertProgress.panelRetry.visibility = if (isProgress) View.GONE else View.VISIBLE
                binding.panelAlertProgress.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
            }

            binding.panelAlertProgress.btnRetry.setOnClickListener {
                // Reads the position at tap time because it may differ from the bound one;
                // NO_POSITION means the row has left the adapter.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                alDefaultWidgetId[pos].isProgress = true
                onRetryClick?.invoke(alDefaultWidgetId[pos].widgetId)
                // Full refresh so the tapped row redraws with the spinner in place of the retry
                // panel.
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount() = alDefaultWidgetId.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertDashboardWidgetViewHolder(
        LayWidgetAlertItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: AlertDashboardWidgetViewHolder, position: Int) {
        holder.bindView()
    }

    /**
     * Adds or replaces widgets by id; a widget whose id has no status record is stored but never
     * shown.
     */
    fun addData(alWidgetBean: ArrayList<WidgetBean>) {
        for (widgetBean in alWidgetBean) {
            htWidgetBean[widgetBean.widgetId] = widgetBean
        }
        notifyDataSetChanged()
    }

    /**
     * Drops loaded widgets but keeps the rows, so each card returns to its spinner or retry panel
     * according to isProgress.
     */
    fun clear() {
        htWidgetBean.clear()
        notifyDataSetChanged()
    }

    fun addDefaultAlertData(alDefaultWidgetId: ArrayList<DashboardSubWidgetStatus>) {
        // Keeps the caller's list itself, so isProgress changes made here also appear in that
        // list.
        this.alDefaultWidgetId = alDefaultWidgetId
        notifyDataSetChanged()
    }

    /**
     * Flags every record with this widget id as failed, so its card shows the retry button while
     * it has no loaded data.
     */
    fun onError(widgetId: Int) {
        alDefaultWidgetId.forEach {
            if (it.widgetId == widgetId) it.isProgress = false
        }
        notifyDataSetChanged()
    }

}
