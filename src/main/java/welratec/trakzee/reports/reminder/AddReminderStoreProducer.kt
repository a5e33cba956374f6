/*
 * Returns the host activity's ViewModelStore, so the fragment shares ViewModels with its activity
 * and any other fragment using that store.
 */
package welratec.trakzee.reports.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class AddReminderStoreProducer(
  private val thisActivityViewModels: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
