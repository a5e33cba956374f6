/*
 * Redraws the activity's condition list after the condition fragment reports a save.
 */
package welratec.trakzee.reports.schedulecommand

internal class ConditionSaveListener(private val activity: ScheduleCommandDetailActivity) :
    ConditionFragment.OnSaveClick {
    override fun onSaveClick() {
        activity.adapter?.notifyDataSetChanged()
    }
}
