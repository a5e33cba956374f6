/*
 * Builds an object holding typed references to the views of the lay_job_temperature_summary_card
 * layout, so callers reach each child through a field instead of looking it up themselves. Control
 * runs from either inflate overload, which inflates the layout and may attach it to a parent, into
 * bind. bind resolves every child id under the root and only then calls the private constructor.
 * bind can also be called alone on a root that was inflated elsewhere. Each reference is fixed at
 * construction, so an instance never changes which views it points to. A single missing child
 * stops the whole binding with a NullPointerException that names the absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Implements ViewBinding, whose contract is the single getRoot method; the 53 public fields are
 * what callers use beyond it. Instances come only from bind, which finds every field's view before
 * construction.
 */
public final class LayJobTemperatureSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout rather than View; the narrower type comes from the
   * cast in bind, so getRoot can return it without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, final and set only by the constructor; the NonNull mark holds
   * because bind returns an instance only after each lookup came back non-null.
   */
  @NonNull
  public final CardView cvFuel;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndCircle;

  @NonNull
  public final AppCompatImageView ivLoadStateInfo;

  @NonNull
  public final AppCompatImageView ivStartCircle;

  @NonNull
  public final AppCompatImageView ivVehicleInfo;

  /**
   * These ConstraintLayout fields are containers found by id below the root, distinct from the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final ConstraintLayout layoutLoadState;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  @NonNull
  public final AppCompatTextView tvAllocated;

  @NonNull
  public final AppCompatTextView tvAllocatedLbl;

  @NonNull
  public final AppCompatTextView tvAverageTemperature;

  @NonNull
  public final AppCompatTextView tvAverageTemperatureValue;

  @NonNull
  public final AppCompatTextView tvCheckpoints;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndTemperatureValue;

  /**
   * The end values run One to Seven as separate fields rather than an array, and are declared in
   * alphabetical order of name (Five, Four, One, Seven, Six, Three, Two), not numeric order; code
   * that fills them in sequence must name each field explicitly.
   */
  @NonNull
  public final AppCompatTextView tvEndValueFive;

  @NonNull
  public final AppCompatTextView tvEndValueFour;

  @NonNull
  public final AppCompatTextView tvEndValueOne;

  @NonNull
  public final AppCompatTextView tvEndValueSeven;

  @NonNull
  public final AppCompatTextView tvEndValueSix;

  @NonNull
  public final AppCompatTextView tvEndValueThree;

  @NonNull
  public final AppCompatTextView tvEndValueTwo;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvLoadState;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvMissedLbl;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartTemperature;

  @NonNull
  public final AppCompatTextView tvStartTemperatureValue;

  /**
   * Seven start-value text views mirror the seven end-value ones by name; nothing in this class
   * links a start field to its end counterpart, so any pairing is left to the caller.
   */
  @NonNull
  public final AppCompatTextView tvStartValueFive;

  @NonNull
  public final AppCompatTextView tvStartValueFour;

  @NonNull
  public final AppCompatTextView tvStartValueOne;

  @NonNull
  public final AppCompatTextView tvStartValueSeven;

  @NonNull
  public final AppCompatTextView tvStartValueSix;

  @NonNull
  public final AppCompatTextView tvStartValueThree;

  @NonNull
  public final AppCompatTextView tvStartValueTwo;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperatureDeparture;

  @NonNull
  public final AppCompatTextView tvTotalExpense;

  @NonNull
  public final AppCompatTextView tvTotalExpenseValue;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedLbl;

  /**
   * Named simply view and typed as plain View, like the four divider fields after it; only View
   * methods are available on these without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDividerVertical;

  /**
   * Private, so bind is the only way to build an instance; it runs no checks and relies on bind to
   * pass non-null views. The parameter order must match the argument list in bind exactly, since
   * many parameters share a type and a swap would still compile.
   */
  private LayJobTemperatureSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFuel, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndCircle, @NonNull AppCompatImageView ivLoadStateInfo,
      @NonNull AppCompatImageView ivStartCircle, @NonNull AppCompatImageView ivVehicleInfo,
      @NonNull ConstraintLayout layVehicleName, @NonNull ConstraintLayout layoutLoadState,
      @NonNull ConstraintLayout layoutPreview, @NonNull LinearLayout llEndOdometer,
      @NonNull LinearLayout llStartOdometer, @NonNull AppCompatTextView tvAllocated,
      @NonNull AppCompatTextView tvAllocatedLbl, @NonNull AppCompatTextView tvAverageTemperature,
      @NonNull AppCompatTextView tvAverageTemperatureValue, @NonNull AppCompatTextView tvCheckpoints,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvEndTemperatureValue,
      @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
      @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
      @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
      @NonNull AppCompatTextView tvEndValueTwo, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvLoadState, @NonNull AppCompatTextView tvMissed,
      @NonNull AppCompatTextView tvMissedLbl, @NonNull AppCompatTextView tvPreview,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvStartTemperature,
      @NonNull AppCompatTextView tvStartTemperatureValue, @NonNull AppCompatTextView tvStartValueFive,
      @NonNull AppCompatTextView tvStartValueFour, @NonNull AppCompatTextView tvStartValueOne,
      @NonNull AppCompatTextView tvStartValueSeven, @NonNull AppCompatTextView tvStartValueSix,
      @NonNull AppCompatTextView tvStartValueThree, @NonNull AppCompatTextView tvStartValueTwo,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTemperatureDeparture,
      @NonNull AppCompatTextView tvTotalExpense, @NonNull AppCompatTextView tvTotalExpenseValue,
      @NonNull AppCompatTextView tvVisited, @NonNull AppCompatTextView tvVisitedLbl,
      @NonNull View view, @NonNull View viewDivider, @NonNull View viewDivider2,
      @NonNull View viewDivider3, @NonNull View viewDividerVertical) {
    // Each assignment stores the reference passed in; the constructor never looks views up itself
    // and does not touch the hierarchy.
    this.rootView = rootView;
    this.cvFuel = cvFuel;
    this.ivArrow = ivArrow;
    this.ivEndCircle = ivEndCircle;
    this.ivLoadStateInfo = ivLoadStateInfo;
    this.ivStartCircle = ivStartCircle;
    this.ivVehicleInfo = ivVehicleInfo;
    this.layVehicleName = layVehicleName;
    this.layoutLoadState = layoutLoadState;
    this.layoutPreview = layoutPreview;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.tvAllocated = tvAllocated;
    this.tvAllocatedLbl = tvAllocatedLbl;
    this.tvAverageTemperature = tvAverageTemperature;
    this.tvAverageTemperatureValue = tvAverageTemperatureValue;
    this.tvCheckpoints = tvCheckpoints;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndTemperatureValue = tvEndTemperatureValue;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvJobName = tvJobName;
    this.tvLoadState = tvLoadState;
    this.tvMissed = tvMissed;
    this.tvMissedLbl = tvMissedLbl;
    this.tvPreview = tvPreview;
    this.tvStartDate = tvStartDate;
    this.tvStartTemperature = tvStartTemperature;
    this.tvStartTemperatureValue = tvStartTemperatureValue;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStatus = tvStatus;
    this.tvTemperatureDeparture = tvTemperatureDeparture;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalExpenseValue = tvTotalExpenseValue;
    this.tvVisited = tvVisited;
    this.tvVisitedLbl = tvVisitedLbl;
    this.view = view;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDividerVertical = viewDividerVertical;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which after inflate is the freshly
   * inflated layout; this is the view to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobTemperatureSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params derived from a
    // parent and the caller must place it in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobTemperatureSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent; when parent is non-null it is still used to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.lay_job_temperature_summary_card, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, appending the root to the end of parent's children with
      // the params built above; a null parent with attachToParent true throws NullPointerException
      // on this call.
      parent.addView(root);
    }
    // Binding runs after any attachment, so when a child id is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Resolves children in a fixed sequence, recording each id before searching for it so that a
   * failed step leaves that id behind for the error message. Works on any view whose descendants
   * carry these ids, not only one produced by inflate, but the root itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static LayJobTemperatureSummaryCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block; the block never ends normally, because its last statement
    // returns.
    missingId: {
      // Setting id before each lookup makes the error exact: if cvFuel and ivArrow resolve but
      // ivEndCircle is absent, id still holds R.id.ivEndCircle when the break runs, and no later
      // lookup executes.
      id = R.id.cvFuel;
      // findChildViewById is generic in its return type, so the declared local type acts as an
      // unchecked cast; a view with this id that is not a CardView throws ClassCastException here
      // instead of the missing-id error. The search covers the root's children and their subtrees,
      // so a root that is not a ViewGroup fails at this first step.
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndCircle;
      AppCompatImageView ivEndCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCircle == null) {
        break missingId;
      }

      id = R.id.ivLoadStateInfo;
      AppCompatImageView ivLoadStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadStateInfo == null) {
        break missingId;
      }

      id = R.id.ivStartCircle;
      AppCompatImageView ivStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCircle == null) {
        break missingId;
      }

      id = R.id.ivVehicleInfo;
      AppCompatImageView ivVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInfo == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.layoutLoadState;
      ConstraintLayout layoutLoadState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadState == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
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

      id = R.id.tvAverageTemperature;
      AppCompatTextView tvAverageTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTemperature == null) {
        break missingId;
      }

      id = R.id.tvAverageTemperatureValue;
      AppCompatTextView tvAverageTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvCheckpoints;
      AppCompatTextView tvCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoints == null) {
        break missingId;
      }

      // If two descendants share an id, the one found first while walking the root's children in
      // order is bound, and the other is never reachable through this object.
      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTemperatureValue;
      AppCompatTextView tvEndTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTemperatureValue == null) {
        break missingId;
      }

      // Worked case: when the fourteen start and end value views are the only ones absent, only
      // tvEndValueFive is reported, since it comes first in this sequence; restoring it reveals
      // tvEndValueFour on the next run.
      id = R.id.tvEndValueFive;
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvLoadState;
      AppCompatTextView tvLoadState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadState == null) {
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

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTemperature;
      AppCompatTextView tvStartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemperature == null) {
        break missingId;
      }

      // A label view and its value view, such as tvStartTemperature and tvStartTemperatureValue,
      // are looked up independently; either one being absent fails the whole bind.
      id = R.id.tvStartTemperatureValue;
      AppCompatTextView tvStartTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTemperatureDeparture;
      AppCompatTextView tvTemperatureDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDeparture == null) {
        break missingId;
      }

      id = R.id.tvTotalExpense;
      AppCompatTextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpense == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenseValue;
      AppCompatTextView tvTotalExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenseValue == null) {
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

      // Lookups typed as plain View accept any view class, so these last five steps can fail only
      // when the view is absent, never because of its type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewDividerVertical;
      View viewDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerVertical == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type and runs after every
      // child is found; a root of another class throws ClassCastException here.
      return new LayJobTemperatureSummaryCardBinding((ConstraintLayout) rootView, cvFuel, ivArrow,
          ivEndCircle, ivLoadStateInfo, ivStartCircle, ivVehicleInfo, layVehicleName,
          layoutLoadState, layoutPreview, llEndOdometer, llStartOdometer, tvAllocated,
          tvAllocatedLbl, tvAverageTemperature, tvAverageTemperatureValue, tvCheckpoints,
          tvDistance, tvDuration, tvEndDate, tvEndTemperatureValue, tvEndValueFive, tvEndValueFour,
          tvEndValueOne, tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvJobName,
          tvLoadState, tvMissed, tvMissedLbl, tvPreview, tvStartDate, tvStartTemperature,
          tvStartTemperatureValue, tvStartValueFive, tvStartValueFour, tvStartValueOne,
          tvStartValueSeven, tvStartValueSix, tvStartValueThree, tvStartValueTwo, tvStatus,
          tvTemperatureDeparture, tvTotalExpense, tvTotalExpenseValue, tvVisited, tvVisitedLbl,
          view, viewDivider, viewDivider2, viewDivider3, viewDividerVertical);
    }
    // Reached only through a break; getResourceName turns the recorded int into its
    // package:type/entry form, and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so a handler that
    // catches other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
