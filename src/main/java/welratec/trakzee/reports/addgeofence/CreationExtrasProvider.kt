/*
 * Supplies the creation extras for an activity-scoped view model as a no-argument function: it
 * uses the wrapped producer's result when there is one and otherwise the activity's defaults.
 */
package welratec.trakzee.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * A null producer, or one that returns null, falls back to the activity's default creation
     * extras.
     */
    override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
  }
