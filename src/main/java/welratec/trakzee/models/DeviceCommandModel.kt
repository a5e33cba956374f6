/*
 * Collects command entries from the gprs and sms JSON arrays into two lists that start empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class DeviceCommandModel {
    @SerializedName("gprs")
    val gprs: ArrayList<ValueNameData> = arrayListOf()

    @SerializedName("sms")
    val sms: ArrayList<ValueNameData> = arrayListOf()
}
