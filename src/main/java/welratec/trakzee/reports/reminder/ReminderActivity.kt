/*
 * Runs the screen for creating or editing one reminder. On creation it fills the activity-scoped
 * ReminderViewModel from the launching intent: the reminder item, its notify flag and the
 * edit-mode flag. It then starts the view model's admin-data and consideration-type requests,
 * copies the application's filter data, and fetches drivers. Driver results are written into the
 * view model's own list on the main thread.
 */
package welratec.trakzee.reports.reminder

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.ui.AppBarConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityReminderBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.viewmodel.ReminderViewModel
import welratec.trakzee.widget.BaseActivity

class ReminderActivity :
    BaseActivity<ActivityReminderBinding>(ActivityReminderBinding::inflate),
    AppBarConfiguration.OnNavigateUpListener {

    private val mReminderViewModel: ReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        // The cast throws if the "reminderData" extra is missing or has another type. Both
        // launches in ReminderOverviewFragment pass one, an empty ReminderOverviewItem when
        // adding.
        mReminderViewModel.mCurrentReminder.value = intent.getSerializableExtra("reminderData") as ReminderOverviewItem
        mReminderViewModel.isNotify = (intent.getSerializableExtra("reminderData") as ReminderOverviewItem).isNotify
        // Without the extra this defaults to false, which is create mode.
        mReminderViewModel.isEditMode = intent.getBooleanExtra("isEditMode", false)
        mReminderViewModel.getAdminData()
        showLoading()
        mReminderViewModel.getReminderConsiderationType()
        showLoading()

        // Wrapping it in a new ArrayList means adding or removing entries through the view model
        // leaves the application's list unchanged, though the elements are shared.
        mReminderViewModel.mFilterData = ArrayList(VTSApplication.getInstance().alFilterData)
        getDriverData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Drivers replace the contents of the existing list. When offline, no request
     * is made and the list stays as it is.
     */
    private fun getDriverData() {
        // When offline, no request is made and no loading indicator is shown.
        if (isInternetAvailable()) {
            showLoading()
            remote.getDriverData(helper.userId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this) {
                    override fun onSuccess(response: ApiResponse<DriverItem>) {
                        // A null response or null data leaves the previous driver list untouched.
                        response?.data?.let { data ->
                            mReminderViewModel.alDriverData.clear()
                            mReminderViewModel.alDriverData.addAll(data.driverData)
                        }
                    }
                })
        }
    }
}
