/*
 * Shows a bottom sheet that cannot be cancelled, where the user changes their password or
 * postpones the change. Button taps check the input and call SettingViewModel, then show a loading
 * state. Two LiveData observers hide that state and act on the result. A successful password
 * change sends the user back to LoginActivity, and a remind-later result closes the sheet. The two
 * constructor flags decide which exit controls are visible.
 */
package welratec.trakzee.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.BottomSheetChangePasswordBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseBottomSheetFragment

class ChangePasswordBottomSheet(
    val isFromProfile: Boolean = false,
    val isForceChangePassword: Boolean = false,
) :
    BaseBottomSheetFragment<BottomSheetChangePasswordBinding>(BottomSheetChangePasswordBinding::inflate) {

    private val mSettingViewModel: SettingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ReportBottomSheetDialog)
        // Back presses and outside touches cannot close the sheet, so only the sheet's own
        // controls can.
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpClickListener()
        setUpObserver()
    }


    /**
     * From profile, only the close icon shows. When forced, neither control shows, so the user
     * must submit. Otherwise, only remind-me-later shows.
     */
    private fun initViews(){
        binding.btnRemindMeLater.isVisible = !isFromProfile && !isForceChangePassword
        binding.ivClose.isVisible = isFromProfile && !isForceChangePassword
    }

    private fun setUpObserver() {
        mSettingViewModel.mPasswordChange.observe(viewLifecycleOwner,::observePasswordChange)
        // The sheet is dismissed as soon as the remind-me request returns, whatever its outcome.
        mSettingViewModel.mSendRemindMeCount.observe(viewLifecycleOwner) {
            hideLoading()
            dismiss()
            if (it is Result.Success) {

            }else if (it is Result.Error) {
                it.exception.printStackTrace()
            }
        }
    }

    /**
     * The LiveData is reset to null once handled. A new observer, for example after the view is
     * recreated, then gets null and skips it instead of replaying an old success or error.
     */
    private fun observePasswordChange(it: Result<String>?) {
        if (it != null) {
            if (it is Result.Success) {
                hideLoading()
                makeToast(getString(R.string.password_change_successfully))
                helper.clearUserDetail()
                MyRetrofit.setDefaultUrl()
                requireActivity().finish()
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            } else if (it is Result.Error) {
                hideLoading()
                makeToast(it.message)
            }
            mSettingViewModel.mPasswordChange.value = null
        }
    }

    private fun setUpClickListener() {
        binding.ivClose.setOnClickListener {
            // When not opened from profile, closing takes the same path as remind-me-later,
            // including its count limit.
            if (isFromProfile) dismiss() else binding.btnRemindMeLater.performClick()
        }
        binding.btnSubmit.setOnClickListener {
            if (isValidInput()) {
                // When offline, no request is sent and the settings dialog opens instead.
                if (isInternetAvailable) {
                    mSettingViewModel.changePassword(
                        binding.panelChangePassword.edOldPass.text.toString(),
                        binding.panelChangePassword.edNewPass.text.toString()
                    )
                    showLoading()
                } else {
                    openSettingDialog()
                }
            }
        }
        binding.btnRemindMeLater.setOnClickListener {
            // A stored count of 5 still allows another postponement. At 6 or more, the user is
            // only told they must change the password.
            if (helper.getRemindMeCount() > 5) {
                makeToast(getString(R.string.you_have_to_change_password))
            } else {
                mSettingViewModel.saveRemindMeCount()
                showLoading()
            }
        }
    }

    private fun isValidInput(): Boolean {
        // Checks run in order, and only the first failure shows a toast. Example: an empty old
        // password hides any mismatch between the new and retyped passwords.
        when {
            binding.panelChangePassword.edOldPass.text.toString().trim().isEmpty() -> {
                makeToast(getString(R.string.please_enter_old_password))
            }
            binding.panelChangePassword.edNewPass.text.toString().isEmpty() -> {
                makeToast(getString(R.string.please_enter_new_password))
            }
            binding.panelChangePassword.edRetypePass.text.toString().isEmpty() -> {
                makeToast(getString(R.string.please_retype_new_password))
            }
            (binding.panelChangePassword.edNewPass.text.toString()
                .trim()) != (binding.panelChangePassword.edRetypePass.text.toString().trim()) -> {
                makeToast(getString(R.string.retype_password_doesn_match))
            }
            Utility.hasBlankSpace(binding.panelChangePassword.edNewPass)
                    || Utility.hasBlankSpace(binding.panelChangePassword.edRetypePass) -> {
                makeToast(getString(R.string.space_not_allowed_in_password))
            }
            else -> return true
        }
        return false
    }

}
