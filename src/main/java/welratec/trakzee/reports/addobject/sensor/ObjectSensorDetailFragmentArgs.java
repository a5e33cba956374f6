/*
 * Carries the one navigation argument of the object sensor detail screen, a non-null
 * PortSpecificationItem, in a map keyed by argument name. Incoming arguments are parsed by
 * fromBundle or fromSavedStateHandle, and outgoing ones are assembled with Builder. toBundle and
 * toSavedStateHandle serialize the map again, choosing Parcelable over Serializable and throwing
 * UnsupportedOperationException if the item type is neither. No creation path finishes without
 * storing a non-null item, so the getter needs no presence check.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.models.PortSpecificationItem;

public class ObjectSensorDetailFragmentArgs implements NavArgs {
  /**
   * Untyped map whose single entry is the item under "portSpecificationItem".
   */
  private final HashMap arguments = new HashMap();

  private ObjectSensorDetailFragmentArgs() {
  }

  /**
   * putAll gives each instance its own map, so a Builder reused after build() does not change
   * earlier results.
   */
  private ObjectSensorDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ObjectSensorDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ObjectSensorDetailFragmentArgs __result = new ObjectSensorDetailFragmentArgs();
    // Bundle reads rebuild app objects, so the class loader is assigned before the lookup.
    bundle.setClassLoader(ObjectSensorDetailFragmentArgs.class.getClassLoader());
    // Absence throws, because the argument has no default. A stored null is rejected further down,
    // so callers always get a real item.
    if (bundle.containsKey("portSpecificationItem")) {
      // Runs a run-time type test first. A class that is neither Parcelable nor Serializable makes
      // the read throw UnsupportedOperationException instead of attempting the cast.
      if (Parcelable.class.isAssignableFrom(PortSpecificationItem.class) || Serializable.class.isAssignableFrom(PortSpecificationItem.class)) {
        // The untyped bundle value is cast directly, so a value of another type under this key
        // raises ClassCastException.
        PortSpecificationItem portSpecificationItem = (PortSpecificationItem) bundle.get("portSpecificationItem");
        if (portSpecificationItem == null) {
          throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("portSpecificationItem", portSpecificationItem);
      } else {
        throw new UnsupportedOperationException(PortSpecificationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"portSpecificationItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ObjectSensorDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ObjectSensorDetailFragmentArgs __result = new ObjectSensorDetailFragmentArgs();
    if (savedStateHandle.contains("portSpecificationItem")) {
      PortSpecificationItem portSpecificationItem;
      // The generic get needs no cast, and this path skips the Parcelable or Serializable test
      // that fromBundle performs.
      portSpecificationItem = savedStateHandle.get("portSpecificationItem");
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("portSpecificationItem", portSpecificationItem);
    } else {
      throw new IllegalArgumentException("Required argument \"portSpecificationItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PortSpecificationItem getPortSpecificationItem() {
    // Every instance holds a non-null item, because creation throws when it is missing or null.
    return (PortSpecificationItem) arguments.get("portSpecificationItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("portSpecificationItem")) {
      PortSpecificationItem portSpecificationItem = (PortSpecificationItem) arguments.get("portSpecificationItem");
      // Parcelable takes priority, and a null item also lands here, because casting null to
      // Parcelable succeeds. Serializable is used only for types that are not Parcelable, and any
      // other type throws.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("portSpecificationItem")) {
      PortSpecificationItem portSpecificationItem = (PortSpecificationItem) arguments.get("portSpecificationItem");
      // Same type choice as toBundle, but the value is set on a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(PortSpecificationItem.class) || portSpecificationItem == null) {
        __result.set("portSpecificationItem", (Parcelable) Parcelable.class.cast(portSpecificationItem));
      } else if (Serializable.class.isAssignableFrom(PortSpecificationItem.class)) {
        __result.set("portSpecificationItem", (Serializable) Serializable.class.cast(portSpecificationItem));
      } else {
        throw new UnsupportedOperationException(PortSpecificationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ObjectSensorDetailFragmentArgs that = (ObjectSensorDetailFragmentArgs) object;
    // Checks that the key's presence matches on both instances, then compares the items with a
    // null-safe equals.
    if (arguments.containsKey("portSpecificationItem") != that.arguments.containsKey("portSpecificationItem")) {
      return false;
    }
    if (getPortSpecificationItem() != null ? !getPortSpecificationItem().equals(that.getPortSpecificationItem()) : that.getPortSpecificationItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the item hash after multiplying by 31, so hash 10 yields 41, and null
    // yields 31.
    result = 31 * result + (getPortSpecificationItem() != null ? getPortSpecificationItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ObjectSensorDetailFragmentArgs{"
        + "portSpecificationItem=" + getPortSpecificationItem()
        + "}";
  }

  /**
   * Builder that accumulates the item before navigation. Each build() copies its map into a
   * separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PortSpecificationItem portSpecificationItem) {
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
    }

    /**
     * Copies the entries of an existing instance. The item object is shared, not duplicated.
     */
    public Builder(@NonNull ObjectSensorDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ObjectSensorDetailFragmentArgs build() {
      ObjectSensorDetailFragmentArgs result = new ObjectSensorDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPortSpecificationItem(@NonNull PortSpecificationItem portSpecificationItem) {
      if (portSpecificationItem == null) {
        throw new IllegalArgumentException("Argument \"portSpecificationItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("portSpecificationItem", portSpecificationItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PortSpecificationItem getPortSpecificationItem() {
      // Returns whatever the builder's map holds now, including the latest setter value.
      return (PortSpecificationItem) arguments.get("portSpecificationItem");
    }
  }
}
