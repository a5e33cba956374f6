/*
 * Holds a day's activity read by Gson, listing for each state (running, idle, inactive, stop) the
 * vehicles and the time each spent in it; a state missing from the JSON leaves its list empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleTodayActivityItem {
    class ObjectDuration {
        /**
         * The JSON key is spelled milis; its value lands in millis, which stays 0 when the key is
         * absent.
         */
        @SerializedName("milis")
        @Expose
        var millis : Long = 0
            private set

        @SerializedName("percentage")
        @Expose
        var percentage: Double = 0.0
            private set

        @SerializedName("object")
        @Expose
        val vehicleName: String = ""

        @SerializedName("duration")
        @Expose
        val duration: String = ""
    }

    @SerializedName("running")
    @Expose
    val running: java.util.ArrayList<ObjectDuration> = ArrayList()

    @SerializedName("idle")
    @Expose
    val idle: java.util.ArrayList<ObjectDuration> = ArrayList()

    @SerializedName("inactive")
    @Expose
    val inactive: java.util.ArrayList<ObjectDuration> = ArrayList()

    @SerializedName("stop")
    @Expose
    val stop: java.util.ArrayList<ObjectDuration> = ArrayList()
}
