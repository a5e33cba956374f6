/*
 * Describes one payment option decoded by Gson, with a nested JSON object of gateway settings read
 * into a string map that stays empty when the key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

class PaymentTypeItem : Serializable {
    @Expose
    @SerializedName("id")
    var id = 0

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("key")
    var key = ""

    @Expose
    @SerializedName("gateway_details")
    var gatewayDetails = HashMap<String, String>()
}
