/*
 * Binds the lay_job_fuel_summary_detail_card layout to typed, final references to its root
 * ConstraintLayout and to each child view that has an ID. A caller either inflates the layout
 * through an inflate overload, which hands the new root to bind, or passes an already inflated
 * view straight to bind. bind looks up each child in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first ID it could not find. Once
 * built, the binding's references never change and it keeps no other state.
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
import welratec.trakzee.widget.ReportStartEndTimeTextView;

/**
 * Implements ViewBinding so generic code can reach the card's root through getRoot without knowing
 * the concrete type. The constructor is private, so instances come only from bind, and every
 * public field is non-null by the time a caller sees it.
 */
public final class LayJobFuelSummaryDetailCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so this is the layout's own top-level element and never a parent it was
   * attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields carry the exact widget classes that bind assigns them to. Changing a widget's tag in
   * the XML therefore means changing its type both here and in bind.
   */
  @NonNull
  public final CardView cvTodayJobStatus;

  /**
   * Typed as plain View, like viewDivider and viewDivider2, so any widget class placed in the
   * layout under these IDs satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivJobInfo;

  @NonNull
  public final ConstraintLayout layJobName;

  @NonNull
  public final ConstraintLayout layPlay;

  /**
   * The only child typed as the app's own ReportStartEndTimeTextView rather than a stock AppCompat
   * widget. The layout must declare that class for this ID, or the assignment in bind fails.
   */
  @NonNull
  public final ReportStartEndTimeTextView tvActualTime;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAlertsLbl;

  @NonNull
  public final AppCompatTextView tvAllocated;

  @NonNull
  public final AppCompatTextView tvAllocatedLbl;

  @NonNull
  public final AppCompatTextView tvApprox;

  @NonNull
  public final AppCompatTextView tvApproxLbl;

  @NonNull
  public final AppCompatTextView tvCheckPoints;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLbl;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLbl;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLbl;

  @NonNull
  public final AppCompatTextView tvEstimated;

  @NonNull
  public final AppCompatTextView tvEstimatedLbl;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvFuelCost;

  @NonNull
  public final AppCompatTextView tvFuelCostLbl;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvMissedLbl;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedLbl;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Only bind calls this, after it has null-checked each argument. The parameter order must match
   * the argument order at the end of bind. Many parameters share the type AppCompatTextView, so a
   * swapped pair would still compile and silently wire two fields to each other's views.
   */
  private LayJobFuelSummaryDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTodayJobStatus, @NonNull View divider, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivJobInfo, @NonNull ConstraintLayout layJobName,
      @NonNull ConstraintLayout layPlay, @NonNull ReportStartEndTimeTextView tvActualTime,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvAlertsLbl,
      @NonNull AppCompatTextView tvAllocated, @NonNull AppCompatTextView tvAllocatedLbl,
      @NonNull AppCompatTextView tvApprox, @NonNull AppCompatTextView tvApproxLbl,
      @NonNull AppCompatTextView tvCheckPoints, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvCostLbl, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceLbl, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvDurationLbl,
      @NonNull AppCompatTextView tvEstimated, @NonNull AppCompatTextView tvEstimatedLbl,
      @NonNull AppCompatTextView tvFuelConsumed, @NonNull AppCompatTextView tvFuelCost,
      @NonNull AppCompatTextView tvFuelCostLbl, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvMissedLbl,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvVisited,
      @NonNull AppCompatTextView tvVisitedLbl, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.cvTodayJobStatus = cvTodayJobStatus;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivJobInfo = ivJobInfo;
    this.layJobName = layJobName;
    this.layPlay = layPlay;
    this.tvActualTime = tvActualTime;
    this.tvAlerts = tvAlerts;
    this.tvAlertsLbl = tvAlertsLbl;
    this.tvAllocated = tvAllocated;
    this.tvAllocatedLbl = tvAllocatedLbl;
    this.tvApprox = tvApprox;
    this.tvApproxLbl = tvApproxLbl;
    this.tvCheckPoints = tvCheckPoints;
    this.tvCost = tvCost;
    this.tvCostLbl = tvCostLbl;
    this.tvDistance = tvDistance;
    this.tvDistanceLbl = tvDistanceLbl;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvDurationLbl = tvDurationLbl;
    this.tvEstimated = tvEstimated;
    this.tvEstimatedLbl = tvEstimatedLbl;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvFuelCost = tvFuelCost;
    this.tvFuelCostLbl = tvFuelCostLbl;
    this.tvJobName = tvJobName;
    this.tvMissed = tvMissed;
    this.tvMissedLbl = tvMissedLbl;
    this.tvPlay = tvPlay;
    this.tvStatus = tvStatus;
    this.tvVehicleType = tvVehicleType;
    this.tvVisited = tvVisited;
    this.tvVisitedLbl = tvVisitedLbl;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the same root on every call. When the binding came from inflate with attachToParent
   * true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayJobFuelSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static LayJobFuelSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs. A given parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.lay_job_fuel_summary_detail_card, parent, false);
    // Attaching after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as a root inflated elsewhere. rootView
   * must be the layout's ConstraintLayout root, or the cast at construction throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static LayJobFuelSummaryDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error lines after it. A complete set of views returns from inside the block, so control
    // reaches those lines only when some lookup returned null.
    missingId: {
      id = R.id.cvTodayJobStatus;
      // findChildViewById searches beneath rootView, and its generic result is cast to the local's
      // type on assignment. An ID attached to a different widget class therefore fails with
      // ClassCastException rather than returning null.
      CardView cvTodayJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvTodayJobStatus == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters and stop at the first missing
      // view, so when several IDs are absent only the earliest is reported. For example, with both
      // tvCost and tvVisited missing, the exception names tvCost and tvVisited is never looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivJobInfo;
      AppCompatImageView ivJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivJobInfo == null) {
        break missingId;
      }

      id = R.id.layJobName;
      ConstraintLayout layJobName = ViewBindings.findChildViewById(rootView, id);
      if (layJobName == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.tvActualTime;
      // The lookup for the custom time widget follows the same null check as the stock widgets. A
      // layout that uses a plain TextView under this ID passes the null check but fails the cast.
      ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAlertsLbl;
      AppCompatTextView tvAlertsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsLbl == null) {
        break missingId;
      }

      id = R.id.tvAllocated;
      AppCompatTextView tvAllocated = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocated == null) {
        break missingId;
      }

      id = R.id.tvAllocatedLbl;
      AppCompatTextView tvAllocatedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedLbl == null) {
        break missingId;
      }

      id = R.id.tvApprox;
      AppCompatTextView tvApprox = ViewBindings.findChildViewById(rootView, id);
      if (tvApprox == null) {
        break missingId;
      }

      id = R.id.tvApproxLbl;
      AppCompatTextView tvApproxLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxLbl == null) {
        break missingId;
      }

      id = R.id.tvCheckPoints;
      AppCompatTextView tvCheckPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoints == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLbl;
      AppCompatTextView tvCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLbl == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLbl;
      AppCompatTextView tvDistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLbl == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLbl;
      AppCompatTextView tvDurationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLbl == null) {
        break missingId;
      }

      id = R.id.tvEstimated;
      AppCompatTextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tvEstimatedLbl;
      AppCompatTextView tvEstimatedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedLbl == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvFuelCost;
      AppCompatTextView tvFuelCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCost == null) {
        break missingId;
      }

      id = R.id.tvFuelCostLbl;
      AppCompatTextView tvFuelCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCostLbl == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvMissedLbl;
      AppCompatTextView tvMissedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedLbl == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvVisitedLbl;
      AppCompatTextView tvVisitedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedLbl == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Every local here passed its null check above, and that is what backs the @NonNull on the
      // matching fields. The cast assumes the root is a ConstraintLayout.
      return new LayJobFuelSummaryDetailCardBinding((ConstraintLayout) rootView, cvTodayJobStatus,
          divider, ivArrow, ivJobInfo, layJobName, layPlay, tvActualTime, tvAlerts, tvAlertsLbl,
          tvAllocated, tvAllocatedLbl, tvApprox, tvApproxLbl, tvCheckPoints, tvCost, tvCostLbl,
          tvDistance, tvDistanceLbl, tvDriverName, tvDuration, tvDurationLbl, tvEstimated,
          tvEstimatedLbl, tvFuelConsumed, tvFuelCost, tvFuelCostLbl, tvJobName, tvMissed,
          tvMissedLbl, tvPlay, tvStatus, tvVehicleType, tvVisited, tvVisitedLbl, viewDivider,
          viewDivider2);
    }
    // Resolves the ID of the failed lookup to its full resource name in package:type/entry form.
    // If tvCost were absent, for instance, the name would end in id/tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of leaving a field null, makes a layout that drifts from this class
    // fail at bind time rather than at the first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
