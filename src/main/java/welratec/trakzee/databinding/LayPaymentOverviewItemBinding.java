/*
 * Maps the views of the lay_payment_overview_item layout onto public final fields: a CardView, an
 * inner ConstraintLayout layPaymentDate and seven AppCompatTextView fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up nine ids under the root and either
 * builds the binding through the private constructor or throws with the first missing id's
 * resource name. The constructor is private and called only after every lookup succeeds, so any
 * instance holds non-null references for all ten views, including the root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPaymentOverviewItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts the root to ConstraintLayout, and it is a
   * separate view from the layPaymentDate ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final ConstraintLayout layPaymentDate;

  @NonNull
  public final AppCompatTextView tvCustomerEmail;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentValue;

  @NonNull
  public final AppCompatTextView tvTotalObject;

  /**
   * Takes the root first, then the children in the same order bind looks them up. It only stores
   * references and checks nothing, relying on bind to pass non-null values.
   */
  private LayPaymentOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull ConstraintLayout layPaymentDate,
      @NonNull AppCompatTextView tvCustomerEmail, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvCustomerPhone, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPaymentDate, @NonNull AppCompatTextView tvPaymentValue,
      @NonNull AppCompatTextView tvTotalObject) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.layPaymentDate = layPaymentDate;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPayment = tvPayment;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentValue = tvPaymentValue;
    this.tvTotalObject = tvTotalObject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching, for a view the caller adds elsewhere later.
   */
  @NonNull
  public static LayPaymentOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null. Passing false to
   * inflate keeps the inflated root, not parent, as the view handed to bind.
   */
  @NonNull
  public static LayPaymentOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_payment_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPaymentOverviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from cvTripCard first to tvTotalObject last. The first null breaks out of this
    // block with id still naming that view, so with several views absent only the earliest is
    // reported.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.layPaymentDate;
      ConstraintLayout layPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerEmail;
      AppCompatTextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      AppCompatTextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentValue;
      AppCompatTextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tvTotalObject;
      AppCompatTextView tvTotalObject = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObject == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A child with a matching id but a different
      // class would already have thrown ClassCastException at its typed lookup.
      return new LayPaymentOverviewItemBinding((ConstraintLayout) rootView, cvTripCard,
          layPaymentDate, tvCustomerEmail, tvCustomerName, tvCustomerPhone, tvPayment,
          tvPaymentDate, tvPaymentValue, tvTotalObject);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, so a
    // missing tvPaymentDate produces a message ending in :id/tvPaymentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
