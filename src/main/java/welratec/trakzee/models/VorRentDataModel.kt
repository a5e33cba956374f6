/*
 * Gson model pairing a weekday label with a rent count; the JSON key "Week Days" contains a space.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VorRentDataModel {

    @Expose
    @SerializedName("Week Days")
    var weekDays = ""

    @Expose
    @SerializedName("Rent")
    var rent = 0
}
