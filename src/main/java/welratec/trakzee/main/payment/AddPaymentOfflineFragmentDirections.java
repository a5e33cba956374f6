/*
 * Supplies one argument-free navigation action: the static factory wraps a resource action id in
 * ActionOnlyNavDirections, and the private constructor keeps the class from being instantiated.
 */
package welratec.trakzee.main.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

@SuppressWarnings("ALL")
public class AddPaymentOfflineFragmentDirections {
  private AddPaymentOfflineFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionAddPaymentOfflineFragmentToSelectObjectPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_addPaymentOfflineFragment_to_selectObjectPaymentFragment);
  }
}
