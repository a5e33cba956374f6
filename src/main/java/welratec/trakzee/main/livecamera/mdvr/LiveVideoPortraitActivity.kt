/*
 * Shows a live player for every channel in the vehicle's videoData. setChannelList turns each
 * channel into a VideoData with its own RTMP URL. setStreamingStatus("live") then asks the server,
 * through remote, to start streaming those channels. Only after that call succeeds does the
 * adapter receive the list and start its players. Back and the home button both go through one
 * callback that sends "stop" for the same channels before finishing. The adapter's players follow
 * the activity's resume, pause and destroy, and a channel's full-screen button opens
 * LiveVideoLandscapeActivity with its URL.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.LiveVideoAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityLiveStreamingPortraitBinding
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

/**
 * Live video of every channel of a vehicle's MDVR, one player under the other. The cameras are
 * asked to stream when the screen opens and to stop when it is left; a channel can be watched
 * full screen.
 */
class LiveVideoPortraitActivity :
    BaseActivity<ActivityLiveStreamingPortraitBinding>(ActivityLiveStreamingPortraitBinding::inflate),
    LiveVideoAdapter.OnFullScreenListener {

    /**
     * Both ids default to 0 when missing, and both are used in the server call and the stream
     * URLs.
     */
    private var mVehicleId = 0
    private var imeiNo = 0L
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private lateinit var liveVideoAdapter: LiveVideoAdapter
    /**
     * One entry per channel, filled once in onCreate. It stays empty when there is no toolTipModel
     * or it has no videoData.
     */
    private val alVideoData = ArrayList<VideoData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        title = getString(R.string.live_video)

        mVehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)
        singleVehicleOptionItem = intent.getSerializableExtra("toolTipModel") as? SingleVehicleOptionItem

        liveVideoAdapter = LiveVideoAdapter(this, this)
        binding.rvPlayer.layoutManager = LinearLayoutManager(this)
        binding.rvPlayer.adapter = liveVideoAdapter

        setChannelList()
        // With no channels, the no-data view is shown and no streaming request is sent, neither
        // live nor stop.
        if (alVideoData.isEmpty()) {
            binding.panelNoData.noDataViewWhite.visibility = View.VISIBLE
            binding.rvPlayer.visibility = View.GONE
        } else if (isInternetAvailable()) {
            setStreamingStatus(TYPE_LIVE)
        } else {
            openSettingDialog()
        }

        // The cameras are told to stop before the screen closes, so they are not left streaming.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Stop is sent only when live could have been requested. finish() follows at once,
                // without waiting for the reply.
                if (alVideoData.isNotEmpty()) setStreamingStatus(TYPE_STOP)
                finish()
            }
        })
    }

    /**
     * One player per channel of the camera, each on the channel's live stream.
     */
    private fun setChannelList() {
        val videoData = singleVehicleOptionItem?.videoData ?: return
        videoData.channelList.forEach { channel ->
            val channelNumber = String.format(Locale.ENGLISH, "%02d", channel.channelNo)
            alVideoData.add(VideoData().apply {
                this.channelNumber = channelNumber
                channelTitle = channel.channelName
                storageServer = videoData.storageServer
                streamingServer = videoData.streamingServer
                cameraTypeName = videoData.cameraTypeName
                videoUrl = "rtmp://${videoData.streamingServer}/live/live_${imeiNo}_${channelNumber}_00"
                // Every channel is marked selected, so the adapter keeps all of them.
                isSelected = true
            })
        }
    }

    /**
     * For example, channels 1, 2 and 3 give "01,02,03", the form sent to the server.
     */
    private fun getChannelNumbers() = alVideoData.joinToString(",") { it.channelNumber }

    private fun setStreamingStatus(type: String) {
        // Without videoData no request of either type is sent.
        val videoData = singleVehicleOptionItem?.videoData ?: return
        if (type == TYPE_LIVE) showLoading()
        remote.setStreamingStatus(
            mVehicleId,
            type,
            0L,
            0L,
            getChannelNumbers(),
            videoData.storageServer,
            videoData.cameraTypeName,
            imeiNo,
            helper.userId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    // A stop reply is ignored. Only a live reply fills the adapter and starts its
                    // players.
                    if (type == TYPE_LIVE) {
                        // The list is copied, as the adapter keeps only the selected channels of
                        // the list it is given.
                        liveVideoAdapter.addData(ArrayList(alVideoData))
                        liveVideoAdapter.startPlayers()
                    }
                }
            })
    }

    /**
     * position is not used. Of these extras, LiveVideoLandscapeActivity reads only channelUrl and
     * channelName.
     */
    override fun onEnterFullScreen(position: Int, videoData: VideoData) {
        startActivity(
            Intent(this, LiveVideoLandscapeActivity::class.java)
                .putExtra("vehicle_id", mVehicleId)
                .putExtra("imeiNo", imeiNo)
                .putExtra("channelUrl", videoData.videoUrl)
                .putExtra("channelName", videoData.channelTitle)
                .putExtra("channelNumber", videoData.channelNumber)
                .putExtra("channelCameraType", videoData.cameraTypeName)
                .putExtra("isFromLive", true)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button goes through the back callback, so it also sends the stop request.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, before the live reply has filled the adapter.
        liveVideoAdapter.startPlayers()
    }

    override fun onPause() {
        super.onPause()
        liveVideoAdapter.stopPlayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's players when the screen is destroyed, whether or not stop was
        // sent.
        liveVideoAdapter.releasePlayers()
    }

    companion object {
        private const val TYPE_LIVE = "live"
        private const val TYPE_STOP = "stop"
    }
}
