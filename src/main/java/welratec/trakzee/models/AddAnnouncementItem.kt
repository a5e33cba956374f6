/*
 * An announcement recipient entry. Being Serializable lets it travel in an Intent or Bundle, and
 * the contact and email flags both default to true until they are set.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddAnnouncementItem : Serializable {
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("is_contact")
    @Expose
    var isContact: Boolean = true

    @SerializedName("is_email")
    @Expose
    var isEmail: Boolean = true
}
