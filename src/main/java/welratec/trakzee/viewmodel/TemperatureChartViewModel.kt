/*
 * Fetches temperature chart data for one vehicle and time range and publishes it as a Result in
 * mTemperatureChartViewModel. The var fields keep chart settings for callers to set and read. The
 * fetch takes its own arguments and does not read those fields.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.TemperatureGraphModel

class TemperatureChartViewModel : BaseViewModel() {
    var mVehicleId = 0
    var minLimit = "0"
    var maxLimit = "0"
    var temperatureUnit = ""
    var speedUnit = ""
    var humidityUnit = ""
    var isAcChecked = false
    var isIgnitionChecked = false
    var isSpeedChecked = false
    var isDoorChecked = false
    var isGpsChecked = false
    var isHumidityChecked = false
    var portId = 0
    var maxSpeed = 0f

    val mTemperatureChartViewModel = MutableLiveData<Result<TemperatureGraphModel>>()

    /**
     * The minLimit and maxLimit parameters shadow the fields of the same names, and this call
     * leaves those fields unchanged.
     */
    fun getTemperatureChartData(
        vehicleId: Int,
        minLimit: String,
        maxLimit: String,
        dataInterval: String,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // Both calendars are sent as epoch milliseconds from timeInMillis, so the server
                // receives an instant that does not depend on the calendar's time zone.
                val reqParam = getJsonProperty(
                    Pair("vehicle_id", vehicleId),
                    Pair("min_limit", minLimit),
                    Pair("max_limit", maxLimit),
                    Pair("data_interval", dataInterval),
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis),
                    Pair("Action", action)
                )
                val response = remote.getTemperatureChartData(reqParam)
                if (response.isSuccess()) {
                    val result = response.data
                    // A successful response with no data is still reported as an error, carrying
                    // the response message.
                    if (result != null) {
                        mTemperatureChartViewModel.value = Result.Success(result)
                    } else {
                        mTemperatureChartViewModel.value =
                            Result.Error(IllegalStateException(response.message))
                    }
                } else {
                    mTemperatureChartViewModel.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // Any exception from building the request or from the remote call becomes
                // Result.Error, so a failed call still reaches observers instead of just ending
                // the coroutine.
                e.printStackTrace()
                mTemperatureChartViewModel.value = Result.Error(e)
            }
        }
    }
}
