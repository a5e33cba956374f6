package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * The driving directions answer of the map directions service: the routes found, or the error
 * message when there is none. Only the first leg's distance and duration texts and the route's
 * encoded overview polyline are read.
 */
class WayPointItem {
    /**
     * Nullable, unlike the nested lists: null when the answer has no routes key, so it must be
     * checked before legs are read.
     */
    @SerializedName("routes")
    val routes: ArrayList<Route>? = null

    @SerializedName("error_message")
    val errorMessage: String = ""

    class Route {
        @SerializedName("legs")
        val legs: ArrayList<Leg> = arrayListOf()

        @SerializedName("overview_polyline")
        val overviewPolyline: OverviewPolyline = OverviewPolyline()
    }

    class Leg {
        @SerializedName("distance")
        val distance: TextValue = TextValue()

        @SerializedName("duration")
        val duration: TextValue = TextValue()
    }

    class TextValue {
        @SerializedName("text")
        val text: String = ""
    }

    class OverviewPolyline {
        @SerializedName("points")
        val points: String = ""
    }
}
