/*
 * Describes one configurable report column read from JSON: whether it is shown, its name, and
 * three integer positions that are zero when absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomizedReportItem : Serializable {
	@SerializedName(value = "showable")
	var showable: Boolean = false

	@SerializedName(value = "name")
	var name: String = ""

	@SerializedName(value = "sort_index")
	var sortIndex: Int = 0

	@SerializedName(value = "index")
	var index: Int = 0

	@SerializedName(value = "order")
	var order: Int = 0
}
