/*
 * Supplies the host activity's default view model factory, so view models requested through it are
 * built the same way as the activity's own.
 */
package welratec.trakzee.reports.addobject

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
