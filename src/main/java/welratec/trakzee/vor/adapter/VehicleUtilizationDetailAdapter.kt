/*
 * Fills the rows of a vehicle utilisation report table on top of BaseTableAdapter. For each row
 * index the cell binder fetches the item and, depending on its distance, shows either a tappable
 * path icon or a "--" placeholder in column 7. A second binder only colours the left header text.
 */
package welratec.trakzee.vor.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.vor.model.VehicleUtilizationDetailItem

class VehicleUtilizationDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>, cornerText: String,
    private val listener: OnIconClickListener?
) :
    BaseTableAdapter<VehicleUtilizationDetailItem>(
        fixTableLayout,
        titles,
        bottomText, cornerText
    ) {
    /**
     * Context of the table layout, used for display metrics and colour lookups.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { x: Int, textViewMap: java.util.ArrayList<TextView>, imageViewMap: java.util.ArrayList<ImageView> ->
            val item = getItemAtPosition(x)

            // Fixed column position of the report table
            val imgVActivity = imageViewMap[7]
            val tvImgActivity = textViewMap[7]

            // Only a positive distance gets the icon; 0 or below shows "--" instead.
            if (item.distance > 0) {
                setImage(
                    imageView = imgVActivity,
                    imageName = R.drawable.ic_draw_path,
                    textView = tvImgActivity
                )
                // Height and width both get 20 dp converted to pixels, e.g. 60 px at density 3.0
                // after truncation.
                imgVActivity.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()
                imgVActivity.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()
                // Editing layoutParams fields in place does not start a layout pass, so this call
                // applies the new size.
                imgVActivity.requestLayout()
                // Each bind replaces the handler with one that reports this row's item; with a
                // null listener nothing happens.
                imgVActivity.setOnClickListener { listener?.onIconClick(item) }
            } else {
                // Text and visibility are both set here, so the column shows "--" in place of the
                // hidden icon.
                tvImgActivity.text = "--"
                imgVActivity.visibility = View.GONE
                tvImgActivity.visibility = View.VISIBLE
            }
        }

        setOnBindCellLeftHeaderView { _: Int, textView: TextView, _: ImageView, _: View ->
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorThemeFont
                )
            )
        }
    }

    /**
     * Implemented by the screen to react to taps on a row's path icon.
     */
    interface OnIconClickListener {
        fun onIconClick(item: VehicleUtilizationDetailItem)
    }
}
