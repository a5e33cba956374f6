/*
 * Turns one Gson-deserialized per-vehicle fuel summary into an ordered table row for the report
 * overview library, covering distance, driver, IMEI, and on-count, consumption and duration for
 * two engines plus totals. The companion's getTitleItems fills a shared column list from the
 * chosen headers, always starting with the object column. getTableRowData then orders each
 * instance's cells by that list, so column setup must come before row building. The key constants
 * act both as JSON field names and as the ids that match a title to its cell.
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
import java.util.Locale

class DigitalPortFuelSummaryItem : Serializable, ITableData {

    @SerializedName(FUEL_CONSUMPTION_ENGINE1)
    var consumptionEngine1: Double = 0.0

    @SerializedName(FUEL_CONSUMPTION_ENGINE2)
    var consumptionEngine2: Double = 0.0

    /**
     * Private, so callers read it only as a formatted string through getDistance. Gson writes the
     * field directly by reflection, so deserialization does not go through setDistance.
     */
    @SerializedName(DISTANCE)
    private var distance: Double = 0.0

    @SerializedName(NO_OF_TIMES_ON_ENGINE1)
    var onCountEngine1: Int = 0

    @SerializedName(NO_OF_TIMES_ON_ENGINE2)
    var onCountEngine2: Int = 0

    @SerializedName(TOTAL_CONSUMPTION)
    var totalConsumption: Double = 0.0

    @SerializedName("vehicle_id")
    var vehicleId: String = "0"

    @SerializedName(OBJECT)
    var vehicleNo: String = ""

    @SerializedName(DRIVER_NAME)
    var driverName: String = ""

    @SerializedName(IMEI_NO)
    var imeiNo: String = ""

    @SerializedName(DURATION_COST_ENGINE1)
    var durationEngine1: String = ""

    @SerializedName(DURATION_COST_ENGINE2)
    var durationEngine2: String = ""

    @SerializedName(TOTAL_DURATION)
    var totalDuration: String = ""


    @SerializedName("output_scaling")
    var outputScaling: String = "km"

    /**
     * Locale.ENGLISH keeps the decimal separator a dot on every device locale. Rounds to two
     * places, so 3.5 becomes "3.50".
     */
    fun getDistance(): String {
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    /**
     * Follows the order of the shared alTitleItem keys and leaves out any column with no cell. If
     * getTitleItems has not run yet, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arrayList = ArrayList<TableRowData>()
        val alKeys = alTitleItem.map { it.keyItem }
        val list = createTableRowData()
        val alKeysList = list.map { it.keyItem }

        for (key in alKeys) {
            if (alKeysList.contains(key)) {
                arrayList.add(list[alKeysList.indexOf(key)])
            }
        }
        return arrayList
    }

    /**
     * Only distance gets fixed formatting. The other Double fields use toString, so 2.5 shows as
     * "2.5" and 0.0 as "0.0". vehicleId and outputScaling have no cell. The order of this list
     * does not decide the display order.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                vehicleNo,
                keyItem = OBJECT
            ),
            TableRowData(
                getDistance(),
                keyItem = DISTANCE
            ),
            TableRowData(
                driverName,
                keyItem = DRIVER_NAME
            ),
            TableRowData(
                imeiNo,
                keyItem = IMEI_NO
            ),
            TableRowData(
                onCountEngine1.toString(),
                keyItem = NO_OF_TIMES_ON_ENGINE1
            ),
            TableRowData(
                consumptionEngine1.toString(),
                keyItem = FUEL_CONSUMPTION_ENGINE1
            ),
            TableRowData(
                durationEngine1,
                keyItem = DURATION_COST_ENGINE1
            ),
            TableRowData(
                onCountEngine2.toString(),
                keyItem = NO_OF_TIMES_ON_ENGINE2
            ),
            TableRowData(
                consumptionEngine2.toString(),
                keyItem = FUEL_CONSUMPTION_ENGINE2
            ),
            TableRowData(
                durationEngine2,
                keyItem = DURATION_COST_ENGINE2
            ),
            TableRowData(
                totalDuration,
                keyItem = TOTAL_DURATION
            ),
            TableRowData(
                totalConsumption.toString(),
                keyItem = TOTAL_CONSUMPTION
            ),

            )
    }

    companion object {
        const val OBJECT = "object"
        const val DRIVER_NAME = "driver_name"
        const val IMEI_NO = "imei_no"
        /**
         * The distance key is running_km, so a header must use that name to show the distance
         * column.
         */
        const val DISTANCE = "running_km"
        const val NO_OF_TIMES_ON_ENGINE1 = "no_of_times_on_engine1"
        const val FUEL_CONSUMPTION_ENGINE1 = "fuel_consumption_engine1"
        const val DURATION_COST_ENGINE1 = "duration_cost_engine1"
        const val NO_OF_TIMES_ON_ENGINE2 = "no_of_times_on_engine2"
        const val FUEL_CONSUMPTION_ENGINE2 = "fuel_consumption_engine2"
        const val DURATION_COST_ENGINE2 = "duration_cost_engine2"
        const val TOTAL_DURATION = "total_duration"
        const val TOTAL_CONSUMPTION = "total_consumption"

        /**
         * One list shared by every instance, cleared and refilled by each getTitleItems call. Rows
         * built after a call follow the latest header choice.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps columns from earlier calls from piling up. The object column is
            // then always first, whatever the headers say.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )
            // For example, headers named [imei_no, object, total_consumption, unknown] give
            // columns object, imei_no, total_consumption. The header order decides the column
            // order, and names with no title are skipped.
            val alNames = ArrayList(alCustomizedReportItem.map { it.name })
            // Only the first object entry is removed. A repeated object header would put the
            // object column in a second time.
            alNames.remove(OBJECT)
            // This local list shadows the companion field, so the companion field is named in full
            // when appending and returning.
            val alTitleItem = createTitleItem(context)
            val tempAlTitle = alTitleItem.map { it.keyItem }
            alNames.forEach {
                if (tempAlTitle.contains(it)) {
                    DigitalPortFuelSummaryItem.alTitleItem.add(alTitleItem[tempAlTitle.indexOf(it)])
                }
            }
            return DigitalPortFuelSummaryItem.alTitleItem
        }

        /**
         * Catalogue of every column this report can show, with its label, its key, and the extra
         * settings that some columns pass to TitleItem, such as data type and value gravity.
         * getTitleItems picks from this list by key, so a column missing here can never be shown.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList = arrayListOf<TitleItem>()

            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_driver),
                    keyItem = DRIVER_NAME
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.imei_no),
                    keyItem = IMEI_NO
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.distance),
                    valueGravity = Gravity.START,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )
            // Each engine label joins two string resources with a space, so the engine name always
            // comes before the metric, in every locale.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine1) + " " + context.getString(R.string.no_of_times_on),
                    160,
                    fieldDataType = FieldDataType.INT,
                    keyItem = NO_OF_TIMES_ON_ENGINE1
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine1) + " " + context.getString(R.string.consumption),
                    160,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FUEL_CONSUMPTION_ENGINE1
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine1) + " " + context.getString(R.string.duration),
                    160,
                    keyItem = DURATION_COST_ENGINE1
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine2) + " " + context.getString(R.string.no_of_times_on),
                    160,
                    fieldDataType = FieldDataType.INT,
                    keyItem = NO_OF_TIMES_ON_ENGINE2
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine2) + " " + context.getString(R.string.consumption),
                    160,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FUEL_CONSUMPTION_ENGINE2
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.engine2) + " " + context.getString(R.string.duration),
                    160,
                    keyItem = DURATION_COST_ENGINE2
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.total_duration),
                    160,
                    keyItem = TOTAL_DURATION
                )
            )
            // Marked DOUBLE even though its cell is built from the raw toString value, not the
            // two-decimal formatting used for distance.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.total_comsumption),
                    160,
                    valueGravity = Gravity.START,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = TOTAL_CONSUMPTION
                )
            )
            return arrayList
        }
    }
}
