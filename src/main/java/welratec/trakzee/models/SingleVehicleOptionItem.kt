/*
 * Per-vehicle options reply that bundles the option menu list and config data. Video data is
 * optional and defaults to null, and immobilizeType starts as an empty list.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SingleVehicleOptionItem(
	@SerializedName("options")
	var options: ArrayList<OptionMenuItem>,
	@SerializedName("video_data")
	var videoData: VideoData? = null,
	@SerializedName("config_data")
	var configData: ConfigData,
	@SerializedName("immobilize_type")
	var immobilizeType : ArrayList<ImmobilizeType> = arrayListOf()
): Serializable
