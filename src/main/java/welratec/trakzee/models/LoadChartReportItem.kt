/*
 * Holds a Gson-mapped load chart report: vehicle-level limits and units, plus a list of
 * timestamped load samples. Each sample becomes a table row through ITableData. getTitleItems must
 * run before rows are built, because it fills the shared alTitleItem list, and getTableRowData
 * reads that list to decide which cells to emit and in what order. Only the date-time and
 * actual-load columns can be produced; other header keys are ignored.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import java.io.Serializable

class LoadChartReportItem : Serializable {

    @SerializedName("vehicle_no")
    val vehicleNo: String = ""

    @SerializedName("load_capacity")
    var loadCapacity: Double = 0.0

    @SerializedName("min_load")
    var mindLoad: Double = 0.0

    @SerializedName("speed_unit")
    val speedUnit: String = ""

    @SerializedName("max_speed")
    val maxSpeed: Int = 0

    @SerializedName("load_data")
    var loadData = arrayListOf<LoadData>()

    class LoadData : ITableData, Serializable {
        @SerializedName("index")
        val index: Int = 0

        @SerializedName("user_date_time")
        val userDateTime: String = ""

        @SerializedName("date_time")
        val dateTime: String = ""

        @SerializedName("millis")
        val millis: Long = 0

        @SerializedName("unit")
        val unit = ""

        @SerializedName("location")
        val location = ""

        @SerializedName("speed")
        val speed: Int = 0

        @SerializedName("actual_load")
        var actualLoad: Double = 0.0

        @SerializedName("ignition")
        val ignition: String = ""

        // Rows follow the order of the currently selected title items
        override fun getTableRowData(): ArrayList<TableRowData> {
            // For each selected key, the matching cell is looked up by position in allItemKeys.
            // Example: titles [date_time, actual_load] give cells [dateTime, actualLoad]. Keys
            // with no cell are skipped, and an empty alTitleItem gives an empty row.
            return arrayListOf<TableRowData>().also { alItem ->
                val selectedItems = alTitleItem.map { it.keyItem }
                val allItems = createTableRowData()
                val allItemKeys = allItems.map { it.keyItem }
                selectedItems.forEach { item ->
                    if (allItemKeys.contains(item)) {
                        alItem.add(allItems[allItemKeys.indexOf(item)])
                    }
                }
            }
        }

        private fun createTableRowData(): ArrayList<TableRowData> {
            return arrayListOf<TableRowData>().also {
                it.add(TableRowData(dateTime, keyItem = DATE_TIME))
                // Kotlin's Double.toString is not locale-formatted, so a load of 12 is shown as
                // "12.0".
                it.add(TableRowData(actualLoad.toString(), keyItem = ACTUAL_LOAD))
            }
        }

        companion object {
            /**
             * This list is shared by every LoadData instance. getTitleItems rebuilds it and every
             * getTableRowData call reads it.
             */
            var alTitleItem: ArrayList<TitleItem> = arrayListOf()
            const val INDEX = "index"
            const val MILLIS = "millis"
            const val DATE_TIME = "date_time"
            const val USER_DATE_TIME = "user_date_time"
            const val UNIT = "unit"
            const val LOCATION = "location"
            const val SPEED = "speed"
            const val ACTUAL_LOAD = "actual_load"
            const val IGNITION = "ignition"

            fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>) : ArrayList<TitleItem> {
                // Clearing first keeps repeated calls from piling up duplicate columns.
                alTitleItem.clear()

                val date = context.getString(R.string.date)
                // The date column always comes first and is searchable, whatever the headers
                // contain.
                alTitleItem.add(TitleItem(date, 0, false, 0, DATE_TIME, isSearchable = true))

                val selectedItems = arrayListOf<String>().apply {
                    alCustomizedReportItem.forEach {
                        add(it.name)
                    }
                }
                // The date key is dropped here so it is not added a second time. Example: headers
                // [actual_load, date_time] give [date, load].
                selectedItems.remove(DATE_TIME)
                val allItems = createTitleItem(context)
                val allItemKeys = allItems.map { it.keyItem }
                selectedItems.forEach { item ->
                    if (allItemKeys.contains(item)) {
                        alTitleItem.add(allItems[allItemKeys.indexOf(item)])
                    }
                }
                // The shared list itself is returned, so if a caller changes it, later rows change
                // too.
                return alTitleItem
            }

            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                return arrayListOf<TitleItem>().also {
                    val date = context.getString(R.string.date)
                    it.add(TitleItem(date, keyItem = DATE_TIME))
                    val load = context.getString(R.string.load_label)
                    it.add(TitleItem(load, keyItem = ACTUAL_LOAD))
                }
            }
        }
    }
}
