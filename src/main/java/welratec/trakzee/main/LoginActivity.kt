/*
 * Signs a user in on the server chosen before. The login button checks the fields and calls
 * LoginViewModel.doLogin, and two LiveData observers drive what follows. mLoginData brings the
 * response with a status, SUCCESS, BLOCK or UPDATE: success may save the credentials, while block
 * and update show dialogs that can only exit. mUserWidgetRightsData then ends the flow. mUserName
 * and mPassword hold the values sent, because the observer runs later. The screen also offers
 * sign-up, a forgot-password dialog and a view of the device id.
 */
package welratec.trakzee.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.adapter.AutoCompleteTextAdapter
import welratec.trakzee.adapter.AutoCorrectItem
import welratec.trakzee.base.Result
import welratec.trakzee.database.UserLoginDatabase
import welratec.trakzee.databinding.ActivityLoginBinding
import welratec.trakzee.databinding.DialgoForgotPasswordBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DashboardWidgetsUtility
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.LoginViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Login form of the stored server. A successful login stores the session (LoginViewModel), then
 * waits for the dashboard widget rights that the view model loads next, and opens the dashboard.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate),
    View.OnClickListener {

    private val mLoginViewModel: LoginViewModel by viewModels()
    private lateinit var mUserNameAdapter: AutoCompleteTextAdapter
    /**
     * Kept from the click that started the login, so remember-me stores what was sent, not what
     * the fields hold when the result arrives.
     */
    private var mUserName = ""
    private var mPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Shows the server chosen on the connect screen, either a region name or an activation
            // key.
            tvServerValue.text = helper.getGetConnectedTo()

            // Suggestions are the users saved with "remember me"; picking one fills both fields.
            mUserNameAdapter = AutoCompleteTextAdapter(this@LoginActivity)
            mUserNameAdapter.addSearchData(
                UserLoginDatabase.getInstance(this@LoginActivity).getUserLoginData()
            )
            edUserName.setAdapter(mUserNameAdapter)
            edUserName.setOnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position) as AutoCorrectItem
                // The adapter's filter gives no text for an item, so the name is set here, without
                // filtering again.
                edUserName.setText(item.userName, false)
                edUserName.setSelection(item.userName.length)
                // The password also comes from the saved entry, and remember-me is checked so that
                // logging in with it keeps the entry.
                edPassword.setText(item.password)
                chRememberMe.isChecked = true
            }

            btnLoginConnect.setOnClickListener(this@LoginActivity)
            btnSignUp.setOnClickListener(this@LoginActivity)
            tvForgotPassword.setOnClickListener(this@LoginActivity)
            btnImei.setOnClickListener(this@LoginActivity)
        }

        observeLoginData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login_connect -> {
                // The name is trimmed; the password is sent as typed, spaces included.
                val userName = binding.edUserName.text.toString().trim()
                val password = binding.edPassword.text.toString()
                when {
                    userName.isEmpty() -> makeToast(getString(R.string.user_name_email_validation_message))
                    password.isEmpty() -> makeToast(getString(R.string.password_validation_message))
                    // Checks run in order, so an empty name is reported before the connection
                    // state is looked at.
                    !isInternetAvailable -> openSettingDialog()
                    else -> {
                        mUserName = userName
                        mPassword = password
                        // Loading is hidden by the observers, not here.
                        showLoading()
                        mLoginViewModel.doLogin(userName, password, getUtility())
                    }
                }
            }

            R.id.btnSignUp -> openNewActivity(SignUpActivity::class.java)
            R.id.tvForgotPassword -> openForgotPasswordDialog()
            R.id.btnImei -> {
                // The device id is the imei_no the login call sends.
                DialogUtil.showSingleButtonDialog(
                    this, getString(R.string.imei_no), helper.getIMEI(), getString(R.string.ok), true, null
                )
            }
        }
    }

    private fun observeLoginData() {
        mLoginViewModel.mLoginData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // data is a pair of the response and a status string.
                    val response = result.data.first
                    when (result.data.second) {
                        "SUCCESS" -> {
                            // Loading stays on until the widget rights below arrive.
                            if (binding.chRememberMe.isChecked) {
                                // Saves the pair into the local login store that feeds the name
                                // suggestions.
                                UserLoginDatabase.getInstance(this)
                                    .insertUserloginData(mUserName, mPassword)
                            }
                        }

                        "BLOCK" -> {
                            hideLoading()
                            // A null message gives an empty dialog body.
                            showBlockDialog(response.getMessage() ?: "")
                        }

                        "UPDATE" -> {
                            hideLoading()
                            showUpdateDialog(response.getMessage() ?: "")
                        }
                    }
                }

                is Result.Error -> {
                    hideLoading()
                    result.makeToastForServerException(this)
                }

                else -> {}
            }
        }

        // Posted after every successful login, with the rights or with the error of their call.
        mLoginViewModel.mUserWidgetRightsData.observe(this) { result ->
            hideLoading()
            if (result is Result.Success) {
                DashboardWidgetsUtility.setDashboardWidgetRights(this, result.data)
            }
            startActivity(
                Intent(this, BottomNavigationActivity::class.java)
                    .putExtra("warningMessage", mLoginViewModel.mWarningMessage)
            )
            finish()
        }
    }

    private fun showBlockDialog(message: String) {
        DialogUtil.showSingleButtonDialog(
            this,
            getString(R.string.alert),
            message,
            getString(R.string.exit),
            false,
            object : DialogUtil.AlertButtonDialogInterface {
                override fun negativeButtonPressed() {
                    // The dialog can't be cancelled, so exit is the only way out, and it finishes
                    // this activity and those below it in the task.
                    finishAffinity()
                }
            })
    }

    private fun showUpdateDialog(message: String) {
        DialogUtil.showMultipleButtonDialog(
            this,
            getString(R.string.alert),
            message,
            getString(R.string.install),
            getString(R.string.exit),
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    try {
                        // Opens the app's store page by package name; with no app to handle it, a
                        // server error toast is shown instead.
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                        )
                    } catch (e: ActivityNotFoundException) {
                        serverErrorToast()
                    }
                }

                override fun negativeButtonPressed() {
                    finishAffinity()
                }
            })
    }

    private fun openForgotPasswordDialog() {
        val dialogBinding = DialgoForgotPasswordBinding.inflate(layoutInflater)
        // Not cancelable: it closes only through cancel or a successful submit.
        val dialog = AlertDialog.Builder(this, R.style.MyDialogStyle)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSubmit.setOnClickListener {
            val userName = dialogBinding.etUserName.text.toString().trim()
            if (userName.isEmpty()) {
                makeToast(getString(R.string.user_name_email_validation_message))
            } else if (!isInternetAvailable) {
                openSettingDialog()
            } else {
                // Input errors keep the dialog open for another try.
                forgotPassword(userName, dialog)
            }
        }
        dialog.show()
    }

    /**
     * The server sends the reset to the user; its message is shown either way, and the dialog
     * closes only on success.
     */
    private fun forgotPassword(userName: String, dialog: AlertDialog) {
        showLoading()
        lifecycleScope.launch {
            try {
                val response = getRemote().forgotPassword(userName)
                hideLoading()
                if (response.isSuccess) {
                    makeToast(response.message)
                    dialog.dismiss()
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
                // The exception is wrapped as Result.Error so it gets the same toast as view model
                // errors, and the dialog stays open.
                Result.Error(e).makeToastForServerException(this@LoginActivity)
            }
        }
    }
}
