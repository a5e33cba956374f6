/*
 * Binds the waste live-tracking map layout to typed fields: eight card buttons, a marker toggle,
 * the map container and one nested detail-panel binding. inflate creates the view tree, and bind
 * checks each required child in a fixed order before calling the private constructor. A failed
 * lookup ends in a NullPointerException naming that view's id. The CoordinatorLayout root is
 * stored twice, as rootView and constraintMain.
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

public final class FragmentLiveTrackingWasteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final CardView btnFilter;

  @NonNull
  public final CardView btnMapLayer;

  @NonNull
  public final CardView btnMapType;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnShowLabel;

  /**
   * Refers to the root view, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout constraintMain;

  @NonNull
  public final FabToggle fabShowMarker;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Holds a nested binding built from the panel_tracking_details view, not the view itself, so the
   * panel's inner views are read through this object.
   */
  @NonNull
  public final LayLiveTrackingDetailBinding panelTrackingDetails;

  /**
   * Private, so bind is the only way to make an instance, and every argument has passed its null
   * check first.
   */
  private FragmentLiveTrackingWasteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnCurrentLocation,
      @NonNull CardView btnFilter, @NonNull CardView btnMapLayer, @NonNull CardView btnMapType,
      @NonNull CardView btnMore, @NonNull CardView btnShare, @NonNull CardView btnShowLabel,
      @NonNull CoordinatorLayout constraintMain, @NonNull FabToggle fabShowMarker,
      @NonNull FrameLayout mapContainer, @NonNull LayLiveTrackingDetailBinding panelTrackingDetails) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnFilter = btnFilter;
    this.btnMapLayer = btnMapLayer;
    this.btnMapType = btnMapType;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnShowLabel = btnShowLabel;
    this.constraintMain = constraintMain;
    this.fabShowMarker = fabShowMarker;
    this.mapContainer = mapContainer;
    this.panelTrackingDetails = panelTrackingDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTrackingWasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTrackingWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment waits for the
    // explicit addView so that the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_live_tracking_waste, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTrackingWasteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as an early exit: each null check breaks out with id still set to
    // the view that was sought, and only a complete set reaches the return inside. If btnMore is
    // missing, the six earlier buttons are found and discarded, and the error names btnMore.
    missingId: {
      id = R.id.btnAreaMeasurement;
      CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      CardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      // Each lookup's result is cast to the local variable's type, so a view of a different class
      // under this id fails with ClassCastException, not the missing-view message.
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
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

      id = R.id.btnMore;
      CardView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      // Not a lookup, so id is unchanged and no null check applies; a root of another layout class
      // fails this cast.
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

      id = R.id.panel_tracking_details;
      View panelTrackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelTrackingDetails == null) {
        break missingId;
      }
      // Runs only after the view is known to exist; anything thrown inside the nested bind
      // propagates out of this method unchanged.
      LayLiveTrackingDetailBinding binding_panelTrackingDetails = LayLiveTrackingDetailBinding.bind(panelTrackingDetails);

      return new FragmentLiveTrackingWasteBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnCurrentLocation, btnFilter, btnMapLayer, btnMapType, btnMore, btnShare, btnShowLabel,
          constraintMain, fabShowMarker, mapContainer, binding_panelTrackingDetails);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // map_container when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
