/*
 * Checks whether the active network has working internet access, and shows a dialog that can open
 * the system settings when it does not. isNetworkAvailable returns false when there is no
 * ConnectivityManager, no active network or no capabilities. openInternetDialog builds its texts
 * from string resources and leaves the buttons to DialogUtil; only the positive button acts.
 */
package welratec.trakzee.extra

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import welratec.trakzee.R
import welratec.trakzee.util.DialogUtil

object NetworkHelper {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null) {
            val network = manager.activeNetwork
            // VALIDATED means the system has confirmed that the network really reaches the
            // internet, so a connected network without that check still gives false.
            return manager.getNetworkCapabilities(network)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false

        }
        return false
    }

    fun openInternetDialog(mContext: Context) {
        DialogUtil.showMultipleButtonDialog(
            mContext,
            mContext.getString(R.string.network_connection),
            mContext.getString(R.string.internet_connection_not_available),
            mContext.getString(R.string.SETTINGS),
            mContext.getString(R.string.ok),
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    // NEW_TASK lets a non-Activity context start the settings screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                }

                override fun negativeButtonPressed() {

                }
            })
    }
}
