/*
 * Shows one ADAS event full screen, as either an image or a video, chosen by the intent extras
 * read in init. An image is fetched with Glide, and a spinner stays up until the request succeeds
 * or fails. A video plays in a NodePlayer, and its delegate events switch the spinner and the play
 * button. At end of file the player is released and nulled, so the next tap on play builds a new
 * one. The nullable nodePlayer is the state shared by the click handlers, the delegate and the
 * lifecycle methods, while playPause keeps the button icon in step.
 */
package welratec.trakzee.reports.adas

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.nodemedia.NodePlayer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityAdasimageVideoBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ADASDetailModel
import welratec.trakzee.widget.BaseActivity

class ADASImageVideoActivity : BaseActivity<ActivityAdasimageVideoBinding>(ActivityAdasimageVideoBinding::inflate) {

    /**
     * Set only when the intent is present, and the play button's reload path reads its videoPath
     * afterwards.
     */
    private lateinit var item: ADASDetailModel.AdasEventDetail
    /**
     * Null before loading, while offline and after end of file; when it is null, the play button
     * reloads the video instead of toggling it.
     */
    private var nodePlayer: NodePlayer? = null
    private var driverName = ""
    /**
     * Milliseconds the play button stays visible after a tap on the video or a resume shows it.
     */
    private val hideButtonDelay = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        if (intent != null) {
            // The caller must store an AdasEventDetail under this key, because the unchecked cast
            // accepts nothing else.
            item = intent.getSerializableExtra("adasDetailData") as ADASDetailModel.AdasEventDetail
            driverName = intent.getStringExtra("driverName") ?: ""

            // Any other value, including a missing extra, selects the video layout.
            val isImage = intent.getStringExtra("imageVideoType") == "image"
            if (isImage) {
                binding.layImage.root.visibility = View.VISIBLE
                binding.layVideo.root.visibility = View.GONE
                loadImageUsingGlide(item.imagePath)
            } else {
                binding.layImage.root.visibility = View.GONE
                binding.layVideo.root.visibility = View.VISIBLE
                loadVideoPlayer(item.videoPath)
            }
            setToolbarTitle(item.vehicleNumber)
            setSubTitle(driverName)
            utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
            setToolbarIcon(R.drawable.ic_back_blue)
            setToolbarSubtitleTextColor(Color.parseColor("#4986F7"))
        }

        // There are three cases: a playing video is paused and the button kept visible, a paused
        // one resumes, and with no player the spinner shows while a new player is loaded and the
        // icon switches to pause at once.
        binding.layVideo.btnVideoPlay.setOnClickListener {
            if (nodePlayer != null) {
                if (nodePlayer?.isPlaying == true) {
                    playPause(false)
                    nodePlayer?.pause()
                    it.visibility = View.VISIBLE
                } else {
                    nodePlayer?.start()
                    playPause(true)
                }
            } else {
                binding.layVideo.progressBar.visibility = View.VISIBLE
                loadVideoPlayer(item.videoPath)
                playPause(true)
            }
        }
        // While buffering (spinner visible), taps on the video are ignored. Otherwise each tap
        // toggles the button, and showing it also schedules a hide after hideButtonDelay.
        binding.layVideo.nodePlayerView.setOnClickListener {
            if (binding.layVideo.progressBar.isGone) {
                if (binding.layVideo.btnVideoPlay.isVisible) {
                    binding.layVideo.btnVideoPlay.visibility = View.GONE
                } else {
                    binding.layVideo.btnVideoPlay.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.btnVideoPlay.visibility = View.GONE
                    }, hideButtonDelay)
                }
            }
        }

    }

    /**
     * Offline, the settings dialog opens and nothing is requested. Both callbacks return false, so
     * Glide still carries on with its own handling of the target.
     */
    private fun loadImageUsingGlide(imageFilePath: String) {
        if (isInternetAvailable()) {
            binding.layImage.fullScreeImageProgress.visibility = View.VISIBLE
            binding.layImage.ivAdasImage.loadImageUrl(imageFilePath, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.layImage.fullScreeImageProgress.visibility = View.GONE
                    makeToast(getString(R.string.fail_to_load_image))
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    binding.layImage.fullScreeImageProgress.visibility = View.GONE
                    return false
                }
            })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Offline, the settings dialog opens and nodePlayer keeps its current value.
     */
    private fun loadVideoPlayer(videoFilePath: String) {
        if (isInternetAvailable()) {
            binding.layVideo.btnVideoPlay.visibility = View.GONE

            nodePlayer = Utility.loadPlayer(this,binding.layVideo.nodePlayerView,videoFilePath,true)

            // Each branch posts its view changes through nodePlayerView.post, so they run on the
            // main thread.
            nodePlayer?.setNodePlayerDelegate { player, event, msg ->
                when (event) {
                    // Release a playing player so the next tap on play loads it again
                    Constants.PlayerEOF -> {
                        // Stopping, releasing and nulling happen inside the post, together with
                        // the button reset, so the UI and the null check in the play handler
                        // agree.
                        if (nodePlayer?.isPlaying!!) {
                            binding.layVideo.nodePlayerView.post {
                                nodePlayer?.stop()
                                nodePlayer?.release()
                                nodePlayer = null

                                binding.layVideo.btnVideoPlay.visibility = View.VISIBLE
                                playPause(false)
                            }
                        }
                    }
                    // Buffering Started
                    Constants.PlayerBuffering -> {
                        binding.layVideo.nodePlayerView.post {
                            binding.layVideo.btnVideoPlay.visibility = View.GONE
                            binding.layVideo.progressBar.visibility = View.VISIBLE
                        }
                    }
                    // Buffering Stopped
                    Constants.PlayerReady -> {
                        binding.layVideo.nodePlayerView.post {
                            binding.layVideo.progressBar.visibility = View.GONE
                        }
                    }
                }
            }

        } else {
            openSettingDialog()
        }
    }

    /**
     * Changes only the icon and leaves the player alone.
     */
    private fun playPause(isPlay: Boolean) {
        binding.layVideo.btnVideoPlay.setImageResource(if (isPlay) R.drawable.ic_adas_video_pause_blue else R.drawable.ic_adas_video_play_blue)
    }

    /**
     * Does nothing in image mode or after end of file, since the player is null then. A paused
     * player restarts, and if it is not buffering the button shows briefly.
     */
    override fun onResume() {
        super.onResume()
        if (nodePlayer != null) {
            if (!nodePlayer?.isPlaying!!) {
                playPause(true)
                nodePlayer?.start()
                if(!binding.layVideo.progressBar.isVisible) {
                    binding.layVideo.btnVideoPlay.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.btnVideoPlay.visibility = View.GONE
                    }, hideButtonDelay)
                }
            }
        }
    }

    /**
     * The button stays visible after a pause with no timed hide, unless the spinner is showing.
     */
    override fun onPause() {
        super.onPause()
        if (nodePlayer != null) {
            playPause(false)
            nodePlayer?.pause()
            if(!binding.layVideo.progressBar.isVisible) {
                binding.layVideo.btnVideoPlay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After end of file the player is already released and null, so this call is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        nodePlayer?.release()
    }
}
