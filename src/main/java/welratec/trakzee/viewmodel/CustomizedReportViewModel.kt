/*
 * Fetches the header rows of a customized report from the remote service and reports the outcome
 * through one LiveData. A caller invokes getCustomizedReportData and observes
 * mCustomizedReportData for a Success or an Error. The request combines the stored user, the
 * selected project and the app language with the screen id and type passed in.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.Header
import java.util.Locale

class CustomizedReportViewModel : BaseViewModel() {
    val mCustomizedReportData = MutableLiveData<Result<ArrayList<Header>>>()

    fun getCustomizedReportData(screenId: String, screenType: String) {
        viewModelScope.launch {
            try {
                // The type is lowercased with the English locale so that the result does not
                // depend on the device language, for example "SUMMARY" becomes "summary".
                val response = remote.getCustomizedReportData(
                    BaseParameter.getJsonProperty(
                        "user_id" to preference.userId,
                        "project_id" to preference.selectedProjectId,
                        "language_code" to preference.appLanguage,
                        "screen_id" to screenId,
                        "type" to screenType.lowercase(Locale.ENGLISH),
                    )
                )

                if (response.isSuccess) {
                    // A successful response without data or without a header list still becomes an
                    // Error that carries the server message, so observers never receive a null
                    // list.
                    response.data?.header?.let {
                        mCustomizedReportData.value = Result.Success(it)
                    } ?: kotlin.run {
                        mCustomizedReportData.value =
                            Result.Error(IllegalStateException(response.message))
                    }
                } else {
                    mCustomizedReportData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mCustomizedReportData.value = Result.Error(e)
            }
        }
    }
}
