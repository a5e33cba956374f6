/*
 * Connects the card layout lay_temperature_trip_summary_card_item to typed, named references for
 * its child views, so callers can reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or hands an already inflated root to bind.
 * Both paths end in bind, which looks every child up by id in a fixed order. If every lookup
 * succeeds, bind passes the views to the private constructor, which stores them in final fields.
 * If any lookup fails, no object is built and a NullPointerException names the first missing id;
 * otherwise the object only hands out references, with getRoot returning the layout's top-level
 * ConstraintLayout.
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

/**
 * Holds one reference per view and never changes it after construction, so an instance stays tied
 * to the single view tree it was bound to; binding another tree needs a new call to bind or
 * inflate.
 */
public final class LayTemperatureTripSummaryCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects; it is the
   * same object that was passed to bind, narrowed to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below points at the view with the matching R.id in the bound tree; all are
   * marked non-null because bind refuses to build an instance when any of them is absent.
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
  public final ConstraintLayout layVehicleName;

  /**
   * The progress bars are found and stored the same way as the text views; nothing in this class
   * sets their progress or visibility, which is left to whoever holds the binding.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  /**
   * Like every field here, a text view reference points into the live view tree rather than at a
   * copy, so text set through it changes the displayed view directly.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgTitle;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverName;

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
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveDuration;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvMaxTitle;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvMinTitle;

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
  public final AppCompatTextView tvVehicleNumber;

  /**
   * The divider and line fields are declared as plain View, so bind accepts any view class under
   * those ids, while the fields above require the found view to be an instance of the declared
   * class.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all its
   * null checks; parameters follow the field declaration order and must stay in step with the call
   * at the end of bind.
   */
  private LayTemperatureTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIgnitionEnd, @NonNull AppCompatImageView ivIgnitionStart,
      @NonNull ConstraintLayout layVehicleName, @NonNull ProgressBar progressbarIdle,
      @NonNull ProgressBar progressbarInactive, @NonNull ProgressBar progressbarRunning,
      @NonNull ProgressBar progressbarStop, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvAvgSpeed,
      @NonNull AppCompatTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvAvgTitle,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleDuration,
      @NonNull AppCompatTextView tvIgnitionEnd, @NonNull AppCompatTextView tvIgnitionEndLabel,
      @NonNull AppCompatTextView tvIgnitionEndLocation,
      @NonNull AppCompatTextView tvIgnitionStart,
      @NonNull AppCompatTextView tvIgnitionStartLabel,
      @NonNull AppCompatTextView tvIgnitionStartLocation,
      @NonNull AppCompatTextView tvInactive, @NonNull AppCompatTextView tvInactiveDuration,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMaxSpeed,
      @NonNull AppCompatTextView tvMaxSpeedLabel, @NonNull AppCompatTextView tvMaxTitle,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvMinTitle,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvRunningDuration,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvStopDuration,
      @NonNull AppCompatTextView tvTripCount, @NonNull AppCompatTextView tvTripLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider,
      @NonNull View viewDashLine, @NonNull View viewDivider) {
    // These assignments only store references; nothing is checked here because bind has already
    // rejected any null lookup.
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivIgnitionEnd = ivIgnitionEnd;
    this.ivIgnitionStart = ivIgnitionStart;
    this.layVehicleName = layVehicleName;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAlert = tvAlert;
    this.tvAvg = tvAvg;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgTitle = tvAvgTitle;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvIdle = tvIdle;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIgnitionEnd = tvIgnitionEnd;
    this.tvIgnitionEndLabel = tvIgnitionEndLabel;
    this.tvIgnitionEndLocation = tvIgnitionEndLocation;
    this.tvIgnitionStart = tvIgnitionStart;
    this.tvIgnitionStartLabel = tvIgnitionStartLabel;
    this.tvIgnitionStartLocation = tvIgnitionStartLocation;
    this.tvInactive = tvInactive;
    this.tvInactiveDuration = tvInactiveDuration;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMin = tvMin;
    this.tvMinTitle = tvMinTitle;
    this.tvRunning = tvRunning;
    this.tvRunningDuration = tvRunningDuration;
    this.tvStop = tvStop;
    this.tvStopDuration = tvStopDuration;
    this.tvTripCount = tvTripCount;
    this.tvTripLabel = tvTripLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDashLine = viewDashLine;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored by the constructor, which is the same root view bind received.
    return rootView;
  }

  @NonNull
  public static LayTemperatureTripSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout parameters from, so the root
    // element's layout_ attributes are not turned into LayoutParams here, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemperatureTripSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the inflater returns the layout's own root rather
    // than the parent; parent is still passed so the inflater can build layout parameters from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.lay_temperature_trip_summary_card_item, parent, false);
    // Attaching is done here instead, after inflation; a true flag with a null parent throws a
    // NullPointerException at addView, so callers must supply a parent whenever they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks a required id fails the
    // same way as a root passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: lookups search under it, and the last step casts it
   * to ConstraintLayout, so a root of another class ends in a ClassCastException only after all
   * lookups have passed.
   */
  @NonNull
  public static LayTemperatureTripSummaryCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    // The labeled block has one normal exit, the return at its end; every failed lookup leaves by
    // break, which skips that return and lands on the error code below. id is declared outside the
    // block so it still holds the last tried id there.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view: at any break, id
      // holds the id of the lookup that just returned null.
      id = R.id.cvTripCard;
      // The generic result is cast to the local's declared type on assignment, so a view that
      // exists under this id but is not a CardView throws ClassCastException here instead of being
      // reported as missing.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the earliest in this order is reported; for example, with both ivArrow and tvAlert
      // missing, the message names ivArrow.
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

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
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

      id = R.id.tvAvgTitle;
      AppCompatTextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveDuration;
      AppCompatTextView tvInactiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDuration == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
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

      id = R.id.tvMaxTitle;
      AppCompatTextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      AppCompatTextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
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

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The locals are passed by position, so adding, removing or reordering a view needs the same
      // change in the fields, the constructor parameters and this call; otherwise two views of the
      // same type can silently land in each other's fields, or the code stops compiling.
      return new LayTemperatureTripSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          ivArrow, ivIgnitionEnd, ivIgnitionStart, layVehicleName, progressbarIdle,
          progressbarInactive, progressbarRunning, progressbarStop, tvAlert, tvAvg, tvAvgSpeed,
          tvAvgSpeedLabel, tvAvgTitle, tvDistance, tvDriverName, tvIdle, tvIdleDuration,
          tvIgnitionEnd, tvIgnitionEndLabel, tvIgnitionEndLocation, tvIgnitionStart,
          tvIgnitionStartLabel, tvIgnitionStartLocation, tvInactive, tvInactiveDuration, tvMax,
          tvMaxSpeed, tvMaxSpeedLabel, tvMaxTitle, tvMin, tvMinTitle, tvRunning, tvRunningDuration,
          tvStop, tvStopDuration, tvTripCount, tvTripLabel, tvVehicleNumber, viewBottomDivider,
          viewDashLine, viewDivider);
    }
    // Only reached after a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing tvAlert shows up as its id entry name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object; concat builds the message from the fixed prefix and the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
