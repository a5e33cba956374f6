/*
 * Lets the user choose which screen opens at start-up and saves that choice on the server for the
 * selected project. The stored value in helper decides which radio button starts checked. A change
 * in the group sets screenId, logs an analytics event, calls the activity-scoped SettingViewModel
 * and shows loading. The observer of mChangeScreenProjectData then hides loading and writes
 * screenId back to helper only on success. mLastCheckId holds the last checked button id, so a
 * repeated event for the same button sends no second request.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayStartupScreenBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MyRadioGroup

class StartUpScreenSelectionFragment : BaseFragment<LayStartupScreenBinding>(LayStartupScreenBinding::inflate), MyRadioGroup.OnCheckedChangeListener {
    private val mSettingViewModel by activityViewModels<SettingViewModel>()
    /**
     * Id of the radio button checked last; it stays 0 until checkStartupScreen records the initial
     * selection.
     */
    private var mLastCheckId = 0
    // Screen id stored in the helper and sent to the server: "2323" dashboard, "2032" live tracking, "2347" status dashboard
    private var screenId = "2323"
    /**
     * checkStartupScreen runs before the listener is attached, so checking a button in code sends
     * no server request.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        checkStartupScreen()
        binding.rgbStartUpScreen.setOnCheckedChangeListener(this)
        mSettingViewModel.mChangeScreenProjectData.observe(this, ::observeStartupScreenChange)
    }

    override fun getFirebaseScreenName(): String = StartUpScreenSelectionFragment::class.java.name
    private fun checkStartupScreen() {
        // Any unknown or missing stored value falls back to checking the dashboard button.
        when (helper.startUpScreen) {
            "2323" -> binding.rbDashboard.isChecked = true
            "2032" -> binding.rbLiveTracking.isChecked = true
            "2347" -> binding.rbObjectStatus.isChecked = true
            else -> binding.rbDashboard.isChecked = true
        }
        // The initially checked id is recorded here, so tapping the already selected button is
        // ignored in onCheckedChanged.
        mLastCheckId = binding.rgbStartUpScreen.checkedRadioButtonId
    }

    override fun onCheckedChanged(checkedId: Int) {
        // The callback goes on only when the checked id differs from the last one. For example, if
        // dashboard starts checked and its event fires again, nothing is sent.
        if (binding.rgbStartUpScreen.checkedRadioButtonId != mLastCheckId) {
            mLastCheckId = checkedId
            when (checkedId) {
                R.id.rbDashboard -> {
                    this.screenId = "2323"
                    logFirebaseAppFeaturesEvent(
                        "setting_startup_screen", "setting_startup_screen_dashboard"
                    )
                }
                R.id.rbLiveTracking -> {
                    this.screenId = "2032"
                    logFirebaseAppFeaturesEvent(
                        "setting_startup_screen",
                        "setting_startup_screen_live_tracking"
                    )
                }
                R.id.rbObjectStatus -> {
                    this.screenId = "2347"
                    logFirebaseAppFeaturesEvent(
                        "setting_startup_screen",
                        "setting_startup_screen_status_dashboard"
                    )
                }
                else -> {
                    this.screenId = "2323"
                    logFirebaseAppFeaturesEvent(
                        "setting_startup_screen", "setting_startup_screen_dashboard"
                    )
                }
            }
            // The string id is parsed to Int for the request, for example "2032" becomes 2032.
            mSettingViewModel.changeScreenProject(
                this.screenId.toInt(),
                helper.selectedProjectId
            )
            showLoading()
        }
    }

    private fun observeStartupScreenChange(result: Result<Boolean>?) {
        result?.let {
            if (it is Result.Success) {
                hideLoading()
                // helper changes only after the server confirms. On error the stored value stays
                // as it was.
                helper.startUpScreen = this.screenId
            } else if (it is Result.Error) {
                hideLoading()
                it.makeToastForServerException(requireActivity())
            }
            // The result is cleared after handling so a later observer does not replay it. The
            // null it delivers is skipped by the result?.let check.
            mSettingViewModel.mChangeScreenProjectData.value = null
        }
    }
}
