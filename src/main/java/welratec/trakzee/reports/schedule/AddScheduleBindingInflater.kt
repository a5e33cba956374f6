/*
 * Holds the add-schedule layout's generated inflate function as a value, from LayoutInflater to
 * binding.
 */
package welratec.trakzee.reports.schedule

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityAddScheduleBinding

private val addScheduleBindingInflater: (LayoutInflater) -> ActivityAddScheduleBinding = ActivityAddScheduleBinding::inflate
