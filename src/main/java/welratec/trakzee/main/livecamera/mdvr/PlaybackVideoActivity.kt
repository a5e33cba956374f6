/*
 * Shows the recorded video clips of one vehicle camera channel for a time range, and opens a
 * chosen clip in the landscape player. onCreate reads the intent extras and sends a "history_list"
 * streaming request. The REQUEST_ID it returns drives repeated polls of getVideoHistoryFileList.
 * Each poll may add RTMP-addressed items to alPlaybackVideoList. When the list exists or the polls
 * run out, the recycler view is filled. Tapping an item sends a "history" streaming request for
 * that clip's time span, then starts LiveVideoLandscapeActivity with the clip's URL.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackVideoAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityPlaybackVideoBinding
import welratec.trakzee.models.PlaybackVideoListItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

class PlaybackVideoActivity : BaseActivity<ActivityPlaybackVideoBinding>(ActivityPlaybackVideoBinding::inflate),
    PlaybackVideoAdapter.OnVideoClickListener {

    /**
     * Read from the "toolTipModel" extra; its videoData supplies the storage and streaming servers
     * used by every request and URL below.
     */
    private lateinit var singleVehicleOptionItem: SingleVehicleOptionItem
    /**
     * Set once a poll returns a non-empty FILE_LIST; it stops further polling.
     */
    private var isVideoListGenerated: Boolean = false

    private lateinit var playbackVideoAdapter: PlaybackVideoAdapter
    /**
     * Counts calls to getVideoHistoryFileList, including the final one that shows the list, so it
     * bounds the number of polls.
     */
    private var timerCount: Int = 0
    /**
     * Start and end of the requested range, taken as longs from the "from" and "to" extras and
     * passed unchanged to the history_list request.
     */
    private var fromCalendar: Long = 0L
    private var toCalendar: Long = 0L

    private var mVehicleId = 0
    private var imeiNo: Long = 0L
    private var channelTitle: String = ""
    private var channelNumber: String = ""
    private var receiverUrl: String = ""
    private var cameraType: String = ""
    /**
     * Server-issued id from the history_list response, needed by every poll of the file list.
     */
    private var requestId = 0

    /**
     * Items accumulate here across polls and are never cleared; initRecyclerView hands the whole
     * list to the adapter.
     */
    private var alPlaybackVideoList: ArrayList<PlaybackVideoListItem> =
        arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        if (intent.extras != null) {
            mVehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0L)
            fromCalendar = intent.getLongExtra("from", 0L)
            toCalendar = intent.getLongExtra("to", 0L)
            channelTitle = intent.getStringExtra("channelName").orEmpty()
            singleVehicleOptionItem = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            channelNumber = intent.getStringExtra("channelNumber").orEmpty()
            receiverUrl = intent.getStringExtra("channelReceiverUrl").orEmpty()
            cameraType = intent.getStringExtra("channelCameraType").orEmpty()

        }
        setTitle(channelTitle)
        showLoading()
        // Nothing is requested when videoData is null.
        singleVehicleOptionItem.videoData?.let {
            setStartVehicleCamera(it)
        }
    }

    private fun setStartVehicleCamera(channel: VideoData) {
        remote.setStreamingStatus(
            mVehicleId,
            "history_list",
            fromCalendar,
            toCalendar,
            channelNumber,
            channel.storageServer,
            channel.cameraTypeName,
            imeiNo,
            helper.userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    if (response.isSuccess()) {
                        response.data?.let { jsonData ->
                            requestId = jsonData.get("REQUEST_ID").asInt
                            getVideoHistoryFileList()
                        }

                    }
                }
            })
    }

    // Polls the file list up to 5 times, 10 seconds apart, until it has been generated
    internal fun getVideoHistoryFileList() {
        // Worked count: the first call raises timerCount to 1; after five requests that yield no
        // list, the sixth call raises it to 6 and falls to the else branch.
        if (++timerCount <= 5 && !isVideoListGenerated) {
            remote.getVideoHistoryFileList(requestId, helper.userId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { ApiResponse.getErrorApi() }
                .flatMap { response ->
                    if (response.isSuccess()) {
                        response.data?.let { data ->
                            if (data.has("FILE_LIST")) {
                                val fileList = data.getAsJsonArray("FILE_LIST")
                                if (fileList.size() > 0) {
                                    // The flag is set before items are parsed. A missing or null
                                    // field in any item throws inside flatMap, so the request
                                    // stream ends with an error; its handler below then shows the
                                    // items gathered so far.
                                    isVideoListGenerated = true
                                    // Each entry's channel_id is zero-padded to two digits, for
                                    // example 3 becomes "03", both in the URL and in the stored
                                    // item.
                                    fileList.forEach { item ->
                                        item.asJsonObject.let { videoItem ->
                                            generatePlaybackVideoUrl(
                                                String.format(
                                                    Locale.ENGLISH,
                                                    "%02d",
                                                    videoItem.get("channel_id").asInt
                                                ),
                                                videoItem.get("from_time").asLong,
                                                VideoType.RTMP
                                            )
                                                .also { urlPair ->
                                                    alPlaybackVideoList.add(
                                                        PlaybackVideoListItem(
                                                            videoItem.get("duration").asString,
                                                            videoItem.get("from_date_time").asString,
                                                            videoItem.get("to_date_time").asString,
                                                            videoItem.get("filename").asString,
                                                            videoItem.get("from_time").asLong,
                                                            videoItem.get("to_time").asLong,
                                                            urlPair.first,
                                                            String.format(
                                                                Locale.ENGLISH,
                                                                "%02d",
                                                                videoItem.get("channel_id").asInt
                                                            ),
                                                            urlPair.second
                                                        )
                                                    )
                                                }
                                        }

                                    }
                                    // With the flag now set, this call goes straight to the else
                                    // branch and queues the list display.
                                    getVideoHistoryFileList()
                                }
                            }
                        }
                    }
                    // The response is re-emitted unchanged so the stream completes and
                    // doOnComplete runs.
                    Observable.just(response)
                }
                .doOnComplete {
                    // Runs after every completed request, including one that produced the list.
                    // After 10 seconds the next call either polls again or, once the flag is set
                    // or five requests are used, shows the list.
                    Observable.timer(10, TimeUnit.SECONDS)
                        .onErrorReturn { 0L }
                        .doOnComplete {
                            getVideoHistoryFileList()
                        }
                        .subscribe()
                }
                .subscribe({ }, { getVideoHistoryFileList() })
        } else {
            // The caller may be on an RxJava io or timer thread, so the view work is posted to the
            // main thread.
            runOnUiThread {
                hideLoading()
                initRecyclerView()
            }

        }
    }

    private fun generatePlaybackVideoUrl(
        channelNum: String,
        fromTime: Long,
        urlType: VideoType
    ): Pair<String, String> {
        val fileName: String
        var url = ""
        // HLS appends "_hi" to the name and serves it as an .m3u8 file over http.
        if (urlType == VideoType.HLS) {
            fileName = "live_${imeiNo}_${channelNum}_00_${fromTime}_hi"
            url = "http://${singleVehicleOptionItem.videoData!!.streamingServer}/$fileName.m3u8"
        } else {
            fileName = "live_${imeiNo}_${channelNum}_00_${fromTime}"
            url = "rtmp://${singleVehicleOptionItem.videoData!!.streamingServer}/live/$fileName"

        }
        // The URL is first and the bare file name second; the list stores the second as the item's
        // last constructor argument.
        return Pair(url, fileName)

    }
    /**
     * Selects the address format in generatePlaybackVideoUrl; the file-list parsing passes RTMP.
     */
    enum class VideoType{
        HLS,
        RTMP;

    }

    /**
     * Creates a new adapter on each call, so repeated calls rebuild the list view from
     * alPlaybackVideoList.
     */
    private fun initRecyclerView() {
        binding.rvPlaybackVideoList.layoutManager = LinearLayoutManager(this)
        playbackVideoAdapter = PlaybackVideoAdapter(this, this)
        binding.rvPlaybackVideoList.adapter = playbackVideoAdapter
        playbackVideoAdapter.addData(alPlaybackVideoList)
        // The recycler is shown by default, and the no-data panel replaces it only when no clips
        // were collected.
        binding.panelNoData.noDataViewWhite.visibility = View.GONE
        binding.rvPlaybackVideoList.visibility = View.VISIBLE
        if (alPlaybackVideoList.size == 0) {
            binding.panelNoData.noDataViewWhite.visibility = View.VISIBLE
            binding.rvPlaybackVideoList.visibility = View.GONE
        }
    }

    /**
     * Overload for a single clip: it asks the server to start "history" streaming for just that
     * clip's from/to time and channel.
     */
    @SuppressLint("CheckResult")
    private fun setStartVehicleCamera(liveVideoItem: PlaybackVideoListItem) {
        showLoading()
        remote.setStreamingStatus(
            mVehicleId,
            "history",
            liveVideoItem.fromTime,
            liveVideoItem.toTime,
            liveVideoItem.channelNumber,
            singleVehicleOptionItem.videoData!!.storageServer,
            singleVehicleOptionItem.videoData!!.cameraTypeName,
            imeiNo,
            helper.userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    // Loading is hidden on any successful callback, but the player opens only when
                    // the server reports success.
                    hideLoading()
                    if (response.isSuccess()) {
                        // The player gets the clip's own URL and status value, while the channel
                        // metadata comes from this activity's extras; isFromLive false marks it as
                        // playback.
                        startActivity(
                            Intent(
                                applicationContext,
                                LiveVideoLandscapeActivity::class.java
                            )
                                .putExtra("vehicle_id", mVehicleId)
                                .putExtra("imeiNo", imeiNo)
                                .putExtra("channelReceiverUrl", receiverUrl)
                                .putExtra("channelCameraType", cameraType)
                                .putExtra("channelUrl", liveVideoItem.videoUrl)
                                .putExtra("channelName", channelTitle)
                                .putExtra("channelNumber", channelNumber)
                                .putExtra("channelStatusUrl", liveVideoItem.channelStatusUrl)
                                .putExtra("isFromLive", false)
                        )
                    }
                }
            })
    }

    /**
     * Adapter callback for a tapped clip; without a connection it opens the settings dialog
     * instead of sending the request.
     */
    override fun onVideoClick(liveVideoItem: PlaybackVideoListItem) {
        if (isInternetAvailable()) {
            setStartVehicleCamera(liveVideoItem)
        } else {
            openSettingDialog()
        }
    }
}
