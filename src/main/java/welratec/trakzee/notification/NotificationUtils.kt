/*
 * Turns an incoming alert into a notification builder: it picks a channel and sound, chooses what
 * screen a tap opens, and for some alert types sends broadcasts or raises a parking-violation
 * screen directly. getAndroidChannelNotification is the entry point. On Android O and later it
 * first calls createChannels, which registers a channel whose id is the sound string, and the
 * returned builder uses that same id. The method never posts the builder itself. Alert type 2
 * instead posts its own full-screen notification, or starts the activity, and returns a bare
 * builder. mManager is filled lazily by getManager, and announcementBitmap carries a downloaded
 * image from the announcement branch to the styling step.
 */
package welratec.trakzee.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat

import java.net.URL
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.parkingmode.ParkingViolationActivity
import welratec.trakzee.service.NotificationTextToSpeechService
import welratec.trakzee.util.WelratecEncoder

/**
 * Extends ContextWrapper so the methods can start services and activities, send broadcasts and
 * read resources through the wrapped context.
 */
class NotificationUtils(base: Context) : ContextWrapper(base) {

    /**
     * Filled on the first getManager call and reused after that.
     */
    private var mManager: NotificationManager? = null
    /**
     * Written only in the announcement branch of getAndroidChannelNotification. It stays null when
     * no image URL was given or the download or decode failed.
     */
    private var announcementBitmap: Bitmap? = null

    //create channel
    fun createChannels(
        sound: String, voiceMessage: String,
        helper: SessionHelper
    ) {
        //getting system sound from phone
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        // The sound string is both the channel id and its name, so each distinct sound value gets
        // its own channel. The builder created later uses the same id.
        val notificationChannel = NotificationChannel(sound, sound, importance)
        var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (!sound.equals("", ignoreCase = true)) {
            if (helper.isCustomSound) {
                soundUri = Uri.parse(helper.customSound)
            } else {
                soundUri =
                    Uri.parse("android.resource://" + applicationContext.packageName + "/raw/" + sound)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Sound is attached only when the helper allows sound and the value is not "no sound"
            // in any letter case. A custom sound overrides that check, so "No Sound" still plays
            // the custom URI.
            if (helper.isSound && (!sound.equals(
                    "no sound",
                    ignoreCase = true
                ) || helper.isCustomSound)
            ) {
                notificationChannel.setSound(soundUri, audioAttributes)
            }
        }
        // A voice notification also starts the text-to-speech service with voiceMessage. The
        // channel is still created afterwards.
        if (sound.equals(NotificationUtils.VOICE_NOTIFICATION_KEY, ignoreCase = true)) {
            val intent = Intent(this, NotificationTextToSpeechService::class.java)
            intent.putExtra("voiceSoundData", voiceMessage)
            startService(intent)
        }
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // Creating a channel id that already exists updates only its name and description on
        // Android. Sound, lights and vibration therefore keep the values from the first creation
        // for each sound string.
        getManager()?.createNotificationChannel(notificationChannel)
    }

    fun getManager(): NotificationManager? {
        if (mManager == null) {
            mManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mManager
    }

    /**
     * runBlocking in the announcement branch can throw InterruptedException if the calling thread
     * is interrupted while it waits.
     */
    @Throws(InterruptedException::class)
    fun getAndroidChannelNotification(
        helper: SessionHelper,
        title: String,
        body: String,
        sound: String,
        voiceMessage: String,
        alertType: Int,
        vehicleId: Int,
        vehicleNo: String,
        imageUrl: String,
        latitude: String,
        longitude: String,
        location: String,
        alertName: String
    ): NotificationCompat.Builder {
        // The channel must exist before a notification posted with this builder's channel id can
        // appear on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels(
                sound, voiceMessage,
                helper
            )
        }
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, sound)
        val intent: Intent
        val activity: PendingIntent
        // Every tap opens BottomNavigationActivity by default. The cases below only add extras
        // that tell it why it was opened.
        intent = Intent(this, BottomNavigationActivity::class.java)
        // 1 = announcement, 2 = parking violation, 3 = object expiry, 6 = reminder, others = report alert
        when (alertType) {
            // A parking violation shows its own screen and broadcasts the vehicle id and number
            // under the action "parkingData". It then returns early with a builder that has no
            // icon, content or tap intent.
            2 -> {
                startActivityForNotification(vehicleId, vehicleNo, body)
                val intent = Intent()
                intent.action = "parkingData"
                intent.putExtra("parking_vehicle_id", vehicleId)
                intent.putExtra("parking_vehicle_number", vehicleNo)
                sendBroadcast(intent)
                return notificationBuilder
            }

            // This flag goes on the outer tap intent. The inner intent declared next shadows it
            // and is only a broadcast with no extras.
            3 -> {
                intent.putExtra("isFromObjectExpiry", true)
                val intent = Intent()
                intent.action = "objectExpiry"
                sendBroadcast(intent)
            }

            1 -> {
                // For project 48 the announcement broadcast and the image download are skipped,
                // and only the generic flag is set.
                if (helper.selectedProjectId != 48) {
                    intent.putExtra("isAnnouncementFromNotification", true)
                    val intent = Intent()
                    intent.action = "announcementData"
                    sendBroadcast(intent)

                    // Blocks the calling thread until the image download finishes. The IO
                    // dispatcher runs the network read on another thread, but this thread still
                    // waits for it.
                    runBlocking {
                        // The two checks together pass any non-empty string. A whitespace-only
                        // value then fails the http/https check below.
                        if (imageUrl.isNotBlank() || imageUrl.isNotEmpty()
                        ) {
                            if (URLUtil.isHttpUrl(imageUrl) ||
                                URLUtil.isHttpsUrl(imageUrl)
                            ) {
                                announcementBitmap =
                                    withContext(Dispatchers.IO) {
                                        val url =
                                            URL(imageUrl)
                                        // Any failure while opening or decoding the stream yields
                                        // null, so the notification falls back to BigTextStyle.
                                        try {
                                            BitmapFactory.decodeStream(
                                                url.openStream()
                                            )
                                        } catch (e: Exception) {
                                            null
                                        }
                                    }
                            }

                        }

                    }
                } else {
                    intent.putExtra("isFromNotification", true)
                }
            }

            6 -> {
                intent.putExtra("isFromReminderNotification", true)
            }


            else -> {
                // Packs the map data into one string. For example, latitude 12.9, longitude 77.5
                // and location "Main St" give "12.9,77.5---Main St".
                val reportMapData = latitude + "," + longitude + "---" + location
                intent.putExtra("isFromNotification", true)
                intent.putExtra("reportMapData", reportMapData)
                intent.putExtra("reportMapTitle", alertName)
            }

        }

