/*
 * Shows the support contact's name, picture, phone, email and WhatsApp number from helper, and
 * opens the matching app when a row is tapped. populateUI first hides every contact row and then
 * shows each one whose stored value has more than one character. Both the label and the overlay
 * view of a row are sent to onClick. The switch saves the floating support button preference in
 * helper and pushes the recomputed visibility into the activity-scoped MainViewModel, so other
 * observers of mShowSupportIcon update. The title is set only when the navigation arguments mark
 * the screen as opened from main.
 */
package welratec.trakzee.fragment.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import welratec.trakzee.R
import welratec.trakzee.databinding.LaySupportResellerAndBelowBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseFragment

class SupportFragment : BaseFragment<LaySupportResellerAndBelowBinding>(LaySupportResellerAndBelowBinding::inflate),
    View.OnClickListener {
    /**
     * Assigned in populateUI before the switch listener that uses it is attached.
     */
    private lateinit var mMainViewModel: MainViewModel
    override fun getFirebaseScreenName(): String = LaySupportResellerAndBelowBinding::class.java.name
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // With no arguments the title is left unchanged.
        arguments?.let {
            val args = SupportFragmentArgs.fromBundle(it)
            if (args.isFromMain) {
                setTitle(getString(R.string.contact_support))
            }
        }
        // Scoped to the activity, so this is the same MainViewModel instance other fragments in
        // that activity see.
        mMainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        ImageHelper.loadImageFromJsp(
            requireContext(),
            binding.ivSupportPersonProfile,
            helper.supportLogoId
        )

        // All rows are hidden first, so only the checks below decide what becomes visible.
        binding.groupMobile.visibility = View.GONE
        binding.groupMail.visibility = View.GONE
        binding.groupWhatsApp.visibility = View.GONE

        binding.tvSupportEmail.visibility = View.GONE
        binding.tvSupportMobile.visibility = View.GONE
        binding.tvSupportWhatsApp.visibility = View.GONE

        // A value needs at least two characters to show its row, so an empty or one-character
        // string keeps it hidden.
        if (helper.supportCall.length > 1) {
            binding.groupMobile.visibility = View.VISIBLE
            binding.tvSupportMobile.visibility = View.VISIBLE
        }
        if (helper.supportMail.length > 1) {
            binding.groupMail.visibility = View.VISIBLE
            binding.tvSupportEmail.visibility = View.VISIBLE
        }
        if (helper.supportWhatsAppNumber.length > 1) {
            binding.groupWhatsApp.visibility = View.VISIBLE
            binding.tvSupportWhatsApp.visibility = View.VISIBLE
        }
        // Values are filled in even for hidden rows.
        binding.tvSupportPersonName.text = helper.supportName
        binding.tvSupportMailValue.text = helper.supportMail
        binding.tvSupportMobileValue.text = helper.supportCall
        binding.tvSupportWhatsAppValue.text = helper.supportWhatsAppNumber
        binding.tvSupportMobile.setOnClickListener(this)
        binding.tvSupportEmail.setOnClickListener(this)
        binding.tvSupportWhatsApp.setOnClickListener(this)
        binding.viewMobileClick.setOnClickListener(this)
        binding.viewMailClick.setOnClickListener(this)
        binding.viewWhatsAppClick.setOnClickListener(this)

        // The saved state is applied before the listener is attached, so this first assignment
        // does not write back or post to the ViewModel.
        binding.switchShowSupport.isChecked = helper.showSupportFloatButton
        binding.switchShowSupport.setOnCheckedChangeListener { _, isChecked ->
            helper.showSupportFloatButton = isChecked
            mMainViewModel.mShowSupportIcon.value = mMainViewModel.showSupport()
        }
    }


    /**
     * A null view is ignored, and each contact type matches both its label id and its overlay view
     * id.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tvSupportMobile, R.id.viewMobileClick -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    val number: Uri = Uri.parse("tel:" + helper.supportCall)
                    val callIntent = Intent(Intent.ACTION_DIAL, number)
                    startActivity(callIntent)
                    logFirebaseAppFeaturesEvent(
                        "settings_support",
                        "settings_support_mobile"
                    )
                }
                R.id.tvSupportEmail, R.id.viewMailClick -> {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.data = Uri.parse("mailto:")
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(helper.supportMail))
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no email app can handle the chooser, the exception message is shown as a
                    // toast instead.
                    try {
                        startActivity(Intent.createChooser(sendIntent, "Choose Email Client..."));
                    } catch (e: Exception) {
                        e.message.makeToast()
                    }
                    logFirebaseAppFeaturesEvent(
                        "settings_support",
                        "settings_support_mail"
                    )
                }
                R.id.tvSupportWhatsApp, R.id.viewWhatsAppClick -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The stored number is appended as is as the phone query value of the WhatsApp
                    // link.
                    intent.data = Uri.parse(WHATSAPP_URL + helper.supportWhatsAppNumber)
                    startActivity(intent)
                    logFirebaseAppFeaturesEvent(
                        "settings_support",
                        "settings_support_whatsapp"
                    )
                }
            }
        }
    }

    companion object {
        private const val WHATSAPP_URL = "https://api.whatsapp.com/send?phone="
    }
}
