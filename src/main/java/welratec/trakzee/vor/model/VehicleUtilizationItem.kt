/*
 * Holds one summary row of rental counts, durations and distances, decoded from JSON by Gson and
 * shown through ITableData as nine cells. getTitleItems in the companion builds the nine matching
 * headers. The four numeric columns get a width of 80 and end gravity, while the text columns use
 * other settings. Because the class is Serializable, an item and its nested
 * vehicle_utilization_summary list of the same type can be written with Java serialization.
 */
package welratec.trakzee.vor.model

import android.content.Context
import android.view.Gravity

import androidx.core.view.GravityCompat

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and a
 * changed field list makes older serialized forms unreadable.
 */
class VehicleUtilizationItem : ITableData, Serializable {

    @SerializedName("branch_id")
    var branchId: Int = 0
        private set

    @SerializedName("company_id")
    var companyId: Int = 0
        private set

    @SerializedName("longest_distance")
    var longestDistance: Double = 0.0
        private set

    @SerializedName("no_of_time_rent")
    var noOfTimeRent: Int = 0
        private set

    /**
     * The JSON key is no_of_vehicle while the property name is plural; if the key sent differs,
     * decoding does not fail and the value stays 0.
     */
    @SerializedName("no_of_vehicle")
    var noOfVehicles: Int = 0
        private set

    @SerializedName("total_distance")
    var totalDistance: Double = 0.0
        private set

    @SerializedName("vehicle_model_id")
    var vehicleModelId: Int = 0
        private set

    @SerializedName("vehicle_utilization_summary")
    val vehicleUtilization: ArrayList<VehicleUtilizationItem> = ArrayList()

    @SerializedName("longest_rent_duration")
    val longestRentDuration: String = ""

    @SerializedName("vehicle_model")
    val vehicleModel: String = ""

    @SerializedName("total_rent_duration")
    val totalRentDuration: String = ""

    @SerializedName("company")
    val company: String = ""

    @SerializedName("branch")
    val branch: String = ""

    /**
     * Cells match the order of getTitleItems one for one: three text columns, two counts, the two
     * duration strings as sent, then the distances via Double.toString, so 1500.0 shows as
     * "1500.0" and 12000000.0 as "1.2E7".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(company),
            TableRowData(branch),
            TableRowData(vehicleModel),
            TableRowData(noOfVehicles.toString()),
            TableRowData(noOfTimeRent.toString()),
            TableRowData(longestRentDuration),
            TableRowData(totalRentDuration),
            TableRowData(longestDistance.toString()),
            TableRowData(totalDistance.toString()),
        )
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.company)))
            list.add(TitleItem(context.getString(R.string.branch), valueGravity = Gravity.START))
            list.add(
                TitleItem(context.getString(R.string.master_vehicle_model), valueGravity = Gravity.START)
            )
            list.add(
                TitleItem(
                    context.getString(R.string.no_of_vehicles),
                    width = 80,
                    valueGravity = GravityCompat.END
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.no_of_time_rented),
                    width = 80,
                    valueGravity = GravityCompat.END
                )
            )
            list.add(TitleItem(context.getString(R.string.longest_rent_duration)))
            list.add(TitleItem(context.getString(R.string.total_rent_duration)))
            // The distance columns take the same 80 width and end gravity as the two counts, so
            // all four numeric columns line up on the same edge.
            list.add(
                TitleItem(
                    context.getString(R.string.longest_distance),
                    width = 80,
                    valueGravity = GravityCompat.END
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.total_distance),
                    width = 80,
                    valueGravity = GravityCompat.END
                )
            )
            return list
        }
    }
}
