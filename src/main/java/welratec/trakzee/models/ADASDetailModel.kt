/*
 * Models a detailed ADAS event report. Gson fills adasEventDetail with one AdasEventDetail per
 * event, and each event turns itself into cells for the report overview table. The chosen columns
 * live in the companion's shared alTitleItem, which getTitleItems rebuilds from the header
 * choices. getTableRowData then reads that list to order each row's cells, so getTitleItems must
 * run before any rows are built, or every row comes back empty.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class ADASDetailModel : Serializable {

    @Expose
    @SerializedName("adas_event_detail")
    var adasEventDetail: ArrayList<AdasEventDetail> = arrayListOf()

    /**
     * One event row. The string fields default to "--", so a value missing from the JSON still
     * shows a placeholder in the table.
     */
    class AdasEventDetail : Serializable, ITableData {
        @SerializedName("vehicle_number")
        var vehicleNumber = "--"

        @SerializedName(EVENT_START_TIME)
        var eventStartTime = "--"

        @SerializedName(EVENT_END_TIME)
        var eventEndTime = "--"

        @SerializedName(EVENT_DURATION)
        var eventDuration = "--"

        @SerializedName("image_path")
        var imagePath = ""

        @Expose
        @SerializedName("video_path")
        var videoPath = ""

        @Expose
        @SerializedName("location")
        var location = ""

        @SerializedName("is_image")
        var isImage = false

        @SerializedName("is_video")
        var isVideo = false

        @Expose
        @SerializedName("lat")
        var lat = 0.0

        @Expose
        @SerializedName("lng")
        var lng = 0.0

        @Expose
        @SerializedName("event_start_millis")
        var eventStartMillis: Long = 0

        @Expose
        @SerializedName("event_end_millis")
        var eventEndMillis: Long = 0

        // Walks the column keys in alTitleItem and takes the cell with the same key, so cells come
        // out in column order. A key with no cell here is skipped, and indexOf picks the first
        // cell for a key.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val data = ArrayList<TableRowData>()
            val titleItemKeyItemList = alTitleItem.map { it.keyItem }
            val alAllKeyItem = createTableRowData()
            val allKeyItemList = alAllKeyItem.map { it.keyItem }
            for (keyItem in titleItemKeyItemList) {
                if (allKeyItemList.contains(keyItem))
                    data.add(alAllKeyItem[allKeyItemList.indexOf(keyItem)])
            }
            return data
        }

        // Builds every possible cell keyed by its column. The map cell joins the coordinates as
        // text: lat 12.5 and lng 77.25 give "12.5, 77.25", and the defaults give "0.0, 0.0".
        private fun createTableRowData(): ArrayList<TableRowData> {
            return arrayListOf(
                TableRowData(vehicleNumber, keyItem = OBJECT),
                TableRowData(eventStartTime, keyItem = EVENT_START_TIME),
                TableRowData(eventEndTime, keyItem = EVENT_END_TIME),
                TableRowData(eventDuration, keyItem = EVENT_DURATION),
                TableRowData("$lat, $lng", keyItem = MAP)
            )
        }

        companion object {
            /**
             * These keys are matched against header names and title keys, not JSON names, so
             * OBJECT is "vehicle_name" while its value comes from vehicle_number.
             */
            const val OBJECT = "vehicle_name"
            const val EVENT_START_TIME = "event_start_time"
            const val EVENT_END_TIME = "event_end_time"
            const val EVENT_DURATION = "event_duration"
            const val MAP = "map"

            /**
             * Shared by every row of this type; each getTitleItems call clears and refills it.
             */
            var alTitleItem: ArrayList<TitleItem> = arrayListOf()

            fun getTitleItems(
                context: Context, alCustomizedReportItem: List<Header>
            ): ArrayList<TitleItem> {
                alTitleItem.clear()
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.`object`), keyItem = OBJECT
                    )
                )
                // OBJECT is taken out because it was already added first. remove drops only its
                // first occurrence, and any other repeated name adds the same column twice.
                // Example: names [map, vehicle_name, event_duration, x] give object, map,
                // duration, and x is dropped because no title has that key.
                val noObjectKeyItem = alCustomizedReportItem.map { it.name }.toMutableList()
                noObjectKeyItem.remove(OBJECT)
                val alAllTitleItem = createTitleItem(context)
                val allKeyItemList = alAllTitleItem.map { it.keyItem }
                for (keyItem in noObjectKeyItem) {
                    if (allKeyItemList.contains(keyItem))
                        alTitleItem.add(alAllTitleItem[allKeyItemList.indexOf(keyItem)])
                }
                return alTitleItem
            }

            /**
             * Lists every available column with its title text. The start and end times pass 200
             * and the map passes 80 and false as extra positional arguments; the other columns use
             * TitleItem's defaults.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val items = arrayListOf<TitleItem>()

                items.add(
                    TitleItem(
                        context.getString(R.string.`object`), keyItem = OBJECT
                    )
                )


                items.add(
                    TitleItem(
                        context.getString(R.string.master_event_start_time),
                        200,
                        keyItem = EVENT_START_TIME
                    )
                )
                items.add(
                    TitleItem(
                        context.getString(R.string.master_event_end_time),
                        200,
                        keyItem = EVENT_END_TIME
                    )
                )
                items.add(
                    TitleItem(
                        context.getString(R.string.event_duration),
                        keyItem = EVENT_DURATION
                    )
                )
                items.add(
                    TitleItem(
                        context.getString(R.string.map),
                        80,
                        false,
                        keyItem = MAP
                    )
                )
                return items
            }

        }
    }
}
