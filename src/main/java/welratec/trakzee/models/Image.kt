/*
 * Immutable record of one image, linking a channel id and name to a caption and URL, all read by
 * Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image (

	@SerializedName("channel_id") val channelId : Int,
	@SerializedName("channel_name") val channelName : String,
	@SerializedName("image_caption") val imageCaption : String,
	@SerializedName("image_url") val imageUrl : String
) : Serializable
