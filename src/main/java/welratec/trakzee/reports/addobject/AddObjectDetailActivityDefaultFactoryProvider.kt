/*
 * Hands out the activity's default view-model factory, read on each call rather than captured at
 * construction.
 */
package welratec.trakzee.reports.addobject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddObjectDetailActivityDefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
