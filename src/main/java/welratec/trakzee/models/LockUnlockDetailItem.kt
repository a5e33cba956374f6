/*
 * Turns one lock/unlock detail record, read from JSON through its serialized names, into report
 * table cells for the columns a user has chosen. getTitleItems builds the shared column list from
 * the given headers, always with the date/time column first. getTableRowData then picks this
 * record's cells by the same keys, in that order. The column list lives in the companion, so every
 * instance shares it, and it must be built before rows are asked for.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class LockUnlockDetailItem : Serializable, ITableData {

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    @SerializedName("date_time")
    var dateTime: String = ""

    @SerializedName("elock_status")
    var eLockStatus: String = ""

    @SerializedName("event_type")
    var eventType: String = ""

    @SerializedName("location")
    var location: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("platform")
    var platform: String = ""

    @SerializedName("rfid_no")
    var rfidNo: String = ""

    var isExpand = false

    /**
     * Built anew from lat and lon on each read, so it reflects later changes to either field.
     */
    val position: LatLng
        get() = LatLng(lat, lon)

    /**
     * Row order comes from alTitleItem, not from createTableRowData: with titles date_time,
     * location and lat, the result is dateTime, location and lat as text. Titles with no matching
     * cell are skipped, and an empty title list gives an empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        // Keep only the rows of the selected columns, in column order
        val customizeList = alTitleItem.map { it.keyItem }
        val mainList = createTableRowData()
        customizeList.forEach {
            if (mainList.map { it.keyItem }.contains(it)) {
                list.add(mainList[mainList.map { it.keyItem }.indexOf(it)])
            }
        }
        return list
    }

    /**
     * Holds one cell per known column; a cell whose keyItem matches no title from createTitleItem
     * is never shown.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(dateTime, keyItem = DATE_TIME),
            TableRowData(eLockStatus, keyItem = ELOCK_STATUS),
            TableRowData(eventType, keyItem = EVENT_TYPE),
            TableRowData(location, keyItem = LOCATION),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(lat.toString(), keyItem = LAT),
            TableRowData(lon.toString(), keyItem = LON),
            TableRowData(platform, keyItem = PLATFORM),
            TableRowData(rfidNo, keyItem = RFID_NO),
        )
    }

    companion object {
        /**
         * Rebuilt in place by getTitleItems and read by getTableRowData of every instance;
         * getTitleItems returns this same list object.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val DATE_TIME = "date_time"
        const val EVENT_TYPE = "event_type"
        const val ELOCK_STATUS = "elock_status"
        const val LOCATION = "location"
        const val DURATION = "duration"
        const val LAT = "lat"
        const val LON = "lon"
        const val PLATFORM = "platform"
        const val RFID_NO = "rfid_no"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps a second call from adding to the columns of the first.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_date_time),
                    keyItem = DATE_TIME
                )
            )
            // Only the first date_time entry is removed, because that column was already added
            // above.
            val customizeReport = alCustomizedReportItem.map { it.name }.toMutableList()
            customizeReport.remove(DATE_TIME)
            val mainTitleList = createTitleItem(context)
            // Header names with no known key are dropped, and the rest keep their given order:
            // headers location, speed and lat give the columns date/time, location and lat.
            customizeReport.forEach {
                if (mainTitleList.map { it.keyItem }.contains(it)) {
                    alTitleItem.add(mainTitleList[mainTitleList.map { titleItem -> titleItem.keyItem }
                        .indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            // Both the lat and lon columns use the same latlng label text, and both are typed as
            // DOUBLE.
            return arrayListOf(
                TitleItem(context.getString(R.string.master_date_time), 160, keyItem = DATE_TIME),
                TitleItem(context.getString(R.string.event_type), 80, keyItem = EVENT_TYPE),
                TitleItem(context.getString(R.string.elock_status), 80, keyItem = ELOCK_STATUS),
                TitleItem(context.getString(R.string.location), 200, keyItem = LOCATION),
                TitleItem(context.getString(R.string.duration), keyItem = DURATION),
                TitleItem(
                    context.getString(R.string.latlng),
                    80,
                    keyItem = LAT,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.latlng),
                    80,
                    keyItem = LON,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(context.getString(R.string.platform), keyItem = PLATFORM),
                TitleItem(context.getString(R.string.rfid_no), keyItem = RFID_NO)
            )
        }
    }
}
