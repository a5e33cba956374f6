/*
 * Maps vehicle trip states to numeric ids, localized labels and color resources, and
 * getEnumFromTripStatusId turns an id back into a constant. It follows the shape of EnumTripStatus
 * and shares its TOTAL_TRIPS label, colorAll and id 0, but has its own smaller set of states.
 */
package welratec.trakzee.enums

import android.content.Context
import welratec.trakzee.R

enum class EnumVehicleTripStatus {
    TOTAL_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.total)
        override fun getStatusColor() = R.color.colorAll
        override fun getTripStatusId() = 0
    },
    ON_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.on_trip)
        override fun getStatusColor() = R.color.colorTripRunning
        override fun getTripStatusId() = 1
    },
    OFF_TRIPS {
        override fun getTripStatusName(context: Context): String = context.getString(R.string.off_trip)
        override fun getStatusColor() = R.color.colorOffTrip
        override fun getTripStatusId() = 2
    },
    NO_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.no_trip)
        // Borrows the nodata color that EnumVehicleStatus.NODATA also uses.
        override fun getStatusColor() = R.color.nodata
        override fun getTripStatusId() = 3
    };

    abstract fun getTripStatusId(): Int
    abstract fun getTripStatusName(context: Context): String
    abstract fun getStatusColor(): Int

    companion object {
        /**
         * Ids outside 0..3 map to TOTAL_TRIPS, which is the same result as id 0.
         */
        fun getEnumFromTripStatusId(statusId: Int) = when (statusId) {
            0 -> TOTAL_TRIPS
            1 -> ON_TRIPS
            2 -> OFF_TRIPS
            3 -> NO_TRIPS
            else -> TOTAL_TRIPS
        }
    }
}