        // The request code comes from showRandomInteger with bounds 1 and 1000. Because
        // FLAG_UPDATE_CURRENT replaces extras on an equal PendingIntent, different codes keep
        // notifications from overwriting each other's tap extras. Two calls can still draw the
        // same code.
        activity = PendingIntent.getActivity(
            this,
            WelratecEncoder.showRandomInteger(1, 1000, Random()),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Read as off/on durations in milliseconds starting with a delay: wait 500, vibrate 500,
        // wait 500, vibrate 500, wait 500.
        val pattern = longArrayOf(500, 500, 500, 500, 500)
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
        notificationBuilder.setLargeIcon(bm)
        notificationBuilder.setSmallIcon(R.drawable.ic_bell_notification)
        // Only announcements can show a picture, and only when a bitmap was decoded. Every other
        // case shows the body as expanded text.
        if (alertType == 1) {
            if (announcementBitmap == null) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(announcementBitmap!!)
                )
            }
        } else {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        }
        notificationBuilder.setTicker("" + applicationContext.getString(R.string.app_name))
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setContentText(body)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setAutoCancel(true)

        // Before O there are no channels, so the sound goes on the builder. The URI is derived the
        // same way as in createChannels. Here a voice notification starts text-to-speech instead
        // of setting any sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            if (!sound.equals("", ignoreCase = true)) {
                if (helper.isCustomSound) {
                    soundUri = Uri.parse(helper.customSound)
                } else {
                    soundUri =
                        Uri.parse("android.resource://" + applicationContext.packageName + "/raw/" + sound)
                }
            }
            if (sound.equals(VOICE_NOTIFICATION_KEY, ignoreCase = true)
            ) {
                val intent = Intent(this, NotificationTextToSpeechService::class.java)
                intent.putExtra("voiceSoundData", voiceMessage)
                startService(intent)
            } else if (helper.isSound && (!sound.equals(
                    "no sound",
                    ignoreCase = true
                ) || helper.isCustomSound)
            ) {
                notificationBuilder.setSound(soundUri)
            }

        }

        // Set priority and vibrate
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) notificationBuilder.priority =
            NotificationCompat.PRIORITY_HIGH
        // The builder's vibration pattern applies before O. On O and later the channel's
        // enableVibration setting governs instead.
        if (helper.isVibrate) {
            notificationBuilder.setVibrate(pattern)
        }
        notificationBuilder.setContentIntent(activity)
        // Marks each notification built here as a group summary.
        notificationBuilder.setGroupSummary(true)
        return notificationBuilder
    }

    //cancel all notification by user
    fun cancelAllNotification() {
        if (getManager() != null) {
            getManager()!!.cancelAll()
        }
    }

    //cancel notification by user
    fun cancelNotification(id: Int) {
        if (getManager() != null) {
            getManager()!!.cancel(id)
        }
    }

    /**
     * From API 29 on, Android restricts starting activities from the background. The violation
     * screen is therefore raised through a full-screen-intent notification. Older versions start
     * the activity directly, and FLAG_ACTIVITY_NEW_TASK is needed because this is not an activity
     * context.
     */
    private fun startActivityForNotification(
        vehicleId: Int,
        vehicleNo: String?,
        body: String
    ) {
        val uri: Uri =
            Uri.parse("android.resource://$packageName/${R.raw.alert_sound}")
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 29) {

            //for creating notification
            val NOTIF_CHANNEL_ID = "com.welratec.trakzee_parking_notification_id"
            var notificationBuilder: NotificationCompat.Builder

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()

                // Looks the channel up first, so it is created, and its alarm-usage sound set,
                // only once. A later change to the sound URI would not reach an existing channel.
                var notificationChannel =
                    mNotificationManager.getNotificationChannel(NOTIF_CHANNEL_ID)
                if (notificationChannel == null) {
                    notificationChannel = NotificationChannel(
                        NOTIF_CHANNEL_ID,
                        "com.welratec.trakzee_parking_notification_name",
                        importance
                    )
                    notificationChannel.setSound(uri, audioAttributes)
                    mNotificationManager.createNotificationChannel(notificationChannel)
                }
                notificationBuilder = NotificationCompat.Builder(this, NOTIF_CHANNEL_ID)
            } else {
                notificationBuilder =
                    NotificationCompat.Builder(
                        this,
                        ANDROID_CHANNEL_ID
                    )
            }
            //big icon for notification
            val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
            notificationBuilder = notificationBuilder.setSmallIcon(R.drawable.ic_bell_notification)
                .setContentTitle(applicationContext.getString(R.string.parking_violation))
                .setLargeIcon(bm)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body)).setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // The full-screen intent opens ParkingViolationActivity. Ongoing keeps the
            // notification from being swiped away, and the call category helps it show as a
            // full-screen alert.
            notificationBuilder.setFullScreenIntent(
                openParkingViolationScreen(vehicleId, vehicleNo),
                true
            )
                .setCategory(NotificationCompat.CATEGORY_CALL).setAutoCancel(true).setOngoing(true)

            val notification: Notification = notificationBuilder.build()
            // The id is the current time truncated to Int. Each violation therefore gets a new id,
            // and earlier ones stay visible.
            mNotificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } else {
            //here the code for API level <29

            startActivity(
                Intent(this, ParkingViolationActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("parking_vehicle_id", vehicleId)
                    .putExtra("parking_vehicle_number", vehicleNo)
            )
        }
    }

    /**
     * Request code 0 with the same component gives every call an equal PendingIntent.
     * FLAG_UPDATE_CURRENT then replaces the vehicle extras, so older violation notifications open
     * the latest vehicle.
     */
    private fun openParkingViolationScreen(vehicleId: Int, vehicleNo: String?): PendingIntent? {
        val intent = Intent(this, ParkingViolationActivity::class.java)
            .putExtra("parking_vehicle_id", vehicleId)
            .putExtra("parking_vehicle_number", vehicleNo)
        return PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val ANDROID_CHANNEL_ID = "com.welratec.trakzee.ANDROID"
        /**
         * Compared against the sound value ignoring case, both on channel creation and on the
         * pre-O path.
         */
        const val VOICE_NOTIFICATION_KEY = "Voice Notification"
    }
}
