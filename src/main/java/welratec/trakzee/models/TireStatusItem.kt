/*
 * Turns one tire status record, read from JSON through Gson, into table cells ordered by the
 * column titles that the companion's getTitleItems stores in the shared alTitleItem. The serial
 * number column always comes first, and the remaining columns follow the names of the customized
 * headers, kept only when they match a key constant. getTitleItems must be called before
 * getTableRowData, because rows are built from whatever titles alTitleItem holds at that moment.
 * An empty list gives empty rows.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TireStatusItem : Serializable, ITableData {

    companion object {
        /**
         * These keys are compared with Header names and TableRowData keys, not with the JSON
         * names. The serial number key is tire_serial_no while its JSON field is serial_no, and
         * the brand key is brand_name while its JSON field is tire_brand.
         */
        const val TIER_SERIAL_NUMBER = "tire_serial_no"
        const val TIER_BRAND = "brand_name"
        const val TIER_TYPE = "tire_type"
        const val TIER_SIZE = "tire_size"
        const val TIER_STATUS = "tire_status"

        /**
         * Shared by every instance; each getTitleItems call clears and refills it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.tire_serial_no),
                    keyItem = TIER_SERIAL_NUMBER,
                )
            )

            val titles = ArrayList<String>()
            alCustomizedReportItem.forEach {
                titles.add(it.name)
            }

            // Drops the first tire_serial_no header because the serial column is already added.
            // For example, headers tire_status, tire_serial_no, tire_size give the columns serial
            // number, status, size.
            titles.remove(TIER_SERIAL_NUMBER)

            val al = createTitleItem(context)

            val alKeys = ArrayList<String>()
            al.forEach {
                alKeys.add(it.keyItem)
            }

            titles.forEach {
                if (alKeys.contains(it)) {
                    alTitleItem.add(al[alKeys.indexOf(it)])
                }
            }

            return alTitleItem
        }

        /**
         * Lists all five known columns with their labels. Serial number, type, size and status set
         * width 120 and a value gravity, with size aligned to the end and the others to the start.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = ArrayList<TitleItem>()

            al.add(
                TitleItem(
                    context.getString(R.string.tire_serial_no),
                    width = 120,
                    keyItem = TIER_SERIAL_NUMBER, valueGravity = Gravity.START,

                    )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.tire_brand),
                    keyItem = TIER_BRAND,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.tire_type),
                    width = 120,
                    keyItem = TIER_TYPE, valueGravity = Gravity.START
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.tire_size),
                    width = 120,
                    keyItem = TIER_SIZE, valueGravity = Gravity.END
                )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.status),
                    width = 120,
                    keyItem = TIER_STATUS, valueGravity = Gravity.START
                )
            )


            return al
        }
    }

    @SerializedName("tire_brand")
    var tireBrand = ""

    @SerializedName("serial_no")
    var serialNo = ""

    @SerializedName("tire_type")
    var tireType = ""

    @SerializedName("tire_size")
    var tireSize = ""

    @SerializedName("status")
    var status = ""


    /**
     * Picks cells in the order of the shared title keys, matching each key to the cell with the
     * same key; keys without a cell are skipped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        val alRowKey = ArrayList<String>()
        for (temp in alTitleItem) {
            alRowKey.add(temp.keyItem)
        }

        val alTemp = createTableRowData()

        val alKeys = ArrayList<String>()
        for (temp in alTemp) {
            alKeys.add(temp.keyItem)
        }

        for (key in alRowKey) {
            if (alKeys.contains(key)) {
                alTableRowData.add(alTemp[alKeys.indexOf(key)])
            }
        }

        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {

        // The serial number cell carries serialNo under the tire_serial_no key, so it matches the
        // default first column.
        return arrayListOf(
            TableRowData(serialNo, keyItem = TIER_SERIAL_NUMBER),
            TableRowData(tireBrand, keyItem = TIER_BRAND),
            TableRowData(tireType, keyItem = TIER_TYPE),
            TableRowData(tireSize, keyItem = TIER_SIZE),
            TableRowData(status, keyItem = TIER_STATUS),
        )

    }
}
