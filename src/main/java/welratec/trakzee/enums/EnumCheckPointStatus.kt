/*
 * Maps checkpoint statuses to numeric ids, localized names and color resources. Each constant
 * overrides the three abstract members, and the companion turns a stored id back into a constant.
 */
package welratec.trakzee.enums

import android.content.Context
import welratec.trakzee.R

enum class EnumCheckPointStatus {

    VISITED {
        override fun getCheckPointStatusName(context: Context) =
            context.getString(R.string.visited)

        override fun getCheckPointStatusId() = 1

        override fun getStatusColor() = R.color.colorCheckpointVisited
    },
    UPCOMING {
        override fun getCheckPointStatusName(context: Context) =
            context.getString(R.string.upcoming)

        override fun getCheckPointStatusId() = 2

        override fun getStatusColor() = R.color.colorTripUpcoming
    },
    MISSED {
        override fun getCheckPointStatusName(context: Context) =
            context.getString(R.string.missed)

        override fun getCheckPointStatusId() = 3

        override fun getStatusColor() = R.color.colorCheckpointMissed
    },
    UNAUTHORIZED {
        override fun getCheckPointStatusName(context: Context) =
            context.getString(R.string.unauthorized)

        override fun getCheckPointStatusId() = 4

        // UNAUTHORIZED uses the same color resource as UPCOMING, so the two are drawn in the same
        // color wherever getStatusColor is used.
        override fun getStatusColor() = R.color.colorTripUpcoming
    };

    abstract fun getCheckPointStatusName(context: Context): String
    abstract fun getCheckPointStatusId(): Int

    /**
     * Returns a color resource id, not a resolved color value, so it must be resolved against a
     * Context before use.
     */
    abstract fun getStatusColor(): Int

    companion object {
        /**
         * Any id outside 1..4, such as 0 or 7, falls back to UNAUTHORIZED, which is the same
         * result as id 4.
         */
        fun getEnumFromCheckPointStatusId(statusId: Int) = when (statusId) {
            1 -> VISITED
            2 -> UPCOMING
            3 -> MISSED
            4 -> UNAUTHORIZED
            else -> UNAUTHORIZED
        }
    }
}
