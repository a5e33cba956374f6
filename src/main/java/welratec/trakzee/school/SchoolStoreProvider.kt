/*
 * Yields the ViewModelStore of the lazily resolved owner, where the first call creates the owner
 * and later calls reuse it.
 */
package welratec.trakzee.school

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SchoolStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
