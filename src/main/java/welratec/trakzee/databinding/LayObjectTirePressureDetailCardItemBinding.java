/*
 * Connects the views of the lay_object_tire_pressure_detail_card_item layout to typed fields.
 * Either inflate overload builds the tree and passes its root to bind, and bind may also be
 * applied to a root inflated another way. bind resolves seventeen views by id in the order the
 * fields are declared and throws on the first one that is absent. Construction happens only after
 * every lookup succeeds, so each public field of a returned instance refers to a view in that
 * tree, and the root is held as a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObjectTirePressureDetailCardItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and set to the same object bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet it
   * is still required here. A layout without this id fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAxle;

  @NonNull
  public final AppCompatTextView tvAxleLabel;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDateTimeLabel;

  @NonNull
  public final AppCompatTextView tvHighTemperature;

  @NonNull
  public final AppCompatTextView tvLowBatteryVoltage;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvPositionLabel;

  @NonNull
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvSensorId;

  @NonNull
  public final AppCompatTextView tvSensorIdLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Resolved by its own id, separately from viewBottomDivider. If the layout swapped the two ids,
   * the fields would silently swap which view each refers to.
   */
  @NonNull
  public final View viewBottomDivider2;

  /**
   * Takes the views in the same order bind finds them and stores each one without further checks.
   */
  private LayObjectTirePressureDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAxle,
      @NonNull AppCompatTextView tvAxleLabel, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDateTimeLabel, @NonNull AppCompatTextView tvHighTemperature,
      @NonNull AppCompatTextView tvLowBatteryVoltage, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvPositionLabel, @NonNull AppCompatTextView tvPressure,
      @NonNull AppCompatTextView tvSensorId, @NonNull AppCompatTextView tvSensorIdLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider,
      @NonNull View viewBottomDivider2) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.guideline = guideline;
    this.layVehicleName = layVehicleName;
    this.tvAxle = tvAxle;
    this.tvAxleLabel = tvAxleLabel;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvHighTemperature = tvHighTemperature;
    this.tvLowBatteryVoltage = tvLowBatteryVoltage;
    this.tvPosition = tvPosition;
    this.tvPositionLabel = tvPositionLabel;
    this.tvPressure = tvPressure;
    this.tvSensorId = tvSensorId;
    this.tvSensorIdLabel = tvSensorIdLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDivider2 = viewBottomDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectTirePressureDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectTirePressureDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching here
    // would make inflate return the parent, which would then be handed to bind instead of the
    // card's root.
    View root = inflater.inflate(R.layout.lay_object_tire_pressure_detail_card_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass the layout's root itself: lookups search the views under rootView, and
   * the cast at the end expects a ConstraintLayout.
   */
  @NonNull
  public static LayObjectTirePressureDetailCardItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path can name the view that ended the search.
    int id;
    // Any null lookup breaks to the code after this block. For example, if the first sixteen
    // lookups succeed and viewBottomDivider2 is absent, id equals R.id.viewBottomDivider2 at the
    // break, and the exception names that id.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which is why each result is tested before the next lookup.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAxle;
      AppCompatTextView tvAxle = ViewBindings.findChildViewById(rootView, id);
      if (tvAxle == null) {
        break missingId;
      }

      id = R.id.tvAxleLabel;
      AppCompatTextView tvAxleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeLabel;
      AppCompatTextView tvDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvHighTemperature;
      AppCompatTextView tvHighTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTemperature == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryVoltage;
      AppCompatTextView tvLowBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionLabel;
      AppCompatTextView tvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvSensorId;
      AppCompatTextView tvSensorId = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorId == null) {
        break missingId;
      }

      id = R.id.tvSensorIdLabel;
      AppCompatTextView tvSensorIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorIdLabel == null) {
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

      id = R.id.viewBottomDivider2;
      View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider2 == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayObjectTirePressureDetailCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          guideline, layVehicleName, tvAxle, tvAxleLabel, tvDateTime, tvDateTimeLabel,
          tvHighTemperature, tvLowBatteryVoltage, tvPosition, tvPositionLabel, tvPressure, tvSensorId,
          tvSensorIdLabel, tvVehicleNumber, viewBottomDivider, viewBottomDivider2);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    // Views after the first missing one are never looked up, so they are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
