/*
 * Shows one announcement page inside a WebView. The page URL comes from the "announcementData"
 * intent extra. A progress dialog is shown before loading starts and is hidden when the page
 * finishes. Links tapped inside the page are sent to an external viewer.
 */
package welratec.trakzee.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import welratec.trakzee.R
import welratec.trakzee.databinding.AnnouncementWebviewFragmentBinding
import welratec.trakzee.widget.BaseActivity

class AnnouncementWebViewActivity : BaseActivity<AnnouncementWebviewFragmentBinding>(
    AnnouncementWebviewFragmentBinding::inflate
) {
    /**
     * Keeps its default when the intent carries no such extra.
     */
    private var webViewUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {

        bindToolBar()
        setTitle(getString(R.string.announcement))

        intent.getStringExtra("announcementData")?.let { webViewUrl = it }

        // Shown before the client is attached and the URL is loaded, so it covers the whole load
        // until onPageFinished hides it.
        showProgressDialog(true)
        binding.wvAnnouncement.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                // Links inside the announcement open in an external app
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                // Returning true stops the WebView from loading the URL itself, so the
                // announcement page stays on screen.
                return true

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The dialog is hidden only when the page has fully loaded; while progress is
                // below 100 it stays up.
                if (view != null && view.getProgress() == 100) {
                    showProgressDialog(false)
                }
            }
        }

        binding.wvAnnouncement.loadUrl(webViewUrl)
    }
}
