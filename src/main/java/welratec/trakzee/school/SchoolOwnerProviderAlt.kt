/*
 * Invoking this forwards to the stored producer every time, so the owner is found lazily rather
 * than captured up front.
 */
package welratec.trakzee.school

import androidx.lifecycle.ViewModelStoreOwner

internal class SchoolOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
