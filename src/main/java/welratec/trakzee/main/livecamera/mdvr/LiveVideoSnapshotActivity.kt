/*
 * Shows a vehicle's video channels as a vertical list and, when one is tapped, opens
 * LiveImageActivity for it. onCreate reads the vehicle id, IMEI number and option item from the
 * launching intent and builds the list only when extras are present. getChannelList turns the
 * item's channel list into VideoData rows kept in urlList. The click handler passes the same
 * extras, plus the tapped row and channel number, on to LiveImageActivity.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.VideoChannelListAdapter
import welratec.trakzee.databinding.ActivityLiveVideoSnapshotBinding
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import welratec.trakzee.widget.BaseActivity

class LiveVideoSnapshotActivity :
    BaseActivity<ActivityLiveVideoSnapshotBinding>(ActivityLiveVideoSnapshotBinding::inflate),
    VideoChannelListAdapter.OnChannelClickListener {

    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private var imeiNo: Long = 0
    private lateinit var adapter: VideoChannelListAdapter
    private val urlList = arrayListOf<VideoData>()
    private var mVehicleId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        setTitle(getString(R.string.snapshot))
        // With no extras, the list is never set up and the screen stays empty.
        if (intent.extras != null) {
            mVehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0)
            // The non-null cast needs "toolTipModel" to be present whenever any extras are.
            singleVehicleOptionItem =
                intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        binding.rvSnapshotChannelList.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        adapter = VideoChannelListAdapter(this@LiveVideoSnapshotActivity, this)
        binding.rvSnapshotChannelList.adapter = adapter
        adapter.addData(getChannelList())
        binding.panelNoData.noDataViewWhite.visibility = View.GONE
        binding.rvSnapshotChannelList.visibility = View.VISIBLE
        // urlList is empty when the option item, its videoData or its channel list is missing or
        // empty, so the no-data panel replaces the list.
        if (urlList.size == 0) {
            binding.panelNoData.noDataViewWhite.visibility = View.VISIBLE
            binding.rvSnapshotChannelList.visibility = View.GONE
        }
    }

    private fun getChannelList(): ArrayList<VideoData> {
        // Rows are built only once, so repeated calls return the cached list without adding
        // duplicates.
        if (urlList.size == 0) {
            singleVehicleOptionItem?.videoData?.let {
                it.channelList.forEachIndexed { index, _ ->
                    val formattedNumber = String.format(
                        Locale.ENGLISH,
                        "%02d",
                        it.channelList[index].channelNo
                    )
                    val vi = VideoData()
                    vi.channelNumber = formattedNumber
                    vi.channelTitle = it.channelList[index].channelName
                    // Each row copies the storage server and camera type shared by the whole
                    // channel list.
                    vi.storageServer = it.storageServer
                    vi.cameraTypeName = it.cameraTypeName
                    urlList.add(vi)
                }
            }
        }
        return urlList
    }

    override fun onChannelClick(liveVideoItem: VideoData, channelNum: String) {
        startActivity(
            Intent(this@LiveVideoSnapshotActivity, LiveImageActivity::class.java)
                .putExtra(
                    "toolTipModel",
                    singleVehicleOptionItem
                )
                .putExtra("vehicleId", mVehicleId)
                .putExtra("imeiNo", imeiNo)
                .putExtra("videoData", liveVideoItem)
                .putExtra("channelNumber", channelNum)
        )
    }
}
