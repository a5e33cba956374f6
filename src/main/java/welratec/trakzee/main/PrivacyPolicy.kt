/*
 * Shows the privacy policy page in a WebView inside a fragment. When the internet is available, it
 * shows a progress dialog, sets up the WebView and loads Constants.URL_PRIVACY_POLICY. Otherwise
 * it opens a settings dialog and loads nothing.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityPrivacyPolicyBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.widget.BaseFragment

class PrivacyPolicy : BaseFragment<ActivityPrivacyPolicyBinding>(ActivityPrivacyPolicyBinding::inflate) {

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.drawer_9999))
        if (isInternetAvailable()) {
            showProgressDialog(true)
            // initWebView must run before renderPost so that the client which hides the dialog is
            // attached before loading begins.
            initWebView()
            renderPost()
        } else {
            openSettingDialog()
        }
    }

    private fun initWebView() {
        // The progress dialog shown in populateUI is dismissed only when a page finishes loading.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                super.onPageFinished(view, url)
                showProgressDialog(false)
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
    }

    private fun renderPost() {
        binding.webView.loadUrl(Constants.URL_PRIVACY_POLICY)
    }

    override fun getFirebaseScreenName() = "privacy_policy"
}
