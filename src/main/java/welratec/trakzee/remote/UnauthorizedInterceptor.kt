/*
 * Checks each HTTP response for status 401. On that status it clears the saved login session and
 * every Room table, cancels the app's notifications and opens LoginActivity in a fresh task. It
 * then shows the server's message in a toast on the main thread and returns the response
 * unchanged. Any exception from the chain is printed and rethrown.
 */
package welratec.trakzee.remote

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Intercepts every response so a 401 anywhere logs the user out, and passes network failures on
 * to the caller.
 */
class UnauthorizedInterceptor : Interceptor {
    companion object {
        private const val RESPONSE_UNAUTHORIZED = 401
    }

    /**
     * Other responses pass straight through. A 401 also returns the same response, so the caller's
     * request still completes after the logout has started.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        try {
            val response = chain.proceed(original)
            if (response.code == RESPONSE_UNAUTHORIZED) {
                navigateToLoginScreen()
                try {
                    // peekBody copies at most 2048 bytes without consuming the body, so the caller
                    // can still read it. A body that isn't JSON throws here and is caught below,
                    // so no toast is shown.
                    val apiError = Gson().fromJson(response.peekBody(2048).string(),ApiResponse::class.java)
                    // A toast needs the main thread, so it is posted in a new coroutine while this
                    // network thread goes on.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (!VTSApplication.isUnauthorised) {
                            Toast.makeText(VTSApplication.instance, apiError.message, Toast.LENGTH_LONG).show()
                            VTSApplication.isUnauthorised = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                VTSApplication.isUnauthorised = false
                return response
            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the chain are passed on so callers see the failure.
            throw e
        }
    }

    private fun navigateToLoginScreen() {
        // clear the session and go to login
        SessionHelper.getInstance(VTSApplication.instance).clearLoginSession()
        AppDatabase.getDatabase(VTSApplication.instance).clearAllTables()

        cancelAllNotification()

        val intent = Intent(VTSApplication.instance, LoginActivity::class.java)
        // The activity is started from the application context, which needs NEW_TASK. CLEAR_TASK
        // removes the existing screens, so Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        VTSApplication.instance.startActivity(intent)
    }

    private fun cancelAllNotification() {
        val notificationManager =
            VTSApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }
}
