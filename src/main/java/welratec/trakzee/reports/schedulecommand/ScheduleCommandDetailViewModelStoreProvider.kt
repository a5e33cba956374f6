/*
 * Returns the given activity's ViewModelStore each time it is invoked, deferring the lookup until
 * needed.
 */
package welratec.trakzee.reports.schedulecommand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ScheduleCommandDetailViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
