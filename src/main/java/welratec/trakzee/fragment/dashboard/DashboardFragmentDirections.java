/*
 * Builds the navigation request that moves from the dashboard screen to the object status screen.
 * The request carries three optional arguments: a from-dashboard flag, a vehicle id and a vehicle
 * status. A caller gets a fresh action from the static factory and chains the setters. The result
 * then goes to code that accepts NavDirections, which reads the action id and the bundle from
 * getArguments. Values sit in a private map until getArguments copies them out, giving any unset
 * key a default.
 */
package welratec.trakzee.fragment.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import welratec.trakzee.R;

public class DashboardFragmentDirections {
    /**
     * The private constructor means the class is used only through its static factory.
     */
    private DashboardFragmentDirections() {
    }

    @NonNull
    public static ActionDashboardFragmentToObjectStatus actionDashboardFragmentToObjectStatus() {
        // Each call returns a new action with an empty map, so every setter is optional and no
        // state is shared between actions.
        return new ActionDashboardFragmentToObjectStatus();
    }

    public static class ActionDashboardFragmentToObjectStatus implements NavDirections {
        /**
         * Raw map keyed by argument name; a key exists only after its setter runs, which is how
         * getArguments and equals tell set from unset values.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToObjectStatus() {
        }

        @NonNull
        public ActionDashboardFragmentToObjectStatus setIsFromDashboard(boolean isFromDashboard) {
            arguments.put("isFromDashboard", isFromDashboard);
            
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToObjectStatus setVehicleId(@NonNull String vehicleId) {
            // The @NonNull annotation is not checked at run time, so this explicit test is what
            // stops a null id from reaching the map and the bundle.
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicleId", vehicleId);
            
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToObjectStatus setVehicleStatus(int vehicleStatus) {
            arguments.put("vehicleStatus", vehicleStatus);
            
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new bundle is built on every call, so changing the bundle later does not change
            // this action.
            Bundle __result = new Bundle();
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
                // An id that was never set is sent as the string "0", so the receiving side always
                // finds a string under this key.
                __result.putString("vehicleId", "0");
            }
            if (arguments.containsKey("vehicleStatus")) {
                int vehicleStatus = (int) arguments.get("vehicleStatus");
                __result.putInt("vehicleStatus", vehicleStatus);
            } else {
                // For example, an action with only setVehicleId("7") yields isFromDashboard=false,
                // vehicleId="7" and vehicleStatus=0.
                __result.putInt("vehicleStatus", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id names the route in the navigation resources; equals and hashCode also
            // include it.
            return R.id.action_dashboardFragment_to_objectStatus;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromDashboard() {
            // Reads the stored value directly and applies none of the defaults that getArguments
            // fills in.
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

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToObjectStatus that = (ActionDashboardFragmentToObjectStatus) object;
            // Each key must be present in both actions or in neither before values are compared.
            // So an action with setVehicleStatus(0) is not equal to one that never set it, even
            // though both bundles carry 0.
            if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
                return false;
            }
            if (getIsFromDashboard() != that.getIsFromDashboard()) {
                return false;
            }
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            // Null-aware string comparison, matching the null handling in hashCode.
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            if (arguments.containsKey("vehicleStatus") != that.arguments.containsKey("vehicleStatus")) {
                return false;
            }
            if (getVehicleStatus() != that.getVehicleStatus()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the standard 31-multiplier hash over the same fields that equals compares; true
            // adds 1 and false adds 0.
            result = 31 * result + (getIsFromDashboard() ? 1 : 0);
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + getVehicleStatus();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToObjectStatus(actionId=" + getActionId() + "){"
                + "isFromDashboard=" + getIsFromDashboard()
                + ", vehicleId=" + getVehicleId()
                + ", vehicleStatus=" + getVehicleStatus()
                + "}";
        }
    }
}
