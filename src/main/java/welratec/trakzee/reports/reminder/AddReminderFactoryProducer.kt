/*
 * Returns the host activity's default ViewModel factory, so ViewModels built with it belong to the
 * activity scope; requireActivity throws when the fragment is detached.
 */
package welratec.trakzee.reports.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class AddReminderFactoryProducer(
  private val thisActivityViewModels: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
