/*
 * Fills one card per driver with eco driving figures: distance, running hours, violation total,
 * per-kind counts, and a rating shown both as text and on a rating bar. The init block gives
 * setFilterConsumer each driver name. Tapping the violation total hands the row's item to the
 * optional ViolationsClickIntegration.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDriverRatingCardItemBinding
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.reports.ecodriving.ViolationsClickIntegration
import welratec.trakzee.widget.BaseRecyclerAdapter

class DriverRatingCardAdapter(private val violationsClickIntegration: ViolationsClickIntegration?) :
    BaseRecyclerAdapter<EcoDrivingSummaryItem.EcoDrivingSummary, LayDriverRatingCardItemBinding>(
        inflate = LayDriverRatingCardItemBinding::inflate
    ) {

    init {
        setFilterConsumer { it.driverName }
    }

    override fun populateItem(
        binding: LayDriverRatingCardItemBinding, item: EcoDrivingSummaryItem.EcoDrivingSummary,
        position: Int
    ) {
        binding.tvDriverName.text = item.driverName
        // distanceUnit is printed as received, with no toDistanceUnit conversion as in the job
        // summary card.
        binding.tvDistance.text = "${item.distance} ${item.distanceUnit}"
        binding.tvRunning.text = "${item.running} ${context.getString(R.string.hrs)}"
        binding.tvViolation.text = "${item.totalViolation} ${context.getString(R.string.violations)}"
        binding.tvSpeedingValue.text = item.noOfSpeeding.toString()
        binding.tvHarshDrivingValue.text = item.noOfHarshDriving.toString()
        binding.tvAdasValue.text = item.adasEvent.toString()
        binding.tvDmsValue.text = item.dmsEvent.toString()
        binding.tvIdlingValue.text = item.noOfIdling.toString()
        binding.rating.text = item.rating.toString()
        binding.ratingBar.rating = item.rating.toFloat()
        // The listener captures position at bind time and looks the item up only on click; with a
        // null integration the tap does nothing.
        binding.tvViolation.setOnClickListener {
            violationsClickIntegration?.onViolation(getItemAtPosition(position))
        }
    }
}
