package welratec.trakzee.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Manages the notifications the app has posted.
 */
class NotificationHelper(private val context: Context) {

    /**
     * Removes every notification of the app from the status bar, for example at logout.
     */
    fun cancelAll() {
        // Notifications bound to a running foreground service are not removed by this call.
        NotificationManagerCompat.from(context).cancelAll()
    }
}
