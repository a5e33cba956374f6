/*
 * Queries a vehicle's command status and command history. Each method builds a JSON body with
 * getJsonProperty, sends it through the inherited remote and publishes the result to its own
 * LiveData. Both map the response the same way. A successful response with data becomes Success. A
 * failed response, or a successful one with null data, becomes Error wrapping an
 * IllegalStateException with the response message. A thrown exception becomes Error with that
 * exception.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.CommandHistory

class SendCommandViewModel : BaseViewModel() {

    var mCommandStatus: MutableLiveData<Result<JsonObject>> = MutableLiveData()
    var mCommandHistory: MutableLiveData<Result<ArrayList<CommandHistory>>> = MutableLiveData()
    fun getCommandStatus(vehicleId: String, millis: Long) {
        viewModelScope.launch {
            try {
                // The keys in this body are snake_case, while the history body uses camelCase.
                // Keep each spelling as it stands when editing.
                val data = getJsonProperty(
                    "vehicle_id" to vehicleId,
                    "event_time" to millis,
                )
                val response = remote.getStatusCommand(body = data)
                if (response.isSuccess) {
                    // isSuccess can be true while data is null; the ?: run branch reports that
                    // case as an Error rather than leaving the LiveData unchanged.
                    response.data?.let { it -> mCommandStatus.value = Result.Success(it) } ?: run { mCommandStatus.value= Result.Error(IllegalStateException(response.message)) }
                } else {
                    mCommandStatus.value= Result.Error(IllegalStateException(response.message))
                }
            } catch (error: Exception) {
                error.printStackTrace()
                mCommandStatus.value= Result.Error(error)
            }
        }
    }

    /**
     * calFrom and calTo are forwarded as plain strings without parsing, so their date format is
     * whatever the caller supplies.
     */
    fun getSendCommandHistory(
        vehicleId: String,
        calFrom: String,
        calTo: String) {
        viewModelScope.launch {
            try {
                val map = getJsonProperty(
                    "vehicleId" to vehicleId,
                    "fromDate" to calFrom,
                    "toDate" to calTo,
                )
                val commandHistoryBean = remote.getCommandHistory(body = map)
                if(commandHistoryBean.isSuccess){
                    commandHistoryBean.data?.let { mCommandHistory.value= Result.Success(it) } ?: run { mCommandHistory.value= Result.Error(IllegalStateException(commandHistoryBean.message)) }
                } else {
                    mCommandHistory.value= Result.Error(IllegalStateException(commandHistoryBean.message))
                }
            } catch(error: Exception) {
                error.printStackTrace()
                mCommandHistory.value= Result.Error(error)
            }
        }
    }
}
