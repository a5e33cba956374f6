/*
 * Lists nearby vehicles. Each row shows an icon picked from vehicle type and status, the vehicle
 * number, and an air-distance line. The divider is hidden on the final row. The ImageHelper built
 * from the constructor context picks the icon resource for each row. mContext supplies the strings
 * and colors.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import welratec.trakzee.R
import welratec.trakzee.databinding.LayNearByVehicleListItemBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.FindNearByVehicle
import welratec.trakzee.widget.BaseRecyclerAdapter

class FindNearByVehicleAdapter(
    val mContext: Context,
) : BaseRecyclerAdapter<FindNearByVehicle, LayNearByVehicleListItemBinding>(LayNearByVehicleListItemBinding::inflate) {
    private val imageHelper: ImageHelper =
        ImageHelper(
            mContext
        )



    override fun populateItem(binding: LayNearByVehicleListItemBinding, item: FindNearByVehicle, position: Int) {
        // ImageHelper picks a resource from the vehicle type and status, and getBimapFromResource
        // turns it into the bitmap shown.
        val bitmap = mContext.getBimapFromResource(imageHelper.getMapVehicleImage(item.vehicleType, item.vehicleStatus))
        binding.ivVehicle.setImageBitmap(bitmap)

        binding.tvVehicleNumber.text = item.vehicleNumber
        // The text is the air_distance label, a space, then distanceTarget in bold and
        // report_text_color, so only the value stands out.
        val sbDistance = SpannableStringBuilder()
            .append(mContext.getString(R.string.air_distance)).append(" ")
            .bold {
                color(ContextCompat.getColor(mContext, R.color.report_text_color)) { append(item.distanceTarget) }
            }
        binding.tvDistance.text = sbDistance
        // Only the last row hides its divider; recycled rows must show it again
        if (position == all.size - 1) {
            binding.line1.visibility = View.GONE
        } else {
            binding.line1.visibility = View.VISIBLE
        }
    }
}
