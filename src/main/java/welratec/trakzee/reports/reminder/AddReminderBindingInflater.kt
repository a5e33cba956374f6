/*
 * Inflates FragmentAddReminderBinding as a function object with the (inflater, parent,
 * attachToParent) shape, so it can be passed wherever a binding-inflate function is expected.
 */
package welratec.trakzee.reports.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.trakzee.databinding.FragmentAddReminderBinding

internal object AddReminderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddReminderBinding {
  override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachParent: Boolean):
      FragmentAddReminderBinding = FragmentAddReminderBinding.inflate(layoutInflater, viewGroup, attachParent)
}
