/*
 * Shows a map-pin icon in the "show_map" column of an eco-driving detail table. The column index
 * is found once, from the titles, when the adapter is built. On each bind, that column's image is
 * sized to 20 dp square, and a tap hands the row's detail to the optional listener.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.EcoDrivingDetailItem

class DriverRattingDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: java.util.ArrayList<TitleItem>,
    bottomText: java.util.ArrayList<TitleItem>,
    cornerText: String,
    listener: OnIconClickListener?
) :
    BaseTableAdapter<EcoDrivingDetailItem.EcoDrivingDetail>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText
    ) {

    private val listener: OnIconClickListener? = listener
    private val mContext: Context = fixTableLayout.context
    init {
        // Defaults to column 0 when no title has the key "show_map". If several titles match, the
        // last one wins.
        var showMap = 0
        titles.forEachIndexed { index, item ->
            if (item.keyItem == "show_map"
            ) showMap = index
        }
        setOnBindCellView { rowPosition, textView, imageView ->
            val item = getItemAtPosition(rowPosition)
            // The same index selects both the ImageView and the TextView of the pin column.
            imageView[showMap].apply {
                setImage(R.drawable.ic_pin, this, textView[showMap])
                // The 20 dp size is converted to pixels for the screen density. At density 2.0
                // this gives 40 px, and toInt drops any fraction.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                // Without requestLayout, the new height and width may not be applied.
                requestLayout()
                setOnClickListener {
                    // The lambda captures this bind's item. With a null listener, the tap is
                    // ignored.
                    listener?.onMapClick(item)
                }
            }
        }

    }

    /**
     * The caller implements this to open a map for a tapped eco-driving row.
     */
    interface OnIconClickListener {
        fun onMapClick(item: EcoDrivingDetailItem.EcoDrivingDetail)
    }
}
