/*
 * Shows one camera image full screen. The Image passed as "imagedata" supplies the toolbar title
 * from its channel name, the URL that ImageHelper loads into the image view together with the
 * loading view, and the caption set below it.
 */
package welratec.trakzee.main.livecamera.twog_fourg

import android.os.Bundle
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityLive2g4gFullScreenImageBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.Image
import welratec.trakzee.widget.BaseActivity

class Live2g4gFullScreenImageActivity : BaseActivity<ActivityLive2g4gFullScreenImageBinding>(ActivityLive2g4gFullScreenImageBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        val imgData = intent.getSerializableExtra("imagedata") as Image
        setToolbarTitle(imgData.channelName)
        var strImageUrl = imgData.imageUrl
        ImageHelper.loadImage(this, binding.ivFullScreen, binding.loadingImage, strImageUrl)
        binding.tvChannelDateTime.text = imgData.imageCaption
    }
}
