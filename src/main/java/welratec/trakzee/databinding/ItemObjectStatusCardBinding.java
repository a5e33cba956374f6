/*
 * Binds the object-status card layout to typed references for 34 of its child views, plus its
 * ConstraintLayout root. Both inflate methods create the layout from
 * R.layout.item_object_status_card and hand its root to bind; bind can also be given a root that
 * already exists. bind looks up each id in a fixed order and passes the results to the private
 * constructor. The finished object only holds final references, and callers read and change the
 * views through its public fields. If any id is absent below the root, bind stops at that id and
 * throws a NullPointerException that names it, so an instance never holds a null field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.PortTextView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class ItemObjectStatusCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgObjectBackground;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView cvObjectDetailCard;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references, so changing the
   * visibility of one of those views directly can be undone when the group next applies its own.
   */
  @NonNull
  public final Group groupJob;

  @NonNull
  public final Group groupPort;

  @NonNull
  public final Group groupValidity;

  /**
   * A Guideline only positions constrained views and is never drawn, so it is held here for layout
   * changes such as moving its position, not for display.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivGpsDeviceStatus;

  @NonNull
  public final AppCompatImageView ivTimeline;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final CardView portCard;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final AppCompatTextView tvDataReceiveTime;

  @NonNull
  public final AppCompatTextView tvGpsDeviceLabel;

  @NonNull
  public final AppCompatTextView tvGpsDeviceStatus;

  @NonNull
  public final AppCompatTextView tvGpsDeviceStatusDuration;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * The six port fields are declared in alphabetical order, Five, Four, One, Six, Three, Two, not
   * in numeric order; the constructor and bind use that same order.
   */
  @NonNull
  public final PortTextView tvPortFive;

  @NonNull
  public final PortTextView tvPortFour;

  @NonNull
  public final PortTextView tvPortOne;

  @NonNull
  public final PortTextView tvPortSix;

  @NonNull
  public final PortTextView tvPortThree;

  @NonNull
  public final PortTextView tvPortTwo;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  /**
   * Declared as a plain TextView, unlike the AppCompat text fields around it, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView tvStatusSince;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalLine;

  /**
   * Many parameters share a type (View, PortTextView, AppCompatTextView), so two swapped arguments
   * in bind's call would still compile but would attach the fields to the wrong views; keep the
   * argument order exactly matched to this list.
   */
  private ItemObjectStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgObjectBackground, @NonNull View bottomDivider,
      @NonNull CardView cvObjectDetailCard, @NonNull View divider, @NonNull Group groupJob,
      @NonNull Group groupPort, @NonNull Group groupValidity, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivGpsDeviceStatus, @NonNull AppCompatImageView ivTimeline,
      @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView lblValidity,
      @NonNull CardView portCard, @NonNull ConstraintLayout secondConstraint,
      @NonNull AppCompatTextView tvDataReceiveTime, @NonNull AppCompatTextView tvGpsDeviceLabel,
      @NonNull AppCompatTextView tvGpsDeviceStatus,
      @NonNull AppCompatTextView tvGpsDeviceStatusDuration, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvJobTime, @NonNull AppCompatTextView tvLocation,
      @NonNull PortTextView tvPortFive, @NonNull PortTextView tvPortFour,
      @NonNull PortTextView tvPortOne, @NonNull PortTextView tvPortSix,
      @NonNull PortTextView tvPortThree, @NonNull PortTextView tvPortTwo,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedUnit,
      @NonNull TextView tvStatusSince, @NonNull AppCompatTextView tvValidity,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View verticalDivider,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bgObjectBackground = bgObjectBackground;
    this.bottomDivider = bottomDivider;
    this.cvObjectDetailCard = cvObjectDetailCard;
    this.divider = divider;
    this.groupJob = groupJob;
    this.groupPort = groupPort;
    this.groupValidity = groupValidity;
    this.guideline = guideline;
    this.ivGpsDeviceStatus = ivGpsDeviceStatus;
    this.ivTimeline = ivTimeline;
    this.ivVehicle = ivVehicle;
    this.lblValidity = lblValidity;
    this.portCard = portCard;
    this.secondConstraint = secondConstraint;
    this.tvDataReceiveTime = tvDataReceiveTime;
    this.tvGpsDeviceLabel = tvGpsDeviceLabel;
    this.tvGpsDeviceStatus = tvGpsDeviceStatus;
    this.tvGpsDeviceStatusDuration = tvGpsDeviceStatusDuration;
    this.tvJobName = tvJobName;
    this.tvJobTime = tvJobTime;
    this.tvLocation = tvLocation;
    this.tvPortFive = tvPortFive;
    this.tvPortFour = tvPortFour;
    this.tvPortOne = tvPortOne;
    this.tvPortSix = tvPortSix;
    this.tvPortThree = tvPortThree;
    this.tvPortTwo = tvPortTwo;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStatusSince = tvStatusSince;
    this.tvValidity = tvValidity;
    this.tvVehicleNumber = tvVehicleNumber;
    this.verticalDivider = verticalDivider;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the same object that was given to bind, typed as ConstraintLayout so callers can use
   * its layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still using false lets the inflater build layout params suited to
    // that parent from the root's layout attributes, without attaching it yet; attaching is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.item_object_status_card, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all the ids below, for example a root that another inflater
   * produced, as long as that root is a ConstraintLayout.
   */
  @NonNull
  public static ItemObjectStatusCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips every lookup after it; the
    // success path returns from inside the block, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.bgObjectBackground;
      // findChildViewById takes its return type from the local's declared type, so a view of an
      // incompatible class under this id fails here with a ClassCastException instead of yielding
      // null.
      View bgObjectBackground = ViewBindings.findChildViewById(rootView, id);
      // For example, if bgObjectBackground is found but bottomDivider is not, id still holds
      // R.id.bottomDivider at the break, and the exception names that id.
      if (bgObjectBackground == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cvObjectDetailCard;
      CardView cvObjectDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (cvObjectDetailCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupJob;
      Group groupJob = ViewBindings.findChildViewById(rootView, id);
      if (groupJob == null) {
        break missingId;
      }

      id = R.id.groupPort;
      Group groupPort = ViewBindings.findChildViewById(rootView, id);
      if (groupPort == null) {
        break missingId;
      }

      id = R.id.groupValidity;
      Group groupValidity = ViewBindings.findChildViewById(rootView, id);
      if (groupValidity == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivGpsDeviceStatus;
      AppCompatImageView ivGpsDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ivTimeline;
      AppCompatImageView ivTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.lblValidity;
      AppCompatTextView lblValidity = ViewBindings.findChildViewById(rootView, id);
      if (lblValidity == null) {
        break missingId;
      }

      id = R.id.portCard;
      CardView portCard = ViewBindings.findChildViewById(rootView, id);
      if (portCard == null) {
        break missingId;
      }

      id = R.id.secondConstraint;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = R.id.tvDataReceiveTime;
      AppCompatTextView tvDataReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceLabel;
      AppCompatTextView tvGpsDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceStatus;
      AppCompatTextView tvGpsDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceStatusDuration;
      AppCompatTextView tvGpsDeviceStatusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceStatusDuration == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobTime;
      AppCompatTextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPortFive;
      PortTextView tvPortFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPortFive == null) {
        break missingId;
      }

      id = R.id.tvPortFour;
      PortTextView tvPortFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPortFour == null) {
        break missingId;
      }

      id = R.id.tvPortOne;
      PortTextView tvPortOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPortOne == null) {
        break missingId;
      }

      id = R.id.tvPortSix;
      PortTextView tvPortSix = ViewBindings.findChildViewById(rootView, id);
      if (tvPortSix == null) {
        break missingId;
      }

      id = R.id.tvPortThree;
      PortTextView tvPortThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPortThree == null) {
        break missingId;
      }

      id = R.id.tvPortTwo;
      PortTextView tvPortTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPortTwo == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvStatusSince;
      TextView tvStatusSince = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSince == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the cast needs the root to be a
      // ConstraintLayout, or it throws a ClassCastException even though every child was found.
      return new ItemObjectStatusCardBinding((ConstraintLayout) rootView, bgObjectBackground,
          bottomDivider, cvObjectDetailCard, divider, groupJob, groupPort, groupValidity, guideline,
          ivGpsDeviceStatus, ivTimeline, ivVehicle, lblValidity, portCard, secondConstraint,
          tvDataReceiveTime, tvGpsDeviceLabel, tvGpsDeviceStatus, tvGpsDeviceStatusDuration,
          tvJobName, tvJobTime, tvLocation, tvPortFive, tvPortFour, tvPortOne, tvPortSix,
          tvPortThree, tvPortTwo, tvSpeed, tvSpeedUnit, tvStatusSince, tvValidity, tvVehicleNumber,
          verticalDivider, verticalLine);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // points to the exact layout id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch other exception
    // types will not catch a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
