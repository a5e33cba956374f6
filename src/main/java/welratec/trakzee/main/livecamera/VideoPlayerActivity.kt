package welratec.trakzee.main.livecamera

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityVideoPlayerBinding
import welratec.trakzee.widget.BaseActivity

/**
 * Plays a recorded video ("videoUrl": an event clip of a report, or a dash cam recording) full
 * screen, with the sound on or off; the title is the "channelName" given, if any.
 */
class VideoPlayerActivity :
    BaseActivity<ActivityVideoPlayerBinding>(ActivityVideoPlayerBinding::inflate) {

    /**
     * Kept only to set the volume, which the VideoView itself does not expose. It is null until
     * prepared.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Saved in onPause and restored when the player is prepared again.
     */
    private var playPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.getStringExtra("videoUrl").orEmpty()
        binding.tvChannelTitle.text = intent.getStringExtra("channelName").orEmpty()
        binding.btnBack.setOnClickListener { finish() }

        binding.loadingNodePlayer.visibility = View.VISIBLE
        binding.videoPlayer.setVideoURI(Uri.parse(videoUrl))
        binding.videoPlayer.setOnPreparedListener { player ->
            mediaPlayer = player
            binding.loadingNodePlayer.visibility = View.GONE
            // The switch may have changed before preparation, when setVolume had no player to act
            // on.
            setVolume(binding.volumeControl.isChecked)
            // Resumes where onPause left off; this is 0 on the first start and after the clip has
            // ended.
            binding.videoPlayer.seekTo(playPosition)
            binding.videoPlayer.start()
        }
        // The clip can be played again by a tap once it has ended.
        binding.videoPlayer.setOnCompletionListener { playPosition = 0 }
        binding.videoPlayer.setOnClickListener {
            if (binding.videoPlayer.isPlaying) binding.videoPlayer.pause() else binding.videoPlayer.start()
        }
        binding.videoPlayer.setOnErrorListener { _, _, _ ->
            binding.loadingNodePlayer.visibility = View.GONE
            makeToast(getString(R.string.invalid_url))
            // Returning true marks the error as handled, so VideoView neither shows its own dialog
            // nor calls the completion listener.
            true
        }
        // Checked means muted.
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked -> setVolume(isChecked) }
    }

    private fun setVolume(isMute: Boolean) {
        val volume = if (isMute) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
    }

    override fun onPause() {
        super.onPause()
        // Read before pausing, for the seek on the next preparation.
        playPosition = binding.videoPlayer.currentPosition
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer = null
        binding.videoPlayer.stopPlayback()
    }
}
