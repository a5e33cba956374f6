/*
 * Wraps an MQTT Android client that connects to a broker using address and credentials parsed from
 * stored session JSON. It decodes each incoming message into a snapshot response and hands it to a
 * caller-supplied callback. The constructor builds the client and connect options only when that
 * JSON parses and the session's MQTT flag is set; otherwise the client stays null and the public
 * methods fall through their null-safe calls. Callers must call connect first, and the
 * lost-connection and message callback is installed only after a connect succeeds. A successful
 * unsubscribe also disconnects, and only a completed disconnect marks the session as ended by the
 * user.
 */
package welratec.trakzee.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import info.mqtt.android.service.MqttAndroidClient
import java.util.UUID
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.MqttInfo
import welratec.trakzee.models.SnapShotResponse
import welratec.trakzee.notification.NotificationUtils
import welratec.trakzee.remote.ApiResponse

class MqttCameraHelper(private val context: Context, private val onConnectionCallback: OnConnectionCallback) {
    /**
     * Always assigned in init from the constructor parameter, so it is set before any method can
     * run.
     */
    private lateinit var mOnConnectionCallback: OnConnectionCallback
    private var mMqttAndroidClient: MqttAndroidClient? = null
    private var mqttConnectOptions: MqttConnectOptions? = null
    private var mClientId: String? = null
    /**
     * Empty until the first successful connect, then replaced by a fresh random UUID on every
     * successful connect.
     */
    var mSessionId: String = ""
    /**
     * Reset to false by connect and set true only when a disconnect completes; onConnectionLost
     * reports its value at that moment.
     */
    private var mDisconnectByUser = false

    companion object {
        private var TAG = MqttCameraHelper::class.java.simpleName
        private const val TCP_TAG = "tcp://"
        private const val NOTIFICATION_CHANNEL_ID = "com.welratec.trakzeemqtt_camera_notification_id"
        private const val NOTIFICATION_CHANNEL_NAME = "com.welratec.trakzeemqtt_camera_notification_name"
    }
    interface OnConnectionCallback {
        fun onConnectionSuccess()
        fun onConnectionFail(exception: Throwable?)
        fun onConnectionLost(disconnectByUser: Boolean)
        fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>)
    }

    init {
        mOnConnectionCallback = onConnectionCallback
        val sessionHelper = SessionHelper.getInstance(context)
        // A null result here skips all setup, leaving the client and options null.
        val mqttInfo = Gson().fromJson(sessionHelper.rabbitMqttInfo, MqttInfo::class.java)
        if (mqttInfo != null && sessionHelper.isMqqttEnable) {
            val serverUrl = "${mqttInfo.serverIp}:${mqttInfo.serverPort}"
            mClientId = MqttClient.generateClientId()
            mMqttAndroidClient = MqttAndroidClient(context, TCP_TAG + serverUrl, mClientId!!)
            // The client runs as a foreground service on Android O and above, which needs a notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = mMqttAndroidClient!!.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val builder = NotificationCompat.Builder(mMqttAndroidClient!!.context!!, NOTIFICATION_CHANNEL_ID)
                // The channel is created only if absent, so later instances reuse the existing
                // channel and its settings.
                if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                    manager.createNotificationChannel(NotificationChannel(
                            NOTIFICATION_CHANNEL_ID,
                            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE))
                }
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.color = ContextCompat.getColor(mMqttAndroidClient!!.context!!, R.color.colorPrimary)
                builder.setContentTitle(mMqttAndroidClient!!.context!!.getString(R.string.app_name))
                builder.setContentText(mMqttAndroidClient!!.context!!.getString(R.string.live_vehicle_data))
                val notification = builder.build()
                mMqttAndroidClient!!.setForegroundService(notification)
            }
            mqttConnectOptions = MqttConnectOptions()
            // A missing username or password becomes an empty value rather than null.
            mqttConnectOptions!!.userName = mqttInfo.username ?: ""
            mqttConnectOptions?.password = (mqttInfo.password ?: "").toCharArray()
        }
    }

    fun connect() {
        try {
            mDisconnectByUser = false
            // If no client was built, the safe call skips connect entirely, the options are never
            // dereferenced and no callback fires. Exceptions thrown synchronously are only
            // printed, so the caller gets no onConnectionFail for them.
            val token = mMqttAndroidClient?.connect(mqttConnectOptions!!)
            token?.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    mSessionId = UUID.randomUUID().toString()
                    Log.d(TAG, "Connection Success")
                    mOnConnectionCallback.onConnectionSuccess()
                    // The message and connection-lost callback is registered only here, after a
                    // successful connect.
                    observerConnection()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    (exception as java.lang.Throwable?)?.printStackTrace()
                    Log.d(TAG, "Connection Fail")
                    mOnConnectionCallback.onConnectionFail(exception)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isConnected(): Boolean {
        return mMqttAndroidClient?.isConnected ?: false
    }

    private fun observerConnection() {
        mMqttAndroidClient?.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                Log.d(TAG, "Connection Lost" + cause?.localizedMessage)
                // The client is never cleared in this class, so once it exists this check always
                // passes.
                if (mMqttAndroidClient != null) {
                    mOnConnectionCallback.onConnectionLost(mDisconnectByUser)
                }
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "Message Arrived")
                // The payload bytes are decoded as UTF-8 and parsed with a TypeToken so Gson keeps
                // the generic SnapShotResponse type inside ApiResponse.
                message?.payload?.let {
                    val data = Gson().fromJson<ApiResponse<SnapShotResponse>>(
                        it.decodeToString(),
                        object : TypeToken<ApiResponse<SnapShotResponse>>() {}.type
                    )
                    mOnConnectionCallback.onNewMessageReceived(data)
                    Log.d(TAG, it.decodeToString())
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }
        })
    }

    fun publishMessage(topicName: String, payload: String) {
        Log.d("MQTT", "Publish Message")
        // The payload is encoded as UTF-8 and sent with MqttMessage's default QoS and retain
        // settings; no listener is attached, so failures are not reported.
        mMqttAndroidClient?.publish(topicName, MqttMessage(payload.toByteArray()))
    }

    fun subscribeToTopic(topicName: String) {
        // Subscribes at QoS 1 (at-least-once delivery); the outcome is only logged, so callers are
        // not told whether the subscribe succeeded.
        mMqttAndroidClient?.subscribe(topicName, 1, context, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Subscribe")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Subscribe Fail")
            }
        })
    }

    fun unSubscribeToTopic(topicName: String) {
        mMqttAndroidClient?.unsubscribe(topicName, context, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Unsubscribe")
                // A successful unsubscribe also tears down the connection, so connect must be
                // called again before subscribing to anything else.
                disconnectClient()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Fail Unsubscribe")
            }
        })
    }

    /**
     * The flag is set only in onSuccess; if the disconnect fails it stays false.
     */
    fun disconnectClient() {
        val token = mMqttAndroidClient?.disconnect()
        token?.actionCallback = object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Disconnect Client")
                mDisconnectByUser = true
                // Clears the notification that NotificationUtils holds under this id once the
                // disconnect completes.
                NotificationUtils(context).cancelNotification(3)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Fail Disconnect Client")
            }
        }
    }
}
