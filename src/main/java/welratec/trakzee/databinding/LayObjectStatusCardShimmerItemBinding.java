/*
 * Binds the seventeen required child views of the lay_object_status_card_shimmer_item layout,
 * rooted in a ConstraintLayout, to public typed fields. inflate creates the view tree unattached,
 * adds it to a parent when asked, and hands the root to bind; a caller that already holds an
 * inflated root can call bind directly. bind searches each id in declaration order, throws a
 * NullPointerException with the resource name of the first missing one, and otherwise builds the
 * object through its private constructor. Instances share no state; each holds only the references
 * found under its own root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * All public fields are final and receive only views that bind has already null-checked, so none
 * is null on a built instance.
 */
public final class LayObjectStatusCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any element class with this id is accepted by the lookup.
   */
  @NonNull
  public final View bgObjectCircle;

  @NonNull
  public final CardView cvObjectDetailCard;

  @NonNull
  public final AppCompatImageView ivAc;

  @NonNull
  public final AppCompatImageView ivBatteryStatus;

  @NonNull
  public final AppCompatImageView ivGps;

  @NonNull
  public final AppCompatImageView ivIgnition;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final CardView portCard;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final AppCompatTextView tvDataReceiveTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocation2;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  /**
   * Typed as TextView while the neighbouring text fields are AppCompatTextView; since
   * AppCompatTextView extends TextView, the lookup for this id accepts either class.
   */
  @NonNull
  public final TextView tvStatusDuration;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View verticalLine;

  /**
   * Private so instances exist only through bind; it assigns the given references and performs no
   * checks itself.
   */
  private LayObjectStatusCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgObjectCircle, @NonNull CardView cvObjectDetailCard,
      @NonNull AppCompatImageView ivAc, @NonNull AppCompatImageView ivBatteryStatus,
      @NonNull AppCompatImageView ivGps, @NonNull AppCompatImageView ivIgnition,
      @NonNull AppCompatImageView ivPower, @NonNull CardView portCard,
      @NonNull ConstraintLayout secondConstraint, @NonNull AppCompatTextView tvDataReceiveTime,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocation2,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedUnit,
      @NonNull TextView tvStatusDuration, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bgObjectCircle = bgObjectCircle;
    this.cvObjectDetailCard = cvObjectDetailCard;
    this.ivAc = ivAc;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivGps = ivGps;
    this.ivIgnition = ivIgnition;
    this.ivPower = ivPower;
    this.portCard = portCard;
    this.secondConstraint = secondConstraint;
    this.tvDataReceiveTime = tvDataReceiveTime;
    this.tvLocation = tvLocation;
    this.tvLocation2 = tvLocation2;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStatusDuration = tvStatusDuration;
    this.tvVehicleNumber = tvVehicleNumber;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the ConstraintLayout root passed to bind, which is what callers attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectStatusCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot generate layout params for the root, and the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectStatusCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; the add is done below.
    View root = inflater.inflate(R.layout.lay_object_status_card_shimmer_item, parent, false);
    // Requesting attachment needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it checks seventeen required ids under the given root and stops at the
   * first absent one, so when both ivGps and tvSpeed are missing only ivGps is reported.
   */
  @NonNull
  public static LayObjectStatusCardShimmerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.bgObjectCircle;
      View bgObjectCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgObjectCircle == null) {
        break missingId;
      }

      id = R.id.cvObjectDetailCard;
      CardView cvObjectDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (cvObjectDetailCard == null) {
        break missingId;
      }

      id = R.id.ivAc;
      AppCompatImageView ivAc = ViewBindings.findChildViewById(rootView, id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.ivBatteryStatus;
      AppCompatImageView ivBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatus == null) {
        break missingId;
      }

      id = R.id.ivGps;
      AppCompatImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivIgnition;
      AppCompatImageView ivIgnition = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnition == null) {
        break missingId;
      }

      id = R.id.ivPower;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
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

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation2;
      AppCompatTextView tvLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation2 == null) {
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

      id = R.id.tvStatusDuration;
      // The generic lookup result is cast to TextView on assignment, so an element with this id
      // whose class is not a TextView throws ClassCastException rather than breaking out.
      TextView tvStatusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDuration == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root class
      // fails here with ClassCastException after every child lookup succeeded.
      return new LayObjectStatusCardShimmerItemBinding((ConstraintLayout) rootView, bgObjectCircle,
          cvObjectDetailCard, ivAc, ivBatteryStatus, ivGps, ivIgnition, ivPower, portCard,
          secondConstraint, tvDataReceiveTime, tvLocation, tvLocation2, tvSpeed, tvSpeedUnit,
          tvStatusDuration, tvVehicleNumber, verticalLine);
    }
    // The id left by the failed step is turned into its resource name so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
