/*
 * Plays the front and back dashcam channels of one vehicle in two live players and keeps the
 * remote camera streaming while the screen is open. onCreate reads the vehicle extras, builds a
 * stream URL and a status key for channels "01" and "02", then creates one player per channel. Two
 * timers drive the rest: a short one polls the stream server and asks the camera to start again
 * when no publisher is seen, and a long one logs streaming history and counts down the allowed
 * minutes. When the count runs out, or the user leaves, a stop request is sent.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap
import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityDashCamVideoBinding
import welratec.trakzee.extension.toMinutes
import welratec.trakzee.extension.toSecond
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.extra.apilog.StreamingTimerViewModel
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

class DashCamVideoActivity :
    BaseActivity<ActivityDashCamVideoBinding>(ActivityDashCamVideoBinding::inflate) {

    /**
     * Parsed in onCreate from the intent extras and passed unchanged to the remote calls and to
     * the full-screen screen.
     */
    private var mVehicleId: Int = 0
    private var imeiNo: Long = 0L
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private var url = ""
    private var urlBack = ""

    /**
     * Configured limit, converted with toMinutes. It is also the value the countdown is reset to,
     * and zero turns the countdown off.
     */
    private var streamingDuration = 0
    /**
     * Remaining count, lowered by one on each counted tick of the long timer and passed on as
     * "streaming_remain" so the full-screen screen can continue from it.
     */
    private var mStreamingDuration = 0
    /**
     * Keyed by the two-digit channel strings "01" and "02" that getChannelList writes; FRONT and
     * BACK read the same keys.
     */
    private val htVideoData: LinkedHashMap<String, VideoData> = LinkedHashMap()
    /**
     * Same keys as htVideoData; each value is the stream name returned by generateVideoUrl, sent
     * as the status URL to the full-screen screen.
     */
    private val htUrlStatus: LinkedHashMap<String, String> = LinkedHashMap()
    private var deviceType: String = ""
    private var modelId: String = ""
    private var cameraType: String = ""

    /**
     * Always "01,02"; every start, stop and history request uses this whole string.
     */
    private val channelNumber = StringBuilder().append("01,02")

    /**
     * Filled only by initializePlayer, front first and then back; stays empty when the intent has
     * no extras, so the lifecycle loops do nothing.
     */
    private val nodePlayers = mutableListOf<NodePlayer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()

        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        mCloseConnectionTimerViewModel =
            ViewModelProvider(this).get(StreamingTimerViewModel::class.java)

        utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        title = getString(R.string.live_video)

        // Order matters here: getChannelList must fill htVideoData before url and urlBack are
        // read, and both URLs must be set before initializePlayers creates the players.
        intent.extras?.let {
            mVehicleId = it.getInt("vehicleId", 0)
            imeiNo = it.getLong("imeiNo", 0L)
            streamingDuration = it.getInt("streaming_duration", 0).toMinutes()
            mStreamingDuration = it.getInt("streaming_duration", 0).toMinutes()
            cameraType = it.getString("camera_type") ?: ""
            deviceType = it.getString("device_type") ?: ""
            modelId = it.getString("model_id") ?: ""
            singleVehicleOptionItem = it.getSerializable("toolTipModel") as SingleVehicleOptionItem

            getChannelList()

            url = htVideoData[FRONT]?.videoUrl ?: ""
            urlBack = htVideoData[BACK]?.videoUrl ?: ""

            initializePlayers()

        }
        // LiveData hands its last value to a new observer, so after each tick is handled the value
        // is set back to null and this block skips the null.
        mTimerViewModel.mElapsedTime.observe(this, androidx.lifecycle.Observer {
            it?.let {
                if (isInternetAvailable()) {
                    getChannelStatus()
                    // When the network is down the value is left as it is, so the same tick is
                    // handled once a later change is delivered while online.
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        })
        // Starts the status poll at once and then every REFRESH_INTERVAL milliseconds (10 s).
        mTimerViewModel.startTimer(0, REFRESH_INTERVAL)

        mCloseConnectionTimerViewModel.mElapsedTime.observe(this, androidx.lifecycle.Observer {
            it?.let {
                val timeInSecond = it.toLong()
                if (isInternetAvailable()) {
                    // History is sent on every tick that arrives while online, whether or not a
                    // duration limit is set.
                    setLiveStreamingHistory(channelNumber.toString())
                    mCloseConnectionTimerViewModel.mElapsedTime.value = null
                    if (streamingDuration > 0) {
                        // A tick is counted only when its elapsed value, converted with toMinutes,
                        // is above zero. For example, with streamingDuration 3 the third counted
                        // tick brings mStreamingDuration to 0 and opens the dialog.
                        if (timeInSecond.toInt().toMinutes() > 0) {
                            mStreamingDuration -= 1
                            if (mStreamingDuration == 0) {
                                // Resets the countdown before the dialog so a continued session
                                // gets the full duration again.
                                mStreamingDuration = this.streamingDuration
                                mCloseConnectionTimerViewModel.stopTimer()
                                mTimerViewModel.stopTimer()
                                // Both timers are stopped first so no status poll restarts the
                                // camera while the dialog is showing.
                                setStartVehicleCamera(channelNumber.toString(), "stop", "close")
                                DialogUtil.showMultipleButtonDialog(
                                    this as Context,
                                    getString(R.string.alert),
                                    getString(R.string.live_streaming_timer_is_over),
                                    getString(R.string.continue_streaming),
                                    getString(R.string.cancel),
                                    false,
                                    object : DialogUtil.AlertButtonsDialogInterface {
                                        override fun positiveButtonPressed() {
                                            // Continuing sends a new start request and restarts
                                            // both timers from zero; the count was already reset
                                            // above.
                                            setStartVehicleCamera(channelNumber.toString())
                                            mTimerViewModel.startTimer(0, REFRESH_INTERVAL)
                                            mCloseConnectionTimerViewModel.startTimer(
                                                0,
                                                CLOSE_CONNECTION_INTERVAL
                                            )
                                        }

                                        override fun negativeButtonPressed() {
                                            finish()
                                        }

                                    })
                            }
                        }
                    }
                }
            }
        })

        mCloseConnectionTimerViewModel.startTimer(0, CLOSE_CONNECTION_INTERVAL)

        // Builds the full-screen intent for one channel and copies the current limit and the time
        // left, so the other screen continues the same session.
        val openFullScreen = { channelId: String, playUrl: String, statusUrl: String ->
            Intent(this, DashCamLandscapeActivity::class.java)
                .putExtra("isFromLive", true)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("imeiNo", imeiNo)
                .putExtra("toolTipModel", singleVehicleOptionItem)
                .putExtra("channelNumber", channelId)
                .putExtra("channelUrl", playUrl)
                .putExtra("streaming_duration", streamingDuration.toSecond())
                .putExtra("streaming_remain", mStreamingDuration.toSecond())
                .putExtra("channelStatusUrl", statusUrl)
                .putExtra("camera_type", cameraType)
                .putExtra("device_type", deviceType)
                .putExtra("model_id", modelId)
        }

        binding.layPlayerViewFront.btnMaxCam.setOnClickListener {
            startActivity(
                openFullScreen(
                    FRONT,
                    url,
                    htUrlStatus[FRONT] ?: ""
                )
            )
        }

        binding.layPlayerViewBack.btnMaxCam.setOnClickListener {
            startActivity(
                openFullScreen(
                    BACK,
                    urlBack,
                    htUrlStatus[BACK] ?: ""
                )
            )
        }
        // Sends a stop with event "close" before finishing, so leaving the screen ends the remote
        // stream as well as the local players.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setStartVehicleCamera(channelNumber.toString(), "stop", "close")
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)

    }

    /**
     * Builds the entries for exactly two channels, indexes 0 and 1. An exception at any step, such
     * as a missing videoData or a channel list shorter than two, is caught and only a toast is
     * shown, leaving the maps with whatever was stored before it.
     */
    private fun getChannelList() {
        try {
            for (index in 0..1) {
                var cameraStatus = ""
                var videoData = VideoData()

                // Index 0 gives "01" and index 1 gives "02"; these keys match FRONT and BACK.
                val subCHNO = String.format(Locale.ENGLISH, "%02d", index + 1)

                val streamUrl = generateVideoUrl(VideoType.RTMP, subCHNO)
                videoData.videoUrl = streamUrl.first
                // The channel number shown comes from the vehicle's channel list, zero-padded,
                // when that entry exists. Otherwise it falls back to the generated key.
                videoData.channelNumber = if (singleVehicleOptionItem?.videoData?.channelList?.get(index) != null) {
                    String.format(Locale.ENGLISH, "%02d", singleVehicleOptionItem?.videoData?.channelList?.get(index)?.channelNo)
                } else {
                    subCHNO
                }

                videoData.channelTitle =
                    singleVehicleOptionItem?.videoData?.channelList?.get(index)?.channelName
                        ?: getString(
                            R.string.channel
                        ) + " $subCHNO"
                videoData.storageServer = singleVehicleOptionItem?.videoData!!.storageServer
                videoData.cameraTypeName = singleVehicleOptionItem?.videoData!!.cameraTypeName

                // The map key is always the generated subCHNO, not the channel number taken from
                // the list.
                htVideoData[subCHNO] = videoData
                // Stores the stream name from generateVideoUrl as the status value for this
                // channel.
                cameraStatus = streamUrl.second
                htUrlStatus[subCHNO] = cameraStatus
            }

        } catch (e: Exception) {
            makeToast(getString(R.string.oops_something_wrong))
        }
    }

    enum class VideoType {
        HLS,
        RTMP
    }

    private fun generateVideoUrl(
        urlType: VideoType,
        channelNum: String
    ): Pair<String, String> {

        var videoUrl = ""
        var streamName = ""
        videoUrl = if (urlType == VideoType.HLS) {
            streamName = imeiNo.toString() + "" + "_hi"
            "http://" + singleVehicleOptionItem?.videoData!!.streamingServer + "/" + "$streamName.m3u8"
        } else {
            streamName = "$imeiNo"

            // Only for the one host named in this comparison is the app path chosen per channel:
            // "01" gives live1 and every other channel gives live0. All other servers use "live".
            val liveApp =
                if (singleVehicleOptionItem?.videoData!!.streamingServer == "streaming1.stream-host.example") {
                    if (channelNum == "01") {
                        "live1"
                    } else {
                        "live0"
                    }
                } else {
                    "live"
                }

            "rtmp://" + singleVehicleOptionItem?.videoData!!.streamingServer + "/" + liveApp + "/" + streamName
        }

        return Pair(videoUrl, streamName)

    }

    /**
     * Polls the stream list only for the same host checked in generateVideoUrl; for any other
     * server no request is made and the logged url stays empty.
     */
    private fun getChannelStatus() {
        var url = ""
        if (singleVehicleOptionItem?.videoData!!.streamingServer == "streaming1.stream-host.example") {
            url = "https://streaming1.stream-host.example/api/streams"

            remote.getStremStatusServer(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: JsonObject) {
                        // A missing "live0" key, or a "live0" → imei entry whose "publisher" is
                        // JSON null, triggers a new start request. If the imei entry is absent,
                        // nothing is sent.
                        if (t.has("live0")) {
                            if (!t.getAsJsonObject("live0").isJsonNull) {

                                val channel = t.getAsJsonObject("live0")
                                if (channel.has("$imeiNo")) {
                                    if (!channel.getAsJsonObject("$imeiNo").isJsonNull) {
                                        val cameraChannel = channel.getAsJsonObject("$imeiNo")

                                        if (cameraChannel.get("publisher").isJsonNull) {
                                            setStartVehicleCamera(channelNumber.toString())
                                        }
                                    }
                                }

                            }
                        } else {
                            setStartVehicleCamera(channelNumber.toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        (e as java.lang.Throwable).printStackTrace()
                    }
                })
        }

        ApiLogUtility.addLogData(url)
    }


    /**
     * The lookup uses the first channel in the string as the key. When no entry matches, cameraTypeName
     * is sent as null.
     */
    private fun setStartVehicleCamera(channelNum: String, videoType: String = "dashcamp_live_toggle", eventBy: String = "") {
        var cameraTypeName: String? = null
        htVideoData[channelNum.substringBefore(",")]?.let {
            cameraTypeName = it.cameraTypeName
        }
        // The lookup uses channelNum, but the request always sends the full channelNumber string,
        // and videoType and eventBy default to a start toggle with no event.
        remote.getDashCamLiveVideo(mVehicleId, videoType, cameraTypeName, imeiNo, channelNumber.toString(), eventBy)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<JsonObject>> {
                override fun onComplete() {
                    Log.d("liveVideo", "onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    Log.d("liveVideo", "onSubscribe")
                }

                override fun onNext(t: ApiResponse<JsonObject>) {
                    Log.d("liveVideo", t.isSuccess.toString())
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * Home goes through the back dispatcher so it takes the same stop-and-finish path as the back
     * callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    internal lateinit var mTimerViewModel: TimerViewModel

    companion object {
        /**
         * Both values are in milliseconds: 10 s between status polls and 60 s between history and
         * countdown ticks.
         */
        const val REFRESH_INTERVAL: Long = 10000
        const val CLOSE_CONNECTION_INTERVAL: Long = 60000

        private const val FRONT = "01"
        private const val BACK = "02"

    }

    internal lateinit var mCloseConnectionTimerViewModel: StreamingTimerViewModel


    /**
     * Sends the channel string with the vehicle's imei, camera type, device type and model; the
     * success handler does nothing, so only BaseObserver reacts to errors.
     */
    private fun setLiveStreamingHistory(channelIds: String) {
        remote.setLiveStreamingHistory(
            BaseParameter.getJsonProperty(
                Pair("chanel_ids", channelIds),
                Pair("imei_no", imeiNo),
                Pair("camera_type", cameraType),
                Pair("device_type", deviceType),
                Pair("model_id", modelId)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(t: ApiResponse<JsonObject>) {

                }
            })
    }
    /**
     * Creates a player for one view and shows or hides that view's loading overlay from player
     * events; the overlay change is posted to the view so it runs on the view's thread.
     */
    private fun initializePlayer(nodePlayerView: NodePlayerView, url: String, loadingView: View) {
        val nodePlayer = Utility.loadPlayer(this, nodePlayerView, url, false)
        nodePlayer.setNodePlayerDelegate { player, event, msg ->
            Log.d("NodePlayer", "Event: $event Message: $msg")
            // Event 1102 hides the overlay, events 1101 and 1103 show it, and any other event is
            // only logged.
            when (event) {
                1103 -> nodePlayerView.post {
                    loadingView.visibility = View.VISIBLE
                }

                1102 -> nodePlayerView.post {
                    loadingView.visibility = View.GONE
                }

                1101 -> nodePlayerView.post {
                    loadingView.visibility = View.VISIBLE
                }
            }
        }
        // Adding the player here makes it part of the resume, pause and destroy handling.
        nodePlayers.add(nodePlayer)
    }

    private fun initializePlayers() {
        // Initialize the front camera player
        initializePlayer(binding.layPlayerViewFront.nodePlayerView, url, binding.layPlayerViewFront.loadingNodePlayer)

        // Initialize the back camera player
        initializePlayer(binding.layPlayerViewBack.nodePlayerView, urlBack, binding.layPlayerViewBack.loadingNodePlayer)
    }

    /**
     * Applies one action to each created player, in the order they were added.
     */
    private fun manageNodePlayers(action: (NodePlayer) -> Unit) {
        nodePlayers.forEach(action)
    }

    override fun onResume() {
        super.onResume()
        // Players start on every resume, including the first one after onCreate, so playback
        // begins only once the screen is in the foreground.
        manageNodePlayers { it.start() }
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause keeps the players from running while another screen, such as the
        // full-screen one, is showing.
        manageNodePlayers { it.stop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens once, at destroy; after that the list still holds the released players.
        manageNodePlayers { it.release() }
    }
}
