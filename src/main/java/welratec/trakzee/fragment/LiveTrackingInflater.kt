/*
 * Holds the live tracking binding's inflate function as a function value.
 */
package welratec.trakzee.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.trakzee.databinding.FragmentLiveTrackingBinding

internal val LiveTrackingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveTrackingBinding = FragmentLiveTrackingBinding::inflate
