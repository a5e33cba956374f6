/*
 * Shows FuelTripSummaryItem rows in a FixTableLayout through BaseTableAdapter and adds a
 * playback-map icon to the column keyed "preview". The sibling adapters fix their column in the
 * constructor. This one calls getKeyItemIndex each time a row is bound. It also uses getOrNull, so
 * a row whose index falls outside imageViews gets no icon instead of an exception. The icon is
 * sized to 20 dp square, and a tap passes the row's item to the optional listener's onMapClick.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.FuelTripSummaryItem

class TripFuelCostAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem> /* = java.util.ArrayList<com.welratec.report.overview.model.TitleItem> */,
    bottomText: ArrayList<TitleItem> /* = java.util.ArrayList<com.welratec.report.overview.model.TitleItem> */,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FuelTripSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { rowPos, textViews, imageViews ->
            val item = getItemAtPosition(rowPos)
            // getOrNull yields null for an index below 0 or past the last image view, and then the
            // whole apply block is skipped.
            imageViews.getOrNull(getKeyItemIndex("preview"))?.apply {
                val imgHolder =
                    textViews[getKeyItemIndex("preview")]
                setImage(R.drawable.ic_playback_map, this, imgHolder)
                // 20 dp becomes 60 px at density 3.0; width uses the same value, so the icon is
                // square.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F,
                    mContext.resources.displayMetrics
                ).toInt()

                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F,
                    mContext.resources.displayMetrics
                ).toInt()

                requestLayout()

                this.setOnClickListener {
                    listener?.onMapClick(item)
                }
            }
        }
    }

    /**
     * onMapClick gets the trip item of the row whose icon was tapped.
     */
    interface OnIconClickListener {
        fun onMapClick(item: FuelTripSummaryItem)
    }
}
