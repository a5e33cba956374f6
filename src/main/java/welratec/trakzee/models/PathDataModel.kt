/*
 * Holds a route reply: start and end info, each with depart time, reached time and location
 * strings, plus the path data as one string. startInfo and endInfo stay null when the JSON lacks
 * them, so readers must null-check them; the strings default to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PathDataModel {
    constructor()
    @SerializedName("start_info")
    @Expose
    var startInfo: StartInfoEntity? = null

    @SerializedName("end_info")
    @Expose
    var endInfo: EndInfoEntity? = null

    @SerializedName("path_data")
    @Expose
    var pathData: String = ""

    /**
     * StartInfoEntity and EndInfoEntity have identical fields but are separate types, so one can't
     * be passed where the other is expected.
     */
    class StartInfoEntity {
        @SerializedName("depart_time")
        @Expose
        var departTime: String = ""

        @SerializedName("reached_time")
        @Expose
        var reachedTime: String = ""

        @SerializedName("location")
        @Expose
        var location: String = ""
    }

    class EndInfoEntity {
        @SerializedName("depart_time")
        @Expose
        var departTime: String = ""

        @SerializedName("reached_time")
        @Expose
        var reachedTime: String = ""

        @SerializedName("location")
        @Expose
        var location: String = ""
    }
}
