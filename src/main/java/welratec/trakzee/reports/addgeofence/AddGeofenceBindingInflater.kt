/*
 * Singleton function object that inflates ActivityAddGeofenceBinding from a LayoutInflater, usable
 * wherever a (LayoutInflater) -> binding factory is expected.
 */
package welratec.trakzee.reports.addgeofence

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityAddGeofenceBinding

internal object AddGeofenceBindingInflater : (LayoutInflater) -> ActivityAddGeofenceBinding {
    override fun invoke(p1: LayoutInflater): ActivityAddGeofenceBinding =
        ActivityAddGeofenceBinding.inflate(p1)
}
