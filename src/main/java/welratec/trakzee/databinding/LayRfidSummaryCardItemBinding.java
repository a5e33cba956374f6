/*
 * Binds the lay_rfid_summary_card_item layout, a ConstraintLayout root with a card, an inner
 * ConstraintLayout, six text views and a divider, to typed fields. The inflate overloads create
 * the tree and pass it to bind, which checks all nine children in a fixed order and builds the
 * binding only when every one is found. The views can then be reached through the public fields
 * without searching the tree again.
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

public final class LayRfidSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvBarCode;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStepIn;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Takes the nine children in the same order as the fields; several share the AppCompatTextView
   * type, so the compiler would not catch two text views passed in swapped positions.
   */
  private LayRfidSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvBarCode, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvStepIn, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.layVehicleName = layVehicleName;
    this.tvBarCode = tvBarCode;
    this.tvDateTime = tvDateTime;
    this.tvDriver = tvDriver;
    this.tvLocation = tvLocation;
    this.tvStepIn = tvStepIn;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRfidSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRfidSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.lay_rfid_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRfidSummaryCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first gap; id always holds the id just searched,
    // so after a break it names the missing view. Example: if tvDriver and tvLocation are both
    // absent, the search stops at tvDriver and the error names only tvDriver.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      // Looked up by id like the others, so this inner ConstraintLayout is a separate view from
      // the root one.
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      AppCompatTextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStepIn;
      AppCompatTextView tvStepIn = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIn == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayRfidSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          layVehicleName, tvBarCode, tvDateTime, tvDriver, tvLocation, tvStepIn, tvVehicleNumber,
          viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
