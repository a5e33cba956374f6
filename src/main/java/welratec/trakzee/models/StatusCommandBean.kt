/*
 * Holds the Gson-parsed state of five vehicle commands, each a Status read from its own JSON key.
 * A Status tells whether its control may be toggled and which label the next command should carry.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class StatusCommandBean {

    @SerializedName("boot")
    var statusBoot: Status? = null

    @SerializedName("door_lock")
    var doorLock: Status? = null

    @SerializedName("buzzer")
    var statusBuzzer: Status? = null

    @SerializedName("immobilize")
    var statusImmobilize: Status? = null

    @SerializedName("security")
    var statusSecurity: Status? = null

    class Status {

        @SerializedName("status")
        var status: String? = null

        @SerializedName("message")
        var message: String? = null

        /**
         * True only when status matches one of the four listed values, ignoring case; a null
         * status makes the first !! throw.
         */
        val isSwitchEnable: Boolean get() {
            return status!!.equals("--", true) || status!!.equals(
                "success",
                true
            ) || status!!.equals("fail", true) || status!!.equals("send", true)
        }

        fun sendNewCommandStatus(): String {
            // Flips the current state: "on" in any case gives "Off", while "off", an empty string
            // or any other value gives "On".
            return if (currentStatus.equals("on", true)) {
                "Off"
            } else if (currentStatus.equals("off", true)) {
                "On"
            } else
                "On"
        }


        @SerializedName("current_status")
        var currentStatus: String = "" //on, off

        @SerializedName("last_action")
        var lastAction: String = ""

        @SerializedName("last_device_update_time")
        var lastDeviceUpdateTime: String = ""
    }
}
