package welratec.trakzee.remote

import com.google.gson.annotations.SerializedName

/**
 * Answer of the login call: getResult is one of ApiConstant.SUCCESS, FAIL, BLOCK or UPDATE, read
 * with the same upper-case keys as ApiResult.
 */
class ApiResponseLogin<T : Any?> {
    /**
     * All four are null when their key is absent. Only getters are exposed, so parsing is the sole
     * writer.
     */
    @SerializedName("RESULT")
    private var result: String? = null

    @SerializedName("MSG")
    private var message: String? = null

    @SerializedName("DATA")
    private var data: T? = null

    @SerializedName("LNGCODE")
    private var lngCode: String? = null

    fun getResult(): String? = result

    fun getMessage(): String? = message

    fun getData(): T? = data

    fun getLngCode(): String? = lngCode
}
