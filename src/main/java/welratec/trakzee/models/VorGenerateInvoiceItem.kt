/*
 * Gson-mapped result carrying an invoice number, serializable so it can be passed between
 * components.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VorGenerateInvoiceItem : Serializable {
    @Expose
    @SerializedName("invoice_number")
    var invoiceNumber: Int = 0
        /**
         * Only Gson's reflective mapping writes this; Kotlin callers can read it but not assign
         * it.
         */
        private set
}
