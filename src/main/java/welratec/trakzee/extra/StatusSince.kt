/*
 * Lists the time spans offered as "status since" choices, each pairing a label read from string
 * resources with a numeric id. ALL uses 0, and the 24-, 48- and 72-hour choices use 1, 2 and 3.
 * Every later id equals its span in days, so ids stop matching the ordinal from SEVEN_DAYS
 * (ordinal 4, id 7) on.
 */
package welratec.trakzee.extra

import android.content.Context

import welratec.trakzee.R

enum class StatusSince {
    ALL {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.all)
        override val statusSinceId: Int
            get() = 0
    },
    TWENTY_FOUR_HOURS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.twenty_four_hours)
        override val statusSinceId: Int
            get() = 1
    },
    FORTY_EIGHT_HOURS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.forty_eight_hours)
        override val statusSinceId: Int
            get() = 2
    },
    SEVENTY_TWO_HOURS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.seventy_two_hours)
        override val statusSinceId: Int
            get() = 3
    },
    SEVEN_DAYS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.seven_days)
        override val statusSinceId: Int
            get() = 7
    },
    FIFTEEN_DAYS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.fifteen_days)
        override val statusSinceId: Int
            get() = 15
    },
    THIRTY_DAYS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.thirty_days)
        override val statusSinceId: Int
            get() = 30
    },
    SIXTY_DAYS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.sixty_days)
        override val statusSinceId: Int
            get() = 60
    },
    NINETY_DAYS {
        override fun getStatusSinceName(context: Context) = context.getString(R.string.ninety_days)
        override val statusSinceId: Int
            get() = 90
    }
    ;

    /**
     * Each of the nine constants has a distinct id, so an id picks out one constant. Finding it
     * means searching values(), not indexing by ordinal.
     */
    abstract val statusSinceId: Int
    /**
     * Takes a Context because the label is resolved from resources at call time, so it follows the
     * current locale.
     */
    abstract fun getStatusSinceName(context: Context): String
}
