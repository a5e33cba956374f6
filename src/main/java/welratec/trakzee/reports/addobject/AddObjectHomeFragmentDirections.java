/*
 * Supplies three navigation actions that leave the add-object home screen, toward the profile,
 * sensor and camera screens. Each returns directions that hold only an action id and no arguments.
 */
package welratec.trakzee.reports.addobject;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class AddObjectHomeFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private AddObjectHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddObjectHomeFragmentToObjectProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_addObjectHomeFragment_to_objectProfileFragment);
  }

  @NonNull
  public static NavDirections actionAddObjectHomeFragmentToObjectSensorFragment() {
    return new ActionOnlyNavDirections(R.id.action_addObjectHomeFragment_to_objectSensorFragment);
  }

  @NonNull
  public static NavDirections actionAddObjectHomeFragmentToObjectCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_addObjectHomeFragment_to_objectCameraFragment);
  }
}
