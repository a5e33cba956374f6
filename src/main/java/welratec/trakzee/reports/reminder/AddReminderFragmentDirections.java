/*
 * Supplies argument-free navigation actions from the add reminder screen to the screens that list
 * vehicles and drivers for a reminder.
 */
package welratec.trakzee.reports.reminder;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class AddReminderFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private AddReminderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddReminderFragmentToReminderVehicleListFragment() {
    return new ActionOnlyNavDirections(R.id.action_addReminderFragment_to_reminderVehicleListFragment);
  }

  @NonNull
  public static NavDirections actionAddReminderFragmentToReminderDriverListFragment() {
    return new ActionOnlyNavDirections(R.id.action_addReminderFragment_to_reminderDriverListFragment);
  }
}
