/*
 * Shows a payment page inside a WebView and waits for that page to report the outcome through a
 * JavaScript bridge. populateUI reads the payment item from the navigation arguments, sets up the
 * WebView and its clients, then loads the item's payment URL; the page and error callbacks hide
 * the loading indicator shown at the start. When the page calls the bridge, clearViewModel resets
 * the activity-scoped PaymentViewModel. On a successful status it also refreshes the
 * expired-vehicle data, then finishes the host activity. The back button steps through the WebView
 * history before leaving the screen.
 */
package welratec.trakzee.main.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import welratec.trakzee.R
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.FragmentPaymentConfirmationBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.widget.BaseFragment

class PaymentConfirmationFragment :
    BaseFragment<FragmentPaymentConfirmationBinding>(FragmentPaymentConfirmationBinding::inflate) {
    /**
     * Assigned only when arguments are present, so reading it before then throws.
     */
    private lateinit var paymentData: PaymentOverviewItem
    private lateinit var mPaymentModel: PaymentViewModel


    override fun getFirebaseScreenName(): String {
        return "payment_confirmation"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        showLoading()
        setTitle(getString(R.string.payment_confirmation))

        // Obtained from the activity, so the reset in clearViewModel clears the same instance that
        // other screens of that activity use.
        mPaymentModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]

        // Registered with this fragment as lifecycle owner, so it applies only while the fragment
        // is active and routes every back press through back().
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })

        // Without arguments nothing is configured or loaded.
        if (arguments != null) {
            this.paymentData = PaymentConfirmationFragmentArgs.fromBundle(requireArguments()).paymentData

            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    hideLoading()
                }
            }
            binding.webView.getSettings().setJavaScriptEnabled(true)
            binding.webView.getSettings().setDomStorageEnabled(true)
            binding.webView.getSettings().javaScriptCanOpenWindowsAutomatically = true
            binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON)
            binding.webView.getSettings().setAllowFileAccess(true)
            binding.webView.webChromeClient = WebChromeClient()
            // Exposes WebAppInterface to the page's scripts under the name "ok"; its methods are
            // invoked on a WebView thread rather than the main thread.
            binding.webView.addJavascriptInterface(WebAppInterface(requireContext()), "ok")

            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load every navigation itself, so redirects
                    // during the payment stay inside this view.
                    return false
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Each outcome callback hides the loader, so a failed or partial load does not
                    // leave it showing.
                    hideLoading()
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    hideLoading()
                    super.onPageCommitVisible(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }


                override fun onPageFinished(view: WebView?, url: String?) {
                    hideLoading()
                    super.onPageFinished(view, url)
                }
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    hideLoading()
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    hideLoading()
                    super.onReceivedSslError(view, handler, error)
                }
            }
            // If loadUrl throws, the payment-failed message is shown with an empty string filled
            // into its format argument.
            try {
                binding.webView.loadUrl(paymentData.paymentUrl)
            } catch (e: Exception) {
                makeToast(String.format(getString(R.string.payment_failed), ""))
            }
        }
    }

    /**
     * Uses web history first; only when the WebView has no earlier page does it pop this fragment
     * from the navigation graph.
     */
    fun back() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    inner class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun redirecttodata(string: String) {
            clearViewModel(string)
        }
    }


    /**
     * The LiveData writes are posted to the main thread because this runs from the JavaScript
     * bridge thread. The status match ignores case, so "SUCCESSFUL" also counts; any other status
     * still resets the model and finishes the activity.
     */
    fun clearViewModel(status: String) {
        CoroutineScope(Dispatchers.Main).launch {
            mPaymentModel.mPaymentTypeId.value = null
            mPaymentModel.mPaymentTypeName.value = null
            mPaymentModel.mBillingAmount.value = null
            mPaymentModel.mPaymentData.value = null
            mPaymentModel.mPaymentSelect.value = null
            mPaymentModel.mExpiredVehicle.value = null
            mPaymentModel.mSoonExpiredVehicle.value = null
            mPaymentModel.mSufficientVehicle.value = null
            mPaymentModel.mMobileNo.value = ""
            mPaymentModel.mName.value = ""
            mPaymentModel.mEmail.value = ""
        }
        if (status.equals("successful", true)) {
            //payment successful
            helper.paymentExpire = false
            syncVehicle()
        }
        // Finishing does not wait for syncVehicle, which keeps running in its own scope.
        requireActivity().finish()
    }

    /**
     * Runs in a standalone IO scope, not tied to the fragment's lifecycle, so the request can
     * complete after the activity has finished.
     */
    private fun syncVehicle() {
        CoroutineScope(Dispatchers.IO).launch {
                val response = remote.getExpiredVehicles(
                    BaseParameter.getJsonProperty(
                        Pair("user_id", helper.userId),
                        Pair("project_id", helper.selectedProjectId),
                        Pair("type", "")
                    )
                )

                if (response.isSuccess) {
                    // Cleared only on a successful response, so a failed request leaves the
                    // previous entries in place.
                    Constants.objectExpiredHashMap.clear()
                    response.data?.forEach {
                        // Remaps status to a sort order: status 0 gets code 1, status 2 gets code
                        // 2 and status 1 gets code 3; other statuses keep their existing code.
                        when (it.status) {
                            0 -> {
                                it.sortingStatusCode = 1
                            }

                            1 -> {
                                it.sortingStatusCode = 3
                            }

                            2 -> {
                                it.sortingStatusCode = 2
                            }
                        }
                        // Keyed by vehicleId, so a repeated id keeps the last item in the list.
                        Constants.objectExpiredHashMap.put(it.vehicleId, it)
                    }

                    // The same list returned by the request is handed to the DAO's
                    // delete-and-insert transaction.
                    response.data?.let { data -> appDatabase.objectExpiryDao.deleteInsertTransaction(data) }
                }
        }
    }

}
