/*
 * Supplies argument-free navigation actions from the profile screen to six destinations:
 * application selection, notification settings, map settings, start-up screen selection, the
 * about-us bottom sheet and password change. Each static method returns a new
 * ActionOnlyNavDirections that holds only the matching action resource id, with an empty argument
 * bundle.
 */
package welratec.trakzee.fragment.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class ProfileFragmentDirections {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private ProfileFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProfileFragmentToApplicationSelectionFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_applicationSelectionFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToNotificationSettingFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationSettingFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToMapSettingFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_mapSettingFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToStartUpScreenSelectionFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_startUpScreenSelectionFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToAboutUsBottomSheetDialog() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutUsBottomSheetDialog);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToChangePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment);
    }
}
