/*
 * Supplies navigation actions out of the settings drawer screen: one to the profile screen with no
 * arguments, and one to the e-lock screen carrying a VehicleItem. The e-lock action stores its
 * argument in a map under the key "vehicleData". getArguments copies that entry into a Bundle as a
 * Parcelable or a Serializable, depending on which interface VehicleItem implements. equals and
 * hashCode compare both the stored item and the action id, so two actions built with equal items
 * count as equal.
 */
package welratec.trakzee.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.R;
import welratec.trakzee.models.VehicleItem;

public class SettingDrawerFragmentDirections {
  /**
   * Cannot be instantiated; callers use only the static factories.
   */
  private SettingDrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingDrawerFragmentToProfileFragment() {
    // Carries only the action id, so getArguments on the result yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_settingDrawerFragment_to_profileFragment);
  }

  @NonNull
  public static ActionSettingDrawerFragmentToELockFragment actionSettingDrawerFragmentToELockFragment(
      @NonNull VehicleItem vehicleData) {
    return new ActionSettingDrawerFragmentToELockFragment(vehicleData);
  }

  public static class ActionSettingDrawerFragmentToELockFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always puts vehicleData, so the key is
     * present for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingDrawerFragmentToELockFragment(@NonNull VehicleItem vehicleData) {
      // Checked explicitly because the @NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (vehicleData == null) {
        throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleData", vehicleData);
    }

    @NonNull
    public ActionSettingDrawerFragmentToELockFragment setVehicleData(@NonNull VehicleItem vehicleData) {
      if (vehicleData == null) {
        throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleData", vehicleData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vehicleData")) {
        VehicleItem vehicleData = (VehicleItem) arguments.get("vehicleData");
        // The class check decides the Bundle type; a null item also takes the Parcelable branch,
        // since Parcelable.class.cast(null) returns null without error.
        if (Parcelable.class.isAssignableFrom(VehicleItem.class) || vehicleData == null) {
          __result.putParcelable("vehicleData", Parcelable.class.cast(vehicleData));
        } else if (Serializable.class.isAssignableFrom(VehicleItem.class)) {
          __result.putSerializable("vehicleData", Serializable.class.cast(vehicleData));
        } else {
          // Thrown when the Bundle is built rather than at construction, and only when VehicleItem
          // implements neither interface.
          throw new UnsupportedOperationException(VehicleItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleItem getVehicleData() {
      return (VehicleItem) arguments.get("vehicleData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingDrawerFragmentToELockFragment that = (ActionSettingDrawerFragmentToELockFragment) object;
      if (arguments.containsKey("vehicleData") != that.arguments.containsKey("vehicleData")) {
        return false;
      }
      if (getVehicleData() != null ? !getVehicleData().equals(that.getVehicleData()) : that.getVehicleData() != null) {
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
      // Hash uses a multiplier of 31, folding in the item's hash (0 when null) and then the action
      // id, the same fields that equals compares.
      result = 31 * result + (getVehicleData() != null ? getVehicleData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingDrawerFragmentToELockFragment(actionId=" + getActionId() + "){"
          + "vehicleData=" + getVehicleData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_settingDrawerFragment_to_eLockFragment;
    }
  }
}
