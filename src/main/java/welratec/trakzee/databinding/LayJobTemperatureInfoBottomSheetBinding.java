/*
 * Binds lay_job_temperature_info_bottom_sheet: a ConstraintLayout root, one AppCompatImageView and
 * thirteen AppCompatTextViews. Both inflate overloads funnel into bind. bind looks up each child
 * by id in field order and only constructs the binding when every lookup succeeded. The first
 * failed lookup stops the sequence and is reported as NullPointerException carrying that view's
 * resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_job_temperature_info_bottom_sheet: one final field per id view in that layout.
 */
public final class LayJobTemperatureInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public final, so callers may change a view's content or state but cannot swap
   * in another view after bind.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvActualEndDate;

  @NonNull
  public final AppCompatTextView tvActualStartDate;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEndDifferenceValue;

  @NonNull
  public final AppCompatTextView tvJobId;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvPlannedEndDate;

  @NonNull
  public final AppCompatTextView tvPlannedStartDate;

  @NonNull
  public final AppCompatTextView tvStartDifferenceValue;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvWorkEndDate;

  /**
   * Apart from the root and ivClose, every parameter is an AppCompatTextView, so the compiler
   * cannot catch a misordered argument; this list and the call in bind must stay in step.
   */
  private LayJobTemperatureInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvActualEndDate,
      @NonNull AppCompatTextView tvActualStartDate, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvEndDifferenceValue,
      @NonNull AppCompatTextView tvJobId, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvPlannedEndDate, @NonNull AppCompatTextView tvPlannedStartDate,
      @NonNull AppCompatTextView tvStartDifferenceValue, @NonNull AppCompatTextView tvVehicle,
      @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvWorkEndDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvAlerts = tvAlerts;
    this.tvDriver = tvDriver;
    this.tvEndDifferenceValue = tvEndDifferenceValue;
    this.tvJobId = tvJobId;
    this.tvJobName = tvJobName;
    this.tvPlannedEndDate = tvPlannedEndDate;
    this.tvPlannedStartDate = tvPlannedStartDate;
    this.tvStartDifferenceValue = tvStartDifferenceValue;
    this.tvVehicle = tvVehicle;
    this.tvVehicleType = tvVehicleType;
    this.tvWorkEndDate = tvWorkEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object on each call; with the one-argument inflate it has no parent, so the caller is
    // responsible for adding it to a window, dialog or container.
    return rootView;
  }

  @NonNull
  public static LayJobTemperatureInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout parameters come from a parent and nothing is
    // attached; the two-argument form exists for callers that have no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobTemperatureInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater here; passing parent only supplies layout
    // parameters, and the explicit addView below relies on parent being non-null when asked to
    // attach.
    View root = inflater.inflate(R.layout.lay_job_temperature_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobTemperatureInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies exactly the view
    // that was not found; a view listed later is never searched once an earlier one fails.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches among the root's descendants for the id and returns null when
      // there is none, which is the only condition tested.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvActualEndDate;
      // A view with this id that is not an AppCompatTextView makes the implicit cast on assignment
      // throw ClassCastException, bypassing the missing-id message.
      AppCompatTextView tvActualEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualEndDate == null) {
        break missingId;
      }

      id = R.id.tvActualStartDate;
      AppCompatTextView tvActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStartDate == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEndDifferenceValue;
      AppCompatTextView tvEndDifferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDifferenceValue == null) {
        break missingId;
      }

      id = R.id.tvJobId;
      AppCompatTextView tvJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvJobId == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvPlannedEndDate;
      AppCompatTextView tvPlannedEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedEndDate == null) {
        break missingId;
      }

      id = R.id.tvPlannedStartDate;
      AppCompatTextView tvPlannedStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDifferenceValue;
      AppCompatTextView tvStartDifferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDifferenceValue == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvWorkEndDate;
      AppCompatTextView tvWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndDate == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups produced non-null views; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new LayJobTemperatureInfoBottomSheetBinding((ConstraintLayout) rootView, ivClose,
          tvActualEndDate, tvActualStartDate, tvAlerts, tvDriver, tvEndDifferenceValue, tvJobId,
          tvJobName, tvPlannedEndDate, tvPlannedStartDate, tvStartDifferenceValue, tvVehicle,
          tvVehicleType, tvWorkEndDate);
    }
    // The message is built only on failure; getResourceName maps the integer id to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
