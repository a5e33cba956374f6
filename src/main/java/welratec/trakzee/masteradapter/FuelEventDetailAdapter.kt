/*
 * Adapts FuelEventDetailItem rows to a FixTableLayout through BaseTableAdapter and turns the tenth
 * column into a tappable 20dp pin icon. A click on the icon hands the row's item to an optional
 * listener.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.models.FuelEventDetailItem

class FuelEventDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FuelEventDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { position, cell, view ->
            val item = getItemAtPosition(position)
            // The column is fixed at index 9 instead of being looked up by title key, so each row
            // needs at least ten cell and view entries for this indexing to work.
            view[9].apply {
                setImage(R.drawable.ic_pin, this, cell[9])
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                requestLayout()
                // Set on each bind so the click reports the item currently shown in this row; with
                // a null listener the click does nothing.
                setOnClickListener {
                    listener?.onIconClick(item)
                }
            }
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: FuelEventDetailItem)
    }
}
