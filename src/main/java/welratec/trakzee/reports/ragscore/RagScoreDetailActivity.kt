/*
 * Shows one driver's RAG score breakdown as a list of name and value rows. init reads a
 * RagScoreItem from the launching intent's "ragSummaryData" extra, copies each score into a string
 * field and adds eleven labelled rows to a RagScoreDetailAdapter attached to the RecyclerView.
 * onCreate must run init before setting the toolbar title, because the title is the driver name
 * that init fills in.
 */
package welratec.trakzee.reports.ragscore

import android.os.Bundle
import welratec.trakzee.R
import welratec.trakzee.adapter.RagScoreDetailAdapter
import welratec.trakzee.databinding.ActivityRagscoreDetailBinding
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class RagScoreDetailActivity : BaseActivity<ActivityRagscoreDetailBinding>(
    ActivityRagscoreDetailBinding::inflate
) {
    /**
     * Filled from the "from" and "to" long extras in init; both stay 0 until then.
     */
    private var fromDate: Long = 0L
    private var toDate: Long = 0L
    private var driverName: String = ""
    private var ragScore: String = ""
    private var harshAccelOccurences: String = ""
    private var harshViolationScore: String = ""
    private var harshBreakOccurences: String = ""
    private var decelerationViolatioScore: String = ""
    private var harshCorneringOccurences: String = ""
    private var harshCorneringViolationScore: String = ""
    private var highestSpeed: String = ""
    private var overSpeedingTime: String = ""
    private var overSpeed: String = ""
    private var overSpeedingViolationScore: String = ""
    /**
     * Stays an empty RagScoreItem when the intent carries no "ragSummaryData" extra.
     */
    private var ragScoreItem: RagScoreItem = RagScoreItem()
    /**
     * One adapter per activity instance; init appends rows to it, so a second call to init would
     * add every row again.
     */
    private var adapter = RagScoreDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        init()
        // Runs after init so driverName is already set; without the extra the title is the empty
        // string.
        setToolbarTitle(driverName)
    }

    private fun init() {
        (intent.getSerializableExtra("ragSummaryData"))?.let {

            ragScoreItem = it as RagScoreItem
            driverName = ragScoreItem.driverName
            // Numeric scores become display text through toString; overSpeedingTime is assigned
            // without conversion because it is already a String on RagScoreItem.
            ragScore = ragScoreItem.totalScore.toString()
            harshAccelOccurences = ragScoreItem.harshAccelOccurrences.toString()
            harshViolationScore = ragScoreItem.harshAccelViolationScore.toString()
            harshBreakOccurences = ragScoreItem.harshBreakOccurrences.toString()
            decelerationViolatioScore = ragScoreItem.decelerationViolationScore.toString()
            harshCorneringOccurences = ragScoreItem.harshCorneringOccurrences.toString()
            harshCorneringViolationScore = ragScoreItem.harshCorneringViolationScore.toString()
            highestSpeed = ragScoreItem.highestSpeed.toString()
            overSpeedingTime = ragScoreItem.overSpeedingTime
            overSpeed = ragScoreItem.overspeed.toString()
            overSpeedingViolationScore = ragScoreItem.overSpeedingViolationScore.toString()

            // Falls back to calFrom and calTo when the launcher passed no range.
            fromDate = intent.getLongExtra("from", calFrom.timeInMillis)
            toDate = intent.getLongExtra("to", calTo.timeInMillis)
            //ITEM LIST//

            binding.rvRagScore.adapter = adapter
            // Rows appear in the order they are added: overall score first, then acceleration,
            // braking and cornering pairs of occurrence count and violation score, then the four
            // speed rows.
            adapter.add(
                FilterItems(
                    name = getString(R.string.RAG_SCORE),
                    value = ragScore
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.harsh_accel_occur),
                    value = harshAccelOccurences
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.harsh_violation_score),
                    value = harshViolationScore
                )
            )

            adapter.add(
                FilterItems(
                    name = getString(R.string.harsh_brake_occurences),
                    value = harshBreakOccurences
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.decel_violation_score),
                    value = decelerationViolatioScore
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.harsh_cornering_occurence),
                    value = harshCorneringOccurences
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.harsh_cornering_vialotion),
                    value = harshCorneringViolationScore
                )
            )

            adapter.add(
                FilterItems(
                    name = getString(R.string.highest_speed),
                    value = highestSpeed
                )
            )
            adapter.add(
                FilterItems(
                    name = getString(R.string.over_speed_time), value = overSpeedingTime
                )
            )
            adapter.add(FilterItems(name = getString(R.string.overspeed), value = overSpeed))
            adapter.add(
                FilterItems(
                    name = getString(R.string.over_speed_violation), value = overSpeedingViolationScore
                )
            )
        }
    }

}
