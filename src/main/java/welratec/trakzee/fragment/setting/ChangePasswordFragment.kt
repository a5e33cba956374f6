/*
 * Lets the user change their password through three masked fields and a save menu item. On save,
 * the fields are checked locally. If a connection is available, the activity-scoped
 * SettingViewModel is asked to change the password and a loading indicator is shown. The observer
 * registered in populateUI handles the result. On success it clears stored user details, calls
 * MyRetrofit.setDefaultUrl, finishes the activity and opens LoginActivity. On error it shows the
 * message and clears the result so it is not handled twice.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayChangePasswordBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseFragment

class ChangePasswordFragment : BaseFragment<LayChangePasswordBinding>(LayChangePasswordBinding::inflate),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the host activity, so the pending result is shared with it and outlives this
     * fragment's view.
     */
    private val mSettingViewModel: SettingViewModel by activityViewModels()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        binding.edRetypePass.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.edOldPass.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.edNewPass.transformationMethod = PasswordTransformationMethod.getInstance()
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed; a null
        // value means there is no unhandled result.
        mSettingViewModel.mPasswordChange.observe(viewLifecycleOwner) {
            if (it != null) {
                when(it) {
                    is Result.Success -> {
                        hideLoading()
                        makeToast(getString(R.string.password_change_successfully))
                        // Success ends the session here: user details are cleared and
                        // setDefaultUrl runs before the activity is finished and LoginActivity is
                        // opened.
                        helper.clearUserDetail()
                        MyRetrofit.setDefaultUrl()
                        requireActivity().finish()
                        openNewActivity(LoginActivity::class.java)
                    }
                    is Result.Error -> {
                        hideLoading()
                        makeToast(it.message)
                    }
                }
                // Resetting to null marks the result as consumed; without it, a recreated view
                // would receive the same Success again and repeat the toast and logout.
                mSettingViewModel.mPasswordChange.value = null
            }
        }
    }

    override fun getFirebaseScreenName(): String {
        return LayChangePasswordBinding:: class.java.name
    }


    /**
     * Switches all three fields together: checked shows plain text, unchecked masks them again.
     */
    override fun onCheckedChanged(button: CompoundButton?, isCheck: Boolean) {
        if (isCheck) {
            binding.edRetypePass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.edOldPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.edNewPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.edRetypePass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edOldPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edNewPass.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_data, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_save -> {
                // A request is only sent after validation passes; with no connection the settings
                // dialog opens instead and no loading indicator is shown.
                if(isValidInput()) {
                    if (isInternetAvailable()) {
                        mSettingViewModel.changePassword(binding.edOldPass.text.toString(), binding.edNewPass.text.toString())
                        showLoading()
                    } else {
                        openSettingDialog()
                    }
                }
            }
        }
        // Every item, save included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true only if every check passes, and toasts the first failure. Only the old password
     * is trimmed before its empty check, so "   " counts as missing there but not in the new
     * fields. The match check compares trimmed text, and Utility.hasBlankSpace is applied to both
     * new fields afterwards.
     */
    private fun isValidInput(): Boolean {
        if (binding.edOldPass.text.toString().trim().isEmpty()) {
            makeToast(getString(R.string.please_enter_old_password))
        } else if (binding.edNewPass.text.toString().isEmpty()) {
            makeToast(getString(R.string.please_enter_new_password))
        } else if (binding.edRetypePass.text.toString().isEmpty()) {
            makeToast(getString(R.string.please_retype_new_password))
        } else if (binding.edNewPass.text.toString().trim() != binding.edRetypePass.text.toString().trim()) {
            makeToast(getString(R.string.retype_password_doesn_match))
        } else if (Utility.hasBlankSpace(binding.edNewPass) || Utility.hasBlankSpace(binding.edRetypePass)) {
            makeToast(getString(R.string.space_not_allowed_in_password))
        } else
            return true
        return false
    }

}
