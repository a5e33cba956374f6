/*
 * Builds the navigation action that hands a PaymentOverviewItem to the confirmation destination.
 * The static factory delegates to the nested action class, whose constructor and setter each
 * reject null and store the item in a private map under the key paymentData. Navigation reads
 * getActionId for the target and getArguments for a Bundle that is rebuilt from the map on every
 * call. equals and hashCode combine the item with the action id.
 */
package welratec.trakzee.main.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.R;
import welratec.trakzee.models.PaymentOverviewItem;

@SuppressWarnings("ALL")
public class AddPaymentPostPaidFragmentDirections {
  private AddPaymentPostPaidFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment actionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(
      @NonNull PaymentOverviewItem paymentData) {
    return new ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(paymentData);
  }

  public static class ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment implements NavDirections {
    /**
     * Raw map holding only the paymentData entry; the constructor fills it, so it is never empty.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    private ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(
        @NonNull PaymentOverviewItem paymentData) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
      // argument into an IllegalArgumentException.
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentData", paymentData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment setPaymentData(
        @NonNull PaymentOverviewItem paymentData) {
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentData", paymentData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentData")) {
        PaymentOverviewItem paymentData = (PaymentOverviewItem) arguments.get("paymentData");
        // The choice rests on the declared class, not the instance: Parcelable comes first and
        // Serializable is the fallback. The null test only matters for a null entry, which the
        // constructor and setter never store.
        if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class) || paymentData == null) {
          __result.putParcelable("paymentData", (Parcelable) Parcelable.class.cast(paymentData));
        } else if (Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
          __result.putSerializable("paymentData", (Serializable) Serializable.class.cast(paymentData));
        } else {
          // Reached only when the class implements neither interface, so the failure shows up when
          // the arguments are requested, not when the action is built.
          throw new UnsupportedOperationException(PaymentOverviewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentOverviewItem getPaymentData() {
      return (PaymentOverviewItem) arguments.get("paymentData");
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
      ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment that = (ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment) object;
      if (arguments.containsKey("paymentData") != that.arguments.containsKey("paymentData")) {
        return false;
      }
      // Null-safe comparison that delegates to PaymentOverviewItem.equals, followed by the action
      // id check.
      if (getPaymentData() != null ? !getPaymentData().equals(that.getPaymentData()) : that.getPaymentData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPaymentData() != null ? getPaymentData().hashCode() : 0);
      // For item hash h and action id a the result is 961 + 31 * h + a, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
          + "paymentData=" + getPaymentData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addPaymentPostPaidFragment_to_paymentConfirmationFragment;
    }
  }
}
