/*
 * Binds a fixed-column report table of ADAS event details and puts a tappable map pin in each row.
 * The base table adapter owns the rows and runs the cell-bind callback registered in init for
 * every row it shows. That callback looks up the row's item and sends pin taps to the optional
 * listener, so with a null listener the taps do nothing.
 */
package welratec.trakzee.masteradapter

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.ADASDetailModel

class ADASDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?,
) :
    BaseTableAdapter<ADASDetailModel.AdasEventDetail>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {

    private val helper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext = fixTableLayout.context

    init {

        // This runs once per bound row. The click lambda captures this row's item, and
        // setOnClickListener replaces any listener left from an earlier binding of the same view.
        setOnBindCellView { rowPosition, contentTextView, contentImageView ->
            val item = getItemAtPosition(rowPosition)

            // The map icon sits in the fifth column
            contentImageView[4].run {
                val textView = contentTextView[4]

                setImage(R.drawable.ic_pin, this, textView)
                // The 20 dp size is scaled by the screen density, so at density 2.0 it becomes 40
                // px, and toInt drops any fraction.
                this.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()
                this.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()

                this.requestLayout()

                this.setOnClickListener {
                    listener?.onMapClick(item)
                }
            }
        }
    }

    interface OnIconClickListener {
        fun onMapClick(item: ADASDetailModel.AdasEventDetail)
        fun onImageVideoClick(item: ADASDetailModel.AdasEventDetail, type: String)
    }
}
