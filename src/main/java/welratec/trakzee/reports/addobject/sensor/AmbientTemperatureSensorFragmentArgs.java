/*
 * Holds the two navigation arguments of the ambient temperature sensor screen, a non-null port
 * specification id string and a boolean flag, in one untyped map keyed by argument name. Instances
 * come from fromBundle or fromSavedStateHandle when incoming arguments are read, or from Builder
 * when outgoing ones are prepared. toBundle and toSavedStateHandle write the map back out. Every
 * path that creates an instance either stores both keys or throws, so the getters cast and unbox
 * without a presence check.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AmbientTemperatureSensorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Its values are a String and a boxed Boolean, which the getters
   * cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the static factories, which fill the map before returning it.
   */
  private AmbientTemperatureSensorFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing its
   * own map after build() does not alter instances it already produced.
   */
  private AmbientTemperatureSensorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AmbientTemperatureSensorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AmbientTemperatureSensorFragmentArgs __result = new AmbientTemperatureSensorFragmentArgs();
    // Sets the class loader before any read, so values stored in the bundle are resolved with this
    // app's classes.
    bundle.setClassLoader(AmbientTemperatureSensorFragmentArgs.class.getClassLoader());
    // A missing key throws because neither argument has a default. A present key whose string is
    // null also throws, which keeps the getter's non-null contract.
    if (bundle.containsKey("selectedPortSpecificationId")) {
      String selectedPortSpecificationId;
      selectedPortSpecificationId = bundle.getString("selectedPortSpecificationId");
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedPortSpecificationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromAmbientTemperature")) {
      boolean isFromAmbientTemperature;
      // getBoolean yields false when the stored value is not a boolean, so only the key's presence
      // is verified here, not its type.
      isFromAmbientTemperature = bundle.getBoolean("isFromAmbientTemperature");
      __result.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromAmbientTemperature\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AmbientTemperatureSensorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle against a SavedStateHandle, with the same missing-key and null checks. No
    // class loader step is taken here.
    AmbientTemperatureSensorFragmentArgs __result = new AmbientTemperatureSensorFragmentArgs();
    if (savedStateHandle.contains("selectedPortSpecificationId")) {
      String selectedPortSpecificationId;
      selectedPortSpecificationId = savedStateHandle.get("selectedPortSpecificationId");
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedPortSpecificationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromAmbientTemperature")) {
      boolean isFromAmbientTemperature;
      // The value comes back boxed and is unboxed into the local, so the map holds a Boolean again
      // after the put.
      isFromAmbientTemperature = savedStateHandle.get("isFromAmbientTemperature");
      __result.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromAmbientTemperature\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getSelectedPortSpecificationId() {
    return (String) arguments.get("selectedPortSpecificationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAmbientTemperature() {
    // Unboxes the stored Boolean. The key is present on every instance, because the factories and
    // Builder constructors either put it or copy a map that has it.
    return (boolean) arguments.get("isFromAmbientTemperature");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each stored argument under its own name. Under the invariant above, both keys are
    // present, so the bundle carries both.
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedPortSpecificationId")) {
      String selectedPortSpecificationId = (String) arguments.get("selectedPortSpecificationId");
      __result.putString("selectedPortSpecificationId", selectedPortSpecificationId);
    }
    if (arguments.containsKey("isFromAmbientTemperature")) {
      boolean isFromAmbientTemperature = (boolean) arguments.get("isFromAmbientTemperature");
      __result.putBoolean("isFromAmbientTemperature", isFromAmbientTemperature);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same mapping as toBundle, but into a fresh SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedPortSpecificationId")) {
      String selectedPortSpecificationId = (String) arguments.get("selectedPortSpecificationId");
      __result.set("selectedPortSpecificationId", selectedPortSpecificationId);
    }
    if (arguments.containsKey("isFromAmbientTemperature")) {
      boolean isFromAmbientTemperature = (boolean) arguments.get("isFromAmbientTemperature");
      __result.set("isFromAmbientTemperature", isFromAmbientTemperature);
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
    AmbientTemperatureSensorFragmentArgs that = (AmbientTemperatureSensorFragmentArgs) object;
    // Two instances are equal when each key is present on both sides or absent on both, and the
    // values match. The id uses a null-safe equals and the flag a plain comparison.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual 31 multiplier. For id "a" (hash 97) and true, the result
    // is 31*1+97 = 128, then 31*128+1 = 3969.
    int result = 1;
    result = 31 * result + (getSelectedPortSpecificationId() != null ? getSelectedPortSpecificationId().hashCode() : 0);
    result = 31 * result + (getIsFromAmbientTemperature() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AmbientTemperatureSensorFragmentArgs{"
        + "selectedPortSpecificationId=" + getSelectedPortSpecificationId()
        + ", isFromAmbientTemperature=" + getIsFromAmbientTemperature()
        + "}";
  }

  /**
   * Mutable helper for assembling arguments before navigation. Each build() snapshots the current
   * map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String selectedPortSpecificationId, boolean isFromAmbientTemperature) {
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
      this.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
    }

    /**
     * Starts from a copy of another instance's entries. The stored values are shared references,
     * and later setter calls affect only this builder.
     */
    public Builder(@NonNull AmbientTemperatureSensorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AmbientTemperatureSensorFragmentArgs build() {
      AmbientTemperatureSensorFragmentArgs result = new AmbientTemperatureSensorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedPortSpecificationId(@NonNull String selectedPortSpecificationId) {
      // Rejects null in the same way as the constructor, so build() never yields a null id.
      if (selectedPortSpecificationId == null) {
        throw new IllegalArgumentException("Argument \"selectedPortSpecificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedPortSpecificationId", selectedPortSpecificationId);
      return this;
    }

    @NonNull
    public Builder setIsFromAmbientTemperature(boolean isFromAmbientTemperature) {
      this.arguments.put("isFromAmbientTemperature", isFromAmbientTemperature);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedPortSpecificationId() {
      return (String) arguments.get("selectedPortSpecificationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAmbientTemperature() {
      // Reads from the builder's own map, so it reflects the latest setter call.
      return (boolean) arguments.get("isFromAmbientTemperature");
    }
  }
}
