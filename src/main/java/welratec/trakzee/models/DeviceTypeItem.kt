/*
 * Holds one device model record that Gson fills from JSON, with each field bound to its server key
 * through @SerializedName. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and any key missing from the JSON leaves its field at that default.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceTypeItem(
    @SerializedName("DEVICEMODELID")
    @Expose
    var deviceModelId: Int = 0,
    @SerializedName("DEVICEMODEL")
    @Expose
    var deviceModel: String = "",
    var isCheck: Boolean = true,
    @SerializedName("port_number")
    @Expose
    var portNumber: Int = 0,
    @SerializedName("is_alphanumeric")
    @Expose
    var isAlphanumeric: Boolean = false,
    @SerializedName("is_device_type_camera")
    @Expose
    var isDeviceTypeCamera: Boolean = false,
    @SerializedName("no_of_channels")
    @Expose
    var noOfChannels: Int = 0,
    @SerializedName("is_snapshot")
    @Expose
    var isSnapshot: Boolean = false,
    @SerializedName("is_intercom")
    @Expose
    var isIntercom: Boolean = false,
    @SerializedName("events")
    @Expose
    var events: ArrayList<ADASDMSEvents> = arrayListOf(),
    @SerializedName("is_static_latlong")
    @Expose
    var isStaticLatLong: Boolean = false
) : Serializable
