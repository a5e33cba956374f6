/*
 * Holds one battery graph sample parsed from JSON and turns it into a report table row. The
 * companion's getTitleItems fills a column list shared by all instances from the report headers,
 * always starting with the "no" column. getTableRowData orders each sample's cells by that list,
 * so getTitleItems must run first. Header names are matched against the key constants here, such
 * as "time" and "ignition", not against the JSON field names such as "date_and_time" or
 * "ign_status".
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

class BatteryGraphModel: Serializable, ITableData {

    @SerializedName("index")
    var index : Int = 0
        private set

    @SerializedName("date_time_milis")
    var militime : Long = 0
        private set

    @SerializedName("speed")
    var speed : Double = 0.0
        private set

    @SerializedName("location")
    val location : String = ""

    @SerializedName("ign_status")
    val ignition : String = ""

    @SerializedName("date_and_time")
    val dateTime : String = ""

    @SerializedName("temperature_value")
    val temperarture : String = "0"

    @SerializedName("speed_unit")
    val speedUnit : String = ""

    @SerializedName("temperature_unit")
    val temperatureUnit : String = ""

    /**
     * Gives the numeric index as text for the "no" cell, for example 7 becomes "7".
     */
    val indexNew: String
        get() = index.toString()

    /**
     * For each title key in order, appends the cell with that key; keys with no cell add nothing.
     * If getTitleItems has not been called yet, the shared list is empty and so is the row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val alSequentialTableRowData = arrayListOf<TableRowData>()

            val alKeys1 = alTitleItem.map { it.keyItem }
            val alTableRowData = this.createTableRowData()
            val alKeys2 = alTableRowData.map { it.keyItem }
            for (value in alKeys1) {
                if (alKeys2.contains(value)) {
                    alSequentialTableRowData.add(alTableRowData[alKeys2.indexOf(value)])
                }
            }

            return alSequentialTableRowData
        }

    /**
     * The order of cells here does not matter, because getTableRowData reorders them by title.
     * Speed uses Double.toString, so a speed of 42 shows as "42.0".
     */
    fun createTableRowData() : ArrayList<TableRowData>{
        return arrayListOf(

            TableRowData(indexNew,keyItem = NO),
            TableRowData(dateTime,keyItem = DATE_TIME),
            TableRowData(location,keyItem = LOCATION),
            TableRowData(ignition,keyItem = IGNITION),
            TableRowData(speed.toString(),keyItem = SPEED),
            TableRowData(temperarture,keyItem = TEMPERATURE)
        )

    }

    companion object{
        const val NO = "no"
        const val SPEED = "speed"
        const val LOCATION = "location"
        const val IGNITION = "ignition"
        const val DATE_TIME = "time"
        const val TEMPERATURE = "temperature"

        /**
         * Shared by every instance and replaced on each getTitleItems call, so all rows follow the
         * most recent header set.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun  getTitleItems(context: Context,alCustomizedReportItem : List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The "no" column is added first and unconditionally, typed as DOUBLE.
            alTitleItem.add(TitleItem(context.getString(R.string.master_no), 120, false, 17, keyItem = NO, fieldDataType = FieldDataType.DOUBLE) )
            val alNewExpenseItems = ArrayList<String>(alCustomizedReportItem.map { it.name })
            // Removes only the first "no" so the leading column is not added twice. For example,
            // headers ["speed", "time", "foo"] give [no, speed, time]: "foo" matches no default
            // key and is skipped.
            alNewExpenseItems.remove(NO)
            val alDefaultItems = createTitleItem(context)
            val alKeysNewExpense = alDefaultItems.map { it.keyItem }
            for (v in alNewExpenseItems) {
                if (alKeysNewExpense.contains(v)) {
                    this.alTitleItem.add(alDefaultItems[alKeysNewExpense.indexOf(v)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column this report can show, with its width and data type. Only the entries
         * whose key appears in the headers reach the shared list.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.master_no), 120, false, 17, keyItem = NO, fieldDataType = FieldDataType.DOUBLE))
            alTitleItem.add(TitleItem(keyItem = DATE_TIME,name = context.getString(R.string.master_date_time)))
            alTitleItem.add( TitleItem( keyItem = IGNITION,name = context.getString(R.string.master_ign),width = 160))
            alTitleItem.add( TitleItem( keyItem = SPEED,name = context.getString(R.string.master_speed),width = 160, fieldDataType = FieldDataType.DOUBLE))
            alTitleItem.add( TitleItem( keyItem = TEMPERATURE,name = context.getString(R.string.temperature),width = 160))
            alTitleItem.add(TitleItem( keyItem = LOCATION,name = context.getString(R.string.master_location),width = 200))

            return alTitleItem
        }
    }
}
