/*
 * Gson-mapped model of one screen's report customization: its field, filter entries, optional
 * header list, id, screen identifiers and tooltip.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class LabelReportCustomizeBean(
    @SerializedName("field")
    val field: Field,
    @SerializedName("filter")
    val filter: List<Any>,
    @SerializedName("header")
    val header: ArrayList<Header>? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("screen_id")
    val screenId: String,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("tooltip")
    val tooltip: String
)
