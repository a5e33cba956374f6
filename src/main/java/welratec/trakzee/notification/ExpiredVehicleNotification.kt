/*
 * Builds and posts a high-priority local notification about expired vehicles; tapping it opens
 * BottomNavigationActivity with a flag marking where it came from. On Android O and later it
 * creates the notification channel first if it is missing. Optional call, WhatsApp and email
 * actions all wrap one shared broadcast intent to ExpiredVehicleNotificationReceiver, which
 * carries the support number, the email and the notification id. Each action uses its own request
 * code, so its pending intent keeps the extras set when it was created.
 */
package welratec.trakzee.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import welratec.trakzee.R
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.receiver.ExpiredVehicleNotificationReceiver

class ExpiredVehicleNotification {

    fun showExpiredVehicleNotification(
        context: Context,
        title: String,
        message: String,
        isCall: Boolean,
        isEmail: Boolean,
        callNumber: String,
        email: String
    ) {
        //-------------- Show notification msg -----------
        val intent = Intent(context, BottomNavigationActivity::class.java)
        intent.putExtra("isFromObjectExpiryLocalNotification", true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across notifications
        // and refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel =
                notificationManager.getNotificationChannel("com.welratec.trakzeeexpired_vehicle_notification_channel_id")
            // The channel is created once and then found by id; recreating an existing channel
            // would not change its importance.
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "com.welratec.trakzeeexpired_vehicle_notification_channel_id",
                    "com.welratec.trakzeeexpired_vehicle_notification_channel_name",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
            builder = NotificationCompat.Builder(context, "com.welratec.trakzeeexpired_vehicle_notification_channel_id")
        } else {
            // Versions before O ignore the channel id, so this constant has no effect there.
            builder = NotificationCompat.Builder(context, EXPIRED_VEHICLE_NOTIFICATION_CHANNEL)
        }

        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val broadcastIntent = Intent(context, ExpiredVehicleNotificationReceiver::class.java)
        broadcastIntent.putExtra("supportCallData", callNumber)
        broadcastIntent.putExtra("supportEmailData", email)
        // Sends the same id passed to notify below, so the receiver can identify this
        // notification.
        broadcastIntent.putExtra("objectExpiryLocalNotificationId", EXPIRED_VEHICLE_LOCAL_NOTIFICATION_ID)

        if (isCall) {
            broadcastIntent.putExtra("isSupportCall", true)
            val callPendingIntent = PendingIntent.getBroadcast(context, 101, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            builder.addAction(R.drawable.ic_tooltip_call, context.getString(R.string.call), callPendingIntent)
        }

        // The WhatsApp action shares the isCall condition, so it appears exactly when the call
        // action does.
        if (isCall) {
            // The broadcast intent is shared, so the call flag set above must be cleared for this
            // action.
            broadcastIntent.putExtra("isSupportCall", false)
            broadcastIntent.putExtra("isWhatsapp", true)
            val callPendingIntent = PendingIntent.getBroadcast(context, 103, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            builder.addAction(
                R.drawable.ic_notification_whatsapp,
                context.getString(R.string.whatsapp),
                callPendingIntent
            )
        }

        if (isEmail) {
            // Clears both flags left by earlier blocks, so the email action carries neither the
            // call nor the WhatsApp marker.
            broadcastIntent.putExtra("isSupportCall", false)
            broadcastIntent.putExtra("isWhatsapp", false)
            val mailPendingIntent = PendingIntent.getBroadcast(context, 102, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            builder.addAction(R.drawable.ic_tooltip_message, context.getString(R.string.email), mailPendingIntent)
        }

        // A fixed id of 100 means each new expiry notification replaces the previous one instead
        // of stacking.
        notificationManager.notify(EXPIRED_VEHICLE_LOCAL_NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val EXPIRED_VEHICLE_NOTIFICATION_CHANNEL = "com.welratec.trakzee.expired_vehicle_notification_channel"
        const val EXPIRED_VEHICLE_LOCAL_NOTIFICATION_ID = 100
    }

}
