/*
 * Ties trip statuses to numeric ids, localized labels and color resources. TOTAL_TRIPS sits at id
 * 0 with the total label and colorAll. Each constant overrides the three abstract getters, and
 * getEnumFromTripStatusId converts an id back. For that lookup to work, the ids must stay unique
 * and match its when branches.
 */
package welratec.trakzee.enums

import android.content.Context
import welratec.trakzee.R

enum class EnumTripStatus {
    TOTAL_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.total)
        override fun getStatusColor() = R.color.colorAll
        override fun getTripStatusId() = 0
    },
    RUNNING_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.running)
        override fun getStatusColor() = R.color.colorTripRunning
        override fun getTripStatusId() = 1
    },
    COMPLETED_TRIPS {
        override fun getTripStatusName(context: Context): String = context.getString(R.string.completed)
        override fun getStatusColor() = R.color.colorTripCompleted
        override fun getTripStatusId() = 2
    },
    UPCOMING_TRIPS {
        // Reuses the same upcoming string and colorTripUpcoming resource as
        // EnumCheckPointStatus.UPCOMING.
        override fun getTripStatusName(context: Context) = context.getString(R.string.upcoming)
        override fun getStatusColor() = R.color.colorTripUpcoming
        override fun getTripStatusId() = 3
    },
    FAILED_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.failed)
        override fun getStatusColor() = R.color.colorTripFail
        override fun getTripStatusId() = 4
    },
    FORCED_COMPLETED_TRIPS {
        override fun getTripStatusName(context: Context) = context.getString(R.string.force_completed)
        override fun getStatusColor() = R.color.colorTripForceClosed
        override fun getTripStatusId() = 5
    };

    /**
     * The ids run from 0 to 5 without gaps, matching the branches of getEnumFromTripStatusId one
     * for one.
     */
    abstract fun getTripStatusId(): Int
    abstract fun getTripStatusName(context: Context): String
    abstract fun getStatusColor(): Int

    companion object {
        /**
         * Unknown ids, including negatives or 6, fall back to TOTAL_TRIPS, so a bad id gives the
         * same result as id 0.
         */
        fun getEnumFromTripStatusId(statusId: Int) = when (statusId) {
            0 -> TOTAL_TRIPS
            1 -> RUNNING_TRIPS
            2 -> COMPLETED_TRIPS
            3 -> UPCOMING_TRIPS
            4 -> FAILED_TRIPS
            5 -> FORCED_COMPLETED_TRIPS
            else -> TOTAL_TRIPS
        }
    }
}
