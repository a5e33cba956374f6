/*
 * Fills a per-vehicle summary card with loading and unloading totals, their event counts, distance
 * and alert count, and lets the list be filtered by vehicle text.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayLoadingUnloadingSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.LoadingUnloadingSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class LoadingUnloadingSummaryCardAdapter :
    BaseRecyclerAdapter<LoadingUnloadingSummaryItem, LayLoadingUnloadingSummaryCardItemBinding>(
        LayLoadingUnloadingSummaryCardItemBinding::inflate
    ) {

    /**
     * The filter consumer maps each item to its vehicle string, so filtering through it looks at
     * that field only.
     */
    init {
        setFilterConsumer(object :
            FilterConsumer<LoadingUnloadingSummaryItem> {
            override fun apply(item: LoadingUnloadingSummaryItem): String {
                return item.vehicle
            }
        })
    }

    override fun populateItem(
        binding: LayLoadingUnloadingSummaryCardItemBinding,
        item: LoadingUnloadingSummaryItem,
        position: Int
    ) {
        with(binding) {
            tvVehicleNumber.text = item.vehicle


            // Amounts show item.unit as given, e.g. loading 120 with unit "kg" gives "120 kg",
            // while the distance unit is passed through toDistanceUnit first.
            tvLoadingValue.text = "${item.loading} ${item.unit}"
            tvLoadingEventValue.text = "${item.loadingEventCount} ${context.getString(R.string.events_label)}"

            tvUnLoadingValue.text = "${item.unloading} ${item.unit}"
            tvUnLoadingEventValue.text = "${item.unLoadingEventCount} ${context.getString(R.string.events_label)}"

            tvDistance.text = "${item.distance} ${item.distanceUnit.toDistanceUnit()}"

            tvAlerts.text = "${item.alert} ${context.getString(R.string.alert_s)}"
        }
    }

}
