/*
 * Shows a chat page in a WebView and connects the page's file-upload requests to the system file
 * picker. populateUI gets the activity-scoped view model, then configures the WebView settings.
 * That step installs the chrome and view clients and loads the page. The chrome client stores the
 * page's upload callback in mUploadMessage, and the activity-result launcher answers it once and
 * clears it. A progress dialog is shown before loading and hidden when the finished page reports
 * full progress.
 */
package welratec.trakzee.fragment.setting

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import welratec.trakzee.databinding.SupportTicketFragmentBinding
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseFragment

class ChatFragment : BaseFragment<SupportTicketFragmentBinding>(SupportTicketFragmentBinding::inflate) {
    private lateinit var mMainViewModel: MainViewModel
    /**
     * Holds the page's pending upload callback between launching the chooser and getting its
     * result; null means no request is waiting.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * The dark-mode query value is read once, when the fragment instance is built.
     */
    private var webViewUrl = "http://203.0.113.10/chatbot.html?isDarkMode=" + helper.isDarkMode()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mMainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        webViewSettingForSupportContact()
    }

    override fun getFirebaseScreenName(): String {
        return SupportTicketFragmentBinding:: class.java.name
    }

    private fun webViewSettingForSupportContact() {
        showProgressDialog(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvSupportContact, true)
        // This plain client is replaced by the upload-aware one in initLoadWebViewData.
        binding.wvSupportContact.webChromeClient = WebChromeClient()

        val webSettings: WebSettings = binding.wvSupportContact.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        initLoadWebViewData()

    }

    private fun initLoadWebViewData() {
        binding.wvSupportContact.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView that the app will deliver the chosen files through
            // filePathCallback later.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                mUploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                mActivityLauncherFile.launch(Intent.createChooser(intent, "File Chooser"))
                return true
            }
        }
        binding.wvSupportContact.webViewClient = object : WebViewClient() {
            // Every link the page follows is handed to an external app through ACTION_VIEW, and
            // the WebView itself never navigates; the loadUrl call below does not pass through
            // here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view == null) return

                // The isAdded check keeps the dialog from being touched after the fragment is
                // detached.
                if (view.progress == 100 && isAdded) {
                    showProgressDialog(false)
                }
            }
        }
        // Loading comes last, so both clients are already in place when the first page events
        // arrive.
        binding.wvSupportContact.loadUrl(webViewUrl)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as registration requires.
     */
    private val mActivityLauncherFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val results: Array<Uri>?
        if (result.resultCode == RESULT_OK && result.data != null) {
            val dataString = result.data!!.dataString
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            } else {
                results = null
            }
        } else {
            results = null
        }
        // Null means cancelled to the WebView, which then allows another chooser; clearing the
        // field stops a second answer.
        mUploadMessage?.onReceiveValue(results)
        mUploadMessage = null

    }
}
