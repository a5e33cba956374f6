/*
 * Holds a user's id and name as mapped from JSON, plus a local checked flag.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserBean {
    @Expose
    @SerializedName("userid")
    var userid: String = ""

    @Expose
    @SerializedName("username")
    var username: String = ""

    var isChecked = false
}
