/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory when
 * invoked.
 */
package welratec.trakzee.reports.schedulecommand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
