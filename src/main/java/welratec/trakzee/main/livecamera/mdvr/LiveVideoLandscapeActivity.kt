/*
 * Plays one stream URL full screen with a NodePlayer and adds pause and mute controls. onCreate
 * builds the player through Utility.loadPlayer and routes its buffering events to the progress
 * bar. The lifecycle methods start the player on resume, stop it on pause and release it on
 * destroy. isMuted records whether this screen has muted the media stream, so the volume is
 * changed only on a real switch and is put back once in onDestroy.
 */
package welratec.trakzee.main.livecamera.mdvr

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import welratec.trakzee.databinding.ActivityLandscapeBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseActivity

/**
 * One MDVR channel full screen: the live stream of the channel, or a recorded file from the
 * camera's history ("channelUrl", titled "channelName"). Playback can be paused and the sound
 * turned off.
 */
class LiveVideoLandscapeActivity :
    BaseActivity<ActivityLandscapeBinding>(ActivityLandscapeBinding::inflate) {

    /**
     * Nullable so onDestroy can release it and drop the reference, which turns any later lifecycle
     * call into a no-op.
     */
    private var nodePlayer: NodePlayer? = null
    /**
     * Tracks only what this screen set, not the device's real mute state.
     */
    private var isMuted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty URL is passed on when the intent has no "channelUrl".
        val channelUrl = intent.getStringExtra("channelUrl").orEmpty()
        binding.tvChannelTitle.text = intent.getStringExtra("channelName").orEmpty()
        binding.btnBack.setOnClickListener { finish() }

        // Stretches the picture to fill the view, ignoring its aspect ratio.
        binding.nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
        val player = Utility.loadPlayer(this, binding.nodePlayerView, channelUrl, false)
        // 1101 buffering started, 1102 buffering ended, 1103 buffering progress.
        player.setNodePlayerDelegate { _, event, _ ->
            when (event) {
                // The delegate may report from a player thread, so the change is posted to the
                // view to run on the UI thread.
                1101, 1103 -> binding.nodePlayerView.post { binding.progressBar.visibility = View.VISIBLE }
                1102 -> binding.nodePlayerView.post { binding.progressBar.visibility = View.GONE }
            }
        }
        // Kept for the lifecycle methods, while the listeners below capture the local player
        // directly.
        nodePlayer = player

        binding.btnVideoPlay.setOnClickListener {
            if (player.isPlaying) player.pause() else player.start()
            // The selected state marks a paused player. After a tap that pauses, isPlaying is
            // false and the button turns selected.
            binding.btnVideoPlay.isSelected = !player.isPlaying
        }
        // Checked means muted; the media volume is given back when the screen closes.
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked -> setMute(isChecked) }
    }

    private fun setMute(isMute: Boolean) {
        // Setting the same value twice does nothing. So setMute(false) in onDestroy unmutes only
        // if this screen had muted the stream.
        if (isMuted == isMute) return
        isMuted = isMute
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Flag 0 changes the music stream without showing the system volume panel.
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (isMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so this call starts the first playback too.
        nodePlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        nodePlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gives the media volume back before the player is released.
        setMute(false)
        nodePlayer?.release()
        nodePlayer = null
    }
}
