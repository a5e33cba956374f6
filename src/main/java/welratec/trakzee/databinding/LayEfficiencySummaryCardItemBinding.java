/*
 * Inflates or wraps the lay_efficiency_summary_card_item layout and exposes its root
 * ConstraintLayout along with sixteen child views as public final fields: a CardView, an
 * AppCompatImageView, a nested ConstraintLayout, twelve AppCompatTextViews and a plain View.
 * Either inflate overload leads into bind. bind resolves all sixteen children by id in a fixed
 * order and calls the private constructor only once every one is found. If any is missing, it
 * throws with that id's resource name instead of returning a binding. Because the fields are final
 * and set once, a binding always points at the views it was built from.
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

public final class LayEfficiencySummaryCardItemBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the given root to that class; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvEfficiency;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMiniWorkLabel;

  @NonNull
  public final AppCompatTextView tvMiniWorkValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTotalWorkHours;

  @NonNull
  public final AppCompatTextView tvTripCount;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvWorkDayLabel;

  @NonNull
  public final AppCompatTextView tvWorkDayValue;

  /**
   * Typed as plain View, so callers get no subclass-specific methods for it without casting.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Only bind calls this, after each of the sixteen lookups has returned a non-null view, so none
   * of the public fields can be null.
   */
  private LayEfficiencySummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvEfficiency,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvMiniWorkLabel,
      @NonNull AppCompatTextView tvMiniWorkValue, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvTotalWorkHours,
      @NonNull AppCompatTextView tvTripCount, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvWorkDayLabel,
      @NonNull AppCompatTextView tvWorkDayValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvEfficiency = tvEfficiency;
    this.tvIdle = tvIdle;
    this.tvMiniWorkLabel = tvMiniWorkLabel;
    this.tvMiniWorkValue = tvMiniWorkValue;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTotalWorkHours = tvTotalWorkHours;
    this.tvTripCount = tvTripCount;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
    this.tvWorkDayLabel = tvWorkDayLabel;
    this.tvWorkDayValue = tvWorkDayValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the same object passed to bind, whether inflate produced it or the caller supplied an
   * existing view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEfficiencySummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEfficiencySummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root itself; a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.lay_efficiency_summary_card_item, parent, false);
    if (attachToParent) {
      // Only executed when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a child throws with its root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayEfficiencySummaryCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById returns null when no view with this id is found under the root; each
      // null sends control to the throw after the block.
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
      // Although a ConstraintLayout, layVehicleName is looked up by id like the other children and
      // is required in the same way.
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvEfficiency;
      AppCompatTextView tvEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMiniWorkLabel;
      AppCompatTextView tvMiniWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvMiniWorkValue;
      AppCompatTextView tvMiniWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniWorkValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHours;
      AppCompatTextView tvTotalWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkHours == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvWorkDayLabel;
      AppCompatTextView tvWorkDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDayLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkDayValue;
      AppCompatTextView tvWorkDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDayValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // This is the last check, so viewBottomDivider is reported only when every earlier id was
      // found.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException for a root of any other class.
      return new LayEfficiencySummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          ivArrow, layVehicleName, tvEfficiency, tvIdle, tvMiniWorkLabel, tvMiniWorkValue,
          tvRunning, tvStop, tvTotalWorkHours, tvTripCount, tvVehicleNumber, tvVehicleType,
          tvWorkDayLabel, tvWorkDayValue, viewBottomDivider);
    }
    // id holds the value set just before the break, so the first missing view in lookup order is
    // named; if tvStop and tvIdle are both absent, tvIdle is reported because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps a half-bound object with null fields from reaching
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
