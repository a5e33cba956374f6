/*
 * Binds the seven views of lay_tooltip_vehicle_trips_widget to typed public fields. The inflate
 * overloads build the layout and hand its root to bind. bind resolves the ids in order and either
 * returns a fully populated instance or throws naming the first id it could not find. The instance
 * holds only these final references, with getRoot returning the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipVehicleTripsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Typed as TooltipLabelTextView, so the view under this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayTooltipVehicleTripsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull RecyclerView rvTripList,
      @NonNull AppCompatTextView tvDescription, @NonNull TooltipLabelTextView tvLabel,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.rvTripList = rvTripList;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipVehicleTripsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipVehicleTripsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false, so the inflater
    // returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.lay_tooltip_vehicle_trips_widget, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipVehicleTripsWidgetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // id is updated before every search, so a break leaves it holding the first missing view's id.
    // For a layout lacking rvTripList, lookups stop there, and tvDescription onward are never
    // checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvTripList;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TooltipLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayTooltipVehicleTripsWidgetBinding((ConstraintLayout) rootView, divider, ivArrow,
          ivImage, rvTripList, tvDescription, tvLabel, tvValue);
    }
    // Turns the stored id into a readable name, such as <package>:id/rvTripList, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
