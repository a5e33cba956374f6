/*
 * Wraps an activity as a no-argument function that returns its view model store, for lookups that
 * take the store as a producer.
 */
package welratec.trakzee.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * Returns the activity's own store, so view models live as long as that activity.
     */
    override fun invoke(): ViewModelStore {
      return activity.viewModelStore
    }
  }
