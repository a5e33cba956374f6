/*
 * Binds the activity_job_playback layout, keeping direct references to its map container, buttons
 * and overview toolbar, and to bindings for five included sub-layouts. Both inflate overloads end
 * in bind, which finds each required child by id, binds every included sub-layout through that
 * sub-layout's own binding class, and passes the results to the private constructor. A missing
 * view aborts with a NullPointerException naming its id; otherwise getRoot returns the
 * CoordinatorLayout root.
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

public final class ActivityJobPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnShowLabel;

  @NonNull
  public final FabToggle fabShowMarker;

  /**
   * Fields of a Binding type, such as this one, are not views but bindings of included
   * sub-layouts; their inner views are reached through that binding's own fields.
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
  public final LayJobPlaybackBottomSheetBinding panelPlaybackBottomSheet;

  @NonNull
  public final ConstraintLayout panelPlaybackOverviewToolbar;

  @NonNull
  public final LayPlaybackVehicleInfoToolbarBinding panelVehicleToolbar;

  /**
   * Private; bind calls it only once every view and sub-layout binding exists. The two CardView
   * parameters share a type, so their order must match bind's argument list or the buttons would
   * be swapped silently.
   */
  private ActivityJobPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnShowLabel,
      @NonNull FabToggle fabShowMarker, @NonNull LayMapButtonsBinding layMapButtons,
      @NonNull LayoutPlaybackControllerBinding layPlaybackController,
      @NonNull LayPlaybackStoppageBinding layPlaybackStoppage, @NonNull FrameLayout mapContainer,
      @NonNull LayJobPlaybackBottomSheetBinding panelPlaybackBottomSheet,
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
  public static ActivityJobPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added to parent by hand when attachToParent
   * is true, which then needs a non-null parent or addView throws.
   */
  @NonNull
  public static ActivityJobPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten required children in a fixed order; the first one missing decides which id the
   * exception names.
   */
  @NonNull
  public static ActivityJobPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // An included layout is found as a plain View first, then bound by its own class; that
      // nested bind runs its own lookups and can throw for an id missing inside the sub-layout,
      // before any later id here is checked.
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
      LayJobPlaybackBottomSheetBinding binding_panelPlaybackBottomSheet = LayJobPlaybackBottomSheetBinding.bind(panelPlaybackBottomSheet);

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

      // Reached only once all ten lookups succeeded; the cast expects the layout root to be a
      // CoordinatorLayout.
      return new ActivityJobPlaybackBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnShowLabel, fabShowMarker, binding_layMapButtons, binding_layPlaybackController,
          binding_layPlaybackStoppage, mapContainer, binding_panelPlaybackBottomSheet,
          panelPlaybackOverviewToolbar, binding_panelVehicleToolbar);
    }
    // Example: if mapContainer is absent, id still holds R.id.mapContainer, and the message ends
    // with its resource name, in the form welratec.trakzee:id/mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
