/*
 * Holds typed references to the views of the lay_todays_job_summary_card_item layout, so callers
 * can reach them without repeated findViewById calls. Callers get an instance either from inflate,
 * which builds the layout and passes its root to bind, or by calling bind on a root that is
 * already inflated. bind looks up each required child in a fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws, naming the first missing ID.
 * The fields never change after construction, and getRoot returns the ConstraintLayout that
 * contains them.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTodaysJobSummaryCardItemBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor. bind reaches the constructor only after
   * every lookup has returned non-null, so all fields are non-null on any instance that exists.
   */
  @NonNull
  public final View centreDivider;

  @NonNull
  public final ConstraintLayout clMissed;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clVisited;

  @NonNull
  public final CardView cvJobSummary;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final AppCompatTextView tvActual;

  @NonNull
  public final AppCompatTextView tvActualRunning;

  @NonNull
  public final AppCompatTextView tvActualStop;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCompletedPercent;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvDelayValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceCOmpleted;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvEarlyValue;

  @NonNull
  public final AppCompatTextView tvEstimated;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvMissedValue;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvOnTimeValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedValue;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  @NonNull
  public final View viewVerticalDivider2;

  /**
   * The constructor is private, so instances come only from bind. Its parameter order must match
   * the argument order in bind's return statement, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private LayTodaysJobSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centreDivider, @NonNull ConstraintLayout clMissed,
      @NonNull ConstraintLayout clTotal, @NonNull ConstraintLayout clVisited,
      @NonNull CardView cvJobSummary, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDownArrow,
      @NonNull ImageView ivRoad, @NonNull ConstraintLayout layVehicleName,
      @NonNull SeekBar seekBar2, @NonNull AppCompatTextView tvActual,
      @NonNull AppCompatTextView tvActualRunning, @NonNull AppCompatTextView tvActualStop,
      @NonNull AppCompatTextView tvCompleted, @NonNull AppCompatTextView tvCompletedPercent,
      @NonNull AppCompatTextView tvDelay, @NonNull AppCompatTextView tvDelayValue,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceCOmpleted,
      @NonNull AppCompatTextView tvDriver, @NonNull TextView tvEarly,
      @NonNull TextView tvEarlyValue, @NonNull AppCompatTextView tvEstimated,
      @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvMissedValue,
      @NonNull AppCompatTextView tvOnTime, @NonNull AppCompatTextView tvOnTimeValue,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalValue, @NonNull AppCompatTextView tvVisited,
      @NonNull AppCompatTextView tvVisitedValue, @NonNull View view8, @NonNull View view9,
      @NonNull View viewBottomDivider, @NonNull View viewVerticalDivider,
      @NonNull View viewVerticalDivider2) {
    this.rootView = rootView;
    this.centreDivider = centreDivider;
    this.clMissed = clMissed;
    this.clTotal = clTotal;
    this.clVisited = clVisited;
    this.cvJobSummary = cvJobSummary;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivDownArrow = ivDownArrow;
    this.ivRoad = ivRoad;
    this.layVehicleName = layVehicleName;
    this.seekBar2 = seekBar2;
    this.tvActual = tvActual;
    this.tvActualRunning = tvActualRunning;
    this.tvActualStop = tvActualStop;
    this.tvCompleted = tvCompleted;
    this.tvCompletedPercent = tvCompletedPercent;
    this.tvDelay = tvDelay;
    this.tvDelayValue = tvDelayValue;
    this.tvDistance = tvDistance;
    this.tvDistanceCOmpleted = tvDistanceCOmpleted;
    this.tvDriver = tvDriver;
    this.tvEarly = tvEarly;
    this.tvEarlyValue = tvEarlyValue;
    this.tvEstimated = tvEstimated;
    this.tvMissed = tvMissed;
    this.tvMissedValue = tvMissedValue;
    this.tvOnTime = tvOnTime;
    this.tvOnTimeValue = tvOnTimeValue;
    this.tvRunning = tvRunning;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvVisited = tvVisited;
    this.tvVisitedValue = tvVisitedValue;
    this.view8 = view8;
    this.view9 = view9;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
    this.viewVerticalDivider2 = viewVerticalDivider2;
  }

  /**
   * Returns exactly the view that was passed to bind, which is the view callers add to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached and the inflater has no parent from
   * which to build layout params for it.
   */
  @NonNull
  public static LayTodaysJobSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTodaysJobSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent; with true it
    // would return parent and bind would search the wrong view. A non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.lay_todays_job_summary_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // Validation happens after any attaching, so a root missing a required view has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static LayTodaysJobSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, instead of nesting one branch per view.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.centreDivider;
      // ViewBindings.findChildViewById returns null instead of throwing when no view under
      // rootView has the ID; every null check that follows depends on this.
      View centreDivider = ViewBindings.findChildViewById(rootView, id);
      if (centreDivider == null) {
        break missingId;
      }

      id = R.id.clMissed;
      ConstraintLayout clMissed = ViewBindings.findChildViewById(rootView, id);
      if (clMissed == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.clVisited;
      ConstraintLayout clVisited = ViewBindings.findChildViewById(rootView, id);
      if (clVisited == null) {
        break missingId;
      }

      id = R.id.cvJobSummary;
      CardView cvJobSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvJobSummary == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivRoad;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tvActual;
      AppCompatTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvActualRunning;
      AppCompatTextView tvActualRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvActualRunning == null) {
        break missingId;
      }

      id = R.id.tvActualStop;
      AppCompatTextView tvActualStop = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStop == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvCompletedPercent;
      AppCompatTextView tvCompletedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedPercent == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDelayValue;
      AppCompatTextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceCOmpleted;
      TextView tvDistanceCOmpleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCOmpleted == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEarly;
      TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarly == null) {
        break missingId;
      }

      id = R.id.tvEarlyValue;
      TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyValue == null) {
        break missingId;
      }

      id = R.id.tvEstimated;
      AppCompatTextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvMissedValue;
      AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedValue == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvOnTimeValue;
      AppCompatTextView tvOnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvVisitedValue;
      AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedValue == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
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

      id = R.id.viewVerticalDivider2;
      View viewVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider2 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new LayTodaysJobSummaryCardItemBinding((ConstraintLayout) rootView, centreDivider,
          clMissed, clTotal, clVisited, cvJobSummary, imageView, ivArrow, ivDownArrow, ivRoad,
          layVehicleName, seekBar2, tvActual, tvActualRunning, tvActualStop, tvCompleted,
          tvCompletedPercent, tvDelay, tvDelayValue, tvDistance, tvDistanceCOmpleted, tvDriver,
          tvEarly, tvEarlyValue, tvEstimated, tvMissed, tvMissedValue, tvOnTime, tvOnTimeValue,
          tvRunning, tvStatus, tvStop, tvTotal, tvTotalValue, tvVisited, tvVisitedValue, view8,
          view9, viewBottomDivider, viewVerticalDivider, viewVerticalDivider2);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, if every view up to tvCompletedPercent exists but tvDelay does not, id equals
    // R.id.tvDelay here, and getResourceName returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Because lookups stop at the
    // first failure, a layout missing several views reports only one of them per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
