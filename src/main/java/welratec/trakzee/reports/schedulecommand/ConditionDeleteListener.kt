/*
 * Confirm handler for deleting one condition. The positive button removes that item from the
 * adapter's list and redraws it, and the negative button takes no action.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.util.DialogUtil

internal class ConditionDeleteListener(
    private val activity: ScheduleCommandDetailActivity,
    private val item: AddConditionItem
) : DialogUtil.AlertButtonsDialogInterface {
    override fun positiveButtonPressed() {
        activity.adapter?.all?.remove(item)
        activity.adapter?.notifyDataSetChanged()
    }

    override fun negativeButtonPressed() {

    }
}
