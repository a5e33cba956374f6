/*
 * Holds dash-cam snapshot data from JSON, where an item can contain more items in snapShotList, so
 * the same type describes both a group and the files within it.
 */
package welratec.trakzee.models

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DashCamSnapshotItem : Serializable {
	@SerializedName("duration")
	@Expose
	var duration: Long = 0

	@SerializedName("file_path")
	@Expose
	var snapShotUrl: String = ""

	@SerializedName("inserted_time")
	@Expose
	var insertedTime: String = ""

	@SerializedName("file_list")
	@Expose
	var snapShotList: ArrayList<DashCamSnapshotItem> = ArrayList()

	@SerializedName("from")
	@Expose
	var from: String = ""

	@SerializedName("to")
	@Expose
	var to: String = ""

	/**
	 * No JSON key is named for this field; it stays null until code assigns a loaded image.
	 */
	var bitmap: Bitmap? = null
}
