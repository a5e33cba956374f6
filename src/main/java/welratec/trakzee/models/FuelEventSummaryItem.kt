/*
 * Holds one vehicle tank's fuel summary read from JSON through Gson's SerializedName keys and
 * shows it as one row of a report table. getTableRowData produces eleven text cells, and the
 * companion's getTitleItems produces eleven headers in the same order, so cell i sits under header
 * i. A column added to or moved in one list must be mirrored in the other. Gson uses the
 * no-argument constructor, so keys missing from the JSON keep the "--" or zero defaults.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R

class FuelEventSummaryItem : Serializable, ITableData {

    /**
     * The JSON key "object" fills vehicleNo, which becomes the first cell of the row.
     */
    @SerializedName("object")
    var vehicleNo: String = "--"

    /**
     * vehicleId is read from the JSON but has no cell or header of its own.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("tank_no")
    var tankNo: Int = 0

    @SerializedName("tank_capacity")
    var tankCapacity: String = "--"

    @SerializedName("starting_fuel")
    var startingFuel: Double = 0.0

    @SerializedName("ending_fuel")
    var endingFuel: Double = 0.0

    /**
     * refill, pilfrage, running and idle stay as the server sent them and are shown unchanged. The
     * Double fields go through toString, so a zero shows as "0.0".
     */
    @SerializedName("refill")
    var refill: String = "--"

    @SerializedName("pilfrage")
    var pilfrage: String = "--"

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("fuel_mileage")
    var fuelMileage: Double = 0.0

    @SerializedName("running")
    var running: String = "--"

    @SerializedName("idle")
    var idle: String = "--"


    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo),
            TableRowData(tankNo.toString()),
            TableRowData(tankCapacity),
            TableRowData(startingFuel.toString()),
            TableRowData(endingFuel.toString()),
            TableRowData(refill),
            TableRowData(pilfrage),
            TableRowData(distance.toString()),
            TableRowData(fuelMileage.toString()),
            TableRowData(running),
            TableRowData(idle)
        )
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val arrayList = ArrayList<TitleItem>()

            arrayList.add(TitleItem(context.getString(R.string.master_object)))
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_tank_number), valueGravity = Gravity.END
                )
            )
            // Tank capacity, refill and pilferage are strings but are end-aligned like the numeric
            // columns. Running and idle, also strings, keep TitleItem's default gravity.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_tank_capacity), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.starting_fuel), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.ending_fuel), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(context.getString(R.string.re_fill), valueGravity = Gravity.END)
            )
            arrayList.add(
                TitleItem(context.getString(R.string.pilferage), valueGravity = Gravity.END)
            )
            arrayList.add(
                TitleItem(context.getString(R.string.distance), valueGravity = Gravity.END)
            )
            arrayList.add(
                TitleItem(context.getString(R.string.fuel_mileage), valueGravity = Gravity.END)
            )
            arrayList.add(TitleItem(context.getString(R.string.running)))
            arrayList.add(
                TitleItem(context.getString(R.string.idle))
            )

            return arrayList
        }
    }
}
