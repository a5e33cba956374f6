/*
 * Builds the navigation actions that leave the sensor detail screen: eight factory methods return
 * argument-free ActionOnlyNavDirections holding a fixed action ID, and two return
 * argument-carrying NavDirections classes. Each of those two classes keeps its arguments in a
 * private HashMap. A private constructor fills the map and rejects null for non-null arguments,
 * and getArguments copies the map into a fresh Bundle when navigation asks for it. Setters return
 * the same instance so arguments can be changed in a chain before the object is used, and equals
 * and hashCode compare the stored values plus the action ID.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.R;
import welratec.trakzee.models.PortSpecificationItem;

public class ObjectSensorDetailFragmentDirections {
  /**
   * Private, so the class is only a holder for its static factory methods.
   */
  private ObjectSensorDetailFragmentDirections() {
  }

  /**
   * Argument-free action: the returned object carries just the action ID, so the destination gets
   * no arguments from this call.
   */
  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToBLESensorFragment() {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_BLESensorFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToRPMSensorFragment() {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_RPMSensorFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToTemperatureSensorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_temperatureSensorFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToFuelCalibrationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_fuelCalibrationFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToLoadSensorFragment() {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_loadSensorFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToEyeBeaconCalibrationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_EyeBeaconCalibrationFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToEuroSenseSensorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_euroSenseSensorFragment);
  }

  @NonNull
  public static NavDirections actionObjectSensorDetailFragmentToHumiditySensorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_objectSensorDetailFragment_to_humiditySensorFragment);
  }

  /**
   * The string is checked by the constructor, which throws IllegalArgumentException on null; the
   * boolean is primitive and can't be null.
   */
  @NonNull
  public static ActionObjectSensorDetailFragmentToAmbientTemperatureFragment actionObjectSensorDetailFragmentToAmbientTemperatureFragment(
      @NonNull String selectedPortSpecificationId, boolean isFromAmbientTemperature) {
    return new ActionObjectSensorDetailFragmentToAmbientTemperatureFragment(selectedPortSpecificationId, isFromAmbientTemperature);
  }

  /**
   * Throws IllegalArgumentException for a null item, since the constructor checks it.
   */
  @NonNull
  public static ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment actionObjectSensorDetailFragmentToAnalogPortConfigurationFragment(
      @NonNull PortSpecificationItem portSpecificationItem) {
    return new ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment(portSpecificationItem);
  }

  /**
   * Reachable only through the outer factory because the constructor is private; each instance
   * carries a port specification ID and a flag.
   */
  public static class ActionObjectSensorDetailFragmentToAmbientTemperatureFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the keys must match those read in getArguments and the
     * getters, and the flag is stored boxed as a Boolean.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionObjectSensorDetailFragmentToAmbientTemperatureFragment(
        @NonNull String selectedPortSpecificationId, boolean isFromAmbientTemperature) {
      // Checked at runtime because @NonNull is only an annotation and callers can still pass null.
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
      // Both keys are present after construction and nothing removes them, so every containsKey
      // check below is true for every instance.
      this.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionObjectSensorDetailFragmentToAmbientTemperatureFragment setSelectedPortSpecificationId(
        @NonNull String selectedPortSpecificationId) {
      // Same check as the constructor, so the map never holds a null ID.
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
      // Returns this so calls chain, e.g. factory("5", false).setIsFromAmbientTemperature(true)
      // yields one object with both values set.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionObjectSensorDetailFragmentToAmbientTemperatureFragment setIsFromAmbientTemperature(
        boolean isFromAmbientTemperature) {
      this.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so edits to a returned Bundle don't reach the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedPortSpecificationId")) {
        String selectedPortSpecificationId = (String) arguments.get("selectedPortSpecificationId");
        __result.putString("selectedPortSpecificationId", selectedPortSpecificationId);
      }
      if (arguments.containsKey("isFromAmbientTemperature")) {
        // The cast unboxes the stored Boolean; with the key always present it never meets null.
        boolean isFromAmbientTemperature = (boolean) arguments.get("isFromAmbientTemperature");
        __result.putBoolean("isFromAmbientTemperature", isFromAmbientTemperature);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedPortSpecificationId() {
      return (String) arguments.get("selectedPortSpecificationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAmbientTemperature() {
      // Unboxes the stored Boolean, which is never null because the constructor always stores this
      // key.
      return (boolean) arguments.get("isFromAmbientTemperature");
    }

    @Override
    public int getActionId() {
      return R.id.action_objectSensorDetailFragment_to_ambientTemperatureFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionObjectSensorDetailFragmentToAmbientTemperatureFragment that = (ActionObjectSensorDetailFragmentToAmbientTemperatureFragment) object;
      // Key presence is compared before values so a missing key and a stored null are not treated
      // alike.
      if (arguments.containsKey("selectedPortSpecificationId") != that.arguments.containsKey("selectedPortSpecificationId")) {
        return false;
      }
      if (getSelectedPortSpecificationId() != null ? !getSelectedPortSpecificationId().equals(that.getSelectedPortSpecificationId()) : that.getSelectedPortSpecificationId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromAmbientTemperature") != that.arguments.containsKey("isFromAmbientTemperature")) {
        return false;
      }
      if (getIsFromAmbientTemperature() != that.getIsFromAmbientTemperature()) {
        return false;
      }
      // Both sides share the class and so the same constant ID; this mirrors hashCode, which also
      // mixes in the ID.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields equals compares, so equal objects hash alike; with ID hash h, flag
      // true and action ID a the result is ((31 + h) * 31 + 1) * 31 + a.
      int result = 1;
      result = 31 * result + (getSelectedPortSpecificationId() != null ? getSelectedPortSpecificationId().hashCode() : 0);
      result = 31 * result + (getIsFromAmbientTemperature() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionObjectSensorDetailFragmentToAmbientTemperatureFragment(actionId=" + getActionId() + "){"
          + "selectedPortSpecificationId=" + getSelectedPortSpecificationId()
          + ", isFromAmbientTemperature=" + getIsFromAmbientTemperature()
          + "}";
    }
  }

  /**
   * Carries one PortSpecificationItem to the analog port configuration destination; built only by
   * the outer factory.
   */
  public static class ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment(
        @NonNull PortSpecificationItem portSpecificationItem) {
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment setPortSpecificationItem(
        @NonNull PortSpecificationItem portSpecificationItem) {
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("portSpecificationItem")) {
        PortSpecificationItem portSpecificationItem = (PortSpecificationItem) arguments.get("portSpecificationItem");
        // The type test is on the declared class, not the object: if PortSpecificationItem
        // implements Parcelable every value goes through putParcelable, otherwise Serializable is
        // tried, and a type that is neither throws here when getArguments runs rather than at
        // construction. A null value takes the Parcelable branch, which Class.cast accepts.
        if (Parcelable.class.isAssignableFrom(PortSpecificationItem.class) || portSpecificationItem == null) {
          __result.putParcelable("portSpecificationItem", (Parcelable) Parcelable.class.cast(portSpecificationItem));
        } else if (Serializable.class.isAssignableFrom(PortSpecificationItem.class)) {
          __result.putSerializable("portSpecificationItem", (Serializable) Serializable.class.cast(portSpecificationItem));
        } else {
          throw new UnsupportedOperationException(PortSpecificationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PortSpecificationItem getPortSpecificationItem() {
      // Returns the stored reference itself, so changes to the item show in the Bundle of any
      // later getArguments call.
      return (PortSpecificationItem) arguments.get("portSpecificationItem");
    }

    @Override
    public int getActionId() {
      return R.id.action_objectSensorDetailFragment_to_analogPortConfigurationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment that = (ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment) object;
      // Presence is checked first so an absent key and a stored null differ.
      if (arguments.containsKey("portSpecificationItem") != that.arguments.containsKey("portSpecificationItem")) {
        return false;
      }
      if (getPortSpecificationItem() != null ? !getPortSpecificationItem().equals(that.getPortSpecificationItem()) : that.getPortSpecificationItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier scheme as equals' fields: with item hash h and action ID a the result
      // is (31 + h) * 31 + a, and a null item counts as 0.
      result = 31 * result + (getPortSpecificationItem() != null ? getPortSpecificationItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionObjectSensorDetailFragmentToAnalogPortConfigurationFragment(actionId=" + getActionId() + "){"
          + "portSpecificationItem=" + getPortSpecificationItem()
          + "}";
    }
  }
}
