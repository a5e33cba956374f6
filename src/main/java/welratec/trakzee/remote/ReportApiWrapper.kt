/*
 * Gson envelope for report replies, where success is an integer result of 1 and the rows sit
 * inside a nested Data object.
 */
package welratec.trakzee.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportApiWrapper<T : Any?> {
    @Expose
    @SerializedName("result")
    var result = 0

    @Expose
    @SerializedName("message")
    var message = ""

    @Expose
    @SerializedName("data")
    var data: Data<T> = Data<T>()

    val isSuccess: Boolean
        get() = result == 1

}
