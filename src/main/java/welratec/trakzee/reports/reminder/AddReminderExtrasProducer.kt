/*
 * Supplies CreationExtras for activity-scoped ViewModels: the caller's producer wins when it
 * returns non-null, otherwise the host activity's defaults are used; requireActivity throws if the
 * fragment is detached.
 */
package welratec.trakzee.reports.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class AddReminderExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val thisActivityViewModels: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
