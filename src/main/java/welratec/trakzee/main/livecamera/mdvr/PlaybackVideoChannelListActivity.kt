/*
 * Shows one row per recorder channel of a vehicle and opens recorded playback for the row the user
 * taps. onCreate reads the vehicle id, IMEI, vehicle option item and a from/to time window from
 * the intent, then builds the list, so the extras must be read before initRecyclerView runs.
 * getChannelList derives the rows from the option item's video data, and onChannelClick sends the
 * tapped row to PlaybackVideoActivity along with the unchanged time window and option item.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.VideoChannelListAdapter
import welratec.trakzee.databinding.ActivityPlaybackVideoChannelListBinding
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import welratec.trakzee.widget.BaseActivity

class PlaybackVideoChannelListActivity : BaseActivity<ActivityPlaybackVideoChannelListBinding>(ActivityPlaybackVideoChannelListBinding::inflate), VideoChannelListAdapter.OnChannelClickListener {

    private var mVehicleId: Int = 0
    /**
     * Start and end of the playback window, taken from the "from" and "to" extras and forwarded
     * under the same keys without change.
     */
    private var fromCalendar: Long = 0
    private var toCalendar: Long = 0
    private var disposable: Disposable? = null
    private lateinit var channelListAdapter: VideoChannelListAdapter
    private var imeiNo:Long = 0
    private lateinit var singleVehicleOptionItem: SingleVehicleOptionItem

    private val urlList = arrayListOf<VideoData>()
    private var alFormattedChannelNumber: ArrayList<String> = arrayListOf()
    private val htUrlStatus: LinkedHashMap<String, String> = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        utility.setStatusBarColor(this,R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        setTitle(getString(R.string.playback_video))
        if(intent.extras!= null){
            mVehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0)
            singleVehicleOptionItem = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            fromCalendar = intent.getLongExtra("from", 0)
            toCalendar = intent.getLongExtra("to", 0)
        }

        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private fun getChannelList(): ArrayList<VideoData> {
        // Rows are built only while urlList is empty, so a second call returns the same list
        // instead of doubling it. With no video data, or a totalChannel of zero or less, the
        // result is an empty list.
        if (urlList.size == 0)
        singleVehicleOptionItem.videoData?.apply videoData@{
                for (channelNumber in 1..this.totalChannel) {
                    // Locale.ENGLISH keeps plain digits on any device locale: channel 7 gives "07"
                    // and channel 12 gives "12". This text is both the row's channel number and
                    // the suffix of its title.
                    val formattedChannelNumber: String = String.format(Locale.ENGLISH, "%02d", channelNumber)
                    alFormattedChannelNumber.add(formattedChannelNumber)

                    var item = VideoData().apply {
                        this.channelNumber = formattedChannelNumber
                        this.channelTitle = getString(R.string.channel) + " " + formattedChannelNumber
                        // --------------------------Add for Cameratype
                        this.storageServer = this@videoData.storageServer
                        this.cameraTypeName = this@videoData.cameraTypeName
                    }
                    urlList.add(item)
                }
            }
        return urlList
    }


    private fun initRecyclerView() {
        binding.rvPlaybackChannelList.layoutManager = LinearLayoutManager(this)
        channelListAdapter = VideoChannelListAdapter(this,this)
        binding.rvPlaybackChannelList.adapter = channelListAdapter
        channelListAdapter.addData(getChannelList())
    }


    override fun onChannelClick(liveVideoItem: VideoData, channelNum: String) {
        // The tapped channel number is written into the option item's own video data before the
        // connection check, so the option item sent as "toolTipModel" carries the selected
        // channel. With no video data the tap does nothing.
        singleVehicleOptionItem.videoData?.let {
            it.channelNumber = liveVideoItem.channelNumber
            if (isInternetAvailable()) {

                startActivity(Intent(this, PlaybackVideoActivity::class.java)
                    .putExtra("from",fromCalendar)
                    .putExtra("to",toCalendar)
                    .putExtra("vehicleId",mVehicleId)
                    .putExtra("imeiNo",imeiNo)
                    .putExtra("channelReceiverUrl", liveVideoItem.storageServer )
                    .putExtra("channelCameraType",liveVideoItem.cameraTypeName)
                    .putExtra("channelName",liveVideoItem.channelTitle)
                    .putExtra("channelNumber",channelNum)
                    .putExtra("channelStatusUrl",htUrlStatus[channelNum])
                    .putExtra("toolTipModel",singleVehicleOptionItem)
                )
            } else {
                openSettingDialog()
            }
        }
    }

}
