/*
 * Holds the about-us settings Gson reads: a show flag plus contact details.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AboutUsItem : Serializable {
    @SerializedName("show_about_us")
    var showAboutUs = false

    /**
     * Each of these three nullable strings reads back as an empty string when null, so these
     * getters never return null.
     */
    @SerializedName("mobile_no")
    var mobileNo: String? = null
        get() = if (field == null) {
            ""
        } else field

    @SerializedName("email")
    var email: String? = null
        get() = if (field == null) {
            ""
        } else field

    @SerializedName("website")
    var website: String? = null
        get() = if (field == null) {
            ""
        } else field
}
