package welratec.trakzee.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayAboutUsBinding
import welratec.trakzee.extension.makePhoneCall
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseBottomSheetFragment

/**
 * The profile's "About us" sheet: the app version, and the contact mobile, email and website the
 * server gives for the user's structure level. Tapping a contact opens the dialer, a mail app or
 * the browser.
 */
class AboutUsBottomSheetDialog :
    BaseBottomSheetFragment<LayAboutUsBinding>(LayAboutUsBinding::inflate) {

    /**
     * Scoped to the host activity, so the sheet shares the activity's MainViewModel and the
     * about-us result held there.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment applies it when building its dialog,
        // which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReportBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text = getString(R.string.version) + " " + APP_VERSION
        // Nothing but the version shows until the server says the contacts may be shown.
        setContactVisibility(false)

        // Tied to the view lifecycle, so no result touches the binding after the view is
        // destroyed. Other states leave the sheet as it is.
        mMainViewModel.mAboutUsInfo.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> setAboutUsData(result.data)
                is Result.Error -> result.makeToastForServerException(requireActivity())
                else -> {}
            }
        }

        binding.tvMobile.setOnClickListener {
            val mobile = binding.tvMobile.text.toString()
            // The text stays empty when the server gives no number, and then a tap does nothing.
            if (mobile.isNotEmpty()) requireContext().makePhoneCall(mobile)
        }
        binding.tvEmail.setOnClickListener {
            val email = binding.tvEmail.text.toString()
            if (email.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                // With no app to handle mailto, startActivity throws. Catching it keeps the tap
                // from crashing the sheet.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.tvWebsite.setOnClickListener {
            val website = binding.tvWebsite.text.toString()
            if (website.isNotEmpty()) {
                // An address without a scheme is opened over http.
                val url = if (website.startsWith("http")) website else "http://$website"
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // When offline, no request is made, so the contacts stay hidden and only the settings
        // dialog appears.
        if (isInternetAvailable) {
            mMainViewModel.getAboutUsInformation()
        } else {
            openSettingDialog()
        }
    }

    private fun setAboutUsData(item: AboutUsItem) {
        if (item.showAboutUs) {
            binding.tvEmail.text = item.email
            binding.tvMobile.text = item.mobileNo
            binding.tvWebsite.text = item.website
            // Everything is shown first, and the empty rows are hidden after. Reversing these
            // steps would make setContactVisibility(true) show the empty rows again.
            setContactVisibility(true)
            // A contact the server leaves empty keeps its row hidden.
            binding.mobileGroup.visibility = if (item.mobileNo.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.mailGroup.visibility = if (item.email.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.websiteGroup.visibility = if (item.website.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            setContactVisibility(false)
        }
    }

    private fun setContactVisibility(isVisible: Boolean) {
        // INVISIBLE, not GONE, so the hidden contacts keep their space and the sheet keeps its
        // height when they appear.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.aboutUsCard.visibility = visibility
        binding.mobileGroup.visibility = visibility
        binding.mailGroup.visibility = visibility
        binding.websiteGroup.visibility = visibility
        binding.ivMobile.visibility = visibility
        binding.ivEmailLogo.visibility = visibility
        binding.ivWebsiteLogo.visibility = visibility
    }

    companion object {
        /**
         * The same version the app reports to the server in its logs and login.
         */
        private const val APP_VERSION = "2.46.0"
    }
}
