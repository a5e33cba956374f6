/*
 * Holds one port property parsed from JSON, with its list of port allocations, plus a selected
 * allocation and a clickable flag that carry no JSON key annotations.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PortSpecificationItem(
    @SerializedName("MODELPORTSPECIFICATIONID")
    @Expose
    var modelPortSpecificationId: String,
    @SerializedName("PROPERTYNAME")
    @Expose
    var propertyName: String,
    @SerializedName("PROPERTYCATEGORY")
    @Expose
    var propertyCategory: String,
    @SerializedName("PORTALLOCATIONDATA")
    @Expose
    var portAllocationDataEntity: ArrayList<PortAllocationDataEntity>,
    var selectedPortAllocationDataEntity: PortAllocationDataEntity? = null,
    var isClickable: Boolean = false
) : Serializable {
    /**
     * Also Serializable, because the outer object's allocation list and selected allocation hold
     * these entries, and Java serialization of the outer object would otherwise throw
     * NotSerializableException.
     */
    data class PortAllocationDataEntity(
        @SerializedName("PORTALLOCATIONID")
        @Expose
        var portAllocationId: String,
        @SerializedName("PORTNAME")
        @Expose
        var portName: String,
        @SerializedName("PORTCATEGORY")
        @Expose
        var portCategory: String = ""
    ) : Serializable
}
