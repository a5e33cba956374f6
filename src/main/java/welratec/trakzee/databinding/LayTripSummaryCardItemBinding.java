/*
 * Gives typed, non-null access to the child views of the trip summary card layout, so callers
 * never look views up by id themselves. Both inflate overloads build the view tree from
 * R.layout.lay_trip_summary_card_item and pass its root to bind. bind resolves all 36 required
 * child ids in a fixed order and then calls the private constructor, which stores each view in a
 * final field. After that the binding only reads its views, and a missing view makes bind throw,
 * so a caller never holds a half-filled binding.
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

public final class LayTripSummaryCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract is the one way to
   * reach the top-level layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null: bind calls the constructor only after each
   * lookup has returned a view.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIgnitionEnd;

  @NonNull
  public final AppCompatImageView ivIgnitionStart;

  /**
   * A nested ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * Each of the four ProgressBar fields is cast from the lookup result by generic inference, so
   * the view with this id must really be a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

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
  public final AppCompatTextView tvVehicleNumber;

  /**
   * These last three fields are typed as plain View, so any widget class in the layout is accepted
   * for these ids.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to create an instance, and the non-null promise on every
   * field depends on bind's checks. Most parameters are AppCompatTextView, so swapping two of them
   * in the call from bind would still compile but bind the wrong views to the fields.
   */
  private LayTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIgnitionEnd, @NonNull AppCompatImageView ivIgnitionStart,
      @NonNull ConstraintLayout layVehicleName, @NonNull ProgressBar progressbarIdle,
      @NonNull ProgressBar progressbarInactive, @NonNull ProgressBar progressbarRunning,
      @NonNull ProgressBar progressbarStop, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvAvgSpeed, @NonNull AppCompatTextView tvAvgSpeedLabel,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleDuration,
      @NonNull AppCompatTextView tvIgnitionEnd, @NonNull AppCompatTextView tvIgnitionEndLabel,
      @NonNull AppCompatTextView tvIgnitionEndLocation, @NonNull AppCompatTextView tvIgnitionStart,
      @NonNull AppCompatTextView tvIgnitionStartLabel,
      @NonNull AppCompatTextView tvIgnitionStartLocation, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvInactiveDuration, @NonNull AppCompatTextView tvMaxSpeed,
      @NonNull AppCompatTextView tvMaxSpeedLabel, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningDuration, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvStopDuration, @NonNull AppCompatTextView tvTripCount,
      @NonNull AppCompatTextView tvTripLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider, @NonNull View viewDashLine, @NonNull View viewDivider) {
    // Stores references to the live views in the inflated tree, so later changes through a field
    // act directly on what is on screen.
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
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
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
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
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

  /**
   * Returns the same object bind received, cast to ConstraintLayout, which is the view to add to a
   * window, list cell or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree stays detached. By LayoutInflater's usual
   * behaviour, with no parent the root's layout_ attributes from XML get no LayoutParams.
   */
  @NonNull
  public static LayTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it is used only to build the root's LayoutParams unless attachToParent
   * asks for the view to be added as well.
   */
  @NonNull
  public static LayTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always calls inflate with attachToRoot false. With true, LayoutInflater would return the
    // parent instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.lay_trip_summary_card_item, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view supplied from outside, so
    // both entry points share one failure mode.
    return bind(root);
  }

  /**
   * Can wrap a view tree that was inflated elsewhere, for example by a list adapter, as long as
   * the tree holds every required id below rootView.
   */
  @NonNull
  public static LayTripSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    // Inside the labelled block each lookup first writes its id into the shared variable. A break
    // jumps past the return, so id still names the lookup that failed.
    missingId: {
      // The checks run in this fixed order and stop at the first miss. For example, if both
      // ivArrow and tvAlert were absent, ivArrow would be reported because it is checked earlier.
      id = R.id.cvTripCard;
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

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // The target type comes from the local variable's declared type. A view with the right id
      // but a different class raises ClassCastException rather than the missing-view error.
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

      // From here the 24 text views are resolved one by one. Each has its own null check, so a
      // single absent text view stops the whole bind.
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

      // The ignition end, label and location views are looked up separately from the start ones,
      // and one set can fail while the other would have succeeded.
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

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The three divider-style lookups come last, so they are only reached once every text view
      // and progress bar has been found.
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

      // This is the last check. Passing it means all 36 locals are non-null when the constructor
      // runs.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast. If the layout's top element were not a
      // ConstraintLayout, this would throw ClassCastException after all child lookups had passed.
      return new LayTripSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          ivIgnitionEnd, ivIgnitionStart, layVehicleName, progressbarIdle, progressbarInactive,
          progressbarRunning, progressbarStop, tvAlert, tvAvgSpeed, tvAvgSpeedLabel, tvDistance,
          tvDriverName, tvIdle, tvIdleDuration, tvIgnitionEnd, tvIgnitionEndLabel,
          tvIgnitionEndLocation, tvIgnitionStart, tvIgnitionStartLabel, tvIgnitionStartLocation,
          tvInactive, tvInactiveDuration, tvMaxSpeed, tvMaxSpeedLabel, tvRunning, tvRunningDuration,
          tvStop, tvStopDuration, tvTripCount, tvTripLabel, tvVehicleNumber, viewBottomDivider,
          viewDashLine, viewDivider);
    }
    // Reached only by a break. It converts the numeric id into its resource name so the message
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding and do
    // not need null checks of their own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
