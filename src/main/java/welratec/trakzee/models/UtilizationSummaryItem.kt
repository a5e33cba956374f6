/*
 * Holds one row of a utilization summary table, parsed from JSON, and turns it into cells for a
 * report table. The companion builds the column titles: getTitleItems resets the shared
 * alTitleItem to the device-name column, followed by the requested columns it recognises, in
 * request order. getTableRowData then reads that shared list and returns one cell per title,
 * matched by key, so titles must be built before rows. Each cell key equals a title key, and all
 * but the map key equal the JSON name of the value they carry.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import java.io.Serializable

class UtilizationSummaryItem : ITableData, Serializable {

    @SerializedName("vehicle_no")
    var vehicleNo = "--"

    @SerializedName("tracking_device_name")
    var trackingDeviceName = ""

    @SerializedName("imei_no")
    var imeiNo: Long = 0

    @SerializedName("tracking_device_branch")
    var trackingDeviceBranch = ""

    @SerializedName("total_engine_hours")
    var totalEngineHours: String = ""

    /**
     * Filled from total_km; its Double text, e.g. 12.5 as "12.5", becomes the CURRENT_GPS_DISTANCE
     * cell.
     */
    @SerializedName("total_km")
    var currentGpsDistance: Double = 0.0

    @SerializedName("total_engine_hours_define")
    var totalEngineHoursDefine: String = ""

    @SerializedName("total_gps_distance")
    var totalGpsDistanceDefined: Double = 0.0

    @SerializedName("location")
    var currentLocation: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    @SerializedName("duration")
    var duration: String = "--"

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    // Returns the row cells in the same order as the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val data = arrayListOf<TableRowData>()
        // Title keys in display order; titles with a null key are skipped.
        val titleKey = mutableListOf<String>().also { list ->
            alTitleItem.forEach {
                it.keyItem?.let(list::add)
            }
        }
        val createTableRowData = createTableRowData()
        // Cell keys in the same order as createTableRowData, so an index found here selects the
        // matching cell.
        val titleKey2 = mutableListOf<String>().also { list ->
            createTableRowData.forEach {
                it.keyItem?.let(list::add)
            }
        }
        // Titles without a matching cell are dropped, e.g. titles [tracking_device_name, location,
        // imei_no] give the name, location and IMEI cells in that order; an empty alTitleItem
        // gives an empty row.
        titleKey.forEach {
            if (titleKey2.contains(it)) {
                data.add(createTableRowData[titleKey2.indexOf(it)])
            }
        }

        return data
    }

    /**
     * Builds every possible cell, tagged with the same keys the title template uses; the map cell
     * has empty text.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(trackingDeviceName, keyItem = TRACKING_DEVICE_NAME),
            TableRowData(imeiNo.toString(), keyItem = IMEI),
            TableRowData(trackingDeviceBranch, keyItem = TRACKING_DEVICE_BRANCH),
            TableRowData(totalEngineHours, keyItem = TOTAL_ENGINE_HOURS),
            TableRowData(currentGpsDistance.toString(), keyItem = CURRENT_GPS_DISTANCE),
            TableRowData(totalEngineHoursDefine, keyItem = TOTAL_ENGINE_HOURS_DEFINED),
            TableRowData(totalGpsDistanceDefined.toString(), keyItem = TOTAL_GPS_DISTANCE_DEFINED),
            TableRowData(currentLocation, keyItem = CURRENT_LOCATION),
            TableRowData("", keyItem = MAP)
        )
    }

    companion object {
        /**
         * Shared by all instances and rewritten by each getTitleItems call, so callers holding the
         * returned list see later resets.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val TRACKING_DEVICE_NAME = "tracking_device_name"
        const val IMEI = "imei_no"
        const val TRACKING_DEVICE_BRANCH = "tracking_device_branch"
        const val TOTAL_ENGINE_HOURS = "total_engine_hours"
        const val CURRENT_GPS_DISTANCE = "total_km"
        const val TOTAL_ENGINE_HOURS_DEFINED = "total_engine_hours_define"
        const val TOTAL_GPS_DISTANCE_DEFINED = "total_gps_distance"
        const val CURRENT_LOCATION = "location"
        const val MAP = "maplocation"

        // Device name column always comes first, followed by the customized columns in their given order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first makes repeated calls replace the columns instead of appending to
            // them.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    name = context.getString(R.string.tracking_device_name),

                    keyItem = TRACKING_DEVICE_NAME,
                )
            )
            val visibleColumns = alCustomizedReportItem.map { it.name }.toMutableList()
            // Removes only the first device-name entry, since that column was already added first;
            // a second occurrence would still be added.
            visibleColumns.remove(TRACKING_DEVICE_NAME)
            val createTitleItem = createTitleItem(context)
            val titleKey = createTitleItem.map { it.keyItem }
            // Names with no template entry are skipped, e.g. [location, tracking_device_name, foo,
            // imei_no] yields device name, location, IMEI.
            visibleColumns.forEach {
                if (titleKey.contains(it)) {
                    alTitleItem.add(createTitleItem[titleKey.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Template of every known column; lookups take the first entry whose key matches. The IMEI
         * column is typed INT and is 200 wide, and the location column is left-aligned and 200
         * wide.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val data = arrayListOf<TitleItem>()
            data.add(
                TitleItem(
                    name = context.getString(R.string.tracking_device_name),
                    keyItem = TRACKING_DEVICE_NAME,
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.imei_number),
                    keyItem = IMEI,
                    fieldDataType = FieldDataType.INT,
                    width = 200
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.tracking_device_branch),
                    keyItem = TRACKING_DEVICE_BRANCH
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.total_engine_hours),
                    keyItem = TOTAL_ENGINE_HOURS
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.current_gps_distance),
                    keyItem = CURRENT_GPS_DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.total_engine_hours_defined_period),
                    keyItem = TOTAL_ENGINE_HOURS_DEFINED
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.total_gps_distance_defined_period),
                    keyItem = TOTAL_GPS_DISTANCE_DEFINED,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.current_location),
                    keyItem = CURRENT_LOCATION,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            data.add(
                TitleItem(
                    name = context.getString(R.string.map),
                    keyItem = MAP
                )
            )
            return data
        }


    }
}
