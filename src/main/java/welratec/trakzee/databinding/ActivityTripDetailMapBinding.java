/*
 * Binds the activity_trip_detail_map layout. bind finds a FrameLayout map container and an
 * included bottom-sheet panel, wraps the panel in LayTripVehicleTooltipBinding, and then builds
 * the binding on the CoordinatorLayout root. If either lookup fails, bind throws a
 * NullPointerException naming the missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class ActivityTripDetailMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Container view found by id. The binding only exposes it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Nested binding of the panel layout, so callers reach its views through this field's own
   * fields.
   */
  @NonNull
  public final LayTripVehicleTooltipBinding panelBottomSheet;

  private ActivityTripDetailMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull LayTripVehicleTooltipBinding panelBottomSheet) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.panelBottomSheet = panelBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break leaves the block before the return, so the code after it handles only a failed lookup.
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      // Kept as a plain View because only its wrapping binding is stored. The null check before
      // bind means the nested binding never receives null.
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      LayTripVehicleTooltipBinding binding_panelBottomSheet = LayTripVehicleTooltipBinding
          .bind(panelBottomSheet);

      // The cast needs the layout root to be a CoordinatorLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTripDetailMapBinding((CoordinatorLayout) rootView, mapContainer,
          binding_panelBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
