/*
 * Supplies one three-cell report table row (index, vehicle name, value) and a matching set of
 * three column headers. getTitleItems returns its headers in the same order as the cells from
 * getTableRowData. The position argument only changes the widths and alignments of the headers.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TextualGraphItem : ITableData, Serializable {
    var index: String = ""
    var vehicleName: String = ""
    var value: String = ""

    /**
     * The cells always come in the order index, vehicle name, value, matching the three headers
     * from getTitleItems. Reordering one list without the other puts values under the wrong
     * headers.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
                TableRowData(index),
                TableRowData(vehicleName),
                TableRowData(value)
        )
    }

    companion object {
        fun getTitleItems(context: Context, secondIndexString: String, lastIndexString: String, position: Int): ArrayList<TitleItem> {
            val items = arrayListOf<TitleItem>()

            items.add(
                    TitleItem(context.getString(R.string.master_index)))
            // Positions 6 and 7 give the second header 160 and end alignment. Any other position,
            // for example 0, gives 200 and start alignment.
            val width = if ((position == 6 || position == 7)) 160 else 200
            val alignment = if ((position == 6 || position == 7)) Gravity.END else Gravity.START
            items.add(
                    TitleItem(secondIndexString, width, valueGravity = alignment))
            // Only positions 4 to 7 end-align the last column. For example, position 5 end-aligns
            // it but leaves the second column at 200 and start-aligned. This header passes no
            // width, so TitleItem's default applies.
            val lastAlignment = if (position == 4 || position == 5 || position == 6 || position == 7)
                Gravity.END
            else
                Gravity.START
            items.add(
                    TitleItem(lastIndexString, valueGravity = lastAlignment))
            return items
        }
    }
}
