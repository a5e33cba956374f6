/*
 * Describes one idle period, with its location, coordinates, start, end and duration, read from
 * JSON and shown as one row of a report table. The companion builds the column headers:
 * getTitleItems orders them by the caller's Header list, always puts the order column first, and
 * stores them in the shared alTitleItem. Each instance's getTableRowData reads that shared list to
 * emit its cells in the same order. So getTitleItems must run before rows are built, and a later
 * call changes the columns for every item.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class IdleDetailItem:Serializable,ITableData {
    companion object{
        const val IDLELOCATION = "idle_location"
        const val IDLESTARTTIME = "idle_start_time"
        const val IDLEENDTIME = "idle_end_time"
        const val IDLEDURATION = "idle_duration"
        const val IDLEORDER = "idle_order"
        /**
         * Shared by all instances. Until getTitleItems fills it, getTableRowData finds no keys and
         * returns empty rows.
         */
        var alTitleItem:ArrayList<TitleItem> = arrayListOf()
        /**
         * Header names that match no column key are skipped. For example, headers [idle_duration,
         * idle_order, foo, idle_location] give the columns order, duration, location.
         */
        fun getTitleItems(context:Context,alCustomizedReportItem:List<Header>): ArrayList<TitleItem> {
            // Clearing first makes each call replace the previous columns rather than append to
            // them.
            alTitleItem.clear()
            // The order column always comes first
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_idle_order),80,false,
                    Gravity.LEFT,
                    IDLEORDER,FieldDataType.INT,true,IDLEORDER,false)
            )
            val al: MutableList<String?> =
                alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first "idle_order" is removed, because the fixed column above already
            // covers it. A second one would add the order column again.
            al.remove("idle_order")

            val list = createTitleItem(context)
            val alKey = list.map { it.keyItem }
            for (item in al) {
                if(alKey.contains(item)){
                    item?.let {
                        // Any repeated header name adds its column once per occurrence.
                        alTitleItem.add(list[alKey.indexOf(it)])
                    }
                }
            }
            return alTitleItem
        }
        /**
         * Builds new TitleItem objects on each call, one per key constant, in a fixed order that
         * getTitleItems then reorders.
         */
        private fun createTitleItem(context:Context):ArrayList<TitleItem>{
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_idle_order),80,false,
                    Gravity.LEFT,
                    IDLEORDER,FieldDataType.INT,false,IDLEORDER,false)
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_idling_start_time),200,false,
                    Gravity.LEFT,
                    IDLESTARTTIME,FieldDataType.STRING,false,IDLESTARTTIME,false)
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_idling_end_time),200,false,
                    Gravity.END,
                    IDLEENDTIME,FieldDataType.STRING,false,IDLEENDTIME,false)
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_idle_duration),0,false,
                    Gravity.LEFT,
                    IDLEDURATION,FieldDataType.DOUBLE,false,IDLEDURATION,false)
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_idling_location),200,false,
                    Gravity.START,
                    IDLELOCATION,FieldDataType.STRING,false,IDLELOCATION,false)
            )
            return list
        }
    }
    var idleNo:String = ""
    @SerializedName("location")
    var location:String = ""
    @SerializedName("lat")
    var lat:Double =0.0
    @SerializedName("lon")
    var lon:Double =0.0
    /**
     * If the JSON lacks duration or any start/end key, createTableRowData throws
     * UninitializedPropertyAccessException when it reads them.
     */
    @SerializedName("duration")
    lateinit var duration:String
    @SerializedName("starttime")
    lateinit var startTime:String
    @SerializedName("startdate")
    lateinit var startDate:String
    @SerializedName("mstarttime")
    var millis:Long = 0L
    @SerializedName("endtime")
    lateinit var endTime:String
    @SerializedName("enddate")
    lateinit var endDate:String
    @SerializedName("duration_unit")
    var durationUnit:String? = ""

    /**
     * A new LatLng is built on every read from the current lat and lon.
     */
    val position:LatLng get() = LatLng(lat,lon)
    var isExpand = false
    /**
     * Cells follow the column order of the shared alTitleItem and keep only keys found there. For
     * example, columns [order, duration, location] yield the idleNo cell, then duration, then
     * location.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val alSummaryItem =
            alTitleItem.map { it.keyItem }
        val alTableRowData = createTableRowData()
        val alValues = alTableRowData.map { it.keyItem }
        for (item in alSummaryItem) {
            if (alValues.contains(item)) {
                val index = alValues.indexOf(item)
                list.add(alTableRowData[index])
            }
        }
        return list
    }

    /**
     * Date and time are joined with a space, so startDate "a" and startTime "b" give "a b". Only
     * the location cell gets a second value, taken from Utility.getLocationHyperLink with the
     * location and coordinates.
     */
    private fun createTableRowData(): ArrayList<TableRowData> =
        arrayListOf(
            TableRowData(idleNo,"",IDLEORDER),
            TableRowData(startDate+" "+startTime,"",IDLESTARTTIME),
            TableRowData(endDate+" "+endTime,"",IDLEENDTIME),
            TableRowData(duration,"",IDLEDURATION),
            TableRowData(location,Utility.getLocationHyperLink(location,lat,lon),IDLELOCATION)
        )


}
