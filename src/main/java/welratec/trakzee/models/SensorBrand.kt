/*
 * Gson-mapped sensor brand: its id, its name and the sensor models under it, each held as a
 * DefaultItem.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SensorBrand(
    @SerializedName("id") @Expose var id: Int = 0,
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("sensor_model") @Expose var sensorModel: ArrayList<DefaultItem> = arrayListOf()
): Serializable
