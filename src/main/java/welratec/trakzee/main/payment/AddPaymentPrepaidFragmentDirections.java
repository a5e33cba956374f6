/*
 * Supplies the two navigation actions leaving the prepaid payment add screen: one without
 * arguments, wrapped in ActionOnlyNavDirections, and one carrying a PaymentOverviewItem. The
 * argument-carrying action keeps the item in a private map and refuses null at construction and in
 * setPaymentData. getArguments serializes the item into a fresh Bundle on each call. Its equality
 * and hash depend on both the item and the fixed action id.
 */
package welratec.trakzee.main.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.R;
import welratec.trakzee.models.PaymentOverviewItem;

@SuppressWarnings("ALL")
public class AddPaymentPrepaidFragmentDirections {
  private AddPaymentPrepaidFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionAddPaymentPrepaidFragmentToSelectObjectPaymentFragment() {
    // Only the resource action id is needed here; the returned directions report an empty argument
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_addPaymentPrepaidFragment_to_selectObjectPaymentFragment);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment actionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(
      @NonNull PaymentOverviewItem paymentData) {
    return new ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(paymentData);
  }

  public static class ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment implements NavDirections {
    /**
     * Raw name-to-value map; after construction it always holds a non-null paymentData entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    private ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(
        @NonNull PaymentOverviewItem paymentData) {
      // Checked explicitly because @NonNull is only an annotation; the constructor is private, so
      // the static factory is the one way in.
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentData", paymentData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment setPaymentData(
        @NonNull PaymentOverviewItem paymentData) {
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored item and returns this, so calls can be chained before the directions
      // are passed to navigation.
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
        // The type is chosen from PaymentOverviewItem's declared class, Parcelable first and then
        // Serializable. The paymentData == null alternative only routes a null entry to
        // putParcelable, and this class never stores one.
        if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class) || paymentData == null) {
          __result.putParcelable("paymentData", (Parcelable) Parcelable.class.cast(paymentData));
        } else if (Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
          __result.putSerializable("paymentData", (Serializable) Serializable.class.cast(paymentData));
        } else {
          // Thrown only when neither interface is implemented; it surfaces when the arguments are
          // read.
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
      ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment that = (ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment) object;
      if (arguments.containsKey("paymentData") != that.arguments.containsKey("paymentData")) {
        return false;
      }
      // The items must match under PaymentOverviewItem.equals, and two null items also count as
      // equal.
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
      // Example: item hash 5 and action id 7 give 31 * (31 * 1 + 5) + 7 = 1123.
      result = 31 * result + (getPaymentData() != null ? getPaymentData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
          + "paymentData=" + getPaymentData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addPaymentPrepaidFragment_to_paymentConfirmationFragment;
    }
  }
}
