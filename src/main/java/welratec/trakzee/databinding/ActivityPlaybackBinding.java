/*
 * Turns the activity_playback layout into an object with typed fields for ten child views. inflate
 * builds the tree and passes its root to bind, which looks up each id in turn and throws on the
 * first one that is missing. Five of the ids mark included sub-layouts: layMapButtons,
 * layPlaybackController, layPlaybackStoppage, panelPlaybackBottomSheet and panelVehicleToolbar.
 * Each is found as a plain View and passed straight to its own binding class's bind, so the
 * matching field holds a nested binding rather than a view. Their inner views are reached through
 * those nested objects.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.FabToggle;

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnShowLabel;

  @NonNull
  public final FabToggle fabShowMarker;

  /**
   * A nested binding whose root is the view with id layMapButtons; use its own fields for the
   * views inside that sub-layout.
   */
  @NonNull
  public final LayMapButtonsBinding layMapButtons;

  @NonNull
  public final LayoutPlaybackControllerBinding layPlaybackController;

  @NonNull
  public final LayPlaybackStoppageBinding layPlaybackStoppage;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LayPlaybackBottomSheetBinding panelPlaybackBottomSheet;

  @NonNull
  public final ConstraintLayout panelPlaybackOverviewToolbar;

  @NonNull
  public final LayPlaybackVehicleInfoToolbarBinding panelVehicleToolbar;

  private ActivityPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnShowLabel,
      @NonNull FabToggle fabShowMarker, @NonNull LayMapButtonsBinding layMapButtons,
      @NonNull LayoutPlaybackControllerBinding layPlaybackController,
      @NonNull LayPlaybackStoppageBinding layPlaybackStoppage,
      @NonNull FrameLayout mapContainer,
      @NonNull LayPlaybackBottomSheetBinding panelPlaybackBottomSheet,
      @NonNull ConstraintLayout panelPlaybackOverviewToolbar,
      @NonNull LayPlaybackVehicleInfoToolbarBinding panelVehicleToolbar) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnShowLabel = btnShowLabel;
    this.fabShowMarker = fabShowMarker;
    this.layMapButtons = layMapButtons;
    this.layPlaybackController = layPlaybackController;
    this.layPlaybackStoppage = layPlaybackStoppage;
    this.mapContainer = mapContainer;
    this.panelPlaybackBottomSheet = panelPlaybackBottomSheet;
    this.panelPlaybackOverviewToolbar = panelPlaybackOverviewToolbar;
    this.panelVehicleToolbar = panelVehicleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and is attached to separately
    // below. It must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.btnAreaMeasurement;
      CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnShowLabel;
      CardView btnShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLabel == null) {
        break missingId;
      }

      id = R.id.fabShowMarker;
      FabToggle fabShowMarker = ViewBindings.findChildViewById(rootView, id);
      if (fabShowMarker == null) {
        break missingId;
      }

      id = R.id.layMapButtons;
      // Kept as a plain View because only its binding wrapper is stored. The nested bind on the
      // next line runs right away, before the remaining lookups.
      View layMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (layMapButtons == null) {
        break missingId;
      }
      LayMapButtonsBinding binding_layMapButtons = LayMapButtonsBinding.bind(layMapButtons);

      id = R.id.layPlaybackController;
      View layPlaybackController = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackController == null) {
        break missingId;
      }
      LayoutPlaybackControllerBinding binding_layPlaybackController = LayoutPlaybackControllerBinding.bind(layPlaybackController);

      id = R.id.layPlaybackStoppage;
      View layPlaybackStoppage = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackStoppage == null) {
        break missingId;
      }
      LayPlaybackStoppageBinding binding_layPlaybackStoppage = LayPlaybackStoppageBinding.bind(layPlaybackStoppage);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelPlaybackBottomSheet;
      View panelPlaybackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelPlaybackBottomSheet == null) {
        break missingId;
      }
      LayPlaybackBottomSheetBinding binding_panelPlaybackBottomSheet = LayPlaybackBottomSheetBinding.bind(panelPlaybackBottomSheet);

      id = R.id.panelPlaybackOverviewToolbar;
      ConstraintLayout panelPlaybackOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelPlaybackOverviewToolbar == null) {
        break missingId;
      }

      id = R.id.panelVehicleToolbar;
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      LayPlaybackVehicleInfoToolbarBinding binding_panelVehicleToolbar = LayPlaybackVehicleInfoToolbarBinding.bind(panelVehicleToolbar);

      // The root is cast to CoordinatorLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityPlaybackBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnShowLabel, fabShowMarker, binding_layMapButtons, binding_layPlaybackController,
          binding_layPlaybackStoppage, mapContainer, binding_panelPlaybackBottomSheet,
          panelPlaybackOverviewToolbar, binding_panelVehicleToolbar);
    }
    // Example: if mapContainer is absent, id is R.id.mapContainer at the break, and the message
    // shows its full resource name. The four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
