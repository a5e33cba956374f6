/*
 * Fetches school trips, school vehicles, trip details and single-vehicle live data from the
 * inherited remote source, and publishes each as a Result through its own LiveData. Each one-shot
 * loader launches a coroutine in viewModelScope and posts either the converted response or
 * Result.Error. Live vehicle data comes instead from a repeating poll whose Job is kept in
 * jobApiCall. startLiveVehicleAPICall launches it only while no job is stored, stopLiveVehicleAPI
 * cancels and clears it, and onCleared cancels it.
 */
package welratec.trakzee.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.masteradapter.LiveVehicleResponse
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.SchoolLiveTripDetailItem
import welratec.trakzee.models.SchoolLiveTripItem

class SchoolTrackingViewModel : BaseViewModel() {
    /**
     * Non-null means a poll was launched and not stopped through stopLiveVehicleAPI. It stays set
     * even after the poll ends on an error, which blocks later starts.
     */
    private var jobApiCall: Job? = null

    /**
     * Each private MutableLiveData is written with .value on the main thread inside
     * viewModelScope, and is exposed read-only through the matching m-prefixed getter.
     */
    private val _liveTripData = MutableLiveData<Result<SchoolLiveTripItem>>()
    val mLiveTripData: LiveData<Result<SchoolLiveTripItem>> get() = _liveTripData

    private val _liveTrackVehicleData = MutableLiveData<Result<LiveTrackingItems>>()
    val mLiveTrackVehicleData: LiveData<Result<LiveTrackingItems>> get() = _liveTrackVehicleData

    private val _liveTripDetailData = MutableLiveData<Result<SchoolLiveTripDetailItem>>()
    val mLiveTripDetailData: LiveData<Result<SchoolLiveTripDetailItem>> get() = _liveTripDetailData

    private val _liveVehicleData = MutableLiveData<Result<LiveVehicleResponse>>()
    val mLiveVehicleData: LiveData<Result<LiveVehicleResponse>> get() = _liveVehicleData

    fun getSchoolLiveTripData() {
        viewModelScope.launch {
            try {
                val response = remote.getTripLiveTrackingData(getRequestParam())
                // toAPIResult turns the response into the posted Result. Any exception from the
                // call or the conversion posts Error instead.
                _liveTripData.value = response.toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                _liveTripData.value = Result.Error(e)
            }
        }
    }

    fun getSchoolLivVehicleTripData() {
        viewModelScope.launch {
            try {
                val response =
                    remote.getSchoolLiveVehicleData(userId = preference.userId)
                _liveTrackVehicleData.value = response.toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                _liveTrackVehicleData.value = Result.Error(e)
            }
        }
    }

    fun getSchoolTripDetail(jobId: Int, vehicleId: Int) {
        viewModelScope.launch {
            try {
                val requestData = JsonObject()
                // Both ids are sent as strings, so jobId 42 becomes "42", and the object then goes
                // through getRequestParam to build the request.
                requestData.addProperty("job_actual_id", jobId.toString())
                requestData.addProperty("vehicle_id", vehicleId.toString())

                val response =
                    remote.getSchoolTripDetail(getRequestParam(requestData))
                _liveTripDetailData.value = response.toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                _liveTripDetailData.value = Result.Error(e)
            }
        }
    }

    // Polls the vehicle's live data every 5 seconds while the coroutine is active
    private fun getLiveVehicleInfo(vehicleId: Int) {
        jobApiCall = viewModelScope.launch {
            try {
                // Loops until the job is cancelled, which posts nothing. Any other exception ends
                // polling for good after posting Error.
                while (isActive) {
                    val response = remote.getSingleVehicleLiveData(vehicleId)
                    Log.e("Response", response.data.toString())
                    // A failed response posts a generic Error but polling goes on. A successful
                    // response with null data posts nothing for that round.
                    if (response.isSuccess) {
                        response.data?.let {
                            _liveVehicleData.value = Result.Success(it)
                        }
                    } else {
                        _liveVehicleData.value = Result.Error(IllegalStateException("Fail Result"))
                    }
                    val waitTime = TimeUnit.SECONDS.toMillis(5)
                    delay(waitTime)
                }
            } catch (e: Exception) {
                // Rethrowing lets cancellation reach viewModelScope instead of being swallowed
                // here.
                if (e is CancellationException) throw e
                e.printStackTrace()
                _liveVehicleData.value = Result.Error(e)
            }
        }
    }

    fun startLiveVehicleAPICall(vehicleId: Int) {
        // While a job is stored, a call with a different vehicleId is ignored, so the poll must be
        // stopped before switching vehicles.
        if (jobApiCall == null) {
            Log.e("JOB", "Job is Started")
            getLiveVehicleInfo(vehicleId)
        } else {
            Log.e("JOB", "Job is Already Running")
        }
    }

    fun stopLiveVehicleAPI() {
        jobApiCall?.cancel()
        // Clearing the field is what lets the next startLiveVehicleAPICall launch a new poll.
        jobApiCall = null
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled on clear as well, so this cancel adds a direct stop for the
        // poll.
        jobApiCall?.cancel()
    }
}
