/*
 * Holds the views of the tooltip map-button layout: six CardView buttons and three image views
 * under a LinearLayout root. Both inflate overloads build the view tree from
 * lay_job_tooltip_map_buttons and pass its root to bind. bind looks up every child by id and calls
 * the private constructor only after all nine are found, so no binding exists with a missing view.
 * Callers then reach the views through the final public fields and getRoot instead of searching
 * the tree again.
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

public final class LayJobTooltipMapButtonsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnFollow;

  @NonNull
  public final CardView btnImmobilize;

  @NonNull
  public final CardView btnLocateMeVehicle;

  @NonNull
  public final CardView btnParking;

  @NonNull
  public final CardView btnPath;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final AppCompatImageView ivImmobilize;

  @NonNull
  public final AppCompatImageView ivLocateMeVehicle;

  @NonNull
  public final AppCompatImageView ivParking;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null as its
   * annotation states.
   */
  private LayJobTooltipMapButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnFollow, @NonNull CardView btnImmobilize,
      @NonNull CardView btnLocateMeVehicle, @NonNull CardView btnParking,
      @NonNull CardView btnPath, @NonNull CardView btnShare,
      @NonNull AppCompatImageView ivImmobilize, @NonNull AppCompatImageView ivLocateMeVehicle,
      @NonNull AppCompatImageView ivParking) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnImmobilize = btnImmobilize;
    this.btnLocateMeVehicle = btnLocateMeVehicle;
    this.btnParking = btnParking;
    this.btnPath = btnPath;
    this.btnShare = btnShare;
    this.ivImmobilize = ivImmobilize;
    this.ivLocateMeVehicle = ivLocateMeVehicle;
    this.ivParking = ivParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobTooltipMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobTooltipMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false lets the inflater build layout parameters from parent while
    // the attach is left to the check below; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_job_tooltip_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobTooltipMapButtonsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the
    // view that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnFollow;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      CardView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnImmobilize;
      CardView btnImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (btnImmobilize == null) {
        break missingId;
      }

      id = R.id.btnLocateMeVehicle;
      CardView btnLocateMeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMeVehicle == null) {
        break missingId;
      }

      id = R.id.btnParking;
      CardView btnParking = ViewBindings.findChildViewById(rootView, id);
      if (btnParking == null) {
        break missingId;
      }

      id = R.id.btnPath;
      CardView btnPath = ViewBindings.findChildViewById(rootView, id);
      if (btnPath == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.ivParking;
      AppCompatImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayJobTooltipMapButtonsBinding((LinearLayout) rootView, btnFollow, btnImmobilize,
          btnLocateMeVehicle, btnParking, btnPath, btnShare, ivImmobilize, ivLocateMeVehicle,
          ivParking);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
