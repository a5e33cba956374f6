/*
 * Holds one row of a toll distance detail report, filled by Gson from JSON with nested arrival and
 * departure objects, and turns it into table cells. The companion's getTitleItems builds columns
 * from the saved header names into the shared alTitleItem. Each instance's getTableRowData reads
 * that list to pick and order its cells, so getTitleItems must run first or rows come out empty.
 * Every instance follows the columns of the latest getTitleItems call.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * ArrivalInfo and DepartureInfo implement Serializable too, since Java serialization fails on any
 * field whose type is not serializable.
 */
class TollDistanceDetailItem : Serializable, ITableData {
    @SerializedName("sr_no")
    var srNo = 0
        private set

    @Expose
    @SerializedName("arrival_info")
    val arrivalInfo = ArrivalInfo()

    @Expose
    @SerializedName("departure_info")
    val departureInfo = DepartureInfo()

    @SerializedName("distance_unit")
    val distanceUnit: String = ""

    @SerializedName("travel_time")
    val travelTime: String = ""

    @SerializedName("travel_distance")
    var travelledDistance = 0.0
        private set

    @SerializedName("approx_total_cost")
    val tollCost: String = ""

    @SerializedName("cost_unit")
    val costUnit: String = ""

    /**
     * Builds all cells, then walks alTitleItem's keys in order and takes the cell with the same
     * key, skipping keys that have no cell. Columns [sr_number, toll_cost, running_km] give srNo,
     * tollCost and travelledDistance in that order, and an empty alTitleItem gives an empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tmpTableRowData = ArrayList<TableRowData>()
        val keys = alTitleItem.map { it.keyItem }
        val itemsAccordingToKeys = createTableRowData()
        val rowKeys = itemsAccordingToKeys.map { it.keyItem }
        for (key in keys) {
            if (rowKeys.contains(key)) {
                tmpTableRowData.add(itemsAccordingToKeys[rowKeys.indexOf(key)])
            }
        }
        return tmpTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Date and time are joined with one space, so both empty yields " ". travelledDistance
        // prints as a Double, so 0.0 shows as "0.0".
        return arrayListOf(
            TableRowData(
                rowValue = srNo.toString(),
                keyItem = SRNUMBER
            ),
            TableRowData(
                rowValue = arrivalInfo.startTollAddress,
                keyItem = STARTTOLLADDRESS
            ),
            TableRowData(
                rowValue = arrivalInfo.startDate+" "+arrivalInfo.startArrivalTime,
                keyItem = STARTARRIVALTIME
            ),
            TableRowData(
                rowValue = departureInfo.endTollAddress,
                keyItem = ENDTOLLADDRESS
            ),
            TableRowData(
                rowValue = departureInfo.endDate+" "+departureInfo.endArrivalTime,
                keyItem = ENDARRIVALTIME
            ),
            TableRowData(
                rowValue = travelledDistance.toString(),
                keyItem = TRAVELDISTANCE
            ),
            TableRowData(
                rowValue = travelTime,
                keyItem = TRAVELTIME
            ),
            TableRowData(
                rowValue = tollCost,
                keyItem = TOLLAMOUNT
            )
        )
    }

    /**
     * These keys link titles to cells and must equal the Header.name values in the saved list for
     * a column to appear.
     */
    companion object {
        const val SRNUMBER = "sr_number"
        const val STARTTOLLADDRESS = "start_toll_address"
        const val STARTARRIVALTIME = "start_arrival_time"
        const val ENDTOLLADDRESS = "end_toll_address"
        const val ENDARRIVALTIME = "end_arrival_time"
        const val TRAVELDISTANCE = "running_km"
        const val TRAVELTIME = "travel_time"
        const val TOLLAMOUNT = "toll_cost"

        /**
         * Shared by all instances. Each getTitleItems call clears and refills this same list and
         * returns it, so references returned earlier change too.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * @param context
         * @param alCustomizedReportItem
         * This list is only Containing those items which is enabled in SavedField
         * @return ArrayList<TitleItem>
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing stops columns from earlier calls piling up. The serial-number column then
            // always comes first and cannot be sorted.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.sr_no),
                    keyItem = SRNUMBER,
                    sorting = false
                )
            )
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops sr_number from the saved names so the fixed first column is not added again.
            keys.remove(SRNUMBER)
            val itemsAccordingToKeys = createTitleItem(context)
            val tmpKeys = itemsAccordingToKeys.map { it.keyItem }
            // Keeps the saved-header order and skips unknown names, so [toll_cost, sr_number,
            // start_toll_address, foo] yields sr_number, toll_cost, start_toll_address.
            for (key in keys) {
                if (tmpKeys.contains(key)) {
                    alTitleItem.add(itemsAccordingToKeys[tmpKeys.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Every title this report offers, labelled from string resources, which is why a Context
         * is needed. getTitleItems copies entries out of this list by key.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val tmpTitleItem = ArrayList<TitleItem>()
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.sr_no),
                    valueGravity = Gravity.CENTER,
                    keyItem = SRNUMBER,
                    fieldDataType = FieldDataType.INT
                )
            )

            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_toll_address),
                    keyItem = STARTTOLLADDRESS
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_arrival_time),
                    keyItem = STARTARRIVALTIME
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_toll_address),
                    keyItem = ENDTOLLADDRESS
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_arrival_time),
                    keyItem = ENDARRIVALTIME
                )
            )
            // DOUBLE marks distance as numeric, as INT does for the serial number; the other
            // titles pass no type.
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.travel_distance),
                    keyItem = TRAVELDISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.travel_time),
                    keyItem = TRAVELTIME
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.approx_toll_cost),
                    keyItem = TOLLAMOUNT
                )
            )
            return tmpTitleItem
        }
    }

    /**
     * Maps the arrival_info JSON object. Defaults from the no-arg constructor stay when a key is
     * absent.
     */
    class ArrivalInfo : Serializable {
        @SerializedName("address")
        val startTollAddress: String = ""

        @SerializedName("time")
        val startArrivalTime: String = ""

        @SerializedName("date")
        val startDate: String = ""
    }

    /**
     * Same shape, mapped from departure_info; its values fill the end columns.
     */
    class DepartureInfo : Serializable {
        @SerializedName("address")
        val endTollAddress: String = ""

        @SerializedName("time")
        val endArrivalTime: String = ""

        @SerializedName("date")
        val endDate: String = ""
    }

}
