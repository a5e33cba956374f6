/*
 * Holds the single navigation argument of the analog port configuration screen, a non-null
 * PortSpecificationItem, in a map keyed by argument name. fromBundle and fromSavedStateHandle read
 * it from incoming arguments, Builder assembles it for outgoing navigation, and toBundle and
 * toSavedStateHandle write it back out. To travel in a Bundle the item must be Parcelable or
 * Serializable, and each conversion checks this at run time and throws
 * UnsupportedOperationException otherwise. Every creation path stores the item or throws, so the
 * getter never meets a missing entry.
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

public class AnalogPortConfigurationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding only the item under "portSpecificationItem".
   */
  private final HashMap arguments = new HashMap();

  private AnalogPortConfigurationFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map leave this instance unchanged.
   */
  private AnalogPortConfigurationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnalogPortConfigurationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AnalogPortConfigurationFragmentArgs __result = new AnalogPortConfigurationFragmentArgs();
    // The class loader is set before reading, so the item, an app class, can be rebuilt from the
    // bundle.
    bundle.setClassLoader(AnalogPortConfigurationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("portSpecificationItem")) {
      // The type check runs before the read. If PortSpecificationItem is neither Parcelable nor
      // Serializable, the read is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PortSpecificationItem.class) || Serializable.class.isAssignableFrom(PortSpecificationItem.class)) {
        // bundle.get returns Object, so the cast fails with ClassCastException if another type was
        // stored under this key.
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
  public static AnalogPortConfigurationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AnalogPortConfigurationFragmentArgs __result = new AnalogPortConfigurationFragmentArgs();
    if (savedStateHandle.contains("portSpecificationItem")) {
      PortSpecificationItem portSpecificationItem;
      // SavedStateHandle.get is generic, so the value is assigned without an explicit cast and
      // without the type check done in fromBundle.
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
    // Non-null on any instance built here, since each creation path rejects null.
    return (PortSpecificationItem) arguments.get("portSpecificationItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("portSpecificationItem")) {
      PortSpecificationItem portSpecificationItem = (PortSpecificationItem) arguments.get("portSpecificationItem");
      // Parcelable is tried first, and the null test also routes a null item here, where casting
      // null succeeds and stores a null entry. Serializable is the fallback, and a type that is
      // neither throws.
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
      if (Parcelable.class.isAssignableFrom(PortSpecificationItem.class) || portSpecificationItem == null) {
        // Same Parcelable-then-Serializable choice as toBundle, written into a fresh
        // SavedStateHandle.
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
    AnalogPortConfigurationFragmentArgs that = (AnalogPortConfigurationFragmentArgs) object;
    // Equal when the key is present on both sides or on neither, and the items match by their own
    // equals. Null counts as equal only to null.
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
    // For an item with hash h the result is 31*1+h, so h = 5 gives 36, and a null item gives 31.
    result = 31 * result + (getPortSpecificationItem() != null ? getPortSpecificationItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnalogPortConfigurationFragmentArgs{"
        + "portSpecificationItem=" + getPortSpecificationItem()
        + "}";
  }

  /**
   * Mutable helper for outgoing navigation. build() copies the current map into a new instance, so
   * one builder can produce several independent argument sets.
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
     * Copies another instance's entries. The item reference is shared, not cloned.
     */
    public Builder(@NonNull AnalogPortConfigurationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AnalogPortConfigurationFragmentArgs build() {
      AnalogPortConfigurationFragmentArgs result = new AnalogPortConfigurationFragmentArgs(arguments);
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
      return (PortSpecificationItem) arguments.get("portSpecificationItem");
    }
  }
}
