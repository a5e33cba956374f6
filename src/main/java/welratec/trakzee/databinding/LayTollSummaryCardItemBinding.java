/*
 * Binds the toll summary card layout to typed view references, so callers reach each child through
 * a final field instead of repeated lookups. Both inflate overloads end in bind. bind resolves all
 * eleven required children by id in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the build with an exception naming that view. The root is held
 * privately and reached through getRoot.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTollSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvApproxCost;

  @NonNull
  public final AppCompatTextView tvApproxCostLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvTollNumber;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayTollSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvApproxCost,
      @NonNull AppCompatTextView tvApproxCostLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvTollNumber, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvApproxCost = tvApproxCost;
    this.tvApproxCostLabel = tvApproxCostLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriverName = tvDriverName;
    this.tvTollNumber = tvTollNumber;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTollSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTollSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false, leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.lay_toll_summary_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTollSummaryCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the view that
    // was not found. Example: if tvDistance and tvDriverName are both absent, the search stops at
    // tvDistance and only that name is reported.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvApproxCost;
      AppCompatTextView tvApproxCost = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxCost == null) {
        break missingId;
      }

      id = R.id.tvApproxCostLabel;
      AppCompatTextView tvApproxCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxCostLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTollNumber;
      AppCompatTextView tvTollNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTollNumber == null) {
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

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new LayTollSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          layVehicleName, tvApproxCost, tvApproxCostLabel, tvDistance, tvDistanceLabel,
          tvDriverName, tvTollNumber, tvVehicleNumber, viewBottomDivider);
    }
    // getResourceName yields the full name, such as package:id/tvDistance, so the message points
    // to the exact element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception instead of a null return, so a binding returned by bind
    // never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
