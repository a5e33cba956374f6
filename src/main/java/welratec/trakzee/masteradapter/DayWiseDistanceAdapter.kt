/*
 * Binds day-wise distance rows, rewriting the text of any day column whose distance entry marks a
 * missing day so that it reads as not available.
 */
package welratec.trakzee.masteradapter

import android.content.Context

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.DayWiseDistanceItem

class DayWiseDistanceAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<DayWiseDistanceItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val helper: SessionHelper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext: Context = fixTableLayout.context

    init {

        setOnBindCellView { position, leftViewList, rightImageList ->
            val item: DayWiseDistanceItem = getItemAtPosition(position)
            // A distance of "-1" marks a day without data and is shown as N/A
            (1..31).forEach { day ->
                titles.forEachIndexed { index, title ->
                    if (title.keyItem == "day_$day") {
                        val textViewColapsable = leftViewList[index]
                        // The inner index shadows the title index, which was already used to pick
                        // the text view.
                        item.dayWiseDistance.forEachIndexed { index, distance ->
                            if (day == index + 1 && distance == "-1") {
                                textViewColapsable.text = mContext.getString(R.string.na)
                            }
                        }
                    }
                }
            }
        }
    }
}
