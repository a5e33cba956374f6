/*
 * Holds typed references to eleven child views of the layout
 * R.layout.lay_fuel_usage_vehicle_tooltip, so callers can reach them without their own lookups.
 * Both inflate overloads end in bind. bind looks up each child by id under the given root, in
 * field order, and then either builds the binding or throws an exception naming the first id it
 * could not find. The root must be a ConstraintLayout, and every field stays fixed to the views
 * found at bind time.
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

import welratec.trakzee.R;

public final class LayFuelUsageVehicleTooltipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which gives the ViewBinding interface the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCircleOne;

  @NonNull
  public final AppCompatImageView ivCircleTwo;

  @NonNull
  public final AppCompatImageView ivDuration;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final View panelPort;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final View viewLocation;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private LayFuelUsageVehicleTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCircleOne, @NonNull AppCompatImageView ivCircleTwo,
      @NonNull AppCompatImageView ivDuration, @NonNull AppCompatImageView ivLocation,
      @NonNull ConstraintLayout panelMain, @NonNull View panelPort,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvStartLocation,
      @NonNull View viewLocation) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.ivArrow = ivArrow;
    this.ivCircleOne = ivCircleOne;
    this.ivCircleTwo = ivCircleTwo;
    this.ivDuration = ivDuration;
    this.ivLocation = ivLocation;
    this.panelMain = panelMain;
    this.panelPort = panelPort;
    this.tvEndLocation = tvEndLocation;
    this.tvStartLocation = tvStartLocation;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelUsageVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelUsageVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent. It
    // still returns the inflated view itself rather than parent, and bind needs that view as its
    // root.
    View root = inflater.inflate(R.layout.lay_fuel_usage_vehicle_tooltip, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout and a ConstraintLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static LayFuelUsageVehicleTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The lookup's type comes from the assignment, so a view with this id but an incompatible
      // class fails with ClassCastException rather than returning null.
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

      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.panel_main;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View panelPort = ViewBindings.findChildViewById(rootView, id);
      if (panelPort == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every field of the new binding is
      // non-null.
      return new LayFuelUsageVehicleTooltipBinding((ConstraintLayout) rootView, bottomShadow,
          ivArrow, ivCircleOne, ivCircleTwo, ivDuration, ivLocation, panelMain, panelPort,
          tvEndLocation, tvStartLocation, viewLocation);
    }
    // Example: if bottomShadow is found but iv_arrow is not, id holds R.id.iv_arrow here, and
    // getResourceName turns it into a full name of the form package:id/iv_arrow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
