/*
 * Lets the user pick the server the app talks to, either from two tabs' region list or by
 * activation key. On start it asks LoginViewModel for regions and fills the dropdown when
 * mRegionList posts, with selectedRegion holding the last pick. Connect resolves the chosen key,
 * stores the returned details and the shown name in helper, and resets the Retrofit base URL
 * before opening the login. That order keeps the next screen's requests on the new server.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.adapter.RegionAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityServerConnectBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.models.RegionData
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.viewmodel.LoginViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Chooses the server: either a region from the list the default server gives, or an activation key
 * typed in. The key is checked with getToConnectStatus, whose answer gives the server's name, IP and
 * base URL; they are stored and the login screen opens.
 */
class ServerConnectActivity :
    BaseActivity<ActivityServerConnectBinding>(ActivityServerConnectBinding::inflate),
    View.OnClickListener {

    private val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * Set only by a dropdown pick and null until one is made, so connecting by region needs a
     * pick.
     */
    private var selectedRegion: RegionData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            rgActivationKey.addTab(rgActivationKey.newTab().setText(R.string.region))
            rgActivationKey.addTab(rgActivationKey.newTab().setText(R.string.activation_key))
            rgActivationKey.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    showConnectBy(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            atRegion.setOnItemClickListener { parent, _, position, _ ->
                selectedRegion = parent.getItemAtPosition(position) as RegionData
            }
            btnConnect.setOnClickListener(this@ServerConnectActivity)
        }
        // The first tab was selected before the listener was added, so the visible views are set
        // here by hand.
        showConnectBy(TAB_REGION)

        observeRegionData()
        if (isInternetAvailable) {
            showLoading()
            // Without a connection no regions are requested, and the list stays empty for this
            // screen.
            mLoginViewModel.getRegion()
        } else {
            openSettingDialog()
        }
    }

    private fun showConnectBy(tabPosition: Int) {
        binding.spRegion.visibility = if (tabPosition == TAB_REGION) View.VISIBLE else View.GONE
        binding.tilActivation.visibility =
            if (tabPosition == TAB_ACTIVATION_KEY) View.VISIBLE else View.GONE
    }

    private fun observeRegionData() {
        mLoginViewModel.mRegionList.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // Null entries from the server are dropped before they reach the adapter.
                    binding.atRegion.setAdapter(RegionAdapter(this, result.data.filterNotNull()))
                }

                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnConnect -> {
                // The tab decides the source: a region supplies its own key and shows its name,
                // while a typed key is shown as itself.
                if (binding.rgActivationKey.selectedTabPosition == TAB_REGION) {
                    val region = selectedRegion
                    if (region == null) {
                        makeToast(getString(R.string.please_select_region))
                    } else {
                        connect(region.activationKey, region.regionName)
                    }
                } else {
                    val activationKey = binding.edServerConnect.text.toString().trim()
                    if (activationKey.isEmpty()) {
                        makeToast(getString(R.string.please_enter_activation_key))
                    } else {
                        connect(activationKey, activationKey)
                    }
                }
            }
        }
    }

    /**
     * connectedTo is what the user chose (the region's name or the key) and is shown on the login
     * screen.
     */
    private fun connect(activationKey: String, connectedTo: String) {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        showLoading()
        lifecycleScope.launch {
            try {
                val response = getRemote().getToConnectStatus(activationKey)
                hideLoading()
                val serverDetail = response.data
                // A success without data is treated like a failure.
                if (response.isSuccess && serverDetail != null) {
                    // Missing fields are passed as null, and the activation key is stored with
                    // them.
                    helper.addServerDetail(
                        activationKey,
                        serverDetail.get(KEY_SERVER_NAME)?.asString,
                        serverDetail.get(KEY_IP_ADDRESS)?.asString,
                        serverDetail.get(KEY_BASE_URL)?.asString
                    )
                    helper.setGetConnectedTo(connectedTo)
                    // The next request must build its client on the new server's base URL.
                    MyRetrofit.setDefaultUrl()
                    // Login opens only after the new URL is set, so its calls reach the chosen
                    // server.
                    openNewActivity(LoginActivity::class.java)
                    finish()
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Loading is hidden here too, since an exception skips the hideLoading above.
                hideLoading()
                Result.Error(e).makeToastForServerException(this@ServerConnectActivity)
            }
        }
    }

    companion object {
        /**
         * Tab positions, in the order the tabs are added in onCreate.
         */
        private const val TAB_REGION = 0
        private const val TAB_ACTIVATION_KEY = 1

        // The same keys carry the server details in the server-migration push.
        private const val KEY_SERVER_NAME = "server_name"
        private const val KEY_IP_ADDRESS = "ip_address"
        private const val KEY_BASE_URL = "base_url"
    }
}
