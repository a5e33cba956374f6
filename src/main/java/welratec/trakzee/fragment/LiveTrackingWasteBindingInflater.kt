/*
 * Wraps FragmentLiveTrackingWasteBinding.inflate as a plain three-argument function value, so it
 * can be passed wherever an inflater lambda of this shape is expected.
 */
package welratec.trakzee.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.trakzee.databinding.FragmentLiveTrackingWasteBinding

internal object LiveTrackingWasteBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveTrackingWasteBinding {
    /**
     * Arguments pass straight through in order: inflater, optional parent, attach-to-parent flag.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentLiveTrackingWasteBinding =
        FragmentLiveTrackingWasteBinding.inflate(p1, p2, p3)
}
