/*
 * Holds the object status screen's three arguments, isFromDashboard, vehicleId and vehicleStatus,
 * in a map keyed by name, and converts them to and from a Bundle and a SavedStateHandle. Both
 * readers store every key, falling back to false, "0" and 0 when a key is absent, so the getters
 * find each value afterwards. The writers apply the same defaults for keys the map lacks. The
 * Builder edits its own map and copies it into a new args object on build, and nothing changes an
 * args object's map after it is made.
 */
package welratec.trakzee.reports.objectstatus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ObjectStatusArgs implements NavArgs {
  /**
   * Values are boxed Boolean, String and Integer objects, and each getter casts back to its type.
   */
  private final HashMap arguments = new HashMap();

  private ObjectStatusArgs() {
  }

  private ObjectStatusArgs(HashMap argumentsMap) {
    // Copies the builder's map rather than keeping it, so later setter calls on the same Builder
    // do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ObjectStatusArgs fromBundle(@NonNull Bundle bundle) {
    ObjectStatusArgs __result = new ObjectStatusArgs();
    // Sets the class loader before any value is read, so unparcelled values resolve against this
    // class's loader.
    bundle.setClassLoader(ObjectStatusArgs.class.getClassLoader());
    boolean isFromDashboard;
    if (bundle.containsKey("isFromDashboard")) {
      isFromDashboard = bundle.getBoolean("isFromDashboard");
      __result.arguments.put("isFromDashboard", isFromDashboard);
    } else {
      __result.arguments.put("isFromDashboard", false);
    }
    String vehicleId;
    // A key present with a null value is rejected, while an absent key falls back to "0". For
    // example, a bundle holding only vehicleStatus=3 yields false, "0" and 3.
    if (bundle.containsKey("vehicleId")) {
      vehicleId = bundle.getString("vehicleId");
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleId", vehicleId);
    } else {
      __result.arguments.put("vehicleId", "0");
    }
    int vehicleStatus;
    if (bundle.containsKey("vehicleStatus")) {
      vehicleStatus = bundle.getInt("vehicleStatus");
      __result.arguments.put("vehicleStatus", vehicleStatus);
    } else {
      __result.arguments.put("vehicleStatus", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ObjectStatusArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ObjectStatusArgs __result = new ObjectStatusArgs();
    boolean isFromDashboard;
    if (savedStateHandle.contains("isFromDashboard")) {
      // The stored value is unboxed into a boolean, so it must be a non-null Boolean.
      isFromDashboard = savedStateHandle.get("isFromDashboard");
      __result.arguments.put("isFromDashboard", isFromDashboard);
    } else {
      __result.arguments.put("isFromDashboard", false);
    }
    String vehicleId;
    if (savedStateHandle.contains("vehicleId")) {
      vehicleId = savedStateHandle.get("vehicleId");
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleId", vehicleId);
    } else {
      __result.arguments.put("vehicleId", "0");
    }
    int vehicleStatus;
    if (savedStateHandle.contains("vehicleStatus")) {
      vehicleStatus = savedStateHandle.get("vehicleStatus");
      __result.arguments.put("vehicleStatus", vehicleStatus);
    } else {
      __result.arguments.put("vehicleStatus", 0);
    }
    return __result;
  }

  public boolean getIsFromDashboard() {
    // Requires the key to be in the map, or unboxing throws NullPointerException. The key can be
    // missing only when the args came from a Builder whose setter was never called.
    return (boolean) arguments.get("isFromDashboard");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getVehicleId() {
    return (String) arguments.get("vehicleId");
  }

  @SuppressWarnings("unchecked")
  public int getVehicleStatus() {
    return (int) arguments.get("vehicleStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys missing from the map, as after a partly set Builder, are written with the readers'
    // defaults, so the bundle always holds all three keys.
    if (arguments.containsKey("isFromDashboard")) {
      boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
      __result.putBoolean("isFromDashboard", isFromDashboard);
    } else {
      __result.putBoolean("isFromDashboard", false);
    }
    if (arguments.containsKey("vehicleId")) {
      String vehicleId = (String) arguments.get("vehicleId");
      __result.putString("vehicleId", vehicleId);
    } else {
      __result.putString("vehicleId", "0");
    }
    if (arguments.containsKey("vehicleStatus")) {
      int vehicleStatus = (int) arguments.get("vehicleStatus");
      __result.putInt("vehicleStatus", vehicleStatus);
    } else {
      __result.putInt("vehicleStatus", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and defaults as toBundle, written into a fresh handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromDashboard")) {
      boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
      __result.set("isFromDashboard", isFromDashboard);
    } else {
      __result.set("isFromDashboard", false);
    }
    if (arguments.containsKey("vehicleId")) {
      String vehicleId = (String) arguments.get("vehicleId");
      __result.set("vehicleId", vehicleId);
    } else {
      __result.set("vehicleId", "0");
    }
    if (arguments.containsKey("vehicleStatus")) {
      int vehicleStatus = (int) arguments.get("vehicleStatus");
      __result.set("vehicleStatus", vehicleStatus);
    } else {
      __result.set("vehicleStatus", 0);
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
    ObjectStatusArgs that = (ObjectStatusArgs) object;
    // Each key must be present in both objects or in neither before the values are compared.
    // vehicleId is compared with equals, not by reference.
    if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
      return false;
    }
    if (getIsFromDashboard() != that.getIsFromDashboard()) {
      return false;
    }
    if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
      return false;
    }
    if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
      return false;
    }
    if (arguments.containsKey("vehicleStatus") != that.arguments.containsKey("vehicleStatus")) {
      return false;
    }
    if (getVehicleStatus() != that.getVehicleStatus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values together with a multiplier of 31. For true, "0" and 2, the result
    // goes 1 to 32, then to 31*32+48=1040 ("0".hashCode() is 48), then to 31*1040+2=32242.
    result = 31 * result + (getIsFromDashboard() ? 1 : 0);
    result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
    result = 31 * result + getVehicleStatus();
    return result;
  }

  @Override
  public String toString() {
    return "ObjectStatusArgs{"
        + "isFromDashboard=" + getIsFromDashboard()
        + ", vehicleId=" + getVehicleId()
        + ", vehicleStatus=" + getVehicleStatus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ObjectStatusArgs original) {
      // Starts from a copy of an existing args object's values, so the setters change only the
      // copy.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ObjectStatusArgs build() {
      ObjectStatusArgs result = new ObjectStatusArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromDashboard(boolean isFromDashboard) {
      // Each call to build copies the map, so one Builder can produce several independent args
      // objects.
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    @NonNull
    public Builder setVehicleId(@NonNull String vehicleId) {
      // Mirrors the check in the readers, so the map never stores null under vehicleId.
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleId", vehicleId);
      return this;
    }

    @NonNull
    public Builder setVehicleStatus(int vehicleStatus) {
      this.arguments.put("vehicleStatus", vehicleStatus);
      return this;
    }

    public boolean getIsFromDashboard() {
      // Carries the same precondition as the outer getter: the key must have been set or copied
      // in, or unboxing throws NullPointerException.
      return (boolean) arguments.get("isFromDashboard");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVehicleId() {
      return (String) arguments.get("vehicleId");
    }

    @SuppressWarnings("unchecked")
    public int getVehicleStatus() {
      return (int) arguments.get("vehicleStatus");
    }
  }
}
