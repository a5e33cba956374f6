/*
 * Models one trailer's activity summary as a report table row, filled by Gson from JSON keys and
 * shown as text cells. The companion builds the column headers: trailer first, then the other
 * known columns in the order of the customization list. It stores them in the shared alTitleItem
 * list. getTableRowData reads that shared list to order its cells, so getTitleItems must run
 * first; before it, or after a call that matched nothing, rows come back empty or trailer-only.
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

class TrailerActivitySummaryItem : Serializable, ITableData {

    @SerializedName("trailer_id")
    var trailerId: String = ""

    @SerializedName("trailer")
    var trailer: String = ""

    @SerializedName("idle")
    var idle: String = ""

    @SerializedName("stop")
    var stop: String = ""

    @SerializedName("branch")
    var branch: String = ""

    @SerializedName("company")
    var company: String = ""

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("running")
    var running: String = ""

    @SerializedName("rfid_tag")
    var rfidTag: String = ""

    @SerializedName("beacon_tag")
    var beaconTag: String = ""

    @SerializedName("avg")
    var avg: Int = 0

    @SerializedName("max")
    var max: Int = 0

    @SerializedName("over_speed")
    var overSpeed: Int = 0

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName("alert")
    var alert: Int = 0

    @SerializedName("attachment")
    var attachment: Int = 0

    /**
     * These three fields have no serialized name and are not used by any method here.
     */
    var trailerTitle: String = ""
    var trailerValue: String = ""
    var isCheck: Boolean = false

    companion object {

        const val TRAILER_ID = "trailer_id"
        const val TRAILER = "trailer"
        const val IDLE = "idle"
        const val STOP = "stop"
        const val BRANCH = "branch"
        const val COMPANY = "company"
        const val DISTANCE = "distance"
        const val RUNNING = "running"
        const val RFID_TAG = "rfid_tag"
        const val BEACON_TAG = "beacon_tag"
        const val AVG = "avg"
        const val MAX = "max"
        const val OVER_SPEED = "over_speed"
        const val DISTANCE_UNIT = "distance_unit"
        const val SPEED_UNIT = "speed_unit"
        const val ALERT = "alert"
        const val ATTACHMENT = "attachment"


        /**
         * Shared by every instance and rebuilt in place by each getTitleItems call, so all rows
         * follow the most recent header set.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {

            // Clearing first keeps repeated calls from piling up headers.
            alTitleItem.clear()

            // The trailer column is always first, whatever its place in the customization list.
            alTitleItem.add(TitleItem(context.getString(R.string.trailer), 0, false, 0, TRAILER))

            //Order the field according to the position of customization
            var keys = alCustomizedReportItem.map { it.name } as ArrayList<String>
            // Trailer was already added above; removing its key keeps it from appearing twice.
            // remove drops only the first match.
            keys.remove(TRAILER);

            // Names in the customization list with no entry here are skipped. For example, names
            // [distance, trailer, company, avg] give the columns trailer, distance, avg.
            var titleTrailerGroupItem = createTitleItem(context)
            var titleGroupItem = titleTrailerGroupItem.map { it.keyItem }
            keys.forEach {
                if (titleGroupItem.contains(it)) {
                    // indexOf takes the first entry with that key, and a name listed twice in the
                    // customization list adds its column twice.
                    alTitleItem.add(titleTrailerGroupItem[titleGroupItem.indexOf(it)])
                }
            }
            return alTitleItem
        }
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {

            var alTitleItem: ArrayList<TitleItem> = ArrayList()
            alTitleItem.add(TitleItem(context.getString(R.string.trailer), 0, false, 0, TRAILER))
            alTitleItem.add(TitleItem(context.getString(R.string.master_rfid_tag), 0, false, 0, RFID_TAG))
            alTitleItem.add(TitleItem(context.getString(R.string.beacon_tag), 0, false, 0, BEACON_TAG))
            // Distance is tagged DOUBLE and the counters below are tagged INT, while the other
            // columns carry no data type.
            alTitleItem.add(TitleItem(context.getString(R.string.distance), 0, false, 0, DISTANCE, FieldDataType.DOUBLE))
            alTitleItem.add(TitleItem(context.getString(R.string.running), 0, false, 0, RUNNING))
            alTitleItem.add(TitleItem(context.getString(R.string.idle), 0, false, 0, IDLE))
            alTitleItem.add(TitleItem(context.getString(R.string.stop), 0, false, 0, STOP))

            alTitleItem.add(TitleItem(context.getString(R.string.master_avg), 80, false, 0, AVG, FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.master_max), 80, false, 0, MAX, FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.over_speed_report), 80, false, 0, OVER_SPEED, FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.alert), 80, false, 0, ALERT, FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.attachment), 80, false, 0, ATTACHMENT, FieldDataType.INT))
            return alTitleItem
        }
    }

    /**
     * Cells follow the current shared header order, and each header key maps to one cell. Keys
     * with no cell are skipped, so the row lines up with the columns from getTitleItems.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        //Order the field according to the position of customization
        var alData: ArrayList<TableRowData> = ArrayList()
        val keys = alTitleItem.map { it.keyItem }
        val mData = createTableRowData()
        val mKeys = mData.map { it.keyItem }
        keys.forEach {
            if (mKeys.contains(it)) {
                alData.add(mData[mKeys.indexOf(it)])
            }
        }
        return alData
    }

    /**
     * Numbers become text through toString, e.g. distance 12.5 gives "12.5", with no unit added.
     * Branch, company and trailerId have no cell.
     */
    private fun createTableRowData(): java.util.ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(trailer, keyItem = TRAILER),
            TableRowData(rfidTag, keyItem = RFID_TAG),
            TableRowData(beaconTag, keyItem = BEACON_TAG),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(avg.toString(), keyItem = AVG),
            TableRowData(max.toString(), keyItem = MAX),
            TableRowData(overSpeed.toString(), keyItem = OVER_SPEED),
            TableRowData(alert.toString(), keyItem = ALERT),
            TableRowData(attachment.toString(), keyItem = ATTACHMENT))
    }
}
