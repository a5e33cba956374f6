/*
 * The list comes from the server over REST, and new recordings are requested over MQTT. onCreate
 * reads the vehicle extras, sets up the adapter, connects the MQTT helper and loads the list on an
 * IO thread, showing the result on the main thread. The camera topic is subscribed only after the
 * connection succeeds. The add menu opens a dialog whose Record button publishes a JSON request. A
 * reply on the camera topic whose functionality is recording reloads the list. An unexpected
 * connection loss reconnects, and the topic is unsubscribed when the screen is destroyed.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import welratec.trakzee.R
import welratec.trakzee.adapter.DashCamVideoAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityDashCamRecordBinding
import welratec.trakzee.databinding.LayDialogDashCamRecordingBinding
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.main.livecamera.mdvr.LiveImageActivity
import welratec.trakzee.models.DashCamSnapshotItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.SnapShotResponse
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.MqttCameraHelper
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.rulerview.RulerValuePicker

/**
 * The dash cam's recordings of a vehicle; one plays on a tap. A new recording of the front or the
 * back camera, of the seconds picked on the ruler, is asked of the camera over MQTT, and the list
 * is loaded again once the camera reports it done.
 */
class DashCamRecordActivity :
    BaseActivity<ActivityDashCamRecordBinding>(ActivityDashCamRecordBinding::inflate),
    DashCamVideoAdapter.OnVideoClickListener, MqttCameraHelper.OnConnectionCallback {

    /**
     * Vehicle id and IMEI come from the intent and stay 0 when the extra is absent.
     */
    private var mVehicleId = 0
    private var imeiNo = 0L
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private lateinit var dashCamVideoAdapter: DashCamVideoAdapter
    private lateinit var mqttCameraHelper: MqttCameraHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        title = getString(R.string.recording)
        mVehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)
        // Gives the camera type name; without it the requests send an empty camera_type.
        singleVehicleOptionItem = intent.getSerializableExtra("toolTipModel") as? SingleVehicleOptionItem

        dashCamVideoAdapter = DashCamVideoAdapter(this, this, helper)
        binding.rvDashCamVideoList.layoutManager = LinearLayoutManager(this)
        binding.rvDashCamVideoList.adapter = dashCamVideoAdapter

        // The helper reports connection events and incoming messages back through this activity's
        // callbacks.
        mqttCameraHelper = MqttCameraHelper(this, this)
        // Without a network, neither the MQTT connection nor the list load is started.
        if (isInternetAvailable()) {
            mqttCameraHelper.connect()
            getRecordingList()
        } else {
            openSettingDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            openRecordingDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getRecordingList() {
        showLoading()
        // The list is requested by vehicle id, IMEI and camera type, the same three values the
        // recording request sends.
        remote.getCameraFileList(
            BaseParameter.getJsonProperty(
                Pair("vehicle_id", mVehicleId),
                Pair("imei_no", imeiNo),
                Pair("camera_type", singleVehicleOptionItem?.videoData?.cameraTypeName.orEmpty())
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<DashCamSnapshotItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<DashCamSnapshotItem>>) {
                    // A missing data list counts as empty, which shows the no-data panel and hides
                    // the list.
                    val list = response.data ?: ArrayList()
                    dashCamVideoAdapter.addData(list)
                    binding.panelNoData.noDataViewWhite.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    binding.rvDashCamVideoList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * The recording's inserted time serves as the player's title.
     */
    override fun onVideoClick(liveVideoItem: DashCamSnapshotItem) {
        startActivity(
            Intent(this, VideoPlayerActivity::class.java)
                .putExtra("videoUrl", liveVideoItem.snapShotUrl)
                .putExtra("channelName", liveVideoItem.insertedTime)
        )
    }

    /**
     * Front or back camera, and the length of the recording in seconds.
     */
    private fun openRecordingDialog() {
        val dialogBinding = LayDialogDashCamRecordingBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // The front camera is preselected, and the two buttons' selected states always mirror
        // channelNumber.
        var channelNumber = FRONT
        dialogBinding.btnCameraSelection.isSelected = true
        dialogBinding.btnCameraSelection.setOnClickListener {
            channelNumber = FRONT
            dialogBinding.btnCameraSelection.isSelected = true
            dialogBinding.btnCameraSelection2.isSelected = false
        }
        dialogBinding.btnCameraSelection2.setOnClickListener {
            channelNumber = BACK
            dialogBinding.btnCameraSelection.isSelected = false
            dialogBinding.btnCameraSelection2.isSelected = true
        }
        // The ruler allows 5 to 60 seconds and starts at 10. The label follows both while dragging
        // and when the value settles.
        dialogBinding.secondSelector.setMinMaxValue(MIN_SECONDS, MAX_SECONDS)
        dialogBinding.secondSelector.selectValue(DEFAULT_SECONDS)
        dialogBinding.tvSeconds.text = DEFAULT_SECONDS.toString()
        dialogBinding.secondSelector.setValuePickerListener(object : RulerValuePicker.RulerValuePickerListener {
            override fun onValueChange(selectedValue: Int) {
                dialogBinding.tvSeconds.text = selectedValue.toString()
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                dialogBinding.tvSeconds.text = selectedValue.toString()
            }
        })
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRecord.setOnClickListener {
            // The ruler's value is read at the tap; if it was never moved, 10 seconds are
            // requested.
            requestRecording(channelNumber, dialogBinding.secondSelector.getCurrentValue())
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun requestRecording(channelNumber: String, seconds: Int) {
        // Without a live MQTT connection nothing is published and only a generic error toast is
        // shown.
        if (!mqttCameraHelper.isConnected()) {
            makeToast(getString(R.string.oops_something_wrong))
            return
        }
        // The payload names the topic the camera should answer on and the helper's session id,
        // beside the vehicle, channel and duration.
        mqttCameraHelper.publishMessage(
            LiveImageActivity.REQUEST_TOPIC,
            JSONObject()
                .put("vehicle_id", mVehicleId)
                .put("imei_no", imeiNo)
                .put("topic", getCameraTopic())
                .put("type", TYPE_RECORDING)
                .put("channel_number", channelNumber)
                .put("duration", seconds)
                .put("camera_type", singleVehicleOptionItem?.videoData?.cameraTypeName.orEmpty())
                .put("session_id", mqttCameraHelper.mSessionId)
                .toString()
        )
        // The toast only confirms that the request went out; the list changes when the camera
        // replies.
        makeToast(getString(R.string.recording))
    }

    /**
     * The camera topic is the shared prefix followed by this vehicle's IMEI, so each vehicle has
     * its own topic.
     */
    private fun getCameraTopic() = "${LiveImageActivity.CAMERA_TOPIC_PREFIX}$imeiNo"

    override fun onConnectionSuccess() {
        // Runs after every successful connect, including reconnects, so the subscription is
        // restored each time.
        mqttCameraHelper.subscribeToTopic(getCameraTopic())
    }

    override fun onConnectionFail(exception: Throwable?) {
    }

    override fun onConnectionLost(disconnectByUser: Boolean) {
        // Reconnects only after a loss the user did not cause, and only while the screen is not
        // closing.
        if (!disconnectByUser && !isFinishing) mqttCameraHelper.connect()
    }

    override fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>) {
        // Messages of any other type are ignored. runOnUiThread makes the reload, which shows
        // loading and touches views, run on the main thread whatever thread delivers the message.
        if (response.data?.functionality == TYPE_RECORDING) {
            runOnUiThread { getRecordingList() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing is attempted only while connected.
        if (mqttCameraHelper.isConnected()) {
            mqttCameraHelper.unSubscribeToTopic(getCameraTopic())
        }
    }

    companion object {
        /**
         * Channel codes sent as text in channel_number: 01 for the front camera, 02 for the back.
         */
        private const val FRONT = "01"
        private const val BACK = "02"
        /**
         * The same word marks the outgoing request type and is matched against the reply's
         * functionality.
         */
        private const val TYPE_RECORDING = "recording"
        private const val MIN_SECONDS = 5
        private const val MAX_SECONDS = 60
        private const val DEFAULT_SECONDS = 10
    }
}
