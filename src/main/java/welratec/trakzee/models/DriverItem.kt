/*
 * Gson model with the same driver_data shape but a mutable list. Each driver also carries isCheck
 * and isAdded flags, which have no serialized name and start as false.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DriverItem : Serializable {

    @SerializedName("driver_data")
    var driverData: ArrayList<Driver> = ArrayList()

    class Driver : Serializable {

        @SerializedName("company_id")
        var companyId: Int = 0

        @SerializedName("branch_id")
        var branchId: Int = 0

        @SerializedName("driver_id")
        var driverId: Int = 0

        @SerializedName("driver_name")
        var driverName: String = ""

        var isCheck: Boolean = false

        var isAdded: Boolean = false

    }

}
