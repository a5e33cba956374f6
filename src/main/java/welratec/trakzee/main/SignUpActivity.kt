/*
 * Lets the user type or scan a device IMEI and checks it with the server before opening
 * registration. A scan result is written into the same field that is typed into, and a text
 * watcher enables submit only while that field has text. Submit parses the field to a Long, checks
 * connectivity, then runs the remote check on an IO thread with callbacks on the main thread. A
 * successful response starts RegistrationActivity.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.integration.android.IntentIntegrator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivitySignUpBinding
import welratec.trakzee.models.SignUpItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

class SignUpActivity : BaseActivity<ActivitySignUpBinding>(ActivitySignUpBinding::inflate),
    View.OnClickListener {

    companion object {
        const val BARCODE_SCAN_MESSAGE = "Scan a barcode"
        const val BARCODE_SCAN_CANCEL_MESSAGE = "Scan Cancelled"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            ivBack.setOnClickListener(this@SignUpActivity)
            ivQrCode.setOnClickListener(this@SignUpActivity)
            btnSubmit.setOnClickListener(this@SignUpActivity)

            etIMEINumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including the setText from a scan result, so a scan
                    // also enables submit and clearing the field disables it.
                    binding.btnSubmit.isEnabled = s.toString().isNotEmpty()
                }
            })
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivQrCode -> {
                val integrator = IntentIntegrator(this).apply {
                    setPrompt(BARCODE_SCAN_MESSAGE)
                    setBeepEnabled(true)
                    setBarcodeImageEnabled(true)
                    setOrientationLocked(true)
                }
                // The intent goes through the registered launcher rather than the integrator's own
                // start method, so the result arrives in zxingActivityResultLauncher's callback.
                zxingActivityResultLauncher.launch(integrator.createScanIntent())
            }
            R.id.btnSubmit -> {
                when {
                    binding.etIMEINumber.text.toString().isEmpty() -> {
                        makeToast(getString(R.string.error_imei))
                    }
                    else -> {
                        try {
                            // Non-digit text such as "12ab", or a value beyond Long range, throws
                            // here and lands in the catch; leading zeros are dropped, so "0123" is
                            // sent as 123.
                            val imeiNumber = binding.etIMEINumber.text.toString().toLong()
                            when {
                                isInternetAvailable() -> {
                                    checkInventoryIMEIAvailability(imeiNumber)
                                }
                                else -> {
                                    openSettingDialog()
                                }
                            }
                        } catch (e: Exception) {
                            makeToast(getString(R.string.valid_imei_number))
                        }
                    }
                }
            }

        }
    }

    /**
     * Created as a field initializer so it exists before the activity starts, which the Activity
     * Result API requires; registering later, for example inside onClick, would throw.
     */
    private val zxingActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val intentResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
        if (intentResult != null) {
            if (intentResult.contents == null) {
                Toast.makeText(
                    this@SignUpActivity,
                    BARCODE_SCAN_CANCEL_MESSAGE,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                binding.etIMEINumber.setText(intentResult.contents.toString())
            }
        }
    }

    private fun checkInventoryIMEIAvailability(imeiNumber: Long) {
        showLoading()
        // Disabled while the request runs so repeated taps do not send duplicate checks; it is
        // re-enabled in onComplete or onError.
        binding.btnSubmit.isEnabled = false
        // Subscribed on the IO scheduler and observed on the main thread, so every callback below
        // may touch binding views.
        remote.checkInventoryIMEIAvailability(imeiNumber).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<SignUpItem>>(this@SignUpActivity) {
                override fun onNext(response: ApiResponse<SignUpItem>) {
                    hideLoading()
                    if (response.isSuccess) {
                        // onSuccess runs only from this branch, when the response reports success;
                        // otherwise the server's message is shown as a toast.
                        onSuccess(response)
                    } else {
                        makeToast(response.message)
                    }
                }

                override fun onSuccess(response: ApiResponse<SignUpItem>) {
                    // The receiving activity must read the IMEI as a Long under "imeiNo" and the
                    // payload under "signUpData".
                    startActivity(
                        Intent(
                            this@SignUpActivity,
                            RegistrationActivity::class.java
                        ).putExtra("imeiNo", imeiNumber)
                            .putExtra("signUpData", response.data)
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                    binding.btnSubmit.isEnabled = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.btnSubmit.isEnabled = true
                }
            })
    }

    override fun onDestroy() {
        // Releases the launcher's callback registration before the activity is torn down.
        zxingActivityResultLauncher.unregister()
        super.onDestroy()
    }
}
