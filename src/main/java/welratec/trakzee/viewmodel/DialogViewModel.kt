/*
 * Lets a dialog and its host share a report-close flag: setReportClose writes the flag and
 * reportClose exposes the same LiveData for observing.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the report close state.
 */
class DialogViewModel : ViewModel() {
    private val isReportClose = MutableLiveData<Boolean>()

    val reportClose: MutableLiveData<Boolean>
        get() = isReportClose

    /**
     * The value is assigned directly, so this must be called on the main thread.
     */
    fun setReportClose(isClose: Boolean) {
        this.isReportClose.value = isClose
    }
}
