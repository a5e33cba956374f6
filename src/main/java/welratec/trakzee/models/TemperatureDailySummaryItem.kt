/*
 * Builds the column titles and row cells for one daily temperature summary report table. Gson
 * fills each item's fields from JSON under the listed serialized names. getTitleItems must run
 * first: it rebuilds the shared companion list alTitleItem in the order of the given headers.
 * getTableRowData then reads that same list, so each item's cells come out in the same order as
 * the titles. A column whose key matches no header is left out of both titles and rows.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TemperatureDailySummaryItem : Serializable, ITableData {

    companion object {
        const val OBJECT = "vehicle_number"
        const val PORT = "port"
        const val DATE = "date"
        const val DISTANCE = "distance"
        const val START_LOCATION = "start_location"
        const val AVG_TEMPERATURE = "average_temperature"
        const val MIN_TEMPERATURE = "min_temperature"
        const val MAX_TEMPERATURE = "max_temperature"
        const val END_LOCATION = "end_location"
        const val TEMPERATURE_UNIT = "temperature_unit"

        /**
         * Shared by every TemperatureDailySummaryItem, so each call to getTitleItems replaces the
         * column layout for all items, including ones already built.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * The object column always comes first, whatever position the headers give it. Each
         * further column keeps the header order, and only keys that createTitleItem knows about
         * are added.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )

            val keyOrder = alCustomizedReportItem.map { it.name } as ArrayList<String>
            // Only the first OBJECT entry is removed, which keeps the object column from being
            // added a second time by the loop below.
            keyOrder.remove(OBJECT)

            val alUnOrderedTitleItems = createTitleItem(context)
            val keysUnOrdered =
                alUnOrderedTitleItems.map { it.keyItem } as ArrayList<String>

            // Headers named "date", "foo", "distance" add the date and distance titles after the
            // object title; "foo" matches no key and is skipped. A header name that appears twice
            // adds its column twice.
            keyOrder.forEach { key ->

                if (keysUnOrdered.contains(key)) {
                    alTitleItem.add(alUnOrderedTitleItems[keysUnOrdered.indexOf(key)])
                }

            }

            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.port),
                    keyItem = PORT
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    keyItem = START_LOCATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_average_temperature),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = AVG_TEMPERATURE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_min_temperature),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MIN_TEMPERATURE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_max_temperature),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MAX_TEMPERATURE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    keyItem = END_LOCATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.temperature_unit_label),
                    keyItem = TEMPERATURE_UNIT
                )
            )

            return alTitleItem
        }
    }

    /**
     * The entity id and vehicleId are read from JSON but createTableRowData gives them no cell, so
     * no table column shows them.
     */
    @SerializedName("temprature_detail_summary_pk")
    val entityId = ""

    @SerializedName("vehicle_number")
    val vehicleNo = ""

    @SerializedName("port")
    val port = ""

    @SerializedName("date")
    val date = ""

    @SerializedName("distance")
    var distance = 0.0
        private set

    @SerializedName("start_location")
    val startLocation = ""

    @SerializedName("average_temperature")
    var avgTemperature = 0.0
        private set

    @SerializedName("min_temperature")
    var minTemperature = 0.0
        private set

    @SerializedName("max_temperature")
    var maxTemperature = 0.0
        private set

    @SerializedName("end_location")
    val endLocation = ""

    @SerializedName("temperature_unit")
    val temperatureUnit = ""

    @SerializedName("vehicle_id")
    var vehicleId = 0
        private set

    /**
     * Looks up each title key in this item's cells and copies matching cells in title order, so
     * cells line up with the columns. If getTitleItems has not run, alTitleItem is empty and the
     * row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRow = arrayListOf<TableRowData>()

        val keysCustomizedReport = alTitleItem.map { it.keyItem }
        val alUnOrderedTableRowData = createTableRowData()
        val keysUnOrderedData = alUnOrderedTableRowData.map { it.keyItem }

        keysCustomizedReport.forEach { key ->

            if (keysUnOrderedData.contains(key)) {
                alTableRow.add(alUnOrderedTableRowData[keysUnOrderedData.indexOf(key)])
            }

        }

        return alTableRow
    }

    /**
     * Number fields are turned into text with Double.toString, so 12.5 becomes "12.5" and the
     * default 0.0 becomes "0.0". Each key here must match a key in createTitleItem, or that column
     * gets no cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = OBJECT),
            TableRowData(port, keyItem = PORT),
            TableRowData(date, keyItem = DATE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(startLocation, keyItem = START_LOCATION),
            TableRowData(avgTemperature.toString(), keyItem = AVG_TEMPERATURE),
            TableRowData(minTemperature.toString(), keyItem = MIN_TEMPERATURE),
            TableRowData(maxTemperature.toString(), keyItem = MAX_TEMPERATURE),
            TableRowData(endLocation, keyItem = END_LOCATION),
            TableRowData(temperatureUnit, keyItem = TEMPERATURE_UNIT)
        )
    }

}
