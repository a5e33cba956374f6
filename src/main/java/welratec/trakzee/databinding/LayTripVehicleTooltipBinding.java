/*
 * Gives typed access to the views of the lay_trip_vehicle_tooltip layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind on a view tree they already hold. bind looks up
 * thirty-seven child views by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. Only when every lookup succeeds does it build an instance,
 * and since all fields are final, each reference stays tied to the one tree passed to bind.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayTripVehicleTooltipBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id appCompatTextView5 and held as CustomTextView, so the view with that id
   * in the layout must be of that class or a subclass.
   */
  @NonNull
  public final CustomTextView appCompatTextView5;

  /**
   * Held as a plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View btnDriver;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCircleOne;

  @NonNull
  public final AppCompatImageView ivCircleTwo;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivDuration;

  @NonNull
  public final AppCompatImageView ivDurationTrip;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivSpeed;

  /**
   * A ConstraintLayout found among the root's descendants. It is a separate object from rootView,
   * even though both share the same class.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final View panelPort;

  /**
   * Bound to the id tv_; the field name drops the trailing underscore.
   */
  @NonNull
  public final CustomTextView tv;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAvgSpeed;

  @NonNull
  public final CustomTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final CustomTextView tvDistanceLabel;

  @NonNull
  public final CustomTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvIdleDuration;

  @NonNull
  public final CustomTextView tvIdleLabel;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  /**
   * This field and the four view* fields after it are typed as plain View, so the layout may use
   * any View subclass for those ids.
   */
  @NonNull
  public final View viewAlert;

  @NonNull
  public final View viewDistance;

  @NonNull
  public final View viewDuration;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewSpeed;

  private LayTripVehicleTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appCompatTextView5, @NonNull View bottomShadow,
      @NonNull View btnDriver, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCircleOne,
      @NonNull AppCompatImageView ivCircleTwo, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivDriver, @NonNull AppCompatImageView ivDuration,
      @NonNull AppCompatImageView ivDurationTrip, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivSpeed,
      @NonNull ConstraintLayout panelMain, @NonNull View panelPort, @NonNull CustomTextView tv,
      @NonNull AppCompatTextView tvAlert, @NonNull AppCompatTextView tvAvgSpeed,
      @NonNull CustomTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull CustomTextView tvDistanceLabel, @NonNull CustomTextView tvDriverName,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvIdleDuration,
      @NonNull CustomTextView tvIdleLabel, @NonNull CustomTextView tvMax,
      @NonNull AppCompatTextView tvMaxSpeed, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStartLocation, @NonNull CustomTextView tvTotal,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull View viewAlert,
      @NonNull View viewDistance, @NonNull View viewDuration, @NonNull View viewLocation,
      @NonNull View viewSpeed) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.bottomShadow = bottomShadow;
    this.btnDriver = btnDriver;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivCircleOne = ivCircleOne;
    this.ivCircleTwo = ivCircleTwo;
    this.ivDistance = ivDistance;
    this.ivDriver = ivDriver;
    this.ivDuration = ivDuration;
    this.ivDurationTrip = ivDurationTrip;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivSpeed = ivSpeed;
    this.panelMain = panelMain;
    this.panelPort = panelPort;
    this.tv = tv;
    this.tvAlert = tvAlert;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIdleLabel = tvIdleLabel;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvTotal = tvTotal;
    this.tvTotalDuration = tvTotalDuration;
    this.viewAlert = viewAlert;
    this.viewDistance = viewDistance;
    this.viewDuration = viewDuration;
    this.viewLocation = viewLocation;
    this.viewSpeed = viewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was handed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static LayTripVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout params from the XML are then
    // not resolved against any container, so the caller must supply them when adding the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTripVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params suited to it, but always with
    // attachToRoot false, so the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.lay_trip_vehicle_tooltip, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent fails here,
    // because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached; a missing id surfaces as the exception
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static LayTripVehicleTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A normal exit from this block happens only by a break after a failed lookup; the success
    // path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appCompatTextView5;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // typed by the variable it is assigned to, so a view of the wrong class under this id throws
      // a ClassCastException rather than yielding null.
      CustomTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnDriver;
      View btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_circle_one;
      AppCompatImageView ivCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOne == null) {
        break missingId;
      }

      id = R.id.iv_circle_two;
      AppCompatImageView ivCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTwo == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_driver;
      AppCompatImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_duration_trip;
      AppCompatImageView ivDurationTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationTrip == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      AppCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.panel_main;
      // Typed ConstraintLayout, so the descendant with this id must be one; a plain View there
      // would fail with a ClassCastException.
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View panelPort = ViewBindings.findChildViewById(rootView, id);
      if (panelPort == null) {
        break missingId;
      }

      id = R.id.tv_;
      CustomTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tvAvgSpeed_label;
      CustomTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      CustomTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      CustomTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tv_idle_label;
      CustomTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      CustomTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.view_alert;
      View viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_distance;
      View viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_duration;
      View viewDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewDuration == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_speed;
      // The last of the thirty-seven lookups; reaching past this check means every required view
      // exists.
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of the wrong class fails here
      // with a ClassCastException, not with the missing-view message.
      return new LayTripVehicleTooltipBinding((ConstraintLayout) rootView, appCompatTextView5,
          bottomShadow, btnDriver, ivAlert, ivArrow, ivCircleOne, ivCircleTwo, ivDistance, ivDriver,
          ivDuration, ivDurationTrip, ivLocation, ivPhone, ivSpeed, panelMain, panelPort, tv,
          tvAlert, tvAvgSpeed, tvAvgSpeedLabel, tvDistance, tvDistanceLabel, tvDriverName,
          tvEndLocation, tvIdleDuration, tvIdleLabel, tvMax, tvMaxSpeed, tvRunning, tvStartLocation,
          tvTotal, tvTotalDuration, viewAlert, viewDistance, viewDuration, viewLocation, viewSpeed);
    }
    // Turns the failing id into its full resource name, for example a name ending in id/tvAlert
    // when that view was absent. The name is read from rootView's Resources, so the id must belong
    // to them.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
