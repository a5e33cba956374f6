/*
 * Wraps an activity as a no-argument function that returns its default view model factory. View
 * model lookups can then take the factory as a producer that is called when needed.
 */
package welratec.trakzee.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    /**
     * Reads the activity's default factory on every call, so nothing is fetched until a view model
     * is created.
     */
    override fun invoke(): ViewModelProvider.Factory {
      return activity.defaultViewModelProviderFactory
    }
  }
