/*
 * Holds one row of the on-rent vehicle report and builds the matching column headers.
 * getFormatData returns cells in the same order as getTitleItems: vehicle, invoice, renting and
 * travelled. Only the invoice column is numeric. It is formatted to two decimals and is the only
 * title with a gravity set.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.Locale
import welratec.trakzee.R

class VorOnRentVehicleItem : Serializable {

    var vehicleId = 0
    var vehicleName = ""
    var invoice: Double = 0.0
    var renting = ""
    var travelled = ""

    /**
     * Locale.ENGLISH keeps the decimal separator a dot on every device, so 1234.5 becomes
     * "1234.50".
     */
    fun getFormatData(): Array<String?> {
        return arrayOf(
            vehicleName,
            String.format(Locale.ENGLISH, "%.2f", invoice),
            renting,
            travelled
        )
    }

    companion object {

        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return arrayListOf<TitleItem>().apply {
                add(TitleItem(context.getString(R.string.master_vehicle)))
                // valueGravity END right-aligns the numeric invoice column under this title.
                add(
                    TitleItem(
                        context.getString(R.string.master_vor_invoice),
                        valueGravity = Gravity.END
                    )
                )
                add(TitleItem(context.getString(R.string.master_vor_renting)))
                add(TitleItem(context.getString(R.string.master_vor_travelled)))
            }
        }
    }
}
