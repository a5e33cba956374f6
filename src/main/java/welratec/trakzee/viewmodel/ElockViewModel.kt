/*
 * Runs the e-lock calls for the signed-in driver. Each public method launches a coroutine in
 * viewModelScope and sends a JSON body with that driver's id to the remote service. It then
 * publishes the converted response, or Result.Error on an exception, to a LiveData field. Each
 * field is reset to null afterwards, so observers see one result followed by null and must ignore
 * nulls.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.VehicleItem

class ElockViewModel : BaseViewModel() {

    val mUnlockRequest = MutableLiveData<Result<JsonObject>>()
    val mRequestStatus = MutableLiveData<Result<JsonObject>>()
    val mVehicleList = MutableLiveData<Result<ArrayList<VehicleItem>>>()
    /**
     * Supplies the driver_id value sent with every request.
     */
    var helper: SessionHelper =
        SessionHelper(VTSApplication.getInstance())

    /*
    * elockVehicleList
    * */
    fun getVehicleList() {
        viewModelScope.launch {
            try {
                // The list result goes only to mVehicleList.
                mVehicleList.value = getRemote().getElockVehicleList(
                    getJsonProperty(
                        "driver_id" to helper.getUserId()
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mVehicleList.value = Result.Error(e)
            }
            // Active observers were already notified by the assignment above, so clearing only
            // means an observer attaching later gets null instead of this old result.
            mVehicleList.value = null
        }
    }


    /*
    * unlockRequest
    * */
    fun sendUnlockRequest(vehicleId: Int, lat: Double, lng: Double) {
        viewModelScope.launch {
            try {
                // The latitude, longitude and vehicle id go in the request body.
                mUnlockRequest.value = getRemote().sendUnlockRequest(
                    getJsonProperty(
                        "driver_id" to helper.getUserId(),
                        "latitude" to lat,
                        "longitude" to lng,
                        "vehicle_id" to vehicleId
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mUnlockRequest.value = Result.Error(e)
            }
            mUnlockRequest.value = null
        }
    }

    /*
       * requestStatus
       * */
    fun getRequestStatus(vehicleId: Int) {
        viewModelScope.launch {
            try {
                // This request needs only the driver and vehicle ids.
                mRequestStatus.value = getRemote().getRequestStatus(
                    getJsonProperty(
                        "driver_id" to helper.getUserId(),
                        "vehicle_id" to vehicleId,
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mRequestStatus.value = Result.Error(e)
            }
            mRequestStatus.value = null
        }
    }

    /*
          * ADD LOG
          * */
    fun addLog(vehicleId: Int, status: String) {
        viewModelScope.launch {
            try {
                // Writes mRequestStatus, the same field getRequestStatus fills, so that field's
                // observer also receives this log reply.
                mRequestStatus.value = getRemote().addLog(
                    getJsonProperty(
                        "driver_id" to helper.getUserId(),
                        "vehicle_id" to vehicleId,
                        "status" to status
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mRequestStatus.value = Result.Error(e)
            }
            mRequestStatus.value = null
        }
    }
}
