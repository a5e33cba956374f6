/*
 * Submits a table form to the remote service and reports the outcome through mSaveTableFormData.
 * The caller's pairs are merged into a request that carries the stored user id. The response JSON
 * is reduced to a message, and observers receive Result.Success with that message or Result.Error.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result

class TableFormViewModel : BaseViewModel() {

    val mSaveTableFormData = MutableLiveData<Result<String>>()

    fun saveTableFormData(
        methodName: String,
        alRequestParameter: ArrayList<Pair<String, String>>
    ) {
        viewModelScope.launch {
            try {
                val response =
                    remote.saveTableFormData(methodName, getAllJsonProperty(alRequestParameter))
                if (response.isSuccess()) {
                    val jsonObject = response.data
                    if (jsonObject != null) {
                        // Fallback when the response has neither pop_up_msg nor a true ack_added;
                        // pop_up_msg wins when both keys are present.
                        var message = "Try again later."
                        if (jsonObject.has("pop_up_msg")) {
                            message = jsonObject.get("pop_up_msg").asString
                        } else if (jsonObject.has("ack_added") && jsonObject.get("ack_added").asBoolean) {
                            message = jsonObject.get("ack_message").asString
                        }

                        // Catches an empty pop_up_msg or ack_message, so a pop_up_msg of ""
                        // becomes this success text.
                        if (message.isEmpty()) {
                            message = "Acknowledgement added successfully."
                        }
                        mSaveTableFormData.value = Result.Success(message)
                    } else {
                        // A successful response without a body still counts as success, with an
                        // empty message.
                        mSaveTableFormData.value = Result.Success("")
                    }
                } else {
                    mSaveTableFormData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSaveTableFormData.value = Result.Error(e)
            }
        }
    }

    private fun getAllJsonProperty(alRequestParameter: ArrayList<Pair<String, String>>): JsonObject {
        val reqParameter = getJsonProperty(
            Pair("user_id", preference.getUserId())
        )
        // Caller pairs are added after user_id, so a pair with an existing key replaces the
        // earlier value.
        for (pair in alRequestParameter) {
            reqParameter.addProperty(pair.first, pair.second)
        }
        return reqParameter
    }


}
