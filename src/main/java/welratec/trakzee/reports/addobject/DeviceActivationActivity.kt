/*
 * Collects an APN, user name and password and asks the remote service's sendSMSCommandToDevice
 * call to act on a device, using the SIM number and type, admin, reseller and company ids from the
 * launching intent. The Activate button checks only that an APN was entered. The request runs on
 * the IO scheduler and its reply is handled on the main thread. The screen closes only when the
 * response reports success; otherwise it stays open for another try.
 */
package welratec.trakzee.reports.addobject

import android.os.Bundle
import android.view.MenuItem

import com.bumptech.glide.Glide

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityDeviceActivationBinding
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

class DeviceActivationActivity : BaseActivity<ActivityDeviceActivationBinding>(ActivityDeviceActivationBinding::inflate) {

    /**
     * Missing intent extras leave these as empty strings, which are sent as they are.
     */
    private var mSimNumber = ""
    private var mCompanyId = ""
    private var mGpsDeviceTypeId = ""
    private var mAdminId = ""
    private var mResellerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        setToolbarTitle(getString(R.string.activate_device))

        mSimNumber = intent.getStringExtra("simNumber") ?: ""
        // The key is read exactly as written, trailing space included; a sender must use the same
        // key or the id stays empty.
        mGpsDeviceTypeId = intent.getStringExtra("gpsDeviceModelTypeId ") ?: ""
        mAdminId = intent.getStringExtra("adminId") ?: ""
        mResellerId = intent.getStringExtra("resellerId") ?: ""
        mCompanyId = intent.getStringExtra("companyId") ?: ""

        // Shows the animation from the raw resource in ivGif.
        Glide.with(this).load(R.raw.sms).into(binding.ivGif);


        binding.btnActivate.setOnClickListener {
            // A null or empty APN is rejected with a toast; user name and password may be empty.
            if (binding.rdEtApn.valueText?.isNotEmpty() == true) {
                sendSMSCommandToDevice()
            } else {
                makeToast(getString(R.string.enter_valid_apn))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // The home button finishes the activity and still passes the event to the base class.
        return super.onOptionsItemSelected(item)
    }

    private fun sendSMSCommandToDevice() {
        if (isInternetAvailable()) {
            showLoading()
            val userName = binding.rdEtUserName.valueText ?: ""
            val password = binding.rdEtPassword.valueText ?: ""
            // The APN is read again here; it was checked non-empty just before this call.
            getRemote().sendSMSCommandToDevice(mGpsDeviceTypeId, mAdminId, mResellerId, mCompanyId, binding.rdEtApn.valueText!!, userName, password, mSimNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(response: ApiResponse<Any>) {
                        hideLoading()
                        // Shows the server's message, or a generic retry text when it has none.
                        makeToast(response.message ?: getString(R.string.try_again))
                        if (response.isSuccess) {
                            finish()
                        }
                    }

                    // Network or parsing failures show a generic toast and keep the form open.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        serverErrorToast()
                    }

                    override fun onComplete() {}
                })
        } else {
            openSettingDialog()
        }
    }

}
