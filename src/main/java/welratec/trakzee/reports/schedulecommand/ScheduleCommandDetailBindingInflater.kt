/*
 * Singleton function that inflates the schedule command detail layout binding from a given
 * LayoutInflater.
 */
package welratec.trakzee.reports.schedulecommand

import android.view.LayoutInflater

import welratec.trakzee.databinding.ActivityScheduleCommandDetailBinding

internal object ScheduleCommandDetailBindingInflater :
    Function1<LayoutInflater, ActivityScheduleCommandDetailBinding> {
    override fun invoke(p0: LayoutInflater) = ActivityScheduleCommandDetailBinding.inflate(p0)
}
