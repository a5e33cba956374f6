/*
 * Produces ViewModel creation extras, using the supplied producer if present and otherwise the
 * lazily resolved owner's defaults.
 */
package welratec.trakzee.school

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SchoolExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the owner is created on first access, and if it lacks a default
        // factory, empty extras are returned.
        return extrasProducer?.invoke()
            ?: run {
                val owner = ownerDelegate.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
