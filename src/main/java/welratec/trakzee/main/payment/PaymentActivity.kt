/*
 * Shows the payment screen. It reads the stored payment type, asks the activity-scoped
 * PaymentViewModel to load either payment info or admin data, and picks the postpaid or prepaid
 * fragment as the start of the navigation graph. When nothing else handles back and the payment
 * has expired, back and the toolbar home button open a dialog to log out or exit instead of just
 * finishing. Logout calls the remote endpoint and, only on a SUCCESS result, clears cached names,
 * the Firebase installation, notifications, geofence rows, the Retrofit URL and session, and the
 * local database before opening the next screen.
 */
package welratec.trakzee.main.payment

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import welratec.trakzee.R
import welratec.trakzee.database.UserLoginDatabase
import welratec.trakzee.databinding.ActivityPaymentBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import welratec.trakzee.notification.NotificationUtils
import welratec.trakzee.remote.ApiResult
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

class PaymentActivity :
    BaseActivity<ActivityPaymentBinding>(ActivityPaymentBinding::inflate) {
    private lateinit var mPaymentViewModel: PaymentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so a rotation does not create a second view model.
        mPaymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        // 1 = postpaid, anything else loads the admin data
        if (helper.getPaymentType() == 1) {
            mPaymentViewModel.getPaymentInfo()
        } else {
            mPaymentViewModel.getAdminData()
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.payment_navigation)

        // For example, type 2 starts at the prepaid fragment, while type 3 maps to 0, shows a
        // toast and finishes, even though getAdminData above has already been called for it.
        val startDestId = when (helper.getPaymentType()) {
            1 -> R.id.addPaymentPostPaidFragment
            2 -> R.id.addPaymentPrepaidFragment
            else -> 0
        }
        if (startDestId != 0) {
            // The start destination is changed on the inflated graph before it is handed to the
            // controller, so the controller opens the chosen fragment first.
            graph.setStartDestination(startDestId)
        } else {
            makeToast(getString(R.string.oops_something_wrong))
            finish()
        }
        navController.graph = graph
    }

    override fun onBackPressed() {
        // An enabled callback, such as one registered by the navigation host or a fragment, takes
        // the back press through the normal dispatch.
        if (onBackPressedDispatcher.hasEnabledCallbacks())
            super.onBackPressed()
        else {
            // With an expired payment, back never just closes the screen; the user must choose
            // between logging out and leaving the app.
            if (helper.isPaymentExpire()) {
                val string = getString(R.string.alert)
                logoutDialog(string, "You want to exit or logout ?", true)
            } else {
                finish()
            }
        }
    }


    private fun logoutDialog(titleString: String, desc: String, isLogout: Boolean) {
        try {
            // The positive button logs out and the negative button calls finishAffinity, which
            // finishes every activity in this task below and including this one.
            DialogUtil.showMultipleButtonDialog(
                this,
                titleString,
                desc,
                getString(R.string.log_out),
                getString(R.string.exit),
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        callLogout(isLogout)
                    }

                    override fun negativeButtonPressed() {
                        finishAffinity()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only caller passes true, which keeps the server details and opens the login screen;
     * false would also delete saved login records and all stored details and return to server
     * connection.
     */
    private fun callLogout(isLogout: Boolean) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            remote.doLogout(
                helper.getIMEI(),
                helper.getFCMToken(),
                "VTS",
                "Logout",
                "0",
                "Overview",
                helper.getSubAction(), 0
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {
                        showProgressDialog(false)
                        try {
                            val callbackResult = response.body()
                            if (callbackResult != null) {
                                // Any result other than exactly SUCCESS leaves every stored
                                // session value untouched and only asks the user to try again.
                                if (callbackResult.result == "SUCCESS") {

                                    VTSApplication.htLanguageWiseName.clear()
                                    deleteFcmKey()

                                    Resources.getSystem().configuration.locale.language
                                    NotificationUtils(this@PaymentActivity).cancelAllNotification()
                                    //------Clear parking data when user logout-----//
                                    clearParkingAndGeoFenceData()
                                    MyRetrofit.setDefaultUrl()
                                    MyRetrofit.resetSession()
                                    if (isLogout) {
                                        helper.clearLoginSession()
                                        openNewActivity(LoginActivity::class.java, true)
                                    } else {
                                        UserLoginDatabase(this@PaymentActivity).deleteRecord()
                                        helper.clearAllDetail()
                                        openNewActivity(ServerConnectActivity::class.java, true)
                                    }
                                    // This scope is not tied to the activity, so clearing the
                                    // tables continues on the IO dispatcher after finish() runs
                                    // below.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appDatabase.clearAllTables()
                                    }
                                    finish()
                                } else {
                                    makeToast(getString(R.string.try_again))
                                }
                            } else {
                                serverErrorToast()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The event is logged after every response, whether the logout succeeded,
                        // failed or threw.
                        logFirebaseAppFeaturesEvent("settings_profile", "settings_logout")
                    }

                    // On a network failure nothing is cleared and the user stays on this screen.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        } else {
            // Without a connection no request is made and no local data is cleared.
            openSettingDialog()
        }

    }

    private fun deleteFcmKey() {
        // The subscription has no handlers, so the returned Boolean is ignored; deleteFcmToken
        // catches its own exceptions and always returns true.
        Single.fromCallable { deleteFcmToken() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

    }

    private fun deleteFcmToken(): Boolean {
        try {
            // Only exceptions thrown by this call itself are caught; the outcome of the returned
            // Task is not observed.
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    private fun clearParkingAndGeoFenceData() {
        // Runs without waiting, so logout goes on to reset Retrofit and open the next screen while
        // geofence details and points are still being deleted.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.geofenceDetailDao.deteleAllGeofenceDetailData()
            appDatabase.geofencePointDao.deleteAllGeoPointData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same back logic, so the expired-payment dialog
            // also applies here.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
