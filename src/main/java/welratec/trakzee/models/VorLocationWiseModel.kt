/*
 * Gson-mapped invoice total per area; a missing "Invoice" key leaves 0.0 rather than null.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VorLocationWiseModel {
    @Expose
    @SerializedName("Invoice")
    var invoice: Double = 0.toDouble()

    @Expose
    @SerializedName("Area")
    var area: String = ""
}
