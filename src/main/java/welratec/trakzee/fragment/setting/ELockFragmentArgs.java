/*
 * Holds the single required argument for the e-lock screen, a vehicle item, and converts it to and
 * from a Bundle or a SavedStateHandle. The static factories fromBundle and fromSavedStateHandle
 * reject a missing or null item, so any instance they return holds one. The methods toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder starts either from an
 * existing instance or from a vehicle item. Its build method passes the builder's map to the
 * private constructor, which copies the entries.
 */
package welratec.trakzee.fragment.setting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.models.VehicleItem;

public class ELockFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, shared by the readers, writers, equals and hashCode.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static factories, which fill the map themselves after construction.
     */
    private ELockFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ELockFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setVehicleData calls on the Builder do not change an
        // instance that was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ELockFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ELockFragmentArgs __result = new ELockFragmentArgs();
        // The bundle needs the app's class loader to rebuild a VehicleItem from its stored form;
        // without it, reading a custom class can fail.
        bundle.setClassLoader(ELockFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicleData")) {
            VehicleItem vehicleData;
            // The test is on the class rather than the value, so it gives the same answer on every
            // call and throws only if VehicleItem implements neither interface.
            if (Parcelable.class.isAssignableFrom(VehicleItem.class) || Serializable.class.isAssignableFrom(VehicleItem.class)) {
                vehicleData = (VehicleItem) bundle.get("vehicleData");
            } else {
                throw new UnsupportedOperationException(VehicleItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key.
            if (vehicleData == null) {
                throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleData", vehicleData);
        } else {
            // The argument has no default, so a bundle without the key cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"vehicleData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ELockFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        ELockFragmentArgs __result = new ELockFragmentArgs();
        if (savedStateHandle.contains("vehicleData")) {
            VehicleItem vehicleData;
            // The handle returns the stored object as-is, so no class loader step is needed here.
            vehicleData = savedStateHandle.get("vehicleData");
            if (vehicleData == null) {
                throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleData", vehicleData);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicleData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleItem getVehicleData() {
        return (VehicleItem) arguments.get("vehicleData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("vehicleData")) {
            VehicleItem vehicleData = (VehicleItem) arguments.get("vehicleData");
            // A null value also takes the Parcelable branch, so the key is still written, holding
            // null.
            if (Parcelable.class.isAssignableFrom(VehicleItem.class) || vehicleData == null) {
                __result.putParcelable("vehicleData", Parcelable.class.cast(vehicleData));
            } else if (Serializable.class.isAssignableFrom(VehicleItem.class)) {
                __result.putSerializable("vehicleData", Serializable.class.cast(vehicleData));
            } else {
                throw new UnsupportedOperationException(VehicleItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle step for step, but writes into a new SavedStateHandle instead.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("vehicleData")) {
            VehicleItem vehicleData = (VehicleItem) arguments.get("vehicleData");
            if (Parcelable.class.isAssignableFrom(VehicleItem.class) || vehicleData == null) {
                __result.set("vehicleData", Parcelable.class.cast(vehicleData));
            } else if (Serializable.class.isAssignableFrom(VehicleItem.class)) {
                __result.set("vehicleData", Serializable.class.cast(vehicleData));
            } else {
                throw new UnsupportedOperationException(VehicleItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ELockFragmentArgs that = (ELockFragmentArgs) object;
        // Both instances must agree on whether the key is present before the items are compared
        // with VehicleItem.equals.
        if (arguments.containsKey("vehicleData") != that.arguments.containsKey("vehicleData")) {
            return false;
        }
        if (getVehicleData() != null ? !getVehicleData().equals(that.getVehicleData()) : that.getVehicleData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and multiplies by 31 before adding the item's hash, or 0 for null, matching
        // the fields that equals compares.
        result = 31 * result + (getVehicleData() != null ? getVehicleData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ELockFragmentArgs{"
            + "vehicleData=" + getVehicleData()
            + "}";
    }

    /**
     * Mutable builder with its own map, separate from the map of any instance it was copied from.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ELockFragmentArgs original) {
            // Copies the original's entries, so changes made through this builder leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull VehicleItem vehicleData) {
            // The required item is demanded when the builder is created, so build always has a
            // value to pass on.
            if (vehicleData == null) {
                throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleData", vehicleData);
        }

        @NonNull
        public ELockFragmentArgs build() {
            ELockFragmentArgs result = new ELockFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setVehicleData(@NonNull VehicleItem vehicleData) {
            if (vehicleData == null) {
                throw new IllegalArgumentException("Argument \"vehicleData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleData", vehicleData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VehicleItem getVehicleData() {
            return (VehicleItem) arguments.get("vehicleData");
        }
    }
}
