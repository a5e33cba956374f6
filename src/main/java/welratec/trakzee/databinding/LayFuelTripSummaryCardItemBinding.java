/*
 * Holds typed references to the views of the lay_fuel_trip_summary_card_item layout, so callers
 * can reach each card view without doing their own id lookups. Both inflate overloads end in bind.
 * bind searches the inflated tree for every required id in a fixed order and passes the results to
 * the private constructor. An instance therefore exists only when all thirty-seven child views
 * were found, and a layout lacking any of them makes bind throw instead of returning a partly
 * filled object. Every field is final and set once, so an instance keeps pointing at the same
 * views for its whole life.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayFuelTripSummaryCardItemBinding implements ViewBinding {
  /**
   * The layout's top-level view is not looked up by id; bind gets it by casting the view it was
   * given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below are set only in the constructor, from lookup results
   * that bind has already checked for null, so code holding a binding can use them without null
   * checks.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIgnitionEnd;

  @NonNull
  public final AppCompatImageView ivIgnitionStart;

  @NonNull
  public final AppCompatImageView ivPlayBack;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * The three ProgressBar fields are plain references; this class sets no progress, maximum or
   * visibility on them.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleDuration;

  @NonNull
  public final AppCompatTextView tvIgnitionEnd;

  @NonNull
  public final AppCompatTextView tvIgnitionEndLabel;

  @NonNull
  public final AppCompatTextView tvIgnitionEndLocation;

  @NonNull
  public final AppCompatTextView tvIgnitionStart;

  @NonNull
  public final AppCompatTextView tvIgnitionStartLabel;

  @NonNull
  public final AppCompatTextView tvIgnitionStartLocation;

  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningDuration;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvStopDuration;

  @NonNull
  public final AppCompatTextView tvTripCount;

  @NonNull
  public final AppCompatTextView tvTripLabel;

  @NonNull
  public final AppCompatTextView tvUsage;

  @NonNull
  public final AppCompatTextView tvUsageLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * These are typed as plain View, so the lookup in bind only needs the id to exist and accepts
   * any view class for it.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null. The parameter order must match the argument order in bind's final call: most
   * parameters share the AppCompatTextView type, so a swap would still compile but wire the wrong
   * views to the fields.
   */
  private LayFuelTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIgnitionEnd, @NonNull AppCompatImageView ivIgnitionStart,
      @NonNull AppCompatImageView ivPlayBack, @NonNull ConstraintLayout layVehicleName,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarRunning,
      @NonNull ProgressBar progressbarStop, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvAvgSpeed, @NonNull AppCompatTextView tvAvgSpeedLabel,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLabel,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleDuration, @NonNull AppCompatTextView tvIgnitionEnd,
      @NonNull AppCompatTextView tvIgnitionEndLabel,
      @NonNull AppCompatTextView tvIgnitionEndLocation,
      @NonNull AppCompatTextView tvIgnitionStart, @NonNull AppCompatTextView tvIgnitionStartLabel,
      @NonNull AppCompatTextView tvIgnitionStartLocation, @NonNull AppCompatTextView tvMaxSpeed,
      @NonNull AppCompatTextView tvMaxSpeedLabel, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningDuration, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvStopDuration, @NonNull AppCompatTextView tvTripCount,
      @NonNull AppCompatTextView tvTripLabel, @NonNull AppCompatTextView tvUsage,
      @NonNull AppCompatTextView tvUsageLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider, @NonNull View viewDashLine, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivIgnitionEnd = ivIgnitionEnd;
    this.ivIgnitionStart = ivIgnitionStart;
    this.ivPlayBack = ivPlayBack;
    this.layVehicleName = layVehicleName;
    this.progressbarIdle = progressbarIdle;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAlert = tvAlert;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvDistance = tvDistance;
    this.tvIdle = tvIdle;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIgnitionEnd = tvIgnitionEnd;
    this.tvIgnitionEndLabel = tvIgnitionEndLabel;
    this.tvIgnitionEndLocation = tvIgnitionEndLocation;
    this.tvIgnitionStart = tvIgnitionStart;
    this.tvIgnitionStartLabel = tvIgnitionStartLabel;
    this.tvIgnitionStartLocation = tvIgnitionStartLocation;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvRunning = tvRunning;
    this.tvRunningDuration = tvRunningDuration;
    this.tvStop = tvStop;
    this.tvStopDuration = tvStopDuration;
    this.tvTripCount = tvTripCount;
    this.tvTripLabel = tvTripLabel;
    this.tvUsage = tvUsage;
    this.tvUsageLabel = tvUsageLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDashLine = viewDashLine;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root object on every call, meeting the ViewBinding contract so generic code
   * can handle the card's root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing and gets no
   * parent-derived layout params until the caller adds it to a container.
   */
  @NonNull
  public static LayFuelTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent ends in a NullPointerException at addView, so a
   * parent is required whenever attaching is requested.
   */
  @NonNull
  public static LayFuelTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout root itself rather than
    // the parent; the parent, when given, still shapes the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.lay_fuel_trip_summary_card_item, parent, false);
    if (attachToParent) {
      // addView without an index places the card as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a required view throws only after its
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each of the 37 required ids in the same order as the fields and builds the binding
   * only if all are present. Example: if the layout lacks the ivArrow view, cvTripCard is found,
   * id is then set to R.id.ivArrow, the lookup returns null, control jumps past the return, and
   * the exception names that resource. Reordering the lookups changes only which id is reported
   * when several are missing.
   */
  @NonNull
  public static LayFuelTripSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup exit straight to the error code below; normal
    // completion never reaches that code, because the block ends with a return.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById returns a generic type, so a view that exists under this id but has
      // another class fails the implicit cast with ClassCastException instead of yielding null.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIgnitionEnd;
      AppCompatImageView ivIgnitionEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnitionEnd == null) {
        break missingId;
      }

      id = R.id.ivIgnitionStart;
      AppCompatImageView ivIgnitionStart = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnitionStart == null) {
        break missingId;
      }

      id = R.id.ivPlayBack;
      AppCompatImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.progressbarIdle;
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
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

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tvIgnitionEnd;
      AppCompatTextView tvIgnitionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionEnd == null) {
        break missingId;
      }

      id = R.id.tvIgnitionEndLabel;
      AppCompatTextView tvIgnitionEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionEndLabel == null) {
        break missingId;
      }

      id = R.id.tvIgnitionEndLocation;
      AppCompatTextView tvIgnitionEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionEndLocation == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStart;
      AppCompatTextView tvIgnitionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStart == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStartLabel;
      AppCompatTextView tvIgnitionStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStartLabel == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStartLocation;
      AppCompatTextView tvIgnitionStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStartLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningDuration;
      AppCompatTextView tvRunningDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningDuration == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      AppCompatTextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tvTripLabel;
      AppCompatTextView tvTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLabel == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvUsageLabel;
      AppCompatTextView tvUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLabel == null) {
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

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a tree whose top view is
      // another class throws ClassCastException even when every child id is present.
      return new LayFuelTripSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          ivIgnitionEnd, ivIgnitionStart, ivPlayBack, layVehicleName, progressbarIdle,
          progressbarRunning, progressbarStop, tvAlert, tvAvgSpeed, tvAvgSpeedLabel, tvCost,
          tvCostLabel, tvDistance, tvIdle, tvIdleDuration, tvIgnitionEnd, tvIgnitionEndLabel,
          tvIgnitionEndLocation, tvIgnitionStart, tvIgnitionStartLabel, tvIgnitionStartLocation,
          tvMaxSpeed, tvMaxSpeedLabel, tvRunning, tvRunningDuration, tvStop, tvStopDuration,
          tvTripCount, tvTripLabel, tvUsage, tvUsageLabel, tvVehicleNumber, viewBottomDivider,
          viewDashLine, viewDivider);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; an id
    // the resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces to callers as this NullPointerException; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
