/*
 * Exposes ActivityPlaybackBinding.inflate as a singleton function object, so passing a
 * LayoutInflater builds the playback screen's binding.
 */
package welratec.trakzee.main

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityPlaybackBinding

internal typealias Inflater<T> = (inflater: LayoutInflater) -> T

internal object PlaybackBindingInflater : Inflater<ActivityPlaybackBinding> by ActivityPlaybackBinding::inflate
