/*
 * Requests one still picture from a single MDVR channel over MQTT and shows the picture once its
 * link comes back. The channel is fixed by the intent, so there are no tabs. Each successful
 * connection subscribes to the reply topic and sends exactly one request from onConnectionSuccess.
 * The companion constants hold the topic prefix, the request topic and the snapshot type, and
 * DashCamSnapshotActivity uses them as well, so both screens speak the same message format.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import org.json.JSONObject
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityLiveImageBinding
import welratec.trakzee.extension.isDoomed
import welratec.trakzee.models.SnapShotResponse
import welratec.trakzee.models.VideoData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.MqttCameraHelper
import welratec.trakzee.widget.BaseActivity

/**
 * A snapshot of one MDVR channel ("videoData", "channelNumber"): the request goes to the camera
 * over MQTT and the picture's link comes back the same way, on the vehicle's camera topic.
 */
class LiveImageActivity :
    BaseActivity<ActivityLiveImageBinding>(ActivityLiveImageBinding::inflate),
    MqttCameraHelper.OnConnectionCallback {

    private var mVehicleId = 0
    private var imeiNo = 0L
    /**
     * Empty when the intent has no "channelNumber", and it is sent that way.
     */
    private var channelNumber = ""
    private var videoData: VideoData? = null
    private lateinit var mqttCameraHelper: MqttCameraHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        mVehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)
        channelNumber = intent.getStringExtra("channelNumber").orEmpty()
        videoData = intent.getSerializableExtra("videoData") as? VideoData
        // Uses the channel's own title, or the generic live video title when no videoData was
        // passed.
        title = videoData?.channelTitle ?: getString(R.string.live_video)

        // The spinner goes up before the internet check, so it is visible on both branches.
        binding.progressBar.visibility = View.VISIBLE
        mqttCameraHelper = MqttCameraHelper(this, this)
        if (isInternetAvailable()) {
            mqttCameraHelper.connect()
        } else {
            openSettingDialog()
        }
    }

    /**
     * "c_" followed by the IMEI. The same string is subscribed, sent as the reply "topic" and
     * unsubscribed.
     */
    private fun getCameraTopic() = "$CAMERA_TOPIC_PREFIX$imeiNo"

    override fun onConnectionSuccess() {
        // Subscribes first, because the reply to the request below arrives on this topic.
        mqttCameraHelper.subscribeToTopic(getCameraTopic())
        // Views are not touched here, so unlike the failure path this call is not wrapped in
        // runOnUiThread.
        mqttCameraHelper.publishMessage(
            REQUEST_TOPIC,
            JSONObject()
                .put("vehicle_id", mVehicleId)
                .put("imei_no", imeiNo)
                .put("topic", getCameraTopic())
                .put("type", TYPE_SNAPSHOT)
                .put("channel_number", channelNumber)
                .put("camera_type", videoData?.cameraTypeName.orEmpty())
                .put("session_id", mqttCameraHelper.mSessionId)
                .toString()
        )
    }

    override fun onConnectionFail(exception: Throwable?) {
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            makeToast(getString(R.string.oops_something_wrong))
        }
    }

    override fun onConnectionLost(disconnectByUser: Boolean) {
        // An unrequested drop reconnects, and onConnectionSuccess then sends the request again.
        if (!disconnectByUser && !isFinishing) mqttCameraHelper.connect()
    }

    override fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>) {
        val snapshot = response.data ?: return
        // Only snapshot replies that carry a link are shown. Anything else leaves the spinner
        // running.
        if (snapshot.functionality != TYPE_SNAPSHOT || snapshot.link.isEmpty()) return
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            if (!isDoomed()) {
                // Glide loads only while isDoomed() is false.
                Glide.with(this).load(snapshot.link).into(binding.ivMdvrSnapshot)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mqttCameraHelper.isConnected()) {
            // Unsubscribes only if the connection is still up.
            mqttCameraHelper.unSubscribeToTopic(getCameraTopic())
        }
    }

    companion object {
        /**
         * "c_" plus the IMEI names the reply topic. REQUEST_TOPIC carries every request, and
         * "snapshot" is both the type sent and the functionality a reply must carry.
         */
        const val CAMERA_TOPIC_PREFIX = "c_"
        const val REQUEST_TOPIC = "/config"
        const val TYPE_SNAPSHOT = "snapshot"
    }
}
