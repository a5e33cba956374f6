/*
 * Holds one parsed event entry and supplies it as a table row for the report library. Its cells
 * carry no keyItem, so they are matched to the columns from getTitleItems only by position. The
 * two lists must stay in the same four-item order: event, date, performed by, description.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class EventModel : ITableData {
    @SerializedName("event")
    val event: String = ""

    @SerializedName("event_date")
    val eventDate: String = ""

    @SerializedName("event_by")
    val eventBy: String = ""

    @SerializedName("description")
    val description: String = "--"

    /**
     * A description that parses as empty is shown as "--", the same text as the default when the
     * field is missing.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(event),
            TableRowData(eventDate),
            TableRowData(eventBy),
            TableRowData(if (description.isEmpty()) "--" else description),
        )
    }

    companion object {
        /**
         * Returns a fresh list on each call. Only the event date column gets a fixed width of 160.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(context.getString(R.string.event), width = 0),
                TitleItem(context.getString(R.string.event_date), width = 160),
                TitleItem(
                    context.getString(R.string.event_by),
                    width = 0,
                    valueGravity = Gravity.START
                ),
                TitleItem(
                    context.getString(R.string.description),
                    width = 0,
                    valueGravity = Gravity.START
                ),
            )
        }
    }
}
