/*
 * Represents one geofence visit as a report table row: Gson maps JSON keys onto the coordinate,
 * time, distance and location fields, while geofenceNo is set in code. The companion's
 * getTitleItems must run first. It rebuilds the static alTitleItem column list, which every
 * instance's getTableRowData reads to choose and order its cells by key. Because that list is
 * shared, calling getTitleItems again changes the columns of every row built afterwards.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import java.io.Serializable
import java.util.Locale

class GeofenceReportDetailItem : Serializable, ITableData {
    @Expose
    @SerializedName("start_lat")
    var startLat = 0.0

    @Expose
    @SerializedName("start_lng")
    var startLng = 0.0

    @Expose
    @SerializedName("end_lat")
    var endLat = 0.0

    @Expose
    @SerializedName("end_lng")
    var endLng = 0.0

    /**
     * If the JSON lacks this key, the property stays uninitialized and reading it in
     * createTableRowData throws UninitializedPropertyAccessException; the same holds for
     * departureTime, duration and geofenceNo.
     */
    @Expose
    @SerializedName("arrival_time")
    lateinit var arrivalTime: String

    @Expose
    @SerializedName("arrival_time_millies")
    var arrivalTimeMillies:Long = 0

    @Expose
    @SerializedName("departure_time")
    lateinit var departureTime: String

    @Expose
    @SerializedName("departure_time_millies")
    var departureTimeMillies:Long = 0

    @Expose
    @SerializedName("travelled_dist")
    var travelDist:Double = 0.0

    @Expose
    @SerializedName("duration")
    lateinit var duration: String

    @Expose
    @SerializedName("arrival_location")
    var arrivalLocation: String = ""

    @Expose
    @SerializedName("depart_location")
    var departLocation: String = ""

    @Expose
    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @Expose
    @SerializedName("driver_name")
    var driver_name: String = ""

    /**
     * Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, and %.2f rounds
     * to two places, so 3.14159 gives "3.14" and 5.0 gives "5.00"; distanceUnit is not appended.
     */
    val travelDistance: String get() {
        return "%.2f".format(Locale.ENGLISH,travelDist)
    }

    /**
     * Has no Gson annotations, so it must be assigned in code before getTableRowData runs.
     */
    lateinit var geofenceNo: String

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keep only the cells whose keys match the selected title columns, in title order
        val temp = ArrayList<TableRowData>()
        // Read from the shared companion list; if getTitleItems was never called, the list is
        // empty and so is the returned row.
        val titles = alTitleItem.map { it.keyItem }
        val allRows = createTableRowData()
        val keys = allRows.map { it.keyItem }

        // With column keys [geofence_no, duration_in_fence, entry_position], the result is the NO,
        // DURATION and ENTRY_POSITION cells in that order; a title key with no matching cell is
        // skipped.
        for (title in titles) {
            if (keys.contains(title))
                temp.add(allRows[keys.indexOf(title)])
        }
        return temp
    }

    /**
     * Each cell's third argument is one of the companion keys, which getTableRowData matches on.
     * The two position cells also pass a link from Utility.getLocationHyperLink, built from the
     * location text and its start or end coordinates; the other cells pass an empty string.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(geofenceNo, "", NO),
            TableRowData(
                    arrivalTime,
                    "",
                    ENTRY_TIME
            ),
            TableRowData(
                    arrivalLocation,
                    Utility.getLocationHyperLink(
                            arrivalLocation,
                        startLat,
                        startLng
                    ),
                    ENTRY_POSITION
            ),
            TableRowData(duration, "", DURATION),
            TableRowData(
                    travelDistance,
                    "",
                    DISTANCE
            ),
            TableRowData(
                    departureTime,
                    "",
                    EXIT_TIME
            ),
            TableRowData(
                    departLocation,
                    Utility.getLocationHyperLink(
                            departLocation,
                        endLat,
                        endLng
                    ),
                    EXIT_POSITION
            )

        )
    }

    companion object {
        const val NO = "geofence_no"
        const val ENTRY_TIME = "fence_entry_time"
        const val ENTRY_POSITION = "entry_position"
        const val DURATION = "duration_in_fence"
        const val DISTANCE = "total_running_km"
        const val EXIT_TIME = "fence_exit_time"
        const val EXIT_POSITION = "exit_position"
        /**
         * Static and mutable; getTitleItems clears and refills this same object and returns it, so
         * a caller holding the returned list sees later rebuilds.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * The first column is always NO, labelled with master_object. Other header names follow in
         * the caller's order when they match a catalog key, and unknown names are dropped. For
         * headers [exit_position, geofence_no, xyz], the columns are NO, then EXIT_POSITION.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = NO))

            val alSelectedReportMasterHeader = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first NO, which keeps it from repeating the fixed first
            // column.
            alSelectedReportMasterHeader.remove(NO)

            val temp = createTitleItem(context)
            val titleItems = temp.map { it.keyItem }

            for (keyItem in alSelectedReportMasterHeader) {
                if (titleItems.contains(keyItem))
                    alTitleItem.add(temp[titleItems.indexOf(keyItem)])
            }
            return alTitleItem
        }

        /**
         * Lists every possible column with its label; entries without a width keep TitleItem's
         * default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val status = ArrayList<TitleItem>()
            status.add(TitleItem(context.getString(R.string.master_no), keyItem = NO))
            status.add(TitleItem(context.getString(R.string.fence_entry_time), width = 200, keyItem = ENTRY_TIME))
            status.add(TitleItem(context.getString(R.string.entry_position), width = 200, keyItem = ENTRY_POSITION))
            status.add(TitleItem(context.getString(R.string.master_duration_in_fence), keyItem = DURATION))
            status.add(TitleItem(context.getString(R.string.travelled_distance), width = 120, keyItem = DISTANCE))
            status.add(
                TitleItem(
                    context.getString(R.string.fence_exit_time),
                    width = 200,
                    keyItem = EXIT_TIME
                )
            )
            status.add(TitleItem(context.getString(R.string.exit_position), width = 200, keyItem = EXIT_POSITION))
            return status
        }
    }

}
