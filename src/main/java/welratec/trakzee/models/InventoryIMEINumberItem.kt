/*
 * Gson-mapped, Java-serializable record pairing a device IMEI number with an optional SIM number.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InventoryIMEINumberItem(
    @SerializedName("imei_number") @Expose val imeiNumber: Long,
    @SerializedName("sim_number") @Expose val simNumber: String?
) : Serializable {
}
