/*
 * Generic Gson envelope for API replies with a status string, a message and a typed payload,
 * accepting both upper- and lower-case keys.
 */
package welratec.trakzee.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse<T : Any?> {
    @Expose
    @SerializedName(value = "RESULT", alternate = ["result"])
    var result: String? = null
    /**
     * JvmName renames the generated getters so they don't clash with the explicit getMessage,
     * getData and isSuccess functions below.
     */
    @Expose
    @SerializedName(value = "MSG", alternate = ["message", "MESSAGE"])
    @get:JvmName("messageValue")
    var message: String? = null
        get() = field ?: ""
    @Expose
    @SerializedName(value = "DATA", alternate = ["data"])
    @get:JvmName("dataValue")
    val data: T? = null

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = isSuccess()

    fun getMessage(): String? = message

    fun getData(): T? = data

    fun isSuccess(): Boolean {
        // A null result compares false, so only values such as SUCCESS, success or 1 count as
        // success.
        return result.equals("SUCCESS", ignoreCase = true) || result.equals("1", ignoreCase = true)
    }
    companion object {
        fun <T> getErrorApi(): ApiResponse<T> {
            val apiResponse = ApiResponse<T>()
            apiResponse.result = "FAIL"
            return apiResponse
        }
    }
}
