/*
 * Wraps one inflated card layout whose root is a ConstraintLayout, keeping a typed reference to
 * each child view a caller needs so the tree is searched only once. Both inflate overloads end in
 * bind, which resolves every child by resource ID in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
 * Because construction happens only inside bind after every lookup succeeds, no public field is
 * ever null.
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

/**
 * All fields are final and set once by the private constructor, so an instance stays tied to the
 * view tree given to bind; a newly inflated layout needs a new binding.
 */
public final class LayFuelConsumptionCardBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes it, and the cast in bind is what
   * guarantees the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fuelCard;

  /**
   * A Guideline only positions siblings inside the ConstraintLayout and draws nothing, yet bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ConstraintLayout layVehicle;

  @NonNull
  public final AppCompatTextView tvBasedLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceMileage;

  @NonNull
  public final AppCompatTextView tvDistancePerLitre;

  @NonNull
  public final AppCompatTextView tvDistancePerLitreValue;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvDurationPerLitre;

  @NonNull
  public final AppCompatTextView tvDurationPerLitreValue;

  @NonNull
  public final AppCompatTextView tvFuelConsumedLabel;

  @NonNull
  public final AppCompatTextView tvFuelWaste;

  @NonNull
  public final AppCompatTextView tvFuelWasteValue;

  @NonNull
  public final AppCompatTextView tvHourBaseMileage;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleValue;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvWorkDuration;

  @NonNull
  public final AppCompatTextView tvWorkDurationValue;

  /**
   * Both dividers are held as plain View, so code needing a specific subclass has to cast.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private: only bind calls it, and only after each argument has been found, which is what backs
   * the NonNull annotations.
   */
  private LayFuelConsumptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fuelCard, @NonNull Guideline guideline11,
      @NonNull ConstraintLayout layVehicle, @NonNull AppCompatTextView tvBasedLabel,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceMileage,
      @NonNull AppCompatTextView tvDistancePerLitre,
      @NonNull AppCompatTextView tvDistancePerLitreValue,
      @NonNull AppCompatTextView tvDistanceValue, @NonNull AppCompatTextView tvDurationPerLitre,
      @NonNull AppCompatTextView tvDurationPerLitreValue,
      @NonNull AppCompatTextView tvFuelConsumedLabel, @NonNull AppCompatTextView tvFuelWaste,
      @NonNull AppCompatTextView tvFuelWasteValue, @NonNull AppCompatTextView tvHourBaseMileage,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleValue,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull AppCompatTextView tvWorkDuration,
      @NonNull AppCompatTextView tvWorkDurationValue, @NonNull View viewBottomDivider,
      @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.fuelCard = fuelCard;
    this.guideline11 = guideline11;
    this.layVehicle = layVehicle;
    this.tvBasedLabel = tvBasedLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceMileage = tvDistanceMileage;
    this.tvDistancePerLitre = tvDistancePerLitre;
    this.tvDistancePerLitreValue = tvDistancePerLitreValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationPerLitre = tvDurationPerLitre;
    this.tvDurationPerLitreValue = tvDurationPerLitreValue;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvFuelWaste = tvFuelWaste;
    this.tvFuelWasteValue = tvFuelWasteValue;
    this.tvHourBaseMileage = tvHourBaseMileage;
    this.tvIdle = tvIdle;
    this.tvIdleValue = tvIdleValue;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWorkDuration = tvWorkDuration;
    this.tvWorkDurationValue = tvWorkDurationValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * constraint-specific API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped and whoever adds the view later must supply params.
   */
  @NonNull
  public static LayFuelConsumptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelConsumptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent, when given, only supplies LayoutParams. Attaching
    // is done separately below so that bind always receives the inflated root itself rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.lay_fuel_consumption_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in the parent before bind runs, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView with ViewBindings.findChildViewById, then casts the
   * root to ConstraintLayout, so a root of another type fails with ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static LayFuelConsumptionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the error path
    // with id still holding the failed lookup. Example: if fuelCard and guideline11 are found but
    // layVehicle is not, id equals R.id.layVehicle, the remaining lookups never run, and only that
    // name is reported.
    missingId: {
      id = R.id.fuelCard;
      CardView fuelCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelCard == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvBasedLabel;
      AppCompatTextView tvBasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasedLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceMileage;
      AppCompatTextView tvDistanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMileage == null) {
        break missingId;
      }

      id = R.id.tvDistancePerLitre;
      AppCompatTextView tvDistancePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePerLitre == null) {
        break missingId;
      }

      id = R.id.tvDistancePerLitreValue;
      AppCompatTextView tvDistancePerLitreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePerLitreValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDurationPerLitre;
      AppCompatTextView tvDurationPerLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPerLitre == null) {
        break missingId;
      }

      id = R.id.tvDurationPerLitreValue;
      AppCompatTextView tvDurationPerLitreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPerLitreValue == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      AppCompatTextView tvFuelConsumedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelWaste;
      AppCompatTextView tvFuelWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWaste == null) {
        break missingId;
      }

      id = R.id.tvFuelWasteValue;
      AppCompatTextView tvFuelWasteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWasteValue == null) {
        break missingId;
      }

      id = R.id.tvHourBaseMileage;
      AppCompatTextView tvHourBaseMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvHourBaseMileage == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleValue;
      AppCompatTextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvWorkDuration;
      AppCompatTextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      id = R.id.tvWorkDurationValue;
      AppCompatTextView tvWorkDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDurationValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast relies on the layout's root
      // being a ConstraintLayout.
      return new LayFuelConsumptionCardBinding((ConstraintLayout) rootView, fuelCard, guideline11,
          layVehicle, tvBasedLabel, tvDistance, tvDistanceMileage, tvDistancePerLitre,
          tvDistancePerLitreValue, tvDistanceValue, tvDurationPerLitre, tvDurationPerLitreValue,
          tvFuelConsumedLabel, tvFuelWaste, tvFuelWasteValue, tvHourBaseMileage, tvIdle,
          tvIdleValue, tvVehicleNumber, tvWorkDuration, tvWorkDurationValue, viewBottomDivider,
          viewVerticalDivider);
    }
    // Resources.getResourceName yields the full package:type/entry form of the ID, so the message
    // identifies the exact layout child. The local name reuses the block label, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates through either inflate overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
