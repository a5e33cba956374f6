package welratec.trakzee.reports.schedulecommand

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for the same lazy lookup; a null producer is allowed and means the
 * activity's default extras are used.
 */
class ScheduleCommandDetailCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fall back to the activity's default extras when no producer is given or it yields null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
