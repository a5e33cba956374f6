/*
 * Holds one tire reading and renders it as a table row whose columns follow a header list chosen
 * at runtime. getTitleItems builds that header list from requested names into one companion-level
 * list shared by every instance, always placing the NO column first. getTableRowData reads the
 * same shared list to pick and order its cells by key. Because of this, getTitleItems or
 * setAlTitleItem must run before rows are built, and every TireData renders with the same column
 * layout.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TireData : Serializable, ITableData {

    @SerializedName("index")
    var index = 0
        private set

    @SerializedName("pressure")
    val pressure = ""

    @SerializedName("ignition")
    val ignition = ""

    @SerializedName("dateTime")
    val dateTime = ""

    @SerializedName("speed")
    var speed = 0.0
        private set

    @SerializedName("militime")
    var militime: Long = 0
        private set

    /**
     * The JSON key "temperature" fills this field. It defaults to "0" when absent, while the other
     * String fields default to "".
     */
    @SerializedName("temperature")
    val temperarture = "0"

    @SerializedName("unit")
    val unit = ""

    /**
     * The cells follow the shared header order, matched on keyItem, and a header whose key has no
     * cell is skipped. For example, headers [no, speed, date_time] give cells index, speed,
     * dateTime. An empty header list gives an empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val retList: ArrayList<TableRowData> = arrayListOf()
        var filteredTableType = getAlTitleItem().map { it.keyItem }
        val fullTableRowDataList = createTableRowData()
        val rowKeyList = fullTableRowDataList.map { it.keyItem }
        filteredTableType.forEach {
            if (rowKeyList.contains(it))
                // indexOf finds the first match, and the keys in createTableRowData are all
                // different, so each header maps to exactly one cell.
                retList.add(fullTableRowDataList[rowKeyList.indexOf(it)])
        }
        return retList
    }

    /**
     * Every cell carries a keyItem constant that getTableRowData matches against the headers. The
     * numbers go through toString, so a speed of 0.0 becomes "0.0" and an index of 0 becomes "0".
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(index.toString(), keyItem = NO),
            TableRowData(dateTime, keyItem = DATE_TIME),
            TableRowData(pressure.toString(), keyItem = PRESSURE),
            TableRowData(speed.toString(), keyItem = SPEED),
            TableRowData(temperarture.toString(), keyItem = TEMPERATURE),
        )
    }

    companion object {
        const val NO = "no"
        const val DATE_TIME = "date_time"
        const val PRESSURE = "pressure"
        const val SPEED = "speed"
        const val TEMPERATURE = "temperature"

        /**
         * One list is shared by all instances. getTitleItems clears and refills it in place, while
         * setAlTitleItem replaces the reference.
         */
        private var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        fun getAlTitleItem(): ArrayList<TitleItem> {
            return alTitleItem
        }

        fun setAlTitleItem(alTitleItem: ArrayList<TitleItem>) {
            Companion.alTitleItem = alTitleItem
        }

        /**
         * Returns the stored list itself, so a result held from an earlier call changes when this
         * runs again.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_no),
                    keyItem = NO
                )
            )
            // NO is removed because it is already first. Each header therefore appears once
            // whatever its place in the request. For example, [speed, no, pressure] gives [no,
            // speed, pressure]. Names with no matching key, such as "unit", are dropped.
            var filteredTableType = alCustomizedReportItem.map { it.name }.toMutableList()
            filteredTableType.remove(NO)
            val fullTableTitleList = createTitleItem(context)
            val titleKeyList = fullTableTitleList.map { it.keyItem }
            filteredTableType.forEach {
                if (titleKeyList.contains(it))
                    alTitleItem.add(fullTableTitleList[titleKeyList.indexOf(it)])
            }

            return alTitleItem
        }

        /**
         * Lists every available header with its layout. NO uses 120 and centered gravity;
         * pressure, speed and temperature use 160; date time uses TitleItem's default width. Only
         * speed sets FieldDataType.DOUBLE. getTitleItems builds its own plain NO header, so the NO
         * entry here goes unused by it.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alItem: ArrayList<TitleItem> = arrayListOf()

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_no),
                    120,
                    valueGravity = Gravity.CENTER,
                    keyItem = NO
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_date_time),
                    keyItem = DATE_TIME
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.pressure),
                    160,
                    keyItem = PRESSURE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_speed),
                    160, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = SPEED
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.temperature),
                    160,
                    keyItem = TEMPERATURE
                )
            )
            return alItem
        }
    }
}
