/*
 * Describes vehicle statuses, each with a localized label, a numeric id, a color resource and a
 * fixed uppercase name. Unlike the other status enums here, it has no companion lookup from an id
 * back to a constant.
 */
package welratec.trakzee.enums

import android.content.Context
import welratec.trakzee.R

enum class EnumVehicleStatus {
    ALL {
        override fun getStatusLabel(context: Context) = context.getString(R.string.all)

        // Ids do not follow declaration order: ALL is 0, then RUNNING is 5 and the ids count down
        // to NODATA at 1. As a result, ordinal equals getStatusId only for ALL and STOP.
        override fun getStatusId() = 0

        override fun getColor() = R.color.colorTotal

        override val statusName = "ALL"
    },

    RUNNING {
        override fun getStatusLabel(context: Context) = context.getString(R.string.running)

        override fun getStatusId() = 5

        override fun getColor() = R.color.running

        override val statusName = "RUNNING"
    },

    IDLE {
        override fun getStatusLabel(context: Context) = context.getString(R.string.idle)

        override fun getStatusId() = 4

        override fun getColor() = R.color.idle

        override val statusName = "IDLE"
    },

    STOP {
        override fun getStatusLabel(context: Context) = context.getString(R.string.stop)

        override fun getStatusId() = 3

        override fun getColor() = R.color.stop

        override val statusName = "STOP"
    },

    INACTIVE {
        override fun getStatusLabel(context: Context) = context.getString(R.string.inactive)

        override fun getStatusId() = 2

        override fun getColor() = R.color.inactive

        override val statusName = "INACTIVE"
    },

    NODATA {
        override fun getStatusLabel(context: Context) = context.getString(R.string.nodata)

        override fun getStatusId() = 1

        override fun getColor() = R.color.nodata

        override val statusName = "NODATA"
    };

    abstract fun getStatusLabel(context: Context): String

    abstract fun getStatusId(): Int

    abstract fun getColor(): Int

    /**
     * Each value is the same as the constant's own identifier, so for every constant it yields the
     * same string as the built-in name property.
     */
    abstract val statusName: String
}
