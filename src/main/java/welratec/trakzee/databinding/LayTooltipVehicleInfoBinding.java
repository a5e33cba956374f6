/*
 * Binds the views of the lay_tooltip_vehicle_info layout to typed public fields, so callers reach
 * each widget without their own id lookups. Either inflate overload builds the layout and passes
 * its root to bind, or a caller passes an already inflated root to bind directly. bind looks up
 * sixteen ids in a fixed order, stops at the first absent one and throws with its resource name.
 * When all are present it calls the private constructor. The instance keeps nothing but these
 * final view references, and getRoot returns the top-level ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipVehicleInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDriverCall;

  @NonNull
  public final AppCompatImageButton btnDriverMessage;

  /**
   * This and groupGeofence are ConstraintLayout Groups, so setting visibility on one applies it to
   * every view that Group references in the layout, letting callers show or hide that set in one
   * call.
   */
  @NonNull
  public final Group groupDriverInfo;

  @NonNull
  public final Group groupGeofence;

  @NonNull
  public final AppCompatImageView ivCopyLocation;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvDigitalPort;

  @NonNull
  public final RecyclerView rvLocationOptions;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPlaceHolder;

  @NonNull
  public final AppCompatTextView tvDriverSwipe;

  @NonNull
  public final AppCompatTextView tvGeofenceName;

  /**
   * Typed as the project's TooltipLabelTextView, so the view with this id must be that class or a
   * subclass. Any other class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvGeofenceNameLabel;

  @NonNull
  public final AppCompatTextView tvVehicleLocation;

  /**
   * Private, so bind is the way in, and bind calls this only after every lookup has returned a
   * non-null view.
   */
  private LayTooltipVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDriverCall, @NonNull AppCompatImageButton btnDriverMessage,
      @NonNull Group groupDriverInfo, @NonNull Group groupGeofence,
      @NonNull AppCompatImageView ivCopyLocation, @NonNull AppCompatImageView ivLocation,
      @NonNull View line, @NonNull View line1, @NonNull RecyclerView rvDigitalPort,
      @NonNull RecyclerView rvLocationOptions, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverPlaceHolder, @NonNull AppCompatTextView tvDriverSwipe,
      @NonNull AppCompatTextView tvGeofenceName, @NonNull TooltipLabelTextView tvGeofenceNameLabel,
      @NonNull AppCompatTextView tvVehicleLocation) {
    this.rootView = rootView;
    this.btnDriverCall = btnDriverCall;
    this.btnDriverMessage = btnDriverMessage;
    this.groupDriverInfo = groupDriverInfo;
    this.groupGeofence = groupGeofence;
    this.ivCopyLocation = ivCopyLocation;
    this.ivLocation = ivLocation;
    this.line = line;
    this.line1 = line1;
    this.rvDigitalPort = rvDigitalPort;
    this.rvLocationOptions = rvLocationOptions;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlaceHolder = tvDriverPlaceHolder;
    this.tvDriverSwipe = tvDriverSwipe;
    this.tvGeofenceName = tvGeofenceName;
    this.tvGeofenceNameLabel = tvGeofenceNameLabel;
    this.tvVehicleLocation = tvVehicleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no parent-specific layout
   * params, and the view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static LayTooltipVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout_ attributes become layout params
    // of the parent's type. Attaching is kept false here and done below, because attaching through
    // the inflater would make it return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.lay_tooltip_vehicle_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipVehicleInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Each step stores the id before searching, so after a break id still names the view not
    // found. Lookups run in field order and the first absent view ends the search, so that view is
    // the one reported even if later ones are missing too.
    missingId: {
      id = R.id.btnDriverCall;
      AppCompatImageButton btnDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverCall == null) {
        break missingId;
      }

      id = R.id.btnDriverMessage;
      AppCompatImageButton btnDriverMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverMessage == null) {
        break missingId;
      }

      id = R.id.groupDriverInfo;
      Group groupDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupDriverInfo == null) {
        break missingId;
      }

      id = R.id.groupGeofence;
      Group groupGeofence = ViewBindings.findChildViewById(rootView, id);
      if (groupGeofence == null) {
        break missingId;
      }

      id = R.id.ivCopyLocation;
      AppCompatImageView ivCopyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLocation == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvDigitalPort;
      RecyclerView rvDigitalPort = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalPort == null) {
        break missingId;
      }

      id = R.id.rvLocationOptions;
      RecyclerView rvLocationOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationOptions == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverPlaceHolder;
      AppCompatTextView tvDriverPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvDriverSwipe;
      AppCompatTextView tvDriverSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSwipe == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      AppCompatTextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceNameLabel;
      TooltipLabelTextView tvGeofenceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceNameLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocation;
      AppCompatTextView tvVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocation == null) {
        break missingId;
      }

      return new LayTooltipVehicleInfoBinding((ConstraintLayout) rootView, btnDriverCall,
          btnDriverMessage, groupDriverInfo, groupGeofence, ivCopyLocation, ivLocation, line, line1,
          rvDigitalPort, rvLocationOptions, tvDriverName, tvDriverPlaceHolder, tvDriverSwipe,
          tvGeofenceName, tvGeofenceNameLabel, tvVehicleLocation);
    }
    // getResourceName gives the package:type/entry form, so a layout without tvDriverName yields
    // "Missing required view with ID: <package>:id/tvDriverName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
