/*
 * Holds one rent-count row of a report decoded from JSON by Gson and turns it into table cells
 * through ITableData. The companion's getTitleItems builds the matching column headers from string
 * resources, so a table pairs those headers with each item's getTableRowData cells. The
 * rent_summary list nests further items of this same type.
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

class RentSummaryItem : Serializable, ITableData {

    /**
     * The id and count fields have private setters, so outside code can only read them; Gson fills
     * them by reflection and leaves the initial 0 when a key is absent.
     */
    @SerializedName("company_id")
    var companyId: Int = 0
        private set

    @SerializedName("no_of_time_rented")
    var noOfTimeRented: Int = 0
        private set

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0
        private set

    @SerializedName("rent_summary")
    val rentSummary: ArrayList<RentSummaryItem> = ArrayList()

    @SerializedName("vehicle_model")
    val vehicleModel: String = ""

    @SerializedName("company_name")
    val company: String = ""

    @SerializedName("branch_name")
    val branch: String = ""

    @SerializedName("vehicle")
    val vehicle: String = ""

    /**
     * Gives five cells in the same order as the five titles from getTitleItems, so adding,
     * dropping or moving a column needs the same change in both; the count becomes text, e.g. 3
     * gives "3".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(company),
            TableRowData(branch),
            TableRowData(vehicleModel),
            TableRowData(vehicle),
            TableRowData(noOfTimeRented.toString())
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
            list.add(TitleItem(context.getString(R.string.vehicle), valueGravity = Gravity.START))
            list.add(
                TitleItem(
                    context.getString(R.string.no_of_time_rented),
                    width = 80,
                    valueGravity = GravityCompat.END
                )
            )
            return list
        }
    }
}
