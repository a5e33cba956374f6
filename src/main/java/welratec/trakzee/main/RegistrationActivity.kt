/*
 * Collects registration details for a new object and its user, checks them when the register
 * button is tapped, and sends them to a remote endpoint along with sign-up data passed in the
 * launching intent. onCreate reads the SignUpItem and its project list, fills a radio group with
 * the project names and checks the first one. onClick runs the field checks in order and calls
 * doSignUp only when every check passes and a connection exists. doSignUp stores the chosen
 * project id, resets the Retrofit session, sends the request on the IO dispatcher, then returns to
 * the main thread to report the outcome and navigate.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityRegistrationBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.SignUpItem
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.widget.BaseActivity

/**
 * Registration Activity.
 */
class RegistrationActivity : BaseActivity<ActivityRegistrationBinding>(ActivityRegistrationBinding::inflate),
    View.OnClickListener {

    /**
     * Stays null when the intent has no usable extra, and in that case doSignUp sends nothing.
     */
    var item: SignUpItem? = null
    /**
     * Its order must match the radio buttons, because doSignUp uses the checked button's tag as an
     * index into this list.
     */
    var alProject: ArrayList<ProjectsItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        setToolbarTitle(getString(R.string.registration))

        // The safe cast gives null when the extra is missing or is not a SignUpItem.
        item = intent.getSerializableExtra("signUpData") as? SignUpItem
        // When no project list arrives, one default entry with id 37 is added so the radio group
        // is never empty.
        item?.projects?.let {
            alProject = it
        } ?: run {
            alProject.add(ProjectsItem(projectId = 37, name = "Trakzee Premium"))
        }

        setUpProjectRadioButton()
        binding.btnRegisterUser.setOnClickListener(this)
    }

    private fun setUpProjectRadioButton() {
        // Buttons are made from the project names in list order, so button i stands for
        // alProject[i].
        binding.rdRbProjects.setValueRadioButtons(alProject.map { it.name } as ArrayList<String>)
        // Checks the first button up front so a project is selected even if the user never touches
        // the group.
        binding.rdRbProjects.setRadioButtonStatus(0, true)
    }

    override fun onClick(v: View?) {
        // Only the register button is handled; any other view, or a null view, does nothing.
        when (v?.id) {
            R.id.btnRegisterUser -> {
                // Each check runs only if the ones before it passed, so just the first failure is
                // shown. For example, with both object name and name empty, only the object name
                // message appears.
                if (binding.rdEtObjectName.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.object_name_validation_message))
                } else if (binding.rdEtName.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.name_validation_message))
                } else if (binding.rdEtUserName.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.user_name_email_validation_message))
                } else if (!Utility.isValidEmail(binding.rdEtUserName.getValueText()!!)) {
                    makeToast(getString(R.string.please_enter_valid_user_name_email_validation_message))
                } else if (!Utility.isValidMobileNumber(binding.rdEtMobileNumber.getValueText()!!)) {
                    makeToast(getString(R.string.mobile_number_must_be_between_10_to_15))
                } else if (binding.rdEtPassword.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.password_validation_message))
                } else if (binding.rdEtPassword.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.password_validation_message))
                } else if (binding.rdEtReTypePassword.getValueText()!!.isEmpty()) {
                    makeToast(getString(R.string.retype_password_validation_message))
                } else if (binding.rdEtPassword.getValueText().toString() != binding.rdEtReTypePassword.getValueText()
                        .toString()
                ) {
                    makeToast(getString(R.string.password_retype_password_validation_message))
                } else {
                    // Without a connection, a settings dialog opens and no request is made.
                    if (isInternetAvailable()) {
                        doSignUp()
                    } else {
                        openSettingDialog()
                    }
                }
            }
        }
    }

    private fun doSignUp() {
        // Each path below hides this spinner again: the result block, the exception handler, or
        // the trailing elvis when item is null.
        showLoading()
        try {
            // If the tag is not an Int, or the index is outside the list, the catch stores project
            // 37 instead.
            getHelper().setSelectedProjectId(alProject[binding.rdRbProjects.getCheckedRadioButton().tag as Int].projectId)
        } catch (e: Exception) {
            e.printStackTrace()
            getHelper().setSelectedProjectId(37)
        }
        MyRetrofit.resetSession()
        // Defaults to 0 when the launcher passed no IMEI extra.
        val imeiNo = intent.getLongExtra("imeiNo", 0L)
        // The request is only sent when sign-up data was supplied; otherwise the spinner is hidden
        // and nothing is submitted.
        item?.let {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Combines the values typed on this screen with the ids and device details
                    // carried in the SignUpItem.
                    val response = getRemote().addInventoryCompanyObject(
                        it.userId,
                        imeiNo,
                        it.adminEntityId,
                        it.resellerEntityId,
                        binding.rdEtObjectName.getValueText()!!,
                        binding.rdEtName.getValueText()!!,
                        binding.rdEtUserName.getValueText()!!,
                        binding.rdEtPassword.getValueText()!!,
                        binding.rdEtMobileNumber.getValueText()!!,
                        it.country,
                        it.state,
                        it.zoneName,
                        it.simCard,
                        it.gpsDeviceModelId
                    )
                    // Switches to the main thread so the toasts, navigation and spinner changes
                    // run on the UI thread.
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        if (response.isSuccess) {
                            makeToast(getString(R.string.registration_success))
                            // This screen closes first, then either the KYC screen or the login
                            // screen is started.
                            finish()
                            if (it.isKycEnable) {
                                val intent = Intent(this@RegistrationActivity, KYCVerificationActivity::class.java)
                                intent.putExtra("vehicle_id", response.data?.vehicleId)
                                intent.putExtra("userId", response.data?.userId)
                                intent.putExtra("kycSkip", true)
                                // Clearing the task and starting a new one leaves the KYC screen
                                // as the only entry in the back stack.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {

                                openNewActivity(LoginActivity::class.java, true)
                            }
                        } else {
                            try {
                                // On failure the message is read as a code. Unknown values are
                                // shown as plain text, and code 4 also closes the screen.
                                when (response.message) {
                                    "1" -> serverErrorToast()
                                    "2" -> makeToast(getString(R.string.add_object_duplicate_imei))
                                    "3" -> makeToast(getString(R.string.add_object_duplicate_sim))
                                    "4" -> {
                                        makeToast(getString(R.string.object_not_found_in_stystem))
                                        finish()
                                    }
                                    "6" -> makeToast(getString(R.string.duplicate_name))
                                    "7" -> makeToast(getString(R.string.duplicate_plat_number))
                                    else -> makeToast(response.message)
                                }
                            } catch (e: java.lang.Exception) {
                                // Any exception while showing the failure falls back to the
                                // generic server error toast.
                                serverErrorToast()
                            }
                        }
                        // Runs after both success and server-side failure, so project 37 is
                        // selected again and the session is reset once the call returns. The
                        // error path below does the same when the request throws.
                        getHelper().setSelectedProjectId(37)
                        MyRetrofit.resetSession()
                    }
                } catch (e: java.lang.Exception) {
                    // Catches failures thrown by the request or by the result block, and restores
                    // the same state as the normal path.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        serverErrorToast()
                        getHelper().setSelectedProjectId(37)
                        MyRetrofit.resetSession()
                    }
                }
            }
        } ?: hideLoading()
    }

}
