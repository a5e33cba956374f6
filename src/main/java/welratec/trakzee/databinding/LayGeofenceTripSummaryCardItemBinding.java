/*
 * Wraps an inflated trip-summary card layout and gives callers typed references to its child
 * views, so other code can set text and images without doing its own lookups. Callers either use
 * an inflate overload, which inflates the layout resource and passes the root to bind, or call
 * bind directly on a view inflated elsewhere. bind looks up all twenty-five child IDs in a fixed
 * order, stops at the first one that is absent and throws, and otherwise passes every view to the
 * private constructor. The object holds nothing beyond these final references, and getRoot returns
 * the same root that bind received.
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

/**
 * Final, with a private constructor, so an instance can only come from inflate or bind, and both
 * guarantee every field was found.
 */
public final class LayGeofenceTripSummaryCardItemBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast to ConstraintLayout; it is private and reached
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, because bind builds
   * the object only after every lookup has returned a view.
   */
  @NonNull
  public final CardView cvFenceInsideTravelSummaryCard;

  @NonNull
  public final AppCompatImageView ivEndGeofence;

  @NonNull
  public final AppCompatImageView ivStartGeofence;

  /**
   * layPlayBack and layVehicleName are typed as ConstraintLayout, so the layout must declare them
   * with that class; otherwise the assignment from findChildViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layPlayBack;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvEndGeofence;

  @NonNull
  public final AppCompatTextView tvEndTemperature;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvLastDistance;

  @NonNull
  public final AppCompatTextView tvLastDistanceLabel;

  @NonNull
  public final AppCompatTextView tvPlayBack;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvStartGeofence;

  @NonNull
  public final AppCompatTextView tvStartTemperature;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTripEndDate;

  @NonNull
  public final AppCompatTextView tvTripStartDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * verticalDashLine and viewBottomDivider are held as plain View, so only View methods such as
   * visibility or background are available on them without a further cast.
   */
  @NonNull
  public final View verticalDashLine;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Only stores the references it receives; all lookups and checks happen in bind before this
   * runs.
   */
  private LayGeofenceTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFenceInsideTravelSummaryCard, @NonNull AppCompatImageView ivEndGeofence,
      @NonNull AppCompatImageView ivStartGeofence, @NonNull ConstraintLayout layPlayBack,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvEndAddress,
      @NonNull AppCompatTextView tvEndGeofence, @NonNull AppCompatTextView tvEndTemperature,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvLastDistance, @NonNull AppCompatTextView tvLastDistanceLabel,
      @NonNull AppCompatTextView tvPlayBack, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStartAddress, @NonNull AppCompatTextView tvStartGeofence,
      @NonNull AppCompatTextView tvStartTemperature, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTripEndDate, @NonNull AppCompatTextView tvTripStartDate,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View verticalDashLine,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
    this.ivEndGeofence = ivEndGeofence;
    this.ivStartGeofence = ivStartGeofence;
    this.layPlayBack = layPlayBack;
    this.layVehicleName = layVehicleName;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvEndAddress = tvEndAddress;
    this.tvEndGeofence = tvEndGeofence;
    this.tvEndTemperature = tvEndTemperature;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvLastDistance = tvLastDistance;
    this.tvLastDistanceLabel = tvLastDistanceLabel;
    this.tvPlayBack = tvPlayBack;
    this.tvRunning = tvRunning;
    this.tvStartAddress = tvStartAddress;
    this.tvStartGeofence = tvStartGeofence;
    this.tvStartTemperature = tvStartTemperature;
    this.tvStop = tvStop;
    this.tvTripEndDate = tvTripEndDate;
    this.tvTripStartDate = tvTripStartDate;
    this.tvVehicleName = tvVehicleName;
    this.verticalDashLine = verticalDashLine;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, which is the outermost view of the layout when
    // reached through inflate.
    return rootView;
  }

  @NonNull
  public static LayGeofenceTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent supplies layout params, so the
    // root's own layout attributes are not applied; use the three-argument overload when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given lets the inflater build layout
    // params from the parent while keeping the root detached, so bind receives the card root
    // rather than the parent.
    View root = inflater.inflate(R.layout.lay_geofence_trip_summary_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here, so a mismatch between this
    // class and the layout resource shows up at inflate time.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as that view is a ConstraintLayout and
   * contains all twenty-five required IDs.
   */
  @NonNull
  public static LayGeofenceTripSummaryCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: any lookup that returns null breaks out with id
    // still holding the ID that failed, and the code after the block turns that ID into an error.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view that was just
      // searched for.
      id = R.id.cvFenceInsideTravelSummaryCard;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an ID
      // carried only by the root would not be found.
      CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInsideTravelSummaryCard == null) {
        break missingId;
      }

      // Example: if the card view is present but ivEndGeofence is missing, the break here leaves
      // id equal to R.id.ivEndGeofence and the remaining twenty-three lookups are skipped, so only
      // that first missing ID is reported.
      id = R.id.ivEndGeofence;
      AppCompatImageView ivEndGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGeofence == null) {
        break missingId;
      }

      id = R.id.ivStartGeofence;
      AppCompatImageView ivStartGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGeofence == null) {
        break missingId;
      }

      id = R.id.layPlayBack;
      ConstraintLayout layPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (layPlayBack == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndGeofence;
      AppCompatTextView tvEndGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGeofence == null) {
        break missingId;
      }

      id = R.id.tvEndTemperature;
      AppCompatTextView tvEndTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTemperature == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvLastDistance;
      AppCompatTextView tvLastDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDistance == null) {
        break missingId;
      }

      id = R.id.tvLastDistanceLabel;
      AppCompatTextView tvLastDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPlayBack;
      AppCompatTextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBack == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartGeofence;
      AppCompatTextView tvStartGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGeofence == null) {
        break missingId;
      }

      id = R.id.tvStartTemperature;
      AppCompatTextView tvStartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemperature == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTripEndDate;
      AppCompatTextView tvTripEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEndDate == null) {
        break missingId;
      }

      id = R.id.tvTripStartDate;
      AppCompatTextView tvTripStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartDate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.verticalDashLine;
      View verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayGeofenceTripSummaryCardItemBinding((ConstraintLayout) rootView,
          cvFenceInsideTravelSummaryCard, ivEndGeofence, ivStartGeofence, layPlayBack, layVehicleName,
          tvDistance, tvDriver, tvEndAddress, tvEndGeofence, tvEndTemperature, tvIdle, tvInactive,
          tvLastDistance, tvLastDistanceLabel, tvPlayBack, tvRunning, tvStartAddress,
          tvStartGeofence, tvStartTemperature, tvStop, tvTripEndDate, tvTripStartDate, tvVehicleName,
          verticalDashLine, viewBottomDivider);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException, so callers that want to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
