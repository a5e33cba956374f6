/*
 * A function object that inflates the job playback screen's view binding from a LayoutInflater,
 * for use wherever an inflate lambda is expected.
 */
package welratec.trakzee.main

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityJobPlaybackBinding

private object PlaybackJobActivityInflater : (LayoutInflater) -> ActivityJobPlaybackBinding {
    override fun invoke(p1: LayoutInflater): ActivityJobPlaybackBinding {
        return ActivityJobPlaybackBinding.inflate(p1)
    }
}
