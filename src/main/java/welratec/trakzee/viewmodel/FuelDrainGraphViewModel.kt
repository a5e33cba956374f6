/*
 * Loads fuel fill and drain graph data for one vehicle over a Calendar range and publishes it as a
 * Result through mFuelDrainGraphData. The other fields hold screen state that callers read and
 * write directly, and nothing in this class reads them. Every completed request posts exactly one
 * value, either Success or Error.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelDrainGraphModel
import java.util.Calendar

class FuelDrainGraphViewModel : BaseViewModel() {

    var mVehicleId: Int = 0
    var mPortId: Int = 0
    var maxSpeed: Int = 0

    var isGpsChecked = false
    var isSpeedChecked = false
    var isFuelRawDataChecked = false
    var isIgnitionChecked = false
    /**
     * This is the only toggle that starts enabled; the other flags default to false.
     */
    var isFuelAlgorithmChecked = true
    var isPwrChecked = false
    var mFuelUnit = ""

    val mFuelDrainGraphData = MutableLiveData<Result<FuelDrainGraphModel>>()


    /**
     * The request uses the mVehicleId argument, not the field of the same name, so the caller must
     * pass the id explicitly.
     */
    fun getFuelDrainGraphData(mVehicleId: Int, calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                val remote = getRemote()
                val jsonProperty = getJsonProperty(
                    Pair("vehicle_id", mVehicleId),
                    Pair("from_date_time", DateUtility.getDashboardServerDate(calFrom)),
                    Pair("to_date_time", DateUtility.getDashboardServerDate(calTo))
                )
                val responseBean = remote.getFuelFillDrainGraphData(jsonProperty)
                if (responseBean.isSuccess) {
                    // Unlike the expense requests, a successful response with null data is
                    // reported as an error carrying the response message.
                    responseBean.data?.let { _it ->
                        mFuelDrainGraphData.value = Result.Success(_it)
                    } ?: kotlin.run {
                        mFuelDrainGraphData.value =
                            Result.Error(IllegalStateException(responseBean.message))
                    }
                } else {
                    mFuelDrainGraphData.value =
                        Result.Error(IllegalStateException(responseBean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mFuelDrainGraphData.value = Result.Error(e)
            }
        }
    }

}
