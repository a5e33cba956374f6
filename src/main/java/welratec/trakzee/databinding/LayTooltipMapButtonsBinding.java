/*
 * Gives typed access to the map buttons of the lay_tooltip_map_buttons layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and passes the root
 * to bind. bind looks up fourteen child views by ID in a fixed order and hands them to the private
 * constructor. No binding is built unless every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing ID. Fields are final and set once, so a binding
 * keeps pointing at the same views for its whole life.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances are created only through bind, so every public view field is filled whenever an
 * instance exists.
 */
public final class LayTooltipMapButtonsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, the standard ViewBinding entry point for the outer view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight CardView buttons are bound but only six image views; btnMoreSetting and btnShare have no
   * matching iv field here.
   */
  @NonNull
  public final CardView btnImmobilize;

  @NonNull
  public final CardView btnLocateMeVehicle;

  @NonNull
  public final CardView btnMapLayer;

  @NonNull
  public final CardView btnMapType;

  @NonNull
  public final CardView btnMoreSetting;

  @NonNull
  public final CardView btnParking;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnTripClassification;

  @NonNull
  public final AppCompatImageView ivImmobilize;

  @NonNull
  public final AppCompatImageView ivLocateMeVehicle;

  @NonNull
  public final AppCompatImageView ivMapLayer;

  @NonNull
  public final AppCompatImageView ivMapType;

  @NonNull
  public final AppCompatImageView ivParking;

  @NonNull
  public final AppCompatImageView ivTripClassification;

  private LayTooltipMapButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnImmobilize, @NonNull CardView btnLocateMeVehicle,
      @NonNull CardView btnMapLayer, @NonNull CardView btnMapType,
      @NonNull CardView btnMoreSetting, @NonNull CardView btnParking, @NonNull CardView btnShare,
      @NonNull CardView btnTripClassification, @NonNull AppCompatImageView ivImmobilize,
      @NonNull AppCompatImageView ivLocateMeVehicle, @NonNull AppCompatImageView ivMapLayer,
      @NonNull AppCompatImageView ivMapType, @NonNull AppCompatImageView ivParking,
      @NonNull AppCompatImageView ivTripClassification) {
    this.rootView = rootView;
    this.btnImmobilize = btnImmobilize;
    this.btnLocateMeVehicle = btnLocateMeVehicle;
    this.btnMapLayer = btnMapLayer;
    this.btnMapType = btnMapType;
    this.btnMoreSetting = btnMoreSetting;
    this.btnParking = btnParking;
    this.btnShare = btnShare;
    this.btnTripClassification = btnTripClassification;
    this.ivImmobilize = ivImmobilize;
    this.ivLocateMeVehicle = ivLocateMeVehicle;
    this.ivMapLayer = ivMapLayer;
    this.ivMapType = ivMapType;
    this.ivParking = ivParking;
    this.ivTripClassification = ivTripClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container for its own layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself; with true it
    // would return the parent, and bind would work against the parent instead of the layout root.
    View root = inflater.inflate(R.layout.lay_tooltip_map_buttons, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent, so parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipMapButtonsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found. For example, with btnMapType and ivParking both absent, the search stops at
    // btnMapType and ivParking is never checked.
    missingId: {
      id = R.id.btnImmobilize;
      // findChildViewById returns the view typed to the variable; a view of another class under
      // this ID fails with ClassCastException at this assignment instead of reaching the null
      // check.
      CardView btnImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (btnImmobilize == null) {
        break missingId;
      }

      id = R.id.btnLocateMeVehicle;
      CardView btnLocateMeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMeVehicle == null) {
        break missingId;
      }

      id = R.id.btnMapLayer;
      CardView btnMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLayer == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      CardView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnMoreSetting;
      CardView btnMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSetting == null) {
        break missingId;
      }

      id = R.id.btnParking;
      CardView btnParking = ViewBindings.findChildViewById(rootView, id);
      if (btnParking == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTripClassification;
      CardView btnTripClassification = ViewBindings.findChildViewById(rootView, id);
      if (btnTripClassification == null) {
        break missingId;
      }

      id = R.id.ivImmobilize;
      AppCompatImageView ivImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (ivImmobilize == null) {
        break missingId;
      }

      id = R.id.ivLocateMeVehicle;
      AppCompatImageView ivLocateMeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateMeVehicle == null) {
        break missingId;
      }

      id = R.id.ivMapLayer;
      AppCompatImageView ivMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLayer == null) {
        break missingId;
      }

      id = R.id.ivMapType;
      AppCompatImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.ivParking;
      AppCompatImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.ivTripClassification;
      AppCompatImageView ivTripClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivTripClassification == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayTooltipMapButtonsBinding((LinearLayout) rootView, btnImmobilize,
          btnLocateMeVehicle, btnMapLayer, btnMapType, btnMoreSetting, btnParking, btnShare,
          btnTripClassification, ivImmobilize, ivLocateMeVehicle, ivMapLayer, ivMapType, ivParking,
          ivTripClassification);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable where
    // the raw int ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
