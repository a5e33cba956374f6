/*
 * Links an alert to an address book entry by sub-category id, address book id and reference name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertPOIBean {
    @Expose
    @SerializedName("sub_category_id")
    var poiTypeId: String = ""

    @Expose
    @SerializedName("address_book_id")
    var addressBookId: String? = null
        get() {
            // Null reads as an empty string, as it does in referenceName below.
            return if (field == null) {
                ""
            } else field
        }

    @Expose
    @SerializedName("reference_name")
    var referenceName: String? = null
        get() {
            return if (field == null) {
                ""
            } else field
        }
}
