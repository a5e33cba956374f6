/*
 * Models a nested tree that Gson reads from JSON, in which each reseller lists companies, each
 * company lists towns, and the chain continues down through zones and wards to jobs. Every level
 * carries an id and a name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CitizenAnnouncementItemNew : Serializable{
    @SerializedName("id")
    var id: Int = 0
        /**
         * The private setter only blocks Kotlin callers. Gson writes the backing field by
         * reflection, so the id still comes from JSON and stays 0 when the key is absent.
         */
        private set

    @SerializedName("name")
    val name: String = ""

    /**
     * Each list starts empty, so a missing key yields an empty list instead of null, and callers
     * can iterate over it without a null check.
     */
    @SerializedName("reseller")
    val reseller: List<ResellerItem> = arrayListOf()

    class ResellerItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""

        @SerializedName("company")
        val company: List<CompanyItem> = arrayListOf()
    }

    /**
     * CompanyItem is Serializable, so a ResellerItem that holds companies can be serialized.
     */
    class CompanyItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""

        /**
         * This JSON key is capitalized as "Town", unlike the lowercase keys at every other level,
         * so a lowercase "town" key would not match.
         */
        @SerializedName("Town")
        val town: List<TownItem> = arrayListOf()
    }

    class TownItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""

        @SerializedName("zone")
        val zone: List<ZoneItem> = arrayListOf()
    }

    /**
     * ZoneItem and JobItem are Serializable too, so TownItem and WardItem can be serialized
     * when they hold zones or jobs.
     */
    class ZoneItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""

        @SerializedName("ward")
        val ward: List<WardItem> = arrayListOf()
    }

    class WardItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""

        @SerializedName("job")
        val job: List<JobItem> = arrayListOf()
    }

    class JobItem : Serializable{
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("name")
        val name: String = ""
    }
}
