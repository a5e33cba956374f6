/*
 * Builds the cells for one vehicle's over-speed summary row, with columns chosen by a
 * caller-supplied list of header names. The vehicle column always comes first and sorts, and the
 * other columns follow the header order. `getTitleItems` fills the companion's shared
 * `alTitleItem`, and `getTableRowData` reads it on every instance. Titles must therefore be built
 * before rows are requested. `vehicleId`, `distanceUnit` and `speedUnit` are read from JSON but
 * produce no cell.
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

class OverSpeedSummaryItem : Serializable, ITableData {

    @SerializedName(OBJECT)
    var vehicleNo: String = "--"

    @SerializedName("vehicle_Id")
    var vehicleId: Int = 0

    @SerializedName(DRIVER)
    var driver: String = ""

    @SerializedName(NOOFTIME)
    var noOfTimes = 0

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName(DURATION)
    var duration: String = "--"

    @SerializedName("speed_unit")
    var speedUnit: String = ""


    /**
     * Here `DISTANCE` is "running_km", so the JSON key and the column key are the same.
     */
    @SerializedName(DISTANCE)
    var distance = 0.0

    @SerializedName(MAX)
    var maxSpeed: Int = 0

    @SerializedName(AVG)
    var avgSpeed: Int = 0

    companion object {
        const val OBJECT = "vehicle_information"
        const val DRIVER = "driver_name"
        const val NOOFTIME = "no_of_time"
        const val DISTANCE = "running_km"
        const val DURATION = "duration"
        const val MAX = "max_speed"
        const val AVG = "avg_speed"

        /**
         * Separate from the detail report's list but shared by all summary rows, so the last
         * `getTitleItems` call sets the columns for every row.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from accumulating columns.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT,
                    sorting = true
                )
            )
            val list = ArrayList<String>(alCustomizedReportItem.map { it.name })
            // Only the first occurrence of the vehicle key is removed, so that column is not
            // repeated after the fixed first one.
            list.remove(OBJECT)

            val createTitleItem = createTitleItem(context)
            val titleKeys = createTitleItem.map { it.keyItem }
            // Example: headers ["running_km", "no_of_time", "xyz"] give columns vehicle, distance
            // and number of times. Unknown names are ignored.
            for (s in list) {
                if (titleKeys.contains(s)) {
                    alTitleItem.add(createTitleItem[titleKeys.indexOf(s)])
                }
            }
            return alTitleItem
        }

        /**
         * Numeric columns carry INT or DOUBLE field types, and the driver column is fixed at width
         * 200. The vehicle entry here is only matched if a header repeats the vehicle key.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val all = ArrayList<TitleItem>()
            all.add(
                TitleItem(context.getString(R.string.master_object), keyItem = OBJECT)
            )
            all.add(
                TitleItem(
                    context.getString(R.string.driver),
                    width = 200,
                    keyItem = DRIVER
                )
            )
            all.add(
                TitleItem(
                    context.getString(R.string.no_of_times),
                    fieldDataType = FieldDataType.INT,
                    keyItem = NOOFTIME
                )
            )
            all.add(TitleItem(context.getString(R.string.duration), keyItem = DURATION))
            all.add(
                TitleItem(
                    context.getString(R.string.max),
                    fieldDataType = FieldDataType.INT,
                    keyItem = MAX
                )
            )
            all.add(
                TitleItem(
                    context.getString(R.string.average),
                    fieldDataType = FieldDataType.INT,
                    keyItem = AVG
                )
            )
            all.add(
                TitleItem(
                    context.getString(R.string.distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )

            return all
        }
    }

    /**
     * Cells follow the shared title-key order, so they match the columns. If titles were never
     * built, the list is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }

        val createTableRowData = createTableRowData()
        val rowKeys = createTableRowData.map { it.keyItem }
        for (s in titleKeys) {
            if (rowKeys.contains(s)) {
                al.add(createTableRowData[rowKeys.indexOf(s)])
            }
        }
        return al
    }

    /**
     * Numbers become text with `toString`, e.g. `noOfTimes` 3 gives "3" and `distance` 0.0 gives
     * "0.0". Cell order is fixed later by `getTableRowData`.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = OBJECT),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(noOfTimes.toString(), keyItem = NOOFTIME),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(maxSpeed.toString(), keyItem = MAX),
            TableRowData(avgSpeed.toString(), keyItem = AVG),
            TableRowData(distance.toString(), keyItem = DISTANCE)
        )
    }
}
