/*
 * Reads and writes one required PaymentOverviewItem navigation argument, stored in a private map
 * under paymentData. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the
 * key is missing or maps to null, since no default exists. toBundle and toSavedStateHandle write
 * the item as Parcelable or Serializable, depending on which interface its class implements. The
 * nested Builder takes the item in one constructor or copies an existing instance in the other,
 * and build hands its map to the private copying constructor. getPaymentData, equals, hashCode and
 * toString all read that same map.
 */
package welratec.trakzee.main.payment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import welratec.trakzee.models.PaymentOverviewItem;

@SuppressWarnings("ALL")
public class PaymentConfirmationFragmentArgs implements NavArgs {
  /**
   * Holds the single paymentData entry; every public way of creating an instance ensures it is
   * present and non-null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "rawtypes"
  })
  private PaymentConfirmationFragmentArgs() {
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "rawtypes"
  })
  private PaymentConfirmationFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so the built arguments do not follow later setPaymentData
    // calls on that Builder.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentConfirmationFragmentArgs __result = new PaymentConfirmationFragmentArgs();
    // Sets the loader used when the Bundle unparcels its values, so the item's class can be found
    // when bundle.get runs.
    bundle.setClassLoader(PaymentConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentData")) {
      PaymentOverviewItem paymentData;
      // The check is on the class itself; if PaymentOverviewItem implements either interface, the
      // untyped get returns the stored object and the cast recovers it.
      if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class) || Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
        paymentData = (PaymentOverviewItem) bundle.get("paymentData");
      } else {
        throw new UnsupportedOperationException(PaymentOverviewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing one.
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentData", paymentData);
    } else {
      // No default is defined for this argument, so a Bundle lacking the key cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  public static PaymentConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentConfirmationFragmentArgs __result = new PaymentConfirmationFragmentArgs();
    if (savedStateHandle.contains("paymentData")) {
      PaymentOverviewItem paymentData;
      // SavedStateHandle holds objects directly, so no Parcelable or Serializable check is made
      // before reading; the generic get infers PaymentOverviewItem from the assignment.
      paymentData = savedStateHandle.get("paymentData");
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentData", paymentData);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentOverviewItem getPaymentData() {
    return (PaymentOverviewItem) arguments.get("paymentData");
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentData")) {
      PaymentOverviewItem paymentData = (PaymentOverviewItem) arguments.get("paymentData");
      // The serialization form follows the class: an item whose class implements Parcelable goes
      // through putParcelable, otherwise through putSerializable. fromBundle reads either form
      // with the same untyped get.
      if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class) || paymentData == null) {
        __result.putParcelable("paymentData", (Parcelable) Parcelable.class.cast(paymentData));
      } else if (Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
        __result.putSerializable("paymentData", (Serializable) Serializable.class.cast(paymentData));
      } else {
        throw new UnsupportedOperationException(PaymentOverviewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentData")) {
      PaymentOverviewItem paymentData = (PaymentOverviewItem) arguments.get("paymentData");
      if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class) || paymentData == null) {
        // Uses the same Parcelable-then-Serializable order as toBundle, so the two outputs store
        // the item in the same form.
        __result.set("paymentData", (Parcelable) Parcelable.class.cast(paymentData));
      } else if (Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
        __result.set("paymentData", (Serializable) Serializable.class.cast(paymentData));
      } else {
        throw new UnsupportedOperationException(PaymentOverviewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PaymentConfirmationFragmentArgs that = (PaymentConfirmationFragmentArgs) object;
    if (arguments.containsKey("paymentData") != that.arguments.containsKey("paymentData")) {
      return false;
    }
    // Compares items with PaymentOverviewItem.equals; there is no action id here, so the item
    // alone decides equality.
    if (getPaymentData() != null ? !getPaymentData().equals(that.getPaymentData()) : that.getPaymentData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Single-field hash: 31 + h for item hash h, for example 31 + 10 = 41.
    result = 31 * result + (getPaymentData() != null ? getPaymentData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PaymentConfirmationFragmentArgs{"
        + "paymentData=" + getPaymentData()
    + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    public Builder(PaymentConfirmationFragmentArgs original) {
      // Copies the original's entries, sharing the same item object, so replacing the item here
      // leaves the original's map untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation",
        "rawtypes"
    })
    public Builder(@NonNull PaymentOverviewItem paymentData) {
      // The Builder cannot exist without an item, so build needs no missing-argument check.
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentData", paymentData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PaymentConfirmationFragmentArgs build() {
      PaymentConfirmationFragmentArgs result = new PaymentConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPaymentData(@NonNull PaymentOverviewItem paymentData) {
      if (paymentData == null) {
        throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentData", paymentData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentOverviewItem getPaymentData() {
      return (PaymentOverviewItem) arguments.get("paymentData");
    }
  }
}
