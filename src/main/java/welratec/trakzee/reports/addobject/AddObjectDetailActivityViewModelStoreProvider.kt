/*
 * Returns the activity's ViewModelStore on each call, giving view-model lookups their owning
 * store.
 */
package welratec.trakzee.reports.addobject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddObjectDetailActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
