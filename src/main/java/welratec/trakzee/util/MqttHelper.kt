package welratec.trakzee.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import info.mqtt.android.service.MqttAndroidClient

import io.reactivex.disposables.Disposable

import java.util.UUID

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONArray
import org.json.JSONObject

import welratec.trakzee.R
import welratec.trakzee.models.MqttLiveData
import welratec.trakzee.notification.NotificationUtils

class MqttHelper(
    context: Context,
    private val serverUrl: String,
    userName: String,
    password: String,
    vehicleId: Int,
    onConnectionCallback: OnConnectionCallback
) {
    /**
     * Generated once in init and passed to the single MqttAndroidClient, so reconnects through
     * connect() reuse the same client id.
     */
    private var mClientId: String = ""
    private var mOnConnectionCallback: OnConnectionCallback? = null
    /**
     * Empty until the first successful connect, and replaced on every later one. The start,
     * keepalive and stop payloads of one connection therefore share one id.
     */
    private var mSessionId: String = ""
    /**
     * Reset to false by connect() and set to true only when disconnectClient succeeds. Its value
     * is what onConnectionLost reports.
     */
    private var mDisconnectByUser = false
    private var mMqttAndroidClient: MqttAndroidClient? = null
    private var mqttConnectOptions: MqttConnectOptions? = null

    private val context: Context
    private val vehicleId: Int
    /**
     * Used both as the subscription topic and as the "topic" field of every published payload.
     */
    private var mVehicleMessageTopic: String = ""
    private var mTimerDisposable: Disposable? = null
    private val NOTIFICATION_CHANNEL_ID = "com.welratec.trakzeemqtt_notification_id"
    private val NOTIFICATION_CHANNEL_NAME = "com.welratec.trakzeemqtt_notification_name"

    init {
        this.context = context
        this.vehicleId = vehicleId
        // For example, vehicleId 42 gives "v_42".
        mVehicleMessageTopic = "$MESSAGE_TOPIC_VALUE$vehicleId"
        mOnConnectionCallback = onConnectionCallback
        mClientId = MqttClient.generateClientId()

        mMqttAndroidClient = MqttAndroidClient(context, "$TCP_TAG${serverUrl}", mClientId)
        // Notification channels exist only from Android O, so the foreground notification is set
        // up only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager =
                mMqttAndroidClient?.context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: NotificationCompat.Builder? = mMqttAndroidClient?.context?.let {
                NotificationCompat.Builder(
                    it, NOTIFICATION_CHANNEL_ID
                )
            }
            // The channel is created only if no channel with this id exists yet, so building
            // several helpers does not recreate it. It uses the lowest importance level.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_NONE
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            builder!!.setSmallIcon(R.mipmap.ic_launcher)
            mMqttAndroidClient?.context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            }?.let { builder.setColor(it) }
            builder.setContentTitle(mMqttAndroidClient?.context?.getString(R.string.app_name))
            builder.setContentText(mMqttAndroidClient?.context?.getString(R.string.live_vehicle_data))
            val notification: Notification = builder.build()
            // Lets the client's background service run in the foreground with this notification.
            mMqttAndroidClient?.setForegroundService(notification)
        }

        mqttConnectOptions = MqttConnectOptions()
        mqttConnectOptions?.userName = userName
        mqttConnectOptions?.password = password.toCharArray()
        // Only assigns the keepalive lambda; nothing is published at this point.
        observeMqttTimer()
    }

    fun connect() {
        try {
            mDisconnectByUser = false
            // The listener is set on the token that connect() returns, so success and failure
            // arrive later on the callback rather than from this call.
            mMqttAndroidClient?.connect(mqttConnectOptions!!)?.actionCallback =
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        // A fresh UUID per successful connection keeps this connection's requests
                        // apart from earlier ones.
                        mSessionId = UUID.randomUUID().toString()
                        Log.d(TAG, "Connection Success")
                        // The callback, the start publish and the subscription are deferred to
                        // here because they all need a connected client.
                        observerConnection()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        (exception as java.lang.Throwable?)?.printStackTrace()
                        Log.d(TAG, "Connection Fail")
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A null client or any exception from the client counts as not connected.
     */
    val isConnected: Boolean
        get() {
            try {
                return mMqttAndroidClient?.isConnected == true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        }

    private fun observerConnection() {
        try {
            mMqttAndroidClient?.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    Log.d(TAG, "Connection Lost" + cause?.localizedMessage)

                    if (mMqttAndroidClient != null)
                        mOnConnectionCallback?.onConnectionLost(mDisconnectByUser)
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    Log.d(TAG, "Message Arrived")
                    // The payload is decoded as UTF-8 JSON. Only objects with a "latlng" key reach
                    // the callback; every other message is only logged.
                    message?.payload?.let {
                        val strResponse = it.decodeToString()
                        val jsonObj = JSONObject(strResponse)
                        if (jsonObj.has(LAT_LNG_KEY)) {
                            val vehicleData = Gson().fromJson(strResponse, MqttLiveData::class.java)
                            mOnConnectionCallback?.onNewMessageReceived(vehicleData)
                        }
                        Log.d(TAG, strResponse)
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {

                }
            })

            // The start request is published before the subscription is made.
            publishMessage(MESSAGE_ACTION_START_VALUE)

            subscribeToTopic()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun publishMessage(actionMessageValue: String) {
        Log.d("MQTT", "Publish Message")
        try {
            // Only the three known actions publish anything; any other value falls through
            // silently.
            when (actionMessageValue) {
                MESSAGE_ACTION_KEEP_ALIVE_VALUE, MESSAGE_ACTION_START_VALUE, MESSAGE_ACTION_STOP_VALUE -> {
                    mMqttAndroidClient?.publish(
                        PUBLISH_MESSAGE_TOPIC_VALUE,
                        MqttMessage(
                            getPublishMessage(
                                mVehicleMessageTopic,
                                actionMessageValue,
                                mSessionId
                            ).toString().toByteArray(
                                charset("UTF-8")
                            )
                        )
                    )
                    // The payload is built a second time here just for logging.
                    Log.d("MQTT", getPublishMessage(mVehicleMessageTopic, actionMessageValue, mSessionId).toString())

                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    private fun subscribeToTopic() {
        try {
            // Subscribes with QoS 1, passing the context as the token's user context.
            mMqttAndroidClient?.subscribe(mVehicleMessageTopic, 1, context, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d("MQTT", "Subscribe")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d("MQTT", "Subscribe Fail")
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Public so that whatever drives the timer can invoke it. Each call publishes a keepalive only
     * while the client reports connected.
     */
    var onMqttTimerTicker: (() -> Unit)? = null

    private fun observeMqttTimer() {
        onMqttTimerTicker = {
            if (isConnected)
                publishMessage(MESSAGE_ACTION_KEEP_ALIVE_VALUE)
        }
    }

    /**
     * When not connected, only the timer disposable is released. When connected, the actual
     * disconnect happens later, from the unsubscribe success callback.
     */
    fun disconnect() {
        if (isConnected) {
            publishMessage(MESSAGE_ACTION_STOP_VALUE)
            unSubscribeToTopic()
        }
        mTimerDisposable?.dispose()
    }

    private fun unSubscribeToTopic() {
        try {
            mMqttAndroidClient?.unsubscribe(mVehicleMessageTopic, context, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d("MQTT", "Unsubscribe")
                    // The client is disconnected only after the unsubscribe succeeds. If the
                    // unsubscribe fails, the client stays connected.
                    disconnectClient()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d("MQTT", "Fail Unsubscribe")
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun disconnectClient() {
        try {
            mMqttAndroidClient?.disconnect()?.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d("MQTT", "Disconnect Client")
                    // Set only after a successful disconnect, so a connection loss reported
                    // afterwards carries true.
                    mDisconnectByUser = true
                    val notificationUtils = NotificationUtils(context)
                    notificationUtils.cancelNotification(3)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d("MQTT", "Fail Disconnect Client")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds the request body. A keepalive sends vehicle_id as an array and type "keepalive", with
     * no action field. For example:
     * {"vehicle_id":[42],"topic":"v_42","type":"keepalive","track_type":"singlevehicle","session_id":"…"}.
     * Start and stop send vehicle_id as a plain number, type "live" and the action:
     * {"vehicle_id":42,"topic":"v_42","type":"live","track_type":"singlevehicle","action":"start","session_id":"…"}.
     */
    private fun getPublishMessage(
        vehicleMessageTopic: String,
        actionMessageValue: String,
        sessionId: String
    ): JSONObject {
        return when (actionMessageValue) {
            MESSAGE_ACTION_KEEP_ALIVE_VALUE -> {
                val jsonObject = JSONObject()
                val vehicleIdJSONArray = JSONArray()
                vehicleIdJSONArray.put(vehicleId)
                jsonObject.put(MESSAGE_VEHICLE_ID_REQUEST_KEY, vehicleIdJSONArray)
                jsonObject.put(MESSAGE_TOPIC_REQUEST_KEY, vehicleMessageTopic)
                jsonObject.put(MESSAGE_TYPE_REQUEST_KEY, MESSAGE_KEEP_LIVE_TYPE_VALUE)
                jsonObject.put(MESSAGE_TRACK_TYPE_REQUEST_KEY, MESSAGE_TRACK_TYPE_VALUE)
                jsonObject.put(MESSAGE_SESSION_ID_REQUEST_KEY, sessionId)
                jsonObject
            }
            else -> {
                JSONObject()
                    .put(MESSAGE_VEHICLE_ID_REQUEST_KEY, vehicleId)
                    .put(MESSAGE_TOPIC_REQUEST_KEY, vehicleMessageTopic)
                    .put(MESSAGE_TYPE_REQUEST_KEY, MESSAGE_LIVE_TYPE_VALUE)
                    .put(MESSAGE_TRACK_TYPE_REQUEST_KEY, MESSAGE_TRACK_TYPE_VALUE)
                    .put(MESSAGE_ACTION_REQUEST_KEY, actionMessageValue)
                    .put(MESSAGE_SESSION_ID_REQUEST_KEY, sessionId)
            }
        }
    }


    companion object {
        private const val KEEP_ALIVE_MESSAGE_PUBLISH_INTERVAL = 10L

        private const val MESSAGE_TRACK_TYPE_VALUE = "singlevehicle"
        private const val MESSAGE_TOPIC_VALUE = "v_"
        private const val MESSAGE_LIVE_TYPE_VALUE = "live"
        private const val MESSAGE_ACTION_START_VALUE = "start"
        private const val MESSAGE_ACTION_STOP_VALUE = "stop"
        private const val MESSAGE_ACTION_KEEP_ALIVE_VALUE = "keepalive"
        private const val MESSAGE_KEEP_LIVE_TYPE_VALUE = "keepalive"
        private const val LAT_LNG_KEY = "latlng"
        /**
         * Requests go to this fixed topic, while vehicle data arrives on the per-vehicle topic.
         */
        private const val PUBLISH_MESSAGE_TOPIC_VALUE = "/config"
        private var TAG = "MqttHelper"
        private const val TCP_TAG = "tcp://"

        private const val MESSAGE_VEHICLE_ID_REQUEST_KEY = "vehicle_id"
        private const val MESSAGE_TOPIC_REQUEST_KEY = "topic"
        private const val MESSAGE_TYPE_REQUEST_KEY = "type"
        private const val MESSAGE_TRACK_TYPE_REQUEST_KEY = "track_type"
        private const val MESSAGE_ACTION_REQUEST_KEY = "action"
        private const val MESSAGE_SESSION_ID_REQUEST_KEY = "session_id"
    }

    /**
     * onConnectionLost receives mDisconnectByUser. onNewMessageReceived fires only for payloads
     * that contain "latlng".
     */
    interface OnConnectionCallback {
        fun onConnectionLost(disconnectByUser: Boolean)
        fun onNewMessageReceived(response: MqttLiveData)
    }


}
