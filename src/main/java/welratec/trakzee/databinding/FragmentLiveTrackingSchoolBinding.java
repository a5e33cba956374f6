/*
 * Binds the school live-tracking map layout to typed fields: six card buttons, a marker toggle,
 * the map container and two nested panel bindings. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child and reports the first one absent;
 * if all are present it calls the private constructor. The root must be a CoordinatorLayout, and
 * it serves as both getRoot() and constraintMain.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.FabToggle;

public final class FragmentLiveTrackingSchoolBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), as the ViewBinding interface requires; it holds the same
   * object as constraintMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final CardView btnMapLayer;

  @NonNull
  public final CardView btnMapType;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnShowLabel;

  @NonNull
  public final CoordinatorLayout constraintMain;

  @NonNull
  public final FabToggle fabShowMarker;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Not a view but a binding in its own right, made by bind from the view with id panelMapFilter;
   * that panel's children are reached through it.
   */
  @NonNull
  public final LayLiveTrackingDetailSchoolFilterBinding panelMapFilter;

  @NonNull
  public final LayLiveTrackingDetailSchoolBinding panelTrackingDetails;

  private FragmentLiveTrackingSchoolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnCurrentLocation,
      @NonNull CardView btnMapLayer, @NonNull CardView btnMapType, @NonNull CardView btnShare,
      @NonNull CardView btnShowLabel, @NonNull CoordinatorLayout constraintMain,
      @NonNull FabToggle fabShowMarker, @NonNull FrameLayout mapContainer,
      @NonNull LayLiveTrackingDetailSchoolFilterBinding panelMapFilter,
      @NonNull LayLiveTrackingDetailSchoolBinding panelTrackingDetails) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnMapLayer = btnMapLayer;
    this.btnMapType = btnMapType;
    this.btnShare = btnShare;
    this.btnShowLabel = btnShowLabel;
    this.constraintMain = constraintMain;
    this.fabShowMarker = fabShowMarker;
    this.mapContainer = mapContainer;
    this.panelMapFilter = panelMapFilter;
    this.panelTrackingDetails = panelTrackingDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTrackingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached anywhere nor given
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTrackingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done by hand below, because inflating
    // with true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_live_tracking_school, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTrackingSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; lookups
    // run in the order shown and stop at the first gap. For example, if btnMapLayer is absent, id
    // still holds R.id.btnMapLayer and the two buttons already found are dropped.
    missingId: {
      id = R.id.btnAreaMeasurement;
      // The generic result is cast to CardView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      CardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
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

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShowLabel;
      CardView btnShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLabel == null) {
        break missingId;
      }

      // The root itself is used, with no lookup and no change to id; the cast fails if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout constraintMain = (CoordinatorLayout) rootView;

      id = R.id.fabShowMarker;
      FabToggle fabShowMarker = ViewBindings.findChildViewById(rootView, id);
      if (fabShowMarker == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelMapFilter;
      View panelMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelMapFilter == null) {
        break missingId;
      }
      // The nested panel is bound as soon as it is found, so anything thrown by that bind comes
      // before panel_tracking_details is checked.
      LayLiveTrackingDetailSchoolFilterBinding binding_panelMapFilter = LayLiveTrackingDetailSchoolFilterBinding.bind(panelMapFilter);

      id = R.id.panel_tracking_details;
      View panelTrackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelTrackingDetails == null) {
        break missingId;
      }
      LayLiveTrackingDetailSchoolBinding binding_panelTrackingDetails = LayLiveTrackingDetailSchoolBinding.bind(panelTrackingDetails);

      return new FragmentLiveTrackingSchoolBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnCurrentLocation, btnMapLayer, btnMapType, btnShare, btnShowLabel, constraintMain,
          fabShowMarker, mapContainer, binding_panelMapFilter, binding_panelTrackingDetails);
    }
    // Reached only through a break; the resource name of the last id tried tells the reader which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
