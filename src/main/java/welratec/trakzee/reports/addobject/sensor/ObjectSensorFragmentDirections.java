/*
 * Builds the one navigation action this screen offers, carrying a PortSpecificationItem to the
 * object sensor detail destination. The static factory is the only way to get an instance, since
 * the action class's constructor is private. Both the constructor and the setter reject null, so
 * the stored item is never null. getArguments copies the item into a new Bundle each call,
 * choosing putParcelable or putSerializable by the item's declared type, and equals and hashCode
 * cover the item and the action ID.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.R;
import welratec.trakzee.models.PortSpecificationItem;

public class ObjectSensorFragmentDirections {
  private ObjectSensorFragmentDirections() {
  }

  @NonNull
  public static ActionObjectSensorFragmentToObjectSensorDetailFragment actionObjectSensorFragmentToObjectSensorDetailFragment(
      @NonNull PortSpecificationItem portSpecificationItem) {
    // Throws IllegalArgumentException for a null item, via the constructor's check.
    return new ActionObjectSensorFragmentToObjectSensorDetailFragment(portSpecificationItem);
  }

  public static class ActionObjectSensorFragmentToObjectSensorDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the key must match the one read in getArguments and the
     * getter.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionObjectSensorFragmentToObjectSensorDetailFragment(
        @NonNull PortSpecificationItem portSpecificationItem) {
      // Checked at runtime because @NonNull alone doesn't stop a null being passed.
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionObjectSensorFragmentToObjectSensorDetailFragment setPortSpecificationItem(
        @NonNull PortSpecificationItem portSpecificationItem) {
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
      // Returns this so the setter can be chained onto the factory call.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("portSpecificationItem")) {
        PortSpecificationItem portSpecificationItem = (PortSpecificationItem) arguments.get("portSpecificationItem");
        // Chooses the storage call by the declared class, not the object; a type that is neither
        // Parcelable nor Serializable throws only when getArguments runs, and a null item would
        // take the Parcelable branch.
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
      // Returns the stored reference, so later changes to the item also appear in the next Bundle
      // built.
      return (PortSpecificationItem) arguments.get("portSpecificationItem");
    }

    @Override
    public int getActionId() {
      return R.id.action_objectSensorFragment_to_objectSensorDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionObjectSensorFragmentToObjectSensorDetailFragment that = (ActionObjectSensorFragmentToObjectSensorDetailFragment) object;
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
      // With item hash h and action ID a the result is (31 + h) * 31 + a, matching the fields
      // equals compares.
      int result = 1;
      result = 31 * result + (getPortSpecificationItem() != null ? getPortSpecificationItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action ID and the item, for logging.
      return "ActionObjectSensorFragmentToObjectSensorDetailFragment(actionId=" + getActionId() + "){"
          + "portSpecificationItem=" + getPortSpecificationItem()
          + "}";
    }
  }
}
