/*
 * Supplies navigation actions from the fuel calibration screen to the sensor detail and manual
 * calibration screens; each carries only an action id and no arguments.
 */
package welratec.trakzee.reports.addobject.sensor.fuelcalibration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class FuelCalibrationFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private FuelCalibrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFuelCalibrationFragmentToFuelSensorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_fuelCalibrationFragment_to_fuelSensorDetailFragment);
  }

  @NonNull
  public static NavDirections actionFuelCalibrationFragmentToFuelManualCalibrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_fuelCalibrationFragment_to_fuelManualCalibrationFragment);
  }
}
