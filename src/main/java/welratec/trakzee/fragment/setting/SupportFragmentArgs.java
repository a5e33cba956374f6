/*
 * Carries one optional flag, isFromMain, into the support screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both static factories store false when the key is absent, and both
 * writers emit false when the map lacks it, so the flag always becomes a boolean on those paths.
 * The nested Builder starts either empty or from an existing instance. Its build method passes the
 * builder's map to the private constructor, which copies the entries.
 */
package welratec.trakzee.fragment.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the factories always put the key, while a Builder puts it
     * only when setIsFromMain is called.
     */
    private final HashMap arguments = new HashMap();

    private SupportFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SupportFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SupportFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SupportFragmentArgs __result = new SupportFragmentArgs();
        bundle.setClassLoader(SupportFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromMain")) {
            boolean isFromMain;
            // This runs only when the key is present, so the stored value is the caller's own, not
            // a default.
            isFromMain = bundle.getBoolean("isFromMain");
            __result.arguments.put("isFromMain", isFromMain);
        } else {
            // A missing key becomes false; for example, an empty bundle gives getIsFromMain() ==
            // false.
            __result.arguments.put("isFromMain", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SupportFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        SupportFragmentArgs __result = new SupportFragmentArgs();
        if (savedStateHandle.contains("isFromMain")) {
            boolean isFromMain;
            // The stored object is unboxed into a primitive boolean on assignment.
            isFromMain = savedStateHandle.get("isFromMain");
            __result.arguments.put("isFromMain", isFromMain);
        } else {
            __result.arguments.put("isFromMain", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMain() {
        return (boolean) arguments.get("isFromMain");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isFromMain")) {
            boolean isFromMain = (boolean) arguments.get("isFromMain");
            __result.putBoolean("isFromMain", isFromMain);
        } else {
            // Writes false when the map has no entry, so the output always contains the key.
            __result.putBoolean("isFromMain", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SupportFragmentArgs that = (SupportFragmentArgs) object;
        // Both instances must agree on whether the key is present before the flag values are
        // compared.
        if (arguments.containsKey("isFromMain") != that.arguments.containsKey("isFromMain")) {
            return false;
        }
        if (getIsFromMain() != that.getIsFromMain()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1, so the result is 31 * 1 + 1 = 32 for true and 31 for false.
        result = 31 * result + (getIsFromMain() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupportFragmentArgs{"
            + "isFromMain=" + getIsFromMain()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SupportFragmentArgs original) {
            // Copies the original's entries, so changes made through this builder leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no entry; the key is added only if setIsFromMain is called before build.
         */
        public Builder() {
        }

        @NonNull
        public SupportFragmentArgs build() {
            SupportFragmentArgs result = new SupportFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsFromMain(boolean isFromMain) {
            // Later calls overwrite the earlier value, and the method returns this so calls can be
            // chained.
            this.arguments.put("isFromMain", isFromMain);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMain() {
            return (boolean) arguments.get("isFromMain");
        }
    }
}
