/*
 * Table adapter for stoppage details. Its init installs a left-header binder that turns each row's
 * stopNo into a marker, using an image for start, end and continue rows and text for all other
 * rows.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.StoppageDetailItem
import java.util.Locale

class StoppageDetailAdapter(
    fixTableLayout : FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String) : BaseTableAdapter<StoppageDetailItem>(fixTableLayout,titles,bottomText,cornerText) {

    /**
     * The context is taken from the table layout, so ImageHelper and colour lookups use that
     * layout's context.
     */
    private val context: Context = fixTableLayout.context
    private val imgHelper = ImageHelper(context)

    init {
        setOnBindCellLeftHeaderView { position, tv, iv, item ->
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_highlight))
            // The marker is looked up from the row's stopNo, read through getItemAtPosition rather
            // than the item lambda parameter.
            val markerDetail = imgHelper.getStoppageMarkerDetail(getItemAtPosition(position).stopNo)
            // The match is case-insensitive, so "Start" and "START" both take this branch. The
            // lowercase call before equals does not change the result.
            if (getItemAtPosition(position).stopNo.lowercase(Locale.getDefault()).equals("start", ignoreCase = true) ||
                getItemAtPosition(position).stopNo.lowercase(Locale.getDefault()).equals("end", ignoreCase = true) ||
                getItemAtPosition(position).stopNo.lowercase(Locale.getDefault()).equals("continue", ignoreCase = true)) {
                // Direct image bind.
                setImage(markerDetail.imageId, iv, tv)
            } else {
                setImage(markerDetail.imageId, iv, tv)
                // Other stops still go through setImage, but their image is then hidden and the
                // text shown with the highlight colour re-applied.
                iv.visibility = View.GONE
                tv.visibility = View.VISIBLE
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_highlight))
            }
        }
    }
}
