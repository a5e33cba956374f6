/*
 * Wraps the fuel expense summary card layout, exposing its root and nine text views as fields.
 * inflate creates the view tree and defers to bind. bind finds each text view by id in declaration
 * order. It either builds the binding or stops at the first id with no matching view and throws an
 * exception naming it. An instance exists only if all nine views were present, so callers can use
 * any field without a null check.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_fuel_expense_summary_card_item: one final field per id view in that layout.
 */
public final class LayFuelExpenseSummaryCardItemBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout, narrowing the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApproxConsume;

  @NonNull
  public final AppCompatTextView tvCostPerMileage;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvExpense;

  @NonNull
  public final AppCompatTextView tvFilled;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Only bind invokes this, passing views it has already checked for null, in the same order as
   * the parameters.
   */
  private LayFuelExpenseSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvApproxConsume, @NonNull AppCompatTextView tvCostPerMileage,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvExpense,
      @NonNull AppCompatTextView tvFilled, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvMileage, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.tvApproxConsume = tvApproxConsume;
    this.tvCostPerMileage = tvCostPerMileage;
    this.tvDistance = tvDistance;
    this.tvExpense = tvExpense;
    this.tvFilled = tvFilled;
    this.tvIdle = tvIdle;
    this.tvMileage = tvMileage;
    this.tvRunning = tvRunning;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelExpenseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false internally, so the parent contributes layout params
   * only; attaching is done by addView, which requires parent to be non-null when the flag is
   * true.
   */
  @NonNull
  public static LayFuelExpenseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_fuel_expense_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelExpenseSummaryCardItemBinding bind(@NonNull View rootView) {
    // Before each search the id is stored in id, so a break out of the labeled block leaves the
    // failing id behind for the message.
    int id;
    missingId: {
      id = R.id.tvApproxConsume;
      AppCompatTextView tvApproxConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxConsume == null) {
        break missingId;
      }

      id = R.id.tvCostPerMileage;
      AppCompatTextView tvCostPerMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPerMileage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      AppCompatTextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvFilled;
      AppCompatTextView tvFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvFilled == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      // If tvMileage is the first view missing, the six lookups before it succeed, this check
      // breaks, and tvRunning and tvVehicle are never searched; the message then names tvMileage.
      id = R.id.tvMileage;
      AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // All nine views have been found at this point; the root cast still requires a
      // ConstraintLayout at the top of the layout.
      return new LayFuelExpenseSummaryCardItemBinding((ConstraintLayout) rootView, tvApproxConsume,
          tvCostPerMileage, tvDistance, tvExpense, tvFilled, tvIdle, tvMileage, tvRunning,
          tvVehicle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
