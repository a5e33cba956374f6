package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Rows have no key items, so cells map to columns purely by position: time, temperature, load.
 */
class EngineTempretureDetailModel : Serializable, ITableData {

    @SerializedName("time")
    @Expose
    var time: String = ""

    @SerializedName("load")
    @Expose
    var load: Int = 0

    @SerializedName("temperature")
    @Expose
    var temperature: Int = 0

    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        list.add(TableRowData(time))
        // temperature fills the second column titled engine temperature, and load the third titled
        // engine load; reordering either list shifts values under other titles.
        list.add(TableRowData(temperature.toString()))
        list.add(TableRowData(load.toString()))
        return list
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.time),
                    200
                )
            )
            list.add(TitleItem(context.getString(R.string.engine_tempreture_centigrade), 160, valueGravity = Gravity.END))
            list.add(TitleItem(context.getString(R.string.engine_load), 160, valueGravity = Gravity.END))
            return list
        }
    }
}
