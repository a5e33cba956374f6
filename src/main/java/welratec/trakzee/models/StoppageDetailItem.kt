/*
 * Holds one stop from a stoppage report, filled by Gson through the serialized names, and turns it
 * into cells for the report overview table. The companion keeps one title list shared by every
 * instance. getTitleItems rebuilds that list with the stop number first, followed by the header
 * names that match one of the five known columns, in header order. getTableRowData then picks each
 * row's cells by the same keys, so cells line up with titles. Until getTitleItems has filled the
 * list, rows come out empty, and each later call changes the columns of every item's rows.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class StoppageDetailItem : Serializable, ITableData {
    @SerializedName("LOCATION")
    var location: String = ""

    @SerializedName("DURATION")
    var duration: String = ""

    @SerializedName("PARKING")
    var parking: String = ""

    @SerializedName("MAXSPEED")
    var maxspeed: String = ""

    @SerializedName("MILLISECOND")
    var millisecond: Long = 0

    @SerializedName("DISTANCE")
    var distance = 0.0

    @SerializedName("DEPARTURE")
    var departure: String = ""

    @SerializedName("ARRIVAL")
    var arrival: String = ""

    @SerializedName("DEPARTUREDATE")
    var departureDate: String = ""

    @SerializedName("DEPARTURETIME")
    var departureTime: String = ""

    @SerializedName("ARRIVALDATE")
    var arrivalDate: String = ""

    @SerializedName("ARRIVALTIME")
    var arrivalTime: String = ""

    @SerializedName("NOOFALERT")
    var noOfAlert: String = ""

    @SerializedName("STOPNO")
    var stopNo: String = ""

    @SerializedName("duration_unit")
    var durationUnit: String = ""

    /**
     * Value shown in the stop-number column instead of stopNo; with no SerializedName, Gson can
     * fill it only under its own field name.
     */
    var stopNoTemp: Int = 0

    @SerializedName("LON")
    var lon: Double = 0.0

    @SerializedName("LAT")
    var lat: Double = 0.0

    var isExpand = false

    // Returns the row cells in the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val resultItem = ArrayList<TableRowData>()

        // Reads the shared companion list, so every row follows the last title set built by
        // getTitleItems.
        val selectedColumns = alTitleItem.map { it.keyItem }
        val alListTableRowData = createTableRowData()
        val allColumns = alListTableRowData.map { it.keyItem }
        // Keys with no matching cell are skipped; for titles keyed stop_no, location, park_time
        // the row is stopNoTemp, the location cell, then parking.
        selectedColumns.forEach { key ->
            if (allColumns.contains(key)) {
                resultItem.add(alListTableRowData[allColumns.indexOf(key)])
            }
        }

        return resultItem
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(stopNoTemp.toString(), keyItem = STOPNO),
            TableRowData(parking, keyItem = PARKING),
            TableRowData(
                "$arrivalDate $arrivalTime",
                keyItem = ARRIVAL
            ),
            TableRowData(
                "$departureDate $departureTime",
                keyItem = DEPARTURE
            ),
            TableRowData(
                location, Utility.getLocationHyperLink(
                    location,
                    lat,
                    lon
                ), keyItem = LOCATION
            )
        )
    }

    companion object {

        /**
         * Mutable and shared across all items, so getTitleItems overwrites the columns for every
         * table using this type.
         */
        var alTitleItem = ArrayList<TitleItem>()

        const val STOPNO = "stop_no"

        const val PARKING = "park_time"
        const val ARRIVAL = "arrival_time"
        const val DEPARTURE = "started_at2"
        const val LOCATION = "location"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from appending a second set of titles.
            alTitleItem.clear()
            // This stop-number title is searchable but has no width, unlike the one
            // createTitleItem builds.
            alTitleItem.add(TitleItem(context.getString(R.string.master_stop_no), keyItem = STOPNO, fieldDataType = FieldDataType.INT, isSearchable = true))

            val remainingKeys: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops the first stop_no header entry because that column is already placed first;
            // headers location, stop_no, park_time give titles stop_no, location, park_time.
            remainingKeys.remove(STOPNO)

            val alTitleItemTemp = createTitleItem(context)
            val allColumns = alTitleItemTemp.map { it.keyItem }
            // Header names outside the five known keys are ignored, and a name repeated in the
            // headers adds the same title object twice.
            remainingKeys.forEach { key ->
                if (allColumns.contains(key)) {
                    alTitleItem.add(alTitleItemTemp[allColumns.indexOf(key)])
                }
            }

            return alTitleItem
        }

        /**
         * Builds a fresh list holding all five known columns; getTitleItems chooses and orders a
         * subset of them by key.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val resultItem = ArrayList<TitleItem>()

            resultItem.add(TitleItem(context.getString(R.string.master_stop_no), width = 120, keyItem = STOPNO, fieldDataType = FieldDataType.INT))
            resultItem.add(TitleItem(context.getString(R.string.last_stop), keyItem = PARKING))
            // Arrival values are aligned to the end of their cell.
            resultItem.add(TitleItem(context.getString(R.string.master_arrival), width = 200, keyItem = ARRIVAL, valueGravity = Gravity.END))
            resultItem.add(TitleItem(context.getString(R.string.master_departure), width = 200, keyItem = DEPARTURE))
            resultItem.add(TitleItem(context.getString(R.string.master_location), width = 200, keyItem = LOCATION))

            return resultItem
        }
    }
}
