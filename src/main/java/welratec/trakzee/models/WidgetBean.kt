/*
 * Gson model for one widget payload. It carries type, header, note, labels and data entries, plus
 * optional chart, read-more, total and table sections.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetBean : Serializable {

    @SerializedName("widget_id")
    var widgetId = 0

    @SerializedName("widget_type")
    val widgetType = ""

    /**
     * This and the other optional sections have private setters, so they are filled only through
     * deserialization and remain null when their key is missing.
     */
    @SerializedName("chart_data")
    var chartData: ChartData? = null
        private set

    @SerializedName("widget_header")
    val widgetHeader = ""

    @SerializedName("note")
    val notes = ""

    @SerializedName("label")
    val labels = arrayListOf<String>()

    @SerializedName("widget_data")
    val widgetData: List<WidgetData> = arrayListOf()

    @SerializedName("read_more")
    var readMore: TableData? = null
        private set

    @SerializedName("total")
    var total: Total? = null
        private set

    @SerializedName("table")
    var table: Table? = null
        private set
}
