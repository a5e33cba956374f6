/*
 * Binds the school trip detail layout to typed fields so callers avoid repeated findViewById
 * calls. inflate builds the tree and passes its root to bind. bind looks up three floating action
 * buttons, a map frame, an option panel and three included sub-layouts in a fixed order, and wraps
 * each included layout in its own binding class. The root view is stored twice: as the root
 * returned by getRoot and as layoutMainSingleVehicle. A missing view stops binding at the first
 * gap and raises an exception that names it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import welratec.trakzee.R;

public final class ActivitySchoolTripDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabDriver;

  @NonNull
  public final FloatingActionButton fabPathSetting;

  @NonNull
  public final FloatingActionButton fabPlayback;

  @NonNull
  public final CoordinatorLayout layoutMainSingleVehicle;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayoutCompat panelMapOptionButton;

  @NonNull
  public final LayoutPlaybackControllerBinding panelPlayback;

  @NonNull
  public final LaySchoolTripDetailBinding panelTripDetails;

  @NonNull
  public final LayTooltipSchoolTripInfoToolbarBinding panelVehicleToolbar;

  private ActivitySchoolTripDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDriver, @NonNull FloatingActionButton fabPathSetting,
      @NonNull FloatingActionButton fabPlayback,
      @NonNull CoordinatorLayout layoutMainSingleVehicle, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayoutCompat panelMapOptionButton,
      @NonNull LayoutPlaybackControllerBinding panelPlayback,
      @NonNull LaySchoolTripDetailBinding panelTripDetails,
      @NonNull LayTooltipSchoolTripInfoToolbarBinding panelVehicleToolbar) {
    this.rootView = rootView;
    this.fabDriver = fabDriver;
    this.fabPathSetting = fabPathSetting;
    this.fabPlayback = fabPlayback;
    this.layoutMainSingleVehicle = layoutMainSingleVehicle;
    this.mapContainer = mapContainer;
    this.panelMapOptionButton = panelMapOptionButton;
    this.panelPlayback = panelPlayback;
    this.panelTripDetails = panelTripDetails;
    this.panelVehicleToolbar = panelVehicleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply, but attachment happens below via
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTripDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run top to bottom, and id is set before each one. If several views are missing, only
    // the first in this order is reported; if fabDriver is absent, fabPathSetting is never
    // checked.
    missingId: {
      id = R.id.fabDriver;
      FloatingActionButton fabDriver = ViewBindings.findChildViewById(rootView, id);
      if (fabDriver == null) {
        break missingId;
      }

      id = R.id.fabPathSetting;
      FloatingActionButton fabPathSetting = ViewBindings.findChildViewById(rootView, id);
      if (fabPathSetting == null) {
        break missingId;
      }

      id = R.id.fabPlayback;
      FloatingActionButton fabPlayback = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayback == null) {
        break missingId;
      }

      // This field is the root view itself, so it is taken by a cast rather than searched for by
      // id among the root's children.
      CoordinatorLayout layoutMainSingleVehicle = (CoordinatorLayout) rootView;

      // The id looked up here is map_container, not mapContainer, so the layout must declare the
      // id in that form.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelMapOptionButton;
      LinearLayoutCompat panelMapOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (panelMapOptionButton == null) {
        break missingId;
      }

      id = R.id.panelPlayback;
      View panelPlayback = ViewBindings.findChildViewById(rootView, id);
      if (panelPlayback == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, whose bind can throw its own
      // missing-view exception for views inside the sub-layout.
      LayoutPlaybackControllerBinding binding_panelPlayback = LayoutPlaybackControllerBinding.bind(panelPlayback);

      id = R.id.panelTripDetails;
      View panelTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelTripDetails == null) {
        break missingId;
      }
      LaySchoolTripDetailBinding binding_panelTripDetails = LaySchoolTripDetailBinding.bind(panelTripDetails);

      id = R.id.panelVehicleToolbar;
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      LayTooltipSchoolTripInfoToolbarBinding binding_panelVehicleToolbar = LayTooltipSchoolTripInfoToolbarBinding.bind(panelVehicleToolbar);

      // Both the root and layoutMainSingleVehicle receive the same object, cast to
      // CoordinatorLayout.
      return new ActivitySchoolTripDetailBinding((CoordinatorLayout) rootView, fabDriver,
          fabPathSetting, fabPlayback, layoutMainSingleVehicle, mapContainer,
          panelMapOptionButton, binding_panelPlayback, binding_panelTripDetails,
          binding_panelVehicleToolbar);
    }
    // getResourceName yields a package:type/entry string, so a missing fabPlayback produces a
    // message ending in id/fabPlayback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
