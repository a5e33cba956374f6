/*
 * Inflates or wraps the summary card layout and turns it into a set of typed, non-null references
 * to its child views, so callers can read and update them without repeated lookups. A caller
 * starts with one of the inflate overloads, or with bind on a view already inflated from this
 * layout; inflate builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order, stops at the first absent one and throws, and otherwise passes all references
 * to the private constructor. The resulting object only holds references: each one is a final
 * field set once and returned as is.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseBarHorizontalChart;

/**
 * The field list, the lookups in bind and the constructor parameters must change together. If a
 * view is removed from this layout while its id still exists elsewhere in the app's resources, the
 * mismatch only shows at runtime, when bind throws. If a view's class changes, the assignment in
 * bind fails with a ClassCastException.
 */
public final class LayFuelRefillDrainSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires. bind
   * casts the root to ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final CardView cvFuel;

  @NonNull
  public final View dividerConsumed;

  @NonNull
  public final View dividerMileage;

  @NonNull
  public final View dividerStatus;

  /**
   * Guideline is a ConstraintLayout helper that only anchors constraints and draws nothing. It is
   * held here like any other child, and bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * This is the app's own chart class. The view at this id must be an instance of it, or bind
   * throws when it assigns the lookup result.
   */
  @NonNull
  public final BaseBarHorizontalChart inactiveChart;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final ConstraintLayout lyDistance;

  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDrain;

  @NonNull
  public final AppCompatTextView tvEndFuel;

  @NonNull
  public final AppCompatTextView tvFill;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvFourth;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleConsume;

  @NonNull
  public final AppCompatTextView tvIdleConsumeLabel;

  @NonNull
  public final AppCompatTextView tvIdleTotalDuration;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveTotalDuration;

  @NonNull
  public final AppCompatTextView tvLtr;

  @NonNull
  public final AppCompatTextView tvLtrDrain;

  @NonNull
  public final AppCompatTextView tvMaxStoppage;

  @NonNull
  public final AppCompatTextView tvMaxStoppageLbl;

  @NonNull
  public final AppCompatTextView tvMileage;

  /**
   * Unlike its neighbours, this is typed as a plain TextView, so AppCompatTextView-specific
   * methods are not available on it without a cast.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningTotalDuration;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvStartFuel;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvStopTotalDuration;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final AppCompatTextView tvTotalConsume;

  @NonNull
  public final AppCompatTextView tvTotalConsumeLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * This field is named after the id "view" and is a child found by lookup. It is separate from
   * the root, which is reached only through getRoot.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter list and the call in bind are matched by position, and many parameters share a
   * type. Reordering one side alone would still compile but would wire the wrong views to the
   * fields.
   */
  private LayFuelRefillDrainSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull AppCompatImageView circleOne,
      @NonNull AppCompatImageView circleTwo, @NonNull CardView cvFuel,
      @NonNull View dividerConsumed, @NonNull View dividerMileage, @NonNull View dividerStatus,
      @NonNull Guideline guideline10, @NonNull Guideline guidelineBottom,
      @NonNull BaseBarHorizontalChart inactiveChart, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull ConstraintLayout lyDistance,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarInactive,
      @NonNull ProgressBar progressbarRunning, @NonNull ProgressBar progressbarStop,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDrain,
      @NonNull AppCompatTextView tvEndFuel, @NonNull AppCompatTextView tvFill,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvFourth,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleConsume,
      @NonNull AppCompatTextView tvIdleConsumeLabel, @NonNull AppCompatTextView tvIdleTotalDuration,
      @NonNull AppCompatTextView tvInactive, @NonNull AppCompatTextView tvInactiveTotalDuration,
      @NonNull AppCompatTextView tvLtr, @NonNull AppCompatTextView tvLtrDrain,
      @NonNull AppCompatTextView tvMaxStoppage, @NonNull AppCompatTextView tvMaxStoppageLbl,
      @NonNull AppCompatTextView tvMileage, @NonNull TextView tvNoData,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvRunningTotalDuration,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvStartFuel,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvStopTotalDuration,
      @NonNull AppCompatTextView tvThird, @NonNull AppCompatTextView tvTotalConsume,
      @NonNull AppCompatTextView tvTotalConsumeLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View view, @NonNull View viewBottomDivider) {
    // Plain assignments with no checks. The @NonNull annotations are hints for tooling, and here
    // they are backed only by the null checks bind makes beforehand.
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.cvFuel = cvFuel;
    this.dividerConsumed = dividerConsumed;
    this.dividerMileage = dividerMileage;
    this.dividerStatus = dividerStatus;
    this.guideline10 = guideline10;
    this.guidelineBottom = guidelineBottom;
    this.inactiveChart = inactiveChart;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.lyDistance = lyDistance;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvDistance = tvDistance;
    this.tvDrain = tvDrain;
    this.tvEndFuel = tvEndFuel;
    this.tvFill = tvFill;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvIdle = tvIdle;
    this.tvIdleConsume = tvIdleConsume;
    this.tvIdleConsumeLabel = tvIdleConsumeLabel;
    this.tvIdleTotalDuration = tvIdleTotalDuration;
    this.tvInactive = tvInactive;
    this.tvInactiveTotalDuration = tvInactiveTotalDuration;
    this.tvLtr = tvLtr;
    this.tvLtrDrain = tvLtrDrain;
    this.tvMaxStoppage = tvMaxStoppage;
    this.tvMaxStoppageLbl = tvMaxStoppageLbl;
    this.tvMileage = tvMileage;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvRunningTotalDuration = tvRunningTotalDuration;
    this.tvSecond = tvSecond;
    this.tvStartFuel = tvStartFuel;
    this.tvStop = tvStop;
    this.tvStopTotalDuration = tvStopTotalDuration;
    this.tvThird = tvThird;
    this.tvTotalConsume = tvTotalConsume;
    this.tvTotalConsumeLabel = tvTotalConsumeLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.view = view;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind. When inflate attached it to a parent, this is the inflated
    // card itself, not that parent.
    return rootView;
  }

  @NonNull
  public static LayFuelRefillDrainSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against and
    // are ignored. The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. With a parent and false, the parent only supplies layout params for the
   * root.
   */
  @NonNull
  public static LayFuelRefillDrainSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, LayoutInflater would return the parent instead of the
    // inflated root, but bind needs the root itself, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.lay_fuel_refill_drain_summary_card, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the root is
      // already attached to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the null checks in bind apply equally to freshly
    // inflated views and to views passed in directly.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each lookup searches beneath rootView, not
   * rootView itself. No binding object exists until every lookup has succeeded, so callers never
   * see a partly filled instance.
   */
  @NonNull
  public static LayFuelRefillDrainSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit: each null check breaks out to the throw below
    // it. The success path returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.chartContainer;
      // findChildViewById is generic in its return type, so the declared type on the left decides
      // the cast. A view of another class at this id throws ClassCastException at this assignment
      // rather than producing null.
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.circleOne;
      AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circleTwo;
      AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.cvFuel;
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.dividerConsumed;
      View dividerConsumed = ViewBindings.findChildViewById(rootView, id);
      if (dividerConsumed == null) {
        break missingId;
      }

      id = R.id.dividerMileage;
      View dividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (dividerMileage == null) {
        break missingId;
      }

      id = R.id.dividerStatus;
      View dividerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatus == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Same pattern, but the expected class is the custom chart. Its lookup succeeds only if the
      // layout declares that exact class or a subclass at this id.
      id = R.id.inactiveChart;
      BaseBarHorizontalChart inactiveChart = ViewBindings.findChildViewById(rootView, id);
      if (inactiveChart == null) {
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

      id = R.id.lyDistance;
      ConstraintLayout lyDistance = ViewBindings.findChildViewById(rootView, id);
      if (lyDistance == null) {
        break missingId;
      }

      id = R.id.progressbarIdle;
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar progressbarInactive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInactive == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStop == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      AppCompatTextView tvDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrain == null) {
        break missingId;
      }

      id = R.id.tvEndFuel;
      AppCompatTextView tvEndFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuel == null) {
        break missingId;
      }

      id = R.id.tvFill;
      AppCompatTextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      AppCompatTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleConsume;
      AppCompatTextView tvIdleConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleConsume == null) {
        break missingId;
      }

      id = R.id.tvIdleConsumeLabel;
      AppCompatTextView tvIdleConsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleConsumeLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleTotalDuration;
      AppCompatTextView tvIdleTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView tvInactiveTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvLtrDrain;
      AppCompatTextView tvLtrDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrDrain == null) {
        break missingId;
      }

      id = R.id.tvMaxStoppage;
      AppCompatTextView tvMaxStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStoppage == null) {
        break missingId;
      }

      id = R.id.tvMaxStoppageLbl;
      AppCompatTextView tvMaxStoppageLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStoppageLbl == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // The lookup is typed as TextView to match the field, so an AppCompatTextView at this id
      // would also be accepted, being a subclass.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView tvRunningTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStartFuel;
      AppCompatTextView tvStartFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuel == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTotalDuration;
      AppCompatTextView tvStopTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvTotalConsume;
      AppCompatTextView tvTotalConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsume == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumeLabel;
      AppCompatTextView tvTotalConsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumeLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup. Its success is what lets control reach the constructor call
      // instead of the throw.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to ConstraintLayout
      // happens here, after all children were found, so a root of another class fails with
      // ClassCastException at this point.
      return new LayFuelRefillDrainSummaryCardBinding((ConstraintLayout) rootView, chartContainer,
          circleOne, circleTwo, cvFuel, dividerConsumed, dividerMileage, dividerStatus, guideline10,
          guidelineBottom, inactiveChart, ivArrow, layVehicleName, lyDistance, progressbarIdle,
          progressbarInactive, progressbarRunning, progressbarStop, tvDistance, tvDrain, tvEndFuel,
          tvFill, tvFirst, tvFourth, tvIdle, tvIdleConsume, tvIdleConsumeLabel, tvIdleTotalDuration,
          tvInactive, tvInactiveTotalDuration, tvLtr, tvLtrDrain, tvMaxStoppage, tvMaxStoppageLbl,
          tvMileage, tvNoData, tvRunning, tvRunningTotalDuration, tvSecond, tvStartFuel, tvStop,
          tvStopTotalDuration, tvThird, tvTotalConsume, tvTotalConsumeLabel, tvVehicleNumber, view,
          viewBottomDivider);
    }
    // Example: if every view up to tvFill is found but tvFirst is absent, id still holds
    // R.id.tvFirst when the break jumps here. The message therefore names tvFirst, and no later
    // lookups are attempted. getResourceName gives the full package:type/entry form, and it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name.
    // Callers that catch it can tell which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
