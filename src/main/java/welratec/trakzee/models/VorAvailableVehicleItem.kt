/*
 * Holds a vehicle's id, name and model and supplies a fixed two-column table layout for them.
 * formatData gives the cell texts in the same order as the titles from getTitleItems.
 */
package welratec.trakzee.models

import android.content.Context
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class VorAvailableVehicleItem : Serializable {
    var vehicleId: Int = 0

    var vehicleName: String = ""

    var vehicleModel: String = ""

    /**
     * Rebuilt on each read. vehicleId is left out, so the array has exactly two entries, matching
     * the two titles.
     */
    val formatData: Array<String>
        get() = arrayOf(
            vehicleName,
            vehicleModel
        )

    companion object {
        // Builds a new list on each call, so no state is shared between callers.
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val titleItems = arrayListOf<TitleItem>()
            titleItems.add(
                TitleItem(
                    context.getString(R.string.master_vehicle),
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.master_vehicle_model),
                    width = 230
                )
            )

            return titleItems
        }
    }
}
