/*
 * Models a three-level diagnostic trouble code report read from JSON: per-vehicle fault totals,
 * each vehicle's fault codes with descriptions, and per-code symptom and cause lists. The first
 * two levels implement ITableData. Each companion getTitleItems returns two column titles that
 * pair by position with the two cells from the matching getTableRowData, so both lists must keep
 * the same order and length.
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

class DtcVehicleItem {
    @Expose
    @SerializedName("dtc_data") val dtcData = ArrayList<DtcData>()

    class DtcData: ITableData, Serializable {

        @Expose
        @SerializedName("object") var vehicleName: String = ""
            set(value) { field = value }

        @Expose
        @SerializedName("count") var dtcCount: Int = 0
            set(value) { field = value }

        @Expose
        @SerializedName("second_level") val secondLevel = ArrayList<DtcSecondLevel>()


        companion object {
            fun getTitleItems(context: Context): ArrayList<TitleItem> {
                val values = ArrayList<TitleItem>()
                // Column one is the vehicle name and column two its fault count, matching the
                // cells built below.
                values.add(TitleItem(context.getString(R.string.master_object), 200))
                values.add(TitleItem(context.getString(R.string.master_total_fault), 230))
                return values
            }
        }

        override fun getTableRowData(): ArrayList<TableRowData> {
            return arrayListOf(
                TableRowData(vehicleName),
                TableRowData(dtcCount .toString())
            )
        }

        class DtcSecondLevel: ITableData, Serializable {

            @Expose
            @SerializedName("third_level") var thirdLevel: DtcThirdLevel? = null
                /**
                 * Only deserialization fills this, through reflection; it stays null when the JSON
                 * has no third_level.
                 */
                private set

            @Expose
            @SerializedName("discription") val description: String = ""

            @Expose
            @SerializedName("port_id") val portId: String = ""

            companion object {
                fun getTitleItems(context: Context): ArrayList<TitleItem> {
                    val values = ArrayList<TitleItem>()
                    values.add(TitleItem(context.getString(R.string.master_fault_code), 200))
                    values.add(TitleItem(context.getString(R.string.master_issue), 230))
                    return values
                }
            }

            override fun getTableRowData(): ArrayList<TableRowData> {
                return arrayListOf(
                    TableRowData(portId),
                    TableRowData(description)
                )
            }

            /**
             * Has no table columns; these lists are read directly rather than through ITableData.
             */
            class DtcThirdLevel: Serializable {
                @Expose
                @SerializedName("symptoms") val symptoms = ArrayList<String>()
                @Expose
                @SerializedName("causes") val causes = ArrayList<String>()
            }
        }
    }
}
