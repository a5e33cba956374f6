/*
 * Ties the views of the lay_vehicle_cost_card_details_item layout to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up ten required child
 * views by id in a fixed order and hands them, with the root, to the private constructor. Callers
 * then reach the children through the public final fields and the root through getRoot(). If any
 * required child is absent, bind throws rather than return a partly filled binding.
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

public final class LayVehicleCostCardDetailsItemBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the view it receives to that class once every
   * lookup has passed; a root of another class ends in ClassCastException instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is set once by the constructor and is non-null in any binding
   * bind returns, since bind checks each lookup before building it.
   */
  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicle;

  @NonNull
  public final AppCompatTextView tvDayLabel;

  @NonNull
  public final AppCompatTextView tvDayValue;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvHourLabel;

  @NonNull
  public final AppCompatTextView tvHourValue;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Private, so instances come only from bind, whose null checks have already run on every
   * argument.
   */
  private LayVehicleCostCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicle, @NonNull AppCompatTextView tvDayLabel,
      @NonNull AppCompatTextView tvDayValue, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvDistanceValue, @NonNull AppCompatTextView tvHourLabel,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.ivArrow = ivArrow;
    this.layVehicle = layVehicle;
    this.tvDayLabel = tvDayLabel;
    this.tvDayValue = tvDayValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static LayVehicleCostCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleCostCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root. The
    // inflater never attaches here; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.lay_vehicle_cost_card_details_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleCostCardDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Example: if tvDayLabel and tvVehicle are both absent, the block is left at tvDayLabel with
      // id still R.id.tvDayLabel, so only the first missing view in this order is reported.
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      AppCompatTextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      AppCompatTextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      AppCompatTextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      AppCompatTextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new LayVehicleCostCardDetailsItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          ivArrow, layVehicle, tvDayLabel, tvDayValue, tvDistanceLabel, tvDistanceValue,
          tvHourLabel, tvHourValue, tvVehicle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
