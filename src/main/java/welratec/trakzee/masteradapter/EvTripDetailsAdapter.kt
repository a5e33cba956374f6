/*
 * Puts a play icon in the "playback" column of an EV trip table. The column index is resolved
 * once, from the titles, at construction. Each bind sizes that column's image to 20 dp square and
 * sends taps with the row's trip item to the optional listener.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.TripEVDetailItem

class EvTripDetailsAdapter(
    fixTableLayout: FixTableLayout,
    titles: java.util.ArrayList<TitleItem>,
    bottomText: java.util.ArrayList<TitleItem>,
    cornerText: String,
    listener: EvTripDetailsAdapter.OnIconClickListener?
) :
    BaseTableAdapter<TripEVDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText
    ) {

    private val listener: EvTripDetailsAdapter.OnIconClickListener? = listener
    private val mContext: Context = fixTableLayout.context

    init {
        // If no title has the key "playback", column 0 is used. If several titles match, the last
        // one wins.
        var showMap = 0
        titles.forEachIndexed { index, item ->
            if (item.keyItem == "playback"
            ) showMap = index
        }
        setOnBindCellView { rowPosition, textView, imageView ->
            val item = getItemAtPosition(rowPosition)
            // The ImageView and the TextView are taken from the same column index.
            imageView[showMap].apply {
                setImage(R.drawable.ic_play, this, textView[showMap])
                // The 20 dp value becomes pixels at the display's density. For example, density
                // 3.0 gives 60 px, truncated by toInt.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                // requestLayout makes the changed layoutParams take effect.
                requestLayout()
                setOnClickListener {
                    // Each tap reports the item bound on the latest bind. A null listener makes
                    // the tap a no-op.
                    listener?.onMapClick(item)
                }
            }
        }

    }

    /**
     * The caller implements this to start playback for a tapped EV trip row.
     */
    interface OnIconClickListener {
        fun onMapClick(item: TripEVDetailItem)
    }
}
