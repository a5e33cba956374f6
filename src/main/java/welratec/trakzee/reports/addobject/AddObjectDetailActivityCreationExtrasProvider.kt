/*
 * Yields view-model creation extras from the supplied producer, falling back to the activity's
 * defaults when the producer is absent or returns null.
 */
package welratec.trakzee.reports.addobject

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddObjectDetailActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
