/*
 * Groups associations under the "emails" JSON key, defaulting to a new Emails().
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Associations(
    @SerializedName("emails")
    var emails: Emails = Emails(),
)
