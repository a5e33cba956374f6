/*
 * Generic id-name option parsed by Gson. id and name also accept alternate keys such as task_id or
 * job_name. subType nests further items of the same type.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DefaultItem (
	@SerializedName(value = "id", alternate = ["fix_port_id","task_id"]) var id: Int,
    @SerializedName(value = "name", alternate = ["parameter_name","job_name"])  val name: String,
	 var isCheck: Boolean = false,
    @SerializedName(value = "lng_code") var lngCode: String = "",
    @SerializedName(value = "show_sub_type") var showSubType: Boolean = false,
    @SerializedName(value = "sub_type") var subType: ArrayList<DefaultItem>? = null,
    var typeId: Int = 0,
    var typeName: String = ""
) : Serializable
