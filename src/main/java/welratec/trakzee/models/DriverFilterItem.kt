/*
 * Gson model for the drivers list read from the driver_data key, each with company, branch and
 * driver ids and a name; when that key is absent the list stays empty and the fields keep zero or
 * empty defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DriverFilterItem : Serializable {

    @Expose
    @SerializedName("driver_data")
    var driver: List<Driver> = ArrayList()

    class Driver : Serializable {

        @SerializedName("company_id")
        var companyId: Int = 0

        @SerializedName("branch_id")
        var branchId: Int = 0

        @SerializedName("driver_id")
        var driverId: Int = 0

        @SerializedName("driver_name")
        var driverName: String = ""

    }

}
