package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityShareNearbyLocationBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Shares a place picked on the find-nearby map. Generate link shows a map link to the place, which
 * a tap on it hands to any app that can send text; share asks the server to send the place by SMS
 * and/or email to the numbers and addresses entered, with the reason given.
 */
class ShareNearByLocationActivity :
    BaseActivity<ActivityShareNearbyLocationBinding>(ActivityShareNearbyLocationBinding::inflate) {

    private lateinit var mMainViewModel: MainViewModel
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mResellerId = ""
    private var mCompanyId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.share_location))
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // A missing coordinate becomes 0.0.
        mLatitude = intent.getDoubleExtra("poiLat", 0.0)
        mLongitude = intent.getDoubleExtra("poiLng", 0.0)
        // Empty ids are sent as 0, which the server reads as the user's own reseller and company.
        mResellerId = intent.getStringExtra("resellerId").orEmpty().ifEmpty { "0" }
        mCompanyId = intent.getStringExtra("companyId").orEmpty().ifEmpty { "0" }

        binding.rdTvLink.setLabelText(getString(R.string.link))
        binding.btnGenerateLink.setOnClickListener {
            // The link is built only on this tap; until then the link text is empty and tapping it
            // does nothing.
            binding.rdTvLink.setValueText(Utility.getLocationHyperLink(null, mLatitude, mLongitude))
        }
        binding.rdTvLink.setOnValueTextViewClick {
            val link = binding.rdTvLink.getValueText()
            if (!link.isNullOrEmpty()) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, link)
                }
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_location)))
            }
        }
        binding.btnShare.setOnClickListener {
            if (isValidData()) {
                Utility.hideKeyboard(this, binding.root)
                if (isInternetAvailable) {
                    showLoading()
                    mMainViewModel.shareLocation(
                        binding.rdEtMobileNumber.getValueText().orEmpty().trim(),
                        binding.rdEtEmail.getValueText().orEmpty().trim(),
                        binding.rdEtReason.getValueText().orEmpty().trim(),
                        mLatitude,
                        mLongitude,
                        mCompanyId,
                        mResellerId
                    )
                } else {
                    openSettingDialog()
                }
            }
        }

        // Loading is hidden on every result; on error the screen stays open so the user can try
        // again.
        mMainViewModel.mShareLocation.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // The server reports how each channel went; both reports are shown.
                    if (result.data.smsStatus.isNotEmpty()) makeLongToast(result.data.smsStatus)
                    if (result.data.emailStatus.isNotEmpty()) makeLongToast(result.data.emailStatus)
                    // The screen closes only after a successful send.
                    finish()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    /**
     * A mobile number or an email is needed, and whichever is entered must be valid; the reason is
     * required.
     */
    private fun isValidData(): Boolean {
        val mobile = binding.rdEtMobileNumber.getValueText().orEmpty().trim()
        val email = binding.rdEtEmail.getValueText().orEmpty().trim()
        return when {
            // The order fixes which message the user sees first: a missing contact, then a bad
            // number, then a bad email, then a missing reason.
            mobile.isEmpty() && email.isEmpty() -> {
                makeToast(getString(R.string.please_enter_mobile_number_or_email))
                false
            }
            mobile.isNotEmpty() && !Utility.isValidMobileNumber(mobile) -> {
                makeToast(getString(R.string.mobile_number_must_be_between_10_to_15))
                false
            }
            email.isNotEmpty() && !Utility.isValidEmail(email) -> {
                makeToast(getString(R.string.enter_valid_email))
                false
            }
            // A reason of only spaces counts as missing, and it is sent trimmed.
            binding.rdEtReason.getValueText().isNullOrBlank() -> {
                makeToast(getString(R.string.please_enter_reason))
                false
            }
            else -> true
        }
    }
}
