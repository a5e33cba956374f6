/*
 * Fills violation summary cards with a violation's name, count, total penalty and average penalty.
 * It then picks a colour scheme by comparing the name with the localized speeding, harsh driving
 * and idling strings. Each matching branch tints the name's background, colours the name, label
 * and count text, and sets a penalty icon to the left of the total penalty label.
 */
package welratec.trakzee.adapter.card

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDriverRatingViolationCardItemBinding
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * The Context is used both to read the localized names that the violation name is compared with
 * and to resolve colours.
 */
class EcoDrivingViolationCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations, LayDriverRatingViolationCardItemBinding>(
        LayDriverRatingViolationCardItemBinding::inflate
    ) {

    /**
     * Filtering is keyed on the violation name.
     */
    init {
        setFilterConsumer(object :
            FilterConsumer<EcoDrivingSummaryItem.EcoDrivingSummary.Violations> {
            override fun apply(item: EcoDrivingSummaryItem.EcoDrivingSummary.Violations): String {
                return item.violationName
            }
        })
    }

    override fun populateItem(
        binding: LayDriverRatingViolationCardItemBinding,
        item: EcoDrivingSummaryItem.EcoDrivingSummary.Violations,
        position: Int
    ) {
        binding.tvViolationName.text = item.violationName
        // Numeric totals become text through string templates, so a total of 12 is shown as "12".
        binding.tvViolationValue.text = "${item.totalViolation}"
        binding.tvTotalPenaltyValue.text = "${item.totalPenalty}"
        binding.tvAvgPenaltyValue.text = "${item.averagePenalty}"

        // Card colours depend on the localized violation name
        when (item.violationName) {
            // The branches are checked top to bottom with exact string equality, so only a name
            // equal to one of the three localized strings is styled. Any other name leaves the
            // colours and icon the view already had, from its layout or from an earlier bind of
            // the recycled view.
            mContext.getString(R.string.speeding) -> {
                // The background drawable is mutated before it is tinted, so the tint does not
                // reach other views that share it.
                DrawableCompat.setTint(
                    binding.tvViolationName.background.mutate(),
                    ContextCompat.getColor(mContext, R.color.report_stoppage_title_bg_color)
                )
                // Speeding applies the report_stoppage_count colour to the name, the tvViolation
                // label and the count alike.
                binding.tvViolationName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_stoppage_count
                    )
                )
                binding.tvViolation.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_stoppage_count
                    )
                )
                binding.tvViolationValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_stoppage_count
                    )
                )
                // Only the left slot receives a drawable; the zeros leave top, right and bottom
                // empty, and the icon is drawn at its intrinsic size.
                binding.tvTotalPenalty.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_penalty_red,
                    0,
                    0,
                    0
                )
            }

            // Harsh driving follows the same steps as speeding, with its own background tint, text
            // colour and purple penalty icon.
            mContext.getString(R.string.harsh_driving) -> {
                DrawableCompat.setTint(
                    binding.tvViolationName.background.mutate(),
                    ContextCompat.getColor(mContext, R.color.report_harsh_driving_title_bg_color)
                )
                binding.tvViolationName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_vehicle_hour
                    )
                )
                binding.tvViolation.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_vehicle_hour
                    )
                )
                binding.tvViolationValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_vehicle_hour
                    )
                )
                binding.tvTotalPenalty.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_penalty_purple,
                    0,
                    0,
                    0
                )
            }

            // Idling uses the same steps with the idle report colours and the yellow penalty icon.
            mContext.getString(R.string.idling) -> {
                DrawableCompat.setTint(
                    binding.tvViolationName.background.mutate(),
                    ContextCompat.getColor(mContext, R.color.bg_idle_title_name)
                )
                binding.tvViolationName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_idle_time_color
                    )
                )
                binding.tvViolation.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_idle_time_color
                    )
                )
                binding.tvViolationValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_idle_time_color
                    )
                )
                binding.tvTotalPenalty.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_penalty_yellow,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
