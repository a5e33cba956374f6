/*
 * Fetches battery usage chart data for one vehicle and publishes it as a Result in
 * mBatteryChartData. getBatteryChart launches a coroutine in viewModelScope, calls the remote
 * service, and sets a Success or an Error value for each call. Because viewModelScope runs on the
 * main thread, setValue can be used directly.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.ChartBatteryUsage

class BatteryChartViewModel : BaseViewModel() {


    val mBatteryChartData = MutableLiveData<Result<ChartBatteryUsage>>()


    fun getBatteryChart(vehicleId: Int) {
        viewModelScope.launch {
            try {
                // The vehicle id goes into the request as the string value of "vehicle_ids".
                val response =

                    getRemote().getBatteryChart(
                        getJsonProperty(
                            "vehicle_ids" to vehicleId.toString()
                        )
                    )

                if (response.isSuccess()) {

                    // A successful response with null data still counts as an error carrying the
                    // response message.
                    response.getData()?.let {
                        mBatteryChartData.setValue(Result.Success(it))
                    } ?: run {
                        mBatteryChartData.setValue(
                            Result.Error(
                                IllegalStateException(
                                    response.getMessage()
                                )
                            )
                        )
                    }

                } else {
                    mBatteryChartData.setValue(
                        Result.Error(
                            IllegalStateException(
                                response.getMessage()
                            )
                        )
                    )
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any thrown exception reaches observers unwrapped, unlike the
                // IllegalStateException used for failed responses.
                mBatteryChartData.setValue(Result.Error(exception))
            }
        }
    }
}
