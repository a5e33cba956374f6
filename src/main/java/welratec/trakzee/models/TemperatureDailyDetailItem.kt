/*
 * Turns one Gson-parsed temperature reading into a report table row. The static getTitleItems
 * picks and orders the columns from a customized header list and stores them in the shared
 * alTitleItem. getTableRowData then builds every cell and keeps only those whose key matches a
 * stored title, so it must run after getTitleItems.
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

class TemperatureDailyDetailItem : Serializable, ITableData {

    @SerializedName(DATETIME)
    val dateTime: String = ""

    /**
     * The setters are private, so only Gson's reflective field writes fill these values; lat and
     * lon never reach a table cell.
     */
    @SerializedName("lat")
    var lat: Double = 0.0
        private set

    @SerializedName("lon")
    var lon: Double = 0.0
        private set

    @SerializedName("speed")
    var speed: Double = 0.0
        private set

    @SerializedName(TEMPERATURE_VALUE)
    var temperatureValue: Double = 0.0
        private set


    @SerializedName(AC_STATUS)
    val acStatus: String = ""

    @SerializedName(IGNITION_STATUS)
    val ignitionStatus: String = ""

    @SerializedName(LOCATION)
    val location: String = ""

    @SerializedName(TEMPERATURE_UNIT)
    val temperatureUnit: String = ""



    // Keeps only the columns selected in alTitleItem, in that order
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tempList = arrayListOf<TableRowData>()
        val masterList = alTitleItem.map { it.keyItem }
        val generalHeaderList = createTableRowData()
        val alTableHeader = generalHeaderList.map { it.keyItem }
        // Cells are looked up by key with indexOf, so each row lines up with the titles. If
        // getTitleItems has not run, alTitleItem is empty and so is the row.
        for (item in masterList) {
            if (alTableHeader.contains(item)) {
                tempList.add(generalHeaderList[alTableHeader.indexOf(item)])
            }
        }
        return tempList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Every cell is built. Doubles become text through toString, so a speed of 40 shows as
        // 40.0.
        return arrayListOf(
            TableRowData(dateTime, keyItem = DATETIME),
            TableRowData(temperatureValue.toString(), keyItem = TEMPERATURE_VALUE),
            TableRowData(acStatus, keyItem = AC_STATUS),
            TableRowData(ignitionStatus, keyItem = IGNITION_STATUS),
            TableRowData(speed.toString(), keyItem = SPEED),
            TableRowData(location, keyItem = LOCATION),
            TableRowData(temperatureUnit, keyItem = TEMPERATURE_UNIT)
        )
    }

    companion object {
        /**
         * Shared by all instances and replaced by each getTitleItems call, so rows built after a
         * second call follow the latest header set.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val DATETIME = "date_n_time"
        const val LOCATION = "start_location"
        const val MAP = "preview"
        const val AC_STATUS = "ac_status"
        const val IGNITION_STATUS = "ignition_status"
        const val SPEED = "speed"
        const val TEMPERATURE_UNIT = "temperature_unit"
        const val TEMPERATURE_VALUE = "temperature_value"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing reuses the same list object, so a list returned by an earlier call changes
            // too. Date and time is always the first column.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_date_time),
                    keyItem = DATETIME,
                )
            )

            val myKeyList = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first date_n_time entry is removed, which avoids a second date column.
            // Names with no matching title, such as preview, are skipped. For example, headers
            // [speed, date_n_time, preview, ac_status] give the columns date, speed and AC status.
            myKeyList.remove("date_n_time")
            val alTitleGeneralItem = createTitleItem(context)
            val masterList = alTitleGeneralItem.map { it.keyItem }
            for (myKeyListItem in myKeyList) {
                if (masterList.contains(myKeyListItem))
                    alTitleItem.add(alTitleGeneralItem[masterList.indexOf(myKeyListItem)])
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItems = arrayListOf<TitleItem>()
            alTitleItems.add(TitleItem(context.getString(R.string.master_date_time), keyItem = DATETIME))
            // Only temperature and speed pass FieldDataType.DOUBLE; the other titles pass no
            // fieldDataType.
            alTitleItems.add(TitleItem(context.getString(R.string.master_temperature_value), fieldDataType = FieldDataType.DOUBLE, keyItem = TEMPERATURE_VALUE))
            alTitleItems.add(TitleItem(context.getString(R.string.master_ac_status), keyItem = AC_STATUS))
            alTitleItems.add(TitleItem(context.getString(R.string.master_ignition_status), keyItem = IGNITION_STATUS))
            alTitleItems.add(TitleItem(context.getString(R.string.speed), fieldDataType = FieldDataType.DOUBLE, keyItem = SPEED))
            alTitleItems.add(TitleItem(context.getString(R.string.location), keyItem = LOCATION))
            alTitleItems.add(TitleItem(context.getString(R.string.temperature_unit_label), keyItem = TEMPERATURE_UNIT))
            return alTitleItems
        }
    }


}
