package welratec.trakzee.main.livecamera.dashcam

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import welratec.trakzee.databinding.ActivityDashCamLandscapeBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseActivity

/**
 * One dash-cam channel full screen ("channelNumber", streamed from "channelUrl"). Playback can be
 * paused and the sound turned off. When the live screen has a streaming limit, this screen closes
 * once the remaining time it was given ("streaming_remain", in seconds) has run out, so the live
 * screen underneath asks whether to continue.
 */
class DashCamLandscapeActivity :
    BaseActivity<ActivityDashCamLandscapeBinding>(ActivityDashCamLandscapeBinding::inflate) {

    private var nodePlayer: NodePlayer? = null
    private var isMuted = false
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelUrl = intent.getStringExtra("channelUrl").orEmpty()
        binding.tvChannelTitle.text = intent.getStringExtra("channelNumber").orEmpty()
        binding.btnBack.setOnClickListener { finish() }

        binding.nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
        val player = Utility.loadPlayer(this, binding.nodePlayerView, channelUrl, false)
        // 1101 buffering started, 1102 buffering ended, 1103 buffering progress.
        player.setNodePlayerDelegate { _, event, _ ->
            when (event) {
                // Posted to the view so the loading indicator changes on the main thread,
                // whichever thread reports the event.
                1101, 1103 -> binding.nodePlayerView.post { binding.loadingNodePlayer.visibility = View.VISIBLE }
                1102 -> binding.nodePlayerView.post { binding.loadingNodePlayer.visibility = View.GONE }
            }
        }
        nodePlayer = player

        binding.btnVideoPlay.setOnClickListener {
            if (player.isPlaying) player.pause() else player.start()
            // Selected shows the paused state.
            binding.btnVideoPlay.isSelected = !player.isPlaying
        }
        // Checked means muted; the media volume is given back when the screen closes.
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked -> setMute(isChecked) }

        val remainSeconds = intent.getIntExtra("streaming_remain", 0)
        // Both extras must be positive; a duration of 0 means no limit. The delay is in Long
        // milliseconds, e.g. 300 s gives 300000.
        if (intent.getIntExtra("streaming_duration", 0) > 0 && remainSeconds > 0) {
            handler.postDelayed({ finish() }, remainSeconds * 1000L)
        }
    }

    private fun setMute(isMute: Boolean) {
        // Only a real change adjusts the device's media stream. Unmuting in onDestroy then only
        // undoes a mute made by this screen.
        if (isMuted == isMute) return
        isMuted = isMute
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (isMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        nodePlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stopped while hidden and started again in onResume.
        nodePlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending timed finish so it cannot fire after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        setMute(false)
        nodePlayer?.release()
        nodePlayer = null
    }
}
