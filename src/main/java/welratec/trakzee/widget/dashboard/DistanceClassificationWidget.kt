/*
 * Shows a dashboard card that splits a distance across up to four classification rows. Each row
 * has a label, a value whose unit is drawn smaller, a proportional bar, and a click that can open
 * a detail table. The init block attaches the inflated layout, wires the retry and date-filter
 * buttons and shows the loading panel. setData later fills the rows from the bean's list by
 * position, shows the total distance and hides the loading panel. updateDateFilterValue stores the
 * widget id that the date-filter button passes to the callback, and onError swaps the progress bar
 * for the retry panel.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetDistanceClassificationBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.DistanceClassificationBean

class DistanceClassificationWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent and attached as a child in init; it is declared above the init
     * block, so it already exists when init runs.
     */
    private val binding = LayWidgetDistanceClassificationBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last bean passed to setData, and is null until the first call.
     */
    var widgetData: DistanceClassificationBean? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Set only by updateDateFilterValue and stays 0 until that runs; this is the id the
     * date-filter click reports to the callback.
     */
    private var widgetId = 0

    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context, null) {
        // Assigned after the init block has run, which works because the date-filter listener
        // reads the callback only at click time. Views built through the other constructor keep it
        // null, so their date-filter clicks do nothing.
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    /**
     * Positions in the bean's widgetData list: setData sends the entry at each index to the
     * matching row, and entries past index 3 fill no row.
     */
    companion object {
        const val BUSINESS = 0
        const val PERSONAL = 1
        const val UNCLASSIFIED = 2
        const val INVALID = 3
    }

    init {
        addView(binding.root)
        renderUi()
        showLoading()
    }

    private fun renderUi() {
        // Retry swaps the retry panel back to the progress bar before asking the base class's
        // onRetryClick handler, if one is set, to reload.
        binding.panelDistanceClassificationProgress.btnRetry.setOnClickListener {
            binding.panelDistanceClassificationProgress.panelRetry.visibility = View.GONE
            binding.panelDistanceClassificationProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }


    /**
     * Rows are chosen by list position, not by any field of the entry, so the order of the list
     * decides which row each entry fills.
     */
    fun setData(distanceClassificationBean: DistanceClassificationBean) {
        this.widgetData = distanceClassificationBean
        binding.tvTitle.text = distanceClassificationBean.widgetHeader

        val listLabels: ArrayList<String> = ArrayList()
        distanceClassificationBean.widgetData?.let {
            // Sum of all entries, including any past index 3, used to size each bar. Each value
            // must parse as a float, and this parsing sits outside the try below, so a value that
            // doesn't parse throws out of setData before hideLoading runs.
            var totalValue = 0f
            it.forEach { widgetData -> totalValue += widgetData.value.toFloat() }
            it.forEachIndexed { index, widgetData ->
                val valueText = "${widgetData.value} ${widgetData.unit}"
                // The span starts at the value's length. For value "12.5" and unit "km", the text
                // "12.5 km" has " km" (index 4 to 7) drawn at 0.75 size.
                val spannable = SpannableString(valueText)

                // Unit is drawn smaller than the value
                spannable.setSpan(
                    RelativeSizeSpan(0.75f),
                    widgetData.value.length,
                    valueText.length,
                    0
                )

                if (widgetData.labels.isNotEmpty())
                    listLabels.add(widgetData.labels[0])

                when (index) {
                    BUSINESS -> {
                        if (widgetData.labels.isNotEmpty())
                            binding.tvBusinessLabel.text = widgetData.labels[0]
                        binding.tvBusinessValue.text = spannable
                        // The listener captures this entry and checks isClickable at click time,
                        // so a non-clickable row still takes the click but does nothing. Another
                        // setData call replaces the listener.
                        binding.panelBusiness.setOnClickListener {
                            if (widgetData.isClickable)
                                Utility.openDashboardTable(
                                    context,
                                    widgetData.table,
                                    widgetData.value
                                )
                        }
                        var viewBusinessLayParams =
                            binding.viewBusiness.layoutParams as LinearLayout.LayoutParams
                        // The weight is this entry's share of the total: values 30, 10, 0 and 0
                        // give the four bars weights of 0.75, 0.25, 0 and 0.
                        viewBusinessLayParams.weight = widgetData.value.toFloat() / totalValue
                        binding.viewBusiness.layoutParams = viewBusinessLayParams
                    }
                    PERSONAL -> {
                        if (widgetData.labels.isNotEmpty())
                            binding.tvPersonalLabel.text = widgetData.labels[0]
                        binding.tvPersonalValue.text = spannable
                        binding.panelPersonal.setOnClickListener {
                            if (widgetData.isClickable)
                                Utility.openDashboardTable(
                                    context,
                                    widgetData.table,
                                    widgetData.value
                                )
                        }

                        var viewPersonalLayParams =
                            binding.viewPersonal.layoutParams as LinearLayout.LayoutParams
                        viewPersonalLayParams.weight = widgetData.value.toFloat() / totalValue
                        binding.viewPersonal.layoutParams = viewPersonalLayParams
                    }
                    UNCLASSIFIED -> {
                        if (widgetData.labels.isNotEmpty())
                            binding.tvUnclassifiedLabel.text =
                                widgetData.labels[0]
                        binding.tvUnclassifiedValue.text = spannable
                        binding.panelUnclassified.setOnClickListener {
                            if (widgetData.isClickable)
                                Utility.openDashboardTable(
                                    context,
                                    widgetData.table,
                                    widgetData.value
                                )
                        }
                        var viewUnclassifiedLayParams =
                            binding.viewUnclassified.layoutParams as LinearLayout.LayoutParams
                        viewUnclassifiedLayParams.weight =
                            widgetData.value.toFloat() / totalValue
                        binding.viewUnclassified.layoutParams = viewUnclassifiedLayParams
                    }
                    INVALID -> {
                        if (widgetData.labels.isNotEmpty())
                            binding.tvInvalidLabel.text = widgetData.labels[0]
                        binding.tvInvalidValue.text = spannable
                        binding.panelInvalid.setOnClickListener {
                            if (widgetData.isClickable)
                                Utility.openDashboardTable(
                                    context,
                                    widgetData.table,
                                    widgetData.value
                                )
                        }

                        var viewInvalidLayParams =
                            binding.viewInvalid.layoutParams as LinearLayout.LayoutParams
                        viewInvalidLayParams.weight = widgetData.value.toFloat() / totalValue
                        binding.viewInvalid.layoutParams = viewInvalidLayParams
                    }
                }
            }
        }

        // The total distance and the no-data message are touched only when chartData is present;
        // otherwise they keep whatever an earlier call set.
        if (distanceClassificationBean.chartData != null) {

            try {
                var totalKM = 0L
                if (distanceClassificationBean.totalDistance != null) {
                    // The value is truncated to a whole number only for the empty check. So 0.7
                    // becomes 0 and the no-data text shows, while the value label still reads 0.7.
                    totalKM = distanceClassificationBean.totalDistance.value.toDouble().toLong()

                    binding.tvTotalKMLabel.text =
                        distanceClassificationBean.totalDistance.unit
                    binding.tvTotalKMValue.text = distanceClassificationBean.totalDistance.value.toString()
                }

                // A missing totalDistance leaves totalKM at 0, which also shows the no-data text.
                if (totalKM == 0L)
                    binding.tvNoData.visibility = View.VISIBLE
                else
                    binding.tvNoData.visibility = View.GONE
            } catch (e: Exception) {
                // A failure in this block is only logged, and the loading panel is still hidden
                // below.
                e.printStackTrace()
            }
        }
        hideLoading()
    }

    override fun showLoading() {
        binding.panelDistanceClassificationProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelDistanceClassificationProgress.root.visibility = View.GONE
    }

    /**
     * Only toggles the children of the progress panel; the panel itself is made visible by
     * showLoading, not here.
     */
    override fun onError() {
        binding.panelDistanceClassificationProgress.apply {
            panelRetry.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * The button is hidden first, so a call with showDateFilter false clears a filter shown
     * earlier.
     */
    override fun updateDateFilterValue(widgetId :Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
