/*
 * Loads TPMS tab data for one vehicle and publishes it to mTPMSTabData as a Result. It uses the
 * same success, null-data and exception mapping as the other request ViewModels.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.TPMSItem

class TPMSViewModel : BaseViewModel() {

    val mTPMSTabData: MutableLiveData<Result<TPMSItem>> = MutableLiveData()

    fun getTpmsTabData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                // vehicleId is passed as an Int here, whereas SendCommandViewModel's status
                // request passes vehicle_id as a String.
                val param = getJsonProperty(
                    "vehicle_id" to vehicleId,
                )

                val response = remote.getTpmsTabData(param)
                if (response.isSuccess) {
                    response.data?.let { mTPMSTabData.value = Result.Success(it) } ?: run { mTPMSTabData.value = Result.Error(IllegalStateException(response.message)) }
                } else {
                    mTPMSTabData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (error: Exception) {
                error.printStackTrace()
                mTPMSTabData.value = Result.Error(error)
            }
        }
    }
}
