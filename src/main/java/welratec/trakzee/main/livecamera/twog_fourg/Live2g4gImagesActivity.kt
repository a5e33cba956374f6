/*
 * Fetches the camera images for one vehicle and lists them, opening a tapped image in
 * Live2g4gFullScreenImageActivity. onCreate attaches the adapter and its click handler and reads
 * the vehicle id and IMEI before getLive2g4gImages runs. This order matters because the request
 * body is built from those values together with the user and project ids from helper. The request
 * runs on the IO scheduler, and its result is handled on the main thread, where the adapter is
 * filled.
 */
package welratec.trakzee.main.livecamera.twog_fourg

import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.adapter.Live2G4GImageAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityLive2g4gImagesBinding
import welratec.trakzee.models.Live2g4gImageItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

class Live2g4gImagesActivity : BaseActivity<ActivityLive2g4gImagesBinding>(ActivityLive2g4gImagesBinding::inflate) {

    private var imei: Long = 0
    private var vehicleId: Int = 0
    lateinit var adapter: Live2G4GImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        setToolbarTitle(getString(R.string.camera))
        adapter = Live2G4GImageAdapter()
        binding.rvLiveImages.adapter = adapter
        vehicleId = intent.getIntExtra("vehicleId", 0)
        // Read as Long, as the caller puts it: a fifteen-digit IMEI does not fit an Int.
        imei = intent.getLongExtra("imeiNo", 0)

        // The position is unused. The whole item goes as the "imagedata" extra, which is the key
        // the full-screen screen reads.
        adapter.onItemClick = { pos, data ->
            startActivity(Intent(this@Live2g4gImagesActivity, Live2g4gFullScreenImageActivity::class.java).putExtra("imagedata", data))
        }

        getLive2g4gImages()
    }

    private fun getLive2g4gImages() {
        if (isInternetAvailable()) {
            remote.getLive2g4gImages(
                BaseParameter.getJsonProperty(
                    "user_id" to helper.userId,
                    "project_id" to helper.selectedProjectId,
                    "vehicle_id" to vehicleId,
                    "imei_no" to imei
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<Live2g4gImageItem>>(this) {
                override fun onSuccess(response: ApiResponse<Live2g4gImageItem>) {
                    // The no-data panel is shown first and hidden only for a non-empty image list,
                    // so null data and an empty list both leave it visible.
                    binding.panelNoData.noDataViewWhite.visibility = View.VISIBLE
                    response.data?.let {
                        if (it.images.isNotEmpty()) {
                            binding.panelNoData.noDataViewWhite.visibility = View.GONE
                            val images = it.images
                            adapter.addAll(images)
                        }
                    }
                }
            })
        } else {
            // Offline, no request is made and only the settings dialog opens.
            openSettingDialog()
        }
    }



}
