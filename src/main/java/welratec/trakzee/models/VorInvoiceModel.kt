/*
 * Gson-mapped invoice amount for one week-day label, read from keys "Invoice" and "Week Days".
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VorInvoiceModel {
    @Expose
    @SerializedName("Invoice")
    var invoice: Double? = null

    @Expose
    @SerializedName("Week Days")
    var weekDays: String = ""
}
