/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A new token is stored in
 * SessionHelper and, for a logged-in user, posted to the server on a background coroutine through
 * a Retrofit service built from the stored base URL. An incoming data message is read key by key
 * with fallback defaults. It may first apply backend configuration (a new server URL, IP and name,
 * or clearing one report screen's saved customization in the Room database), and then
 * NotificationUtils turns it into a system notification. Both callbacks rely on the helper and
 * NotificationUtils created in onCreate, which the service lifecycle runs first.
 */
package welratec.trakzee.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.base.RequestParam
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Class that receive push alerts from FCM
 */
class FireBaseMessagingReceiver : FirebaseMessagingService() {

    private lateinit var helper: SessionHelper
    private var mNotificationUtils: NotificationUtils? = null

    override fun onCreate() {
        super.onCreate()
        helper = SessionHelper(this)
        mNotificationUtils = NotificationUtils(this)
    }

    // Called if FCM registration token changed
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Save FCM token
        helper.addFCMToken(token)
        // If logged in, update FCM token on server
        if (helper.checkLogin()) {
            // The request runs asynchronously, so the log line below prints before the server has
            // answered.
            updateTokenOnServer()
            Log.e("FCM", "Token Update API call on Server")
        }
        // Log that a new token was received
        Log.e("FCM", "onNewToken: getFcmToken  -->  received")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "Call onMessageReceived\n$remoteMessage")

        // Any exception here, such as toInt on a non-numeric alert_type or vehicle_id, is caught
        // below, so that message is neither applied nor shown.
        try {
            // Pushes are ignored entirely unless the user is logged in and the notification switch
            // stored in the session is on.
            if (helper.checkLogin() && helper.switchState) {
                val data = remoteMessage.data
                val title = data[KEY_TITLE] ?: ""
                val body: String = data[KEY_BODY] ?: ""
                // Lowercasing with Locale.ROOT keeps the sound name the same on every device
                // locale; a missing key gives "no sound".
                val sound: String = (data[KEY_SOUND] ?: DEFAULT_SOUND_VALUE).lowercase(Locale.ROOT)
                // A missing alert_type becomes 0, which matches no branch in
                // checkConfigurationChanges, so only a notification is produced.
                val alertType = (data[KEY_ALERT_TYPE] ?: "0").toInt()
                val vehicleId: Int = (data[KEY_VEHICLE_ID] ?: "0").toInt()
                val vehicleNo = (data[KEY_VEHICLE_NO] ?: "")
                val imageUrl: String = (data[KEY_ATTACHMENT_URL] ?: "")
                val voiceMessage = (data[KEY_VOICE_MESSAGE] ?: "")

                val latitude = (data[KEY_LATITUDE] ?: "0")
                val longitude = (data[KEY_LONGITUDE] ?: "0")
                val location = (data[KEY_ALERT_ADDRESS] ?: "")
                val alertName = (data[KEY_ALERT_NAME] ?: "")

                // Configuration is applied before the notification is built, so a migration is
                // stored even if building or posting the notification fails.
                checkConfigurationChanges(data, alertType)
                createNotification(title, body, sound, voiceMessage, alertType, vehicleId, vehicleNo, imageUrl, latitude, longitude, location, alertName)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /** Applies backend configuration sent with server migration or report configuration change alerts */
    private fun checkConfigurationChanges(
        data: Map<String, String>,
        alertType: Int
    ) {
        when (alertType) {
            ALERT_TYPE_SERVER_MIGRATION -> {
                val defaultVal = ""
                val url = data[KEY_BASE_URL] ?: defaultVal
                // A blank or missing base_url leaves both the Retrofit default and the stored URL
                // untouched; setDefaultUrl runs before the new URL is saved.
                if (!url.isNullOrBlank()) {
                    MyRetrofit.setDefaultUrl()
                    helper.baseUrl = url
                }
                val ipAddress = data[KEY_IP_ADDRESS] ?: ""
                if (ipAddress.isNotEmpty()) {
                    helper.ipAddress = ipAddress
                }
                val serverName = data[KEY_SERVER_NAME] ?: ""
                if (serverName.isNotEmpty())
                    helper.serverName = serverName
            }

            // These types, and any value not listed, carry no configuration and only lead to a
            // notification.
            ALERT_TYPE_OBJECT_EXPIRE, ALERT_TYPE_ANNOUNCEMENT, ALERT_TYPE_REMINDER, ALERT_TYPE_PARKING -> {}

            ALERT_TYPE_REPORT_CONFIGURATION_CHANGE -> {
                // A missing screen_id makes the deletion target screen id 0.
                val screenId = (data[KEY_SCREEN_ID] ?: "0").toInt()
                // The launch returns at once, so the database deletion on the IO dispatcher can
                // finish after the notification has already been posted.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        AppDatabase.getDatabase(VTSApplication.getInstance()).reportCustomizationDao.deleteScreenCustomizationByScreenId(screenId)
                    }
                }
            }
        }
    }

    private fun createNotification(title: String, body: String, sound: String, voiceMsg: String, alertType: Int, vehicleId: Int, vehicleNo: String, imageUrl: String, latitude:String, longitude: String, location: String, alertName:String) {
        try {
            // Truncating the millisecond clock to Int gives each notification a distinct id in
            // practice; two pushes in the same millisecond share an id, and the later one replaces
            // the earlier.
            val id = System.currentTimeMillis().toInt()
            val mBuilder =
                mNotificationUtils?.getAndroidChannelNotification(
                    helper,
                    title,
                    body,
                    sound,
                    voiceMsg,
                    alertType,
                    vehicleId,
                    vehicleNo,
                    imageUrl,
                    latitude,
                    longitude,
                    location,
                    alertName
                )
            // If NotificationUtils was not created or returns no builder, notify is skipped and
            // nothing is shown.
            mNotificationUtils?.getManager()?.notify(id, mBuilder?.build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTokenOnServer() {
        // Runs off the main thread and swallows every failure, so a failed token upload is only
        // logged and is not retried here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val id = getHelper().userId
                val projectId = getHelper().selectedProjectId
                val appPackage = "com.welratec.trakzee"
                val appVersion = "2.46.0"
                val deviceType = "android"

                // The token comes from the session, where onNewToken saved it just before this
                // call.
                val request = JsonObject().apply {
                    addProperty("package", appPackage)
                    addProperty("imei_no", getHelper().IMEI)
                    addProperty("device_type", deviceType)
                    addProperty("fcm_key", getHelper().FCMToken)
                    addProperty("app_version", appVersion)
                }

                val requestParam = RequestParam(
                    userId = id,
                    projectId = projectId,
                    extraFilter = request
                )
                val response = getRemote().updateFcmToken(requestParam)
                val msg = response.message
                Log.e("updateTokenOnServer", msg ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getHelper(): SessionHelper {
        return SessionHelper.getInstance(this)
    }

    private fun getRemote(): VtsService {
        // The service is rebuilt from the stored base URL on each call, so a URL saved by a
        // server-migration push is used by later token uploads.
        return MyRetrofit.getInstance(getHelper().baseUrl, getHelper().userId, getHelper().selectedProjectId).create(
            VtsService::class.java
        )
    }

    companion object {

        const val ALERT_TYPE_ANNOUNCEMENT = 1
        const val ALERT_TYPE_PARKING = 2
        const val ALERT_TYPE_OBJECT_EXPIRE = 3
        const val ALERT_TYPE_REPORT_CONFIGURATION_CHANGE = 4 // Backend Config
        /**
         * Kept private because only checkConfigurationChanges in this class handles migration
         * pushes.
         */
        private const val ALERT_TYPE_SERVER_MIGRATION = -1    // Backend Config
        const val ALERT_TYPE_REMINDER = 6

        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_SOUND = "sound"
        private const val KEY_VEHICLE_ID = "vehicle_id"
        private const val KEY_VEHICLE_NO = "vehicle_no"
        private const val KEY_VOICE_MESSAGE = "voice_msg"
        private const val KEY_ATTACHMENT_URL = "attachment_url"

        private const val KEY_ALERT_TYPE = "alert_type"
        private const val KEY_BASE_URL = "base_url"
        private const val KEY_IP_ADDRESS = "ip_address"
        private const val KEY_SERVER_NAME = "server_name"
        private const val KEY_SCREEN_ID = "screen_id"

        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"
        private const val KEY_ALERT_NAME = "alert_name"
        private const val KEY_ALERT_ADDRESS = "alert_address"
        /**
         * Public so other classes can test against the same fallback sound value that
         * onMessageReceived uses.
         */
        const val DEFAULT_SOUND_VALUE = "no sound"

        private const val KEY_FCM_SENDER_ID = "fcm_sender_id"
    }
}
