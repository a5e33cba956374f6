/*
 * Handles a tap on an expiry notification's support action: reads the chosen channel from intent
 * extras, cancels the notification, then opens the dialer, a WhatsApp chat or an email composer.
 * The WhatsApp number comes from SessionHelper, not from the intent.
 */
package welratec.trakzee.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import welratec.trakzee.extra.SessionHelper

class ExpiredVehicleNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        try {
            val getPhoneNo = intent.getStringExtra("supportCallData")
            val getEmailID = intent.getStringExtra("supportEmailData")
            val isSupportCall = intent.getBooleanExtra("isSupportCall", false)
            val isWhatsApp = intent.getBooleanExtra("isWhatsapp", false)
            // Defaults to 0 when the extra is absent, so notification id 0 is the one cancelled.
            val notificationId =
                intent.getIntExtra("objectExpiryLocalNotificationId", 0)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            // Branches are checked in order, so a call wins when both flags are true, and email is
            // the fallback only when both are false.
            when {
                isSupportCall -> {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    // Required because a receiver's context is not an Activity; the same holds for
                    // the other two branches.
                    callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    callIntent.data = Uri.parse("tel:$getPhoneNo")
                    context.startActivity(callIntent)
                }
                isWhatsApp -> {
                    val whatsAppIntent = Intent(Intent.ACTION_VIEW)
                    whatsAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    whatsAppIntent.data = Uri.parse(
                        "https://api.whatsapp.com/send?phone=" + SessionHelper.getInstance(context).supportWhatsAppNumber
                    )
                    context.startActivity(whatsAppIntent)
                }
                !isSupportCall && !isWhatsApp -> {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    emailIntent.data = Uri.parse("mailto:$getEmailID")
                    context.startActivity(emailIntent)
                }
            }
        } catch (e:Exception) {
            // Failures, such as no app handling the intent, are logged and the broadcast simply
            // ends.
            e.printStackTrace()
        }
    }
}
