/*
 * Describes a table from JSON: a title, column headings and rows of TableData cells, any of which
 * may nest another Table.
 */
package welratec.trakzee.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Table(
    @SerializedName("column_header")
    val columnHeader: ArrayList<String>,
    @SerializedName("main_header")
    val mainHeader: String,
    @SerializedName("table_data")
    val tableData: ArrayList<ArrayList<TableData>> = ArrayList()
) : Serializable
