/*
 * Holds one vehicle's summary values, read from JSON by Gson, and supplies them as cells of a
 * report table row. The companion builds the column titles from the chosen headers and keeps them
 * in one shared list, alTitleItem. getTableRowData then reads that list to pick and order each
 * row's cells, so getTitleItems must run before rows are built. The key constants tie each title
 * to its cell.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.Locale
import welratec.trakzee.R

class RPMSummaryItem : Serializable, ITableData {

    @SerializedName("distance")
    @Expose
    var distance = 0.0

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = 0

    @SerializedName("vehicle")
    @Expose
    var vehicle = ""

    @SerializedName("port")
    @Expose
    var port = ""

    @SerializedName("working_duration")
    @Expose
    var workingDuration = ""

    @SerializedName("running")
    @Expose
    var running = ""

    @SerializedName("stop")
    @Expose
    var stop = ""


    /**
     * alTitleItem is one list shared by every instance. Each call to getTitleItems clears and
     * refills it, and returns that same list object.
     */
    companion object {

        const val OBJECT = "vehicle_information"
        const val PORT = "port_no"
        const val WORKINGDURATION = "working_duration"
        const val RUNNING = "running_duration"
        const val STOP = "stop_duration"
        const val DISTANCE = "running_km"


        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * The vehicle column is always first. The chosen header names follow in their given order,
         * and names that match no key are dropped. For example, headers [stop_duration, foo,
         * port_no] give [vehicle_information, stop_duration, port_no].
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            //add by default
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = OBJECT))

            // This drops the vehicle key so the forced first column is not added again. remove
            // takes out only its first occurrence.
            val alSelectedKeys = alCustomizedReportItem.map { reportItem -> reportItem.name }.toMutableList().apply {
                remove(OBJECT) //already added
            }

            createTitleItem(context).apply {
                val alArrayKeys = map { titleItem -> titleItem.keyItem }
                alSelectedKeys.forEach { keyItem ->
                    if (alArrayKeys.contains(keyItem)) {
                        alTitleItem.add(get(alArrayKeys.indexOf(keyItem)))
                    }
                }
            }
            return alTitleItem
        }

        /**
         * This is the full set of six columns. Three of them are 80 wide, and the distance column
         * is right-aligned and typed as a double.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return ArrayList<TitleItem>().apply {
                add(TitleItem(context.getString(R.string.master_object), keyItem = OBJECT))
                add(TitleItem(context.getString(R.string.port), keyItem = PORT))
                add(TitleItem(context.getString(R.string.master_working_duration), keyItem = WORKINGDURATION))
                add(TitleItem(context.getString(R.string.running), width = 80, keyItem = RUNNING))
                add(TitleItem(context.getString(R.string.master_stop), width = 80, keyItem = STOP))
                add(
                    TitleItem(
                        context.getString(R.string.master_distance),
                        width = 80,
                        valueGravity = Gravity.END,
                        keyItem = DISTANCE,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
            }
        }


    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator on every device, so 3.14159 becomes
     * "3.14".
     */
    val roundRunningDistance: String
        get() = String.format(Locale.ENGLISH, "%.2f", distance)

    /**
     * The cells follow the order of the shared titles. If getTitleItems has not run yet, the row
     * has no cells. The outer label is needed because inside the inner apply, this is the full
     * cell list.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf<TableRowData>().apply outer@{
            val alSelectedKeys = alTitleItem.map { titleItem -> titleItem.keyItem }
            createTableRowData().apply {
                val alArrayKeys = map { trd -> trd.keyItem }
                alSelectedKeys.forEach { keyItem ->
                    if (alArrayKeys.contains(keyItem)) {
                        this@outer.add(get(alArrayKeys.indexOf(keyItem)))
                    }
                }
            }
        }
    }

    /**
     * There is one cell per key. Distance uses its raw toString, so 5.0 shows as "5.0".
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle, keyItem = OBJECT),
            TableRowData(port, keyItem = PORT),
            TableRowData(workingDuration, keyItem = WORKINGDURATION),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(stop, keyItem = STOP),
            TableRowData(distance.toString(), keyItem = DISTANCE),
        )
    }

}
