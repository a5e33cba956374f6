/*
 * Fills a fixed report table of eco-driving summaries by restyling two columns of each row in one
 * cell-bind callback registered at construction. Column positions are found by title key before
 * the callback is set, so the callback only indexes into the row's text views. The rating column
 * shows the rating as repeated star strings in a rating colour. The violations column is
 * highlighted, and a tap on it passes that row's item to the optional click integration.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.reports.ecodriving.ViolationsClickIntegration

class EcoDrivingAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    val violationsClickIntegration: ViolationsClickIntegration?
) :
    BaseTableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {

    init {
        var indexRating = 0
        var indexViolations = 0
        // The last title with a matching key wins; if no title has the key, the index stays 0 and
        // the first column gets the styling.
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "rating")
                indexRating = index
            if (titleItem.keyItem == "total_violation")
                indexViolations = index
        }
        setOnBindCellView { rowIndex, mTvItem, _ ->
            run {
                mTvItem[indexRating].text =
                    getItemAtPosition(rowIndex).rating.let { it ->
                        var star = ""
                        // Appends one star per rating point: a rating of 3 gives three star
                        // strings, while 0 or a negative rating gives an empty range and blank
                        // text.
                        for (i in 0 until it)
                            star += fixTableLayout.context.getString(R.string.rating_star)

                        return@let star
                    }
                mTvItem[indexRating].setTextColor(
                    ContextCompat.getColor(
                        fixTableLayout.context,
                        R.color.colorEcoDrivingRating
                    )
                )
                with(mTvItem[indexViolations]) {
                    setTextColor(
                        ContextCompat.getColor(
                            fixTableLayout.context,
                            R.color.color_highlight
                        )
                    )
                    setOnClickListener {
                        violationsClickIntegration?.onViolation(getItemAtPosition(rowIndex))
                    }
                }
            }
        }
    }

}
