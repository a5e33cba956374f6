/*
 * Carries device records read from JSON under imei_data, each with IMEI, SIM, model, port and ids;
 * @Expose marks fields Gson keeps when told to skip unannotated fields.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InventoryIMEIData(
    @Expose
    @SerializedName("imei_data")
    val imeiNumber: ArrayList<InventoryIMEIItem> = arrayListOf(),
) : Serializable {

    /**
     * Defaults fill any value not passed to the constructor, and Serializable on both classes lets
     * the whole list go through Java serialization.
     */
    data class InventoryIMEIItem(
        @Expose
        @SerializedName("imei_no")
        val imeiNumber: String = "",

        @Expose
        @SerializedName("sim_card")
        val simNumber: String = "",

        @Expose
        @SerializedName("gps_device_model_id")
        val deviceModelId: Int = 0,

        @Expose
        @SerializedName("device_type")
        val deviceModelName: String = "General",

        @Expose
        @SerializedName("port_number")
        val portNumber: Int = 0,

        @Expose
        @SerializedName("device_id")
        val deviceId: String = "dummyDeviceId1111",

        @Expose
        @SerializedName("recorderId")
        val recorderId: String = "dummyDeviceId1111",
    ): Serializable
}
