/*
 * Fills the rows of a report table of RentStatusItem values on top of BaseTableAdapter. For each
 * row index the cell binder fetches the item and turns its ignition, power, GPS and vehicle values
 * into images through ImageHelper. It then shows either a tappable pin or a "--" placeholder in
 * the status column. A second binder only colours the left header text.
 */
package welratec.trakzee.vor.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.vor.model.RentStatusItem

class RentStatusAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>, cornerText: String,
    private val listener: OnIconClickListener?
) :
    BaseTableAdapter<RentStatusItem>(
        fixTableLayout,
        titles,
        bottomText, cornerText
    ) {
    private val mContext: Context = fixTableLayout.context
    /**
     * Created once per adapter from the table's context and reused for every row's image lookups.
     */
    private val imageHelper = ImageHelper(mContext)

    init {
        setOnBindCellView { x: Int, textViewMap: java.util.ArrayList<TextView>, imageViewMap: java.util.ArrayList<ImageView> ->
            val item = getItemAtPosition(x)

            // Fixed column positions of the report table
            val imgVIgn = imageViewMap[7]
            val tvImgIgn = textViewMap[7]

            val imgVPwr = imageViewMap[8]
            val tvImgPwr = textViewMap[8]

            val imgVGps = imageViewMap[9]
            val tvImgGps = textViewMap[9]

            val imgVocle = imageViewMap[12]
            val tvImgVocle = textViewMap[12]

            val imgVStatus = imageViewMap[14]
            val tvImgStatus = textViewMap[14]

            // An empty or "--" value is replaced by "na" before the lookup, e.g. ign "--" becomes
            // "na" while any other value is passed on unchanged; pwr and gps follow the same rule.
            val mIgn =
                if (item.ign.equals("", true) || item.ign.equals("--", true)) "na" else item.ign
            val mPwr =
                if (item.pwr.equals("", true) || item.pwr.equals("--", true)) "na" else item.pwr
            val mGps =
                if (item.gps.equals("", true) || item.gps.equals("--", true)) "na" else item.gps

            val ignImage = imageHelper.getDashboardDetailPortImage("ignition", mIgn)
            setImage(imageView = imgVIgn, imageName = ignImage, textView = tvImgIgn)
            val pwrImage = imageHelper.getDashboardDetailPortImage("power", mPwr)
            setImage(imageView = imgVPwr, imageName = pwrImage, textView = tvImgPwr)
            val gpsImage = imageHelper.getDashboardDetailPortImage("gps", mGps)
            setImage(imageView = imgVGps, imageName = gpsImage, textView = tvImgGps)
            // The vehicle image depends on both vehicleType and vehicleStatus, which are passed on
            // without the "na" replacement.
            val vehicle = imageHelper.getMapVehicleImage(item.vehicleType, item.vehicleStatus)
            setImage(imageView = imgVocle, imageName = vehicle, textView = tvImgVocle)

            // Lowercasing makes the check case-insensitive, so "NoData" or "NODATA" also leads to
            // the placeholder branch.
            if (item.vehicleStatus.lowercase(Locale.getDefault()) != "nodata") {
                setImage(
                    imageView = imgVStatus,
                    imageName = R.drawable.ic_pin,
                    textView = tvImgStatus
                )
                // Only rows with data get a pin click handler; with a null listener a tap does
                // nothing.
                imgVStatus.setOnClickListener { listener?.onIconClick(item) }
            } else {
                // A row without data hides the icon and shows "--" in the same column's text view,
                // and no click handler is set.
                imgVStatus.visibility = View.GONE
                tvImgStatus.visibility = View.VISIBLE
                tvImgStatus.text = "--"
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
     * Implemented by the screen to react to taps on a row's status pin.
     */
    interface OnIconClickListener {
        fun onIconClick(item: RentStatusItem)
    }

}
