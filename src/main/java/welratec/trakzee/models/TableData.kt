/*
 * One cell of a Table row: a text value, an icon, the flags isButton, isClickable, isFrom, isIcon
 * and isSubTable, plus an id and coordinates. table and formData are nullable, so code that opens
 * a sub-table or form must check them first.
 */
package welratec.trakzee.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TableData(
    @SerializedName("form_data")
    val formData: FormData? = null,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("is_button")
    val isButton: Boolean,
    @SerializedName("is_clickable")
    val isClickable: Boolean,
    @SerializedName("is_from")
    val isFrom: Boolean,
    @SerializedName("is_icon")
    val isIcon: Boolean,
    @SerializedName("is_sub_table")
    val isSubTable: Boolean,
    @SerializedName("table")
    val table: Table? = null,
    @SerializedName("value")
    var value: String,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0
) : Serializable
