/*
 * Holds the shared state of the dashboard widget edit dialog: the current widget arrangement, a
 * back-press flag and a discard-dialog flag. Each is a LiveData that is written through a setter
 * and observed through a getter. The view model also saves the user's dashboard configuration
 * remotely and posts the server message or the failure to mSaveDashboardWidgetRights. The setters
 * assign value directly, so they must be called on the main thread.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.WidgetArrangementItem

class DashboardWidgetEditViewModel : BaseViewModel() {
    val mSaveDashboardWidgetRights = MutableLiveData<Result<String>>()

    /**
     * LiveData stores the list reference as given, so later changes to that list are not announced
     * until the list is set again.
     */
    private var mWidgetArrangementLiveData = MutableLiveData<ArrayList<WidgetArrangementItem>>()

    /**
     * The getter returns the mutable LiveData itself, so any holder can also write to it.
     */
    fun getWidgetArrangementData(): MutableLiveData<ArrayList<WidgetArrangementItem>> {
        return mWidgetArrangementLiveData
    }

    fun setWidgetArrangementData(widgetArrangementItems: ArrayList<WidgetArrangementItem>) {
        this.mWidgetArrangementLiveData.value = widgetArrangementItems
    }

    //Back Pressed on widget edit dialog
    private var isBackPressed = MutableLiveData<Boolean>()

    fun getBackPressedStatus(): MutableLiveData<Boolean> {
        return isBackPressed
    }

    fun setBackPressedStatus(backPressed: Boolean) {
        this.isBackPressed.value = backPressed
    }

    //show discard dialog on widget edit dialog
    private var isDiscardDialog = MutableLiveData<Boolean>()

    fun getDiscardDialogShowStatus(): MutableLiveData<Boolean> {
        return isDiscardDialog
    }

    fun setDiscardDialogShowStatus(discardDialogStatus: Boolean) {
        this.isDiscardDialog.value = discardDialogStatus
    }

    /**
     * The mode and the configuration JSON go to the server unchanged. This request carries no user
     * id.
     */
    fun saveDashboardWidgetRights(mode: Int, configJson: JsonElement) {
        viewModelScope.launch {
            try {
                val response = remote.addModifiedUserDashboardConfig(
                    getJsonProperty(
                        "mode" to mode,
                        "config_json" to configJson
                    )
                )

                if (response.isSuccess) {
                    // A successful response with no message posts an empty string, so observers
                    // always get a non-null String.
                    mSaveDashboardWidgetRights.value = Result.Success(response.message ?: "")
                } else {
                    mSaveDashboardWidgetRights.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSaveDashboardWidgetRights.value = Result.Error(e)
            }
        }
    }
}
