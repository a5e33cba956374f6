/*
 * Holds one ADAS/DMS event row for a report table and decides which columns that table shows.
 * getTitleItems builds the column list into the shared companion list alTitleItem from the
 * requested headers. Each instance's getTableRowData then reads that same list to pick and order
 * its cells by key, so getTitleItems must run before rows are built; until then alTitleItem is
 * empty and every row comes back empty. Fields carry Gson SerializedName keys for the JSON they
 * are read from.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class AdasDmsObjectDetailItem() : Serializable, ITableData {

    companion object {
        const val DRIVERID = "driver_id"
        const val EVENT_TIME = "data_received_time"
        const val EVENT_TYPE = "event_type"
        const val ACTUAL_EVENT_TYPE = "fault_code_for"
        const val DATA_LOCATION = "data_location"
        const val SHOW_MAP = "show_map"
        const val COORDINATES = "coordinates"
        const val PLAY_VIDEO = "play_video"
        const val DOWNLOAD_VIDEO ="download_video"
        const val IMAGE_LINK = "image_link"

        /**
         * Shared by every instance and every call: getTitleItems clears and refills this same list
         * and returns it, so a list it returned earlier changes when it is called again.
         */
        var alTitleItem = ArrayList<TitleItem>()
        /**
         * The driver column always comes first, and the remaining columns follow the order of
         * alCustomizedReportItem; names with no matching key are dropped. For example, headers
         * event_type, driver_id, image_link, foo give the columns driver, event type, image.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()

            //default items
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = DRIVERID
                )
            )

            val tempTitleList = ArrayList<String>()
            alCustomizedReportItem.forEach {
                tempTitleList.add(it.name)
            }
            // remove drops only the first driver_id, which keeps the default driver column from
            // being added twice; a second driver_id in the headers would still add one.
            tempTitleList.remove(DRIVERID)

            //create title list
            val titleList = createTitleItem(context)

            // Keys at the same index as their TitleItem in titleList, so a header name can be
            // mapped to its column by index.
            val tempTitleList2 = ArrayList<String>()
            titleList.forEach {
                tempTitleList2.add(it.keyItem)
            }

            // A header name that appears twice adds the same column twice.
            tempTitleList.forEach {
                if (tempTitleList2.contains(it)) {
                    alTitleItem.add(titleList[tempTitleList2.indexOf(it)])
                }
            }

            return alTitleItem

        }

        /**
         * Holds every column this report can show, looked up by key in getTitleItems; the order
         * here does not decide the column order.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_object), 80,
                    keyItem = DRIVERID
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.event_type),
                    keyItem = EVENT_TYPE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.actual_event_type), 200,
                    keyItem = ACTUAL_EVENT_TYPE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.adas_dms_event_date_time), 160,
                    valueGravity = Gravity.CENTER,
                    keyItem = EVENT_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_location), 200,
                    keyItem = DATA_LOCATION
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.map), 120,
                    valueGravity = Gravity.CENTER,
                    keyItem = SHOW_MAP
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.label_play_video), 120,
                    valueGravity = Gravity.CENTER,
                    keyItem = PLAY_VIDEO
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.download), 120,
                    valueGravity = Gravity.CENTER,
                    keyItem = DOWNLOAD_VIDEO
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.image), 120,
                    valueGravity = Gravity.CENTER,
                    keyItem = IMAGE_LINK
                )
            )
            return list
        }


    }


    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    /**
     * Read from either vehicle_number or driver in the JSON; it is lateinit, so it must be set
     * before createTableRowData runs.
     */
    @SerializedName(value = "vehicle_number", alternate = ["driver"])
    lateinit var driver: String

    /**
     * Stays -- when the JSON omits location.
     */
    @SerializedName("location")
    var location: String = "--"

    @SerializedName("event_time")
    var eventTime: String = ""

    @SerializedName("event_type")
    var eventType: String = ""

    @SerializedName("event_name")
    var eventName: String = ""

    @SerializedName("video_url")
    var videoUrl: String = ""

    @SerializedName("image_link")
    var imageList: ArrayList<DocumentItem> = ArrayList<DocumentItem>()

    var isExpand: Boolean = false

    /**
     * Builds the map position from lat and lon, which are both 0.0 when the JSON omits them.
     */
    fun getPosition(): LatLng {
        return LatLng(lat, lon)
    }

    /**
     * Matches each column key in alTitleItem to the cell with the same key, so cells come out in
     * column order; keys with no cell are skipped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val alTempTitle = ArrayList<String>()
        alTitleItem.forEach {
            alTempTitle.add(it.keyItem)
        }
        val dataList = createTableRowData()
        val alTempDataTile = ArrayList<String>()
        dataList.forEach {
            alTempDataTile.add(it.keyItem)
        }

        alTempTitle.forEach {
            if (alTempDataTile.contains(it)) {
                list.add(dataList[alTempDataTile.indexOf(it)])
            }
        }
        return list
    }

    /**
     * Reading driver throws if it was never set, because it is lateinit. Both video columns carry
     * the same videoUrl, and the image column shows only the count, so three images give "3".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(this.driver, keyItem = DRIVERID),
            TableRowData(this.eventName, keyItem = ACTUAL_EVENT_TYPE),
            TableRowData(this.eventType, keyItem = EVENT_TYPE),
            TableRowData(this.eventTime, keyItem = EVENT_TIME),
            TableRowData(this.location, keyItem = DATA_LOCATION),
            TableRowData(Utility.getLocationHyperLink(this.location, this.lat, this.lon), keyItem = SHOW_MAP),
            TableRowData(this.videoUrl, keyItem = PLAY_VIDEO),
            TableRowData(this.videoUrl, keyItem = DOWNLOAD_VIDEO),
            TableRowData(this.imageList.size.toString(), keyItem = IMAGE_LINK)
        )
    }
}
