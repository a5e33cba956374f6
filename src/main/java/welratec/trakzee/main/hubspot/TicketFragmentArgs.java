/*
 * Converts one boolean navigation argument, isFromMain, between typed access and the Bundle or
 * SavedStateHandle forms used by navigation and saved state. The two static factories read the key
 * into a private map and put false there when the key is absent. Every other method reads that
 * same map. The nested Builder collects values in its own map and hands it to the private copying
 * constructor, so an instance built without setIsFromMain has no entry for the key.
 */
package welratec.trakzee.main.hubspot;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class TicketFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; only the factories and constructors write it, so an
   * instance does not change once returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "rawtypes"
  })
  private TicketFragmentArgs() {
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "rawtypes"
  })
  private TicketFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setIsFromMain calls on the Builder that supplied the map
    // do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static welratec.trakzee.main.hubspot.TicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    welratec.trakzee.main.hubspot.TicketFragmentArgs __result = new welratec.trakzee.main.hubspot.TicketFragmentArgs();
    // Points the Bundle at this app's class loader before any value is read, so unparcelling
    // resolves application classes.
    bundle.setClassLoader(welratec.trakzee.main.hubspot.TicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMain")) {
      boolean isFromMain = bundle.getBoolean("isFromMain");
      __result.arguments.put("isFromMain", isFromMain);
    } else {
      // A missing key falls back to false; for example an empty Bundle yields getIsFromMain() ==
      // false, and toBundle on the result writes the key again.
      __result.arguments.put("isFromMain", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  public static welratec.trakzee.main.hubspot.TicketFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    welratec.trakzee.main.hubspot.TicketFragmentArgs __result = new welratec.trakzee.main.hubspot.TicketFragmentArgs();
    if (savedStateHandle.contains("isFromMain")) {
      // get is generic, and assigning to a primitive unboxes the result, so the key must hold a
      // non-null Boolean.
      boolean isFromMain = savedStateHandle.get("isFromMain");
      __result.arguments.put("isFromMain", isFromMain);
    } else {
      __result.arguments.put("isFromMain", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMain() {
    // Unboxing needs an entry for the key: instances from the factories always have one, while
    // Builder-made ones have it only after setIsFromMain.
    return (boolean) arguments.get("isFromMain");
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromMain")) {
      boolean isFromMain = (boolean) arguments.get("isFromMain");
      __result.putBoolean("isFromMain", isFromMain);
    } else {
      // Writing false in the else branch means the returned Bundle always contains the key,
      // matching the default that fromBundle applies.
      __result.putBoolean("isFromMain", false);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromMain")) {
      boolean isFromMain = (boolean) arguments.get("isFromMain");
      __result.set("isFromMain", isFromMain);
    } else {
      __result.set("isFromMain", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    welratec.trakzee.main.hubspot.TicketFragmentArgs that = (welratec.trakzee.main.hubspot.TicketFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key and their values match.
    if (arguments.containsKey("isFromMain") != that.arguments.containsKey("isFromMain")) {
      return false;
    }
    if (getIsFromMain() != that.getIsFromMain()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With one field, the hash is 32 for true and 31 for false (31 * 1 + 1 or + 0).
    result = 31 * result + (getIsFromMain() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TicketFragmentArgs{"
        + "isFromMain=" + getIsFromMain()
    + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    public Builder(welratec.trakzee.main.hubspot.TicketFragmentArgs original) {
      // Copies the original's entries, so changing this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public welratec.trakzee.main.hubspot.TicketFragmentArgs build() {
      welratec.trakzee.main.hubspot.TicketFragmentArgs result = new welratec.trakzee.main.hubspot.TicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromMain(boolean isFromMain) {
      this.arguments.put("isFromMain", isFromMain);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMain() {
      return (boolean) arguments.get("isFromMain");
    }
  }
}
