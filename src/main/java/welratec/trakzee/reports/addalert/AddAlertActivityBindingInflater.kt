/*
 * Adapts the generated view-binding inflate call into a function value that builds the add-alert
 * screen's binding from a LayoutInflater.
 */
package welratec.trakzee.reports.addalert

import android.view.LayoutInflater

import welratec.trakzee.databinding.ActivityAddAlertBinding

internal object AddAlertActivityBindingInflater : (LayoutInflater) -> ActivityAddAlertBinding {
    override fun invoke(p1: LayoutInflater): ActivityAddAlertBinding {
        return ActivityAddAlertBinding.inflate(p1)
    }
}
