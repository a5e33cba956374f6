/*
 * Provides the single navigation action from the e-lock screen to its reject dialog; the action
 * carries no arguments, so ActionOnlyNavDirections wraps just the action's resource id.
 */
package welratec.trakzee.fragment.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class ELockFragmentDirections {
    private ELockFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionELockFragmentToELockRejectDialog() {
        return new ActionOnlyNavDirections(R.id.action_eLockFragment_to_eLockRejectDialog);
    }
}
