/*
 * Asks the vehicle's dash cam for a still picture over MQTT and shows it once a reply with its
 * link arrives, with two tabs that pick the front or back camera. onCreate reads the vehicle
 * extras and connects. onConnectionSuccess subscribes to the camera topic and sends the first
 * request, and selectCamera sends another each time the tab changes. onNewMessageReceived loads
 * the returned link with Glide. channelNumber is the shared state: it is both the highlighted tab
 * and the channel named in every request, so it must be set before showSelectedTab and
 * requestSnapshot read it.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import org.json.JSONObject
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityDashCamSnapshotBinding
import welratec.trakzee.extension.isDoomed
import welratec.trakzee.main.livecamera.mdvr.LiveImageActivity
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.SnapShotResponse
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.MqttCameraHelper
import welratec.trakzee.widget.BaseActivity

/**
 * A snapshot of the dash cam's front or back camera, chosen by its tab. As for MDVR snapshots,
 * the request goes to the camera over MQTT and the picture's link comes back on the vehicle's
 * camera topic; the picture can be zoomed.
 */
class DashCamSnapshotActivity :
    BaseActivity<ActivityDashCamSnapshotBinding>(ActivityDashCamSnapshotBinding::inflate),
    MqttCameraHelper.OnConnectionCallback {

    /**
     * Both ids default to 0 when the intent lacks the extra, and are then sent as 0 in the
     * request.
     */
    private var mVehicleId = 0
    private var imeiNo = 0L
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    /**
     * "01" is the front camera and "02" the back one. Starting at FRONT makes the first request
     * after connecting ask for the front camera.
     */
    private var channelNumber = FRONT
    /**
     * Created in onCreate before connect(), so every callback and onDestroy can use it without a
     * lateinit failure.
     */
    private lateinit var mqttCameraHelper: MqttCameraHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        title = getString(R.string.snapshot)
        mVehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)
        singleVehicleOptionItem = intent.getSerializableExtra("toolTipModel") as? SingleVehicleOptionItem

        binding.tvFrontCamera.setOnClickListener { selectCamera(FRONT) }
        binding.tvBackCamera.setOnClickListener { selectCamera(BACK) }

        mqttCameraHelper = MqttCameraHelper(this, this)
        // The spinner is shown only when a connection is attempted. Without internet the settings
        // dialog opens and no request is ever sent.
        if (isInternetAvailable()) {
            binding.progressBar.visibility = View.VISIBLE
            mqttCameraHelper.connect()
        } else {
            openSettingDialog()
        }
        // Paints the tabs for the starting FRONT channel.
        showSelectedTab()
    }

    /**
     * For example, IMEI 123456789 gives "c_123456789". The same string is subscribed, sent as the
     * reply "topic" and unsubscribed, so the three must stay identical.
     */
    private fun getCameraTopic() = "${LiveImageActivity.CAMERA_TOPIC_PREFIX}$imeiNo"

    private fun selectCamera(channel: String) {
        // Tapping the tab that is already shown sends nothing.
        if (channel == channelNumber) return
        channelNumber = channel
        showSelectedTab()
        // If the connection is not up yet, requestSnapshot returns at once and only the tab
        // changes. onConnectionSuccess later requests the newly chosen channel, because it reads
        // channelNumber.
        requestSnapshot()
    }

    /**
     * The selected camera's tab is underlined and in the theme colour.
     */
    private fun showSelectedTab() {
        val isFront = channelNumber == FRONT
        val selected = ContextCompat.getColor(this, R.color.colorPrimary)
        val normal = ContextCompat.getColor(this, R.color.colorThemeFont)
        binding.tvFrontCamera.setTextColor(if (isFront) selected else normal)
        binding.tvBackCamera.setTextColor(if (isFront) normal else selected)
        binding.line1.visibility = if (isFront) View.VISIBLE else View.INVISIBLE
        binding.line2.visibility = if (isFront) View.INVISIBLE else View.VISIBLE
    }

    private fun requestSnapshot() {
        if (!mqttCameraHelper.isConnected()) return
        // Hides the previous camera's picture, so it is not taken for the new one while the reply
        // is awaited.
        binding.groupCameraImage.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        mqttCameraHelper.publishMessage(
            LiveImageActivity.REQUEST_TOPIC,
            JSONObject()
                .put("vehicle_id", mVehicleId)
                .put("imei_no", imeiNo)
                .put("topic", getCameraTopic())
                .put("type", LiveImageActivity.TYPE_SNAPSHOT)
                .put("channel_number", channelNumber)
                .put("camera_type", singleVehicleOptionItem?.videoData?.cameraTypeName.orEmpty())
                .put("session_id", mqttCameraHelper.mSessionId)
                .toString()
        )
    }

    override fun onConnectionSuccess() {
        // The reply topic is subscribed before the request goes out, because the answer comes back
        // on it.
        mqttCameraHelper.subscribeToTopic(getCameraTopic())
        // requestSnapshot changes views, so it runs on the UI thread whatever thread the callback
        // arrives on.
        runOnUiThread { requestSnapshot() }
    }

    override fun onConnectionFail(exception: Throwable?) {
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            makeToast(getString(R.string.oops_something_wrong))
        }
    }

    override fun onConnectionLost(disconnectByUser: Boolean) {
        // Reconnects only after a drop the user did not ask for, and only while the screen is
        // open. A successful reconnect runs onConnectionSuccess again, which subscribes and
        // requests once more.
        if (!disconnectByUser && !isFinishing) mqttCameraHelper.connect()
    }

    override fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>) {
        val snapshot = response.data ?: return
        // A reply with no data, another functionality or an empty link is ignored, and the spinner
        // stays up.
        if (snapshot.functionality != LiveImageActivity.TYPE_SNAPSHOT || snapshot.link.isEmpty()) return
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            binding.groupCameraImage.visibility = View.VISIBLE
            // Glide is started only while isDoomed() is false.
            if (!isDoomed()) {
                Glide.with(this).load(snapshot.link).into(binding.ivSnapshotCamera)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes only while the connection is still up.
        if (mqttCameraHelper.isConnected()) {
            mqttCameraHelper.unSubscribeToTopic(getCameraTopic())
        }
    }

    companion object {
        private const val FRONT = "01"
        private const val BACK = "02"
    }
}
