/*
 * Serializable student record mapped by Gson names, where every field defaults to zero or an empty
 * string. The helpers below read the parent info as dash-separated parts.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SchoolStudent(
    @SerializedName("student_id")
    var studentId: Int = 0,
    @SerializedName("student_name")
    var studentName: String = "",
    @SerializedName("class_name")
    var className: String = "",
    @SerializedName("division_name")
    var divisionName: String = "",
    @SerializedName("status_id")
    var statusId: Int = 0,
    @SerializedName("address")
    var location: String = "",
    @SerializedName("checkpoint_name")
    var checkpointName: String = "",
    @SerializedName("actual_arrival_time")
    var actArrTime: String = "",
    @SerializedName("student_parent_info")
    var studentParentInfo: String = "",
) : Serializable {
    /**
     * Parts 0, 1 and 2 go to these three helpers. "A-B-C" gives A, B and C, while "A" gives A and
     * then empty strings. Extra dashes shift the later parts.
     */
    fun getRelativeName(): String = studentParentInfo.split("-").getOrElse(0) { "" }
    fun getRelative(): String = studentParentInfo.split("-").getOrElse(1) { "" }
    fun getRelativeNumber(): String = studentParentInfo.split("-").getOrElse(2) { "" }
}
