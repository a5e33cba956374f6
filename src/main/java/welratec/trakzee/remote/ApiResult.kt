/*
 * Gson model for a non-generic API reply whose DATA stays as raw JSON objects, plus update-dialog
 * texts and language fields.
 */
package welratec.trakzee.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ApiResult {

    @SerializedName("RESULT")
    var result: String? = null

    @SerializedName("MSG")
    var message: String? = null

    @SerializedName("DATA")
    var data: ArrayList<JsonObject>? = null

    @SerializedName("exittext")
    var exitBtnText: String? = null

    @SerializedName("updatetext")
    var updateBtnText: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("LNGCODE")
    var lngCode: String? = null

    @SerializedName("LNGMSG")
    var lngMessage: String? = null

    /**
     * getErrorApi sets this to mark a reply built locally rather than parsed from the server.
     */
    var isException = false

    val isSuccess: Boolean
        get() = result.equals("SUCCESS", ignoreCase = true)

    companion object {
        fun getErrorApi(): ApiResult {
            val apiResult = ApiResult()
            apiResult.isException = true
            apiResult.result = "FAIL"
            return apiResult
        }
    }
}
