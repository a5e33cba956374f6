/*
 * Models a nested hierarchy that Gson reads or writes: an admin with its sub users and resellers,
 * each reseller with sub users and companies, and each company with drivers and sub users. Every
 * field carries @Expose, so it stays serialized even when Gson excludes fields without that
 * annotation. Defaults of zero, empty text and empty lists remain for any key missing from the
 * JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddAnnouncementItemNew {
    /**
     * The JSON key "id" fills adminId, and "name" fills adminName.
     */
    @Expose
    @SerializedName("id")
    var adminId: Int = 0

    @Expose
    @SerializedName("name")
    var adminName: String = ""

    @Expose
    @SerializedName("sub_user")
    var subUser: List<SubUser> = arrayListOf()

    @Expose
    @SerializedName("reseller")
    var reseller: List<Reseller> = arrayListOf()

    class Reseller {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""

        @Expose
        @SerializedName("sub_user")
        var subUser: List<SubUser> = arrayListOf()

        @Expose
        @SerializedName("company")
        var company: List<Company> = arrayListOf()
    }

    class Company {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""

        @Expose
        @SerializedName("driver")
        var driver: List<Driver> = arrayListOf()

        @Expose
        @SerializedName("sub_user")
        var subUser: List<SubUser> = arrayListOf()
    }

    class SubUser {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""
    }

    class Driver {
        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("name")
        var name: String = ""
    }
}
