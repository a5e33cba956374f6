/*
 * Binds the lay_payment_overview_shimmer_item layout to typed fields: a CardView and six
 * placeholder views under a ConstraintLayout root. Both inflate overloads build the view tree from
 * that layout and pass its root to bind, which looks up each required child by id and builds the
 * binding only if all of them are found. bind can also be called on a tree that was inflated
 * elsewhere. An instance holds only references into the one tree it was built from and keeps no
 * other state.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPaymentOverviewShimmerItemBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  /**
   * The six tv fields are declared as plain View, so callers must cast them before using any
   * subtype methods.
   */
  @NonNull
  public final View tvCustomerEmail;

  @NonNull
  public final View tvCustomerName;

  @NonNull
  public final View tvCustomerPhone;

  @NonNull
  public final View tvPayment;

  @NonNull
  public final View tvPaymentDate;

  @NonNull
  public final View tvTotalObject;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before this runs.
   */
  private LayPaymentOverviewShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull View tvCustomerEmail, @NonNull View tvCustomerName,
      @NonNull View tvCustomerPhone, @NonNull View tvPayment, @NonNull View tvPaymentDate,
      @NonNull View tvTotalObject) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPayment = tvPayment;
    this.tvPaymentDate = tvPaymentDate;
    this.tvTotalObject = tvTotalObject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPaymentOverviewShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
    // from, so they are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPaymentOverviewShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while parent can still supply LayoutParams. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_payment_overview_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPaymentOverviewShimmerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss: if tvCustomerEmail is absent, the
    // last five views are never searched and id still holds R.id.tvCustomerEmail when the block
    // exits.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.tvCustomerEmail;
      View tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      View tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      View tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      View tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      View tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvTotalObject;
      View tvTotalObject = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObject == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LayPaymentOverviewShimmerItemBinding((ConstraintLayout) rootView, cvTripCard,
          tvCustomerEmail, tvCustomerName, tvCustomerPhone, tvPayment, tvPaymentDate,
          tvTotalObject);
    }
    // Reached only through a break, so id names the first view not found, and the message carries
    // its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
