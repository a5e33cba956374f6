/*
 * Holds filter choices parsed by Gson as a tree: each town lists its zones, each zone its wards,
 * and each ward its jobs, every node carrying an id and a name. Every field is marked @Expose, so
 * all of them are kept even when Gson is set to skip fields without that annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JobFilterModel : Serializable {
    @Expose
    @SerializedName("town")
    var town: ArrayList<Town> = ArrayList()

    class Job {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""
    }

    /**
     * A plain id and name pair; no field of the other classes here refers to it.
     */
    class Status {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""
    }

    /**
     * Top level of the tree; its zone list is empty unless the JSON supplies one.
     */
    class Town {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""

        @Expose
        @SerializedName("zone")
        var zone: ArrayList<Zone> = ArrayList()
    }

    class Ward {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""

        @Expose
        @SerializedName("job")
        var job: ArrayList<Job> = ArrayList()
    }

    class Zone {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""

        @Expose
        @SerializedName("ward")
        var ward: ArrayList<Ward> = ArrayList()
    }
}
