/*
 * Binds the live tracking screen to typed fields: a coordinator root holding seven card buttons, a
 * marker toggle, a status icon, a frame that hosts the map, a status filter list and two text
 * labels. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up each child by id in field order and either returns a binding or throws naming the first
 * absent view. constraintMain is not looked up but is the root itself, so it and getRoot return
 * the same view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.FabToggle;

public final class FragmentLiveTrackingBinding implements ViewBinding {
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
  public final CardView btnStatusFilter;

  @NonNull
  public final CoordinatorLayout constraintMain;

  @NonNull
  public final FabToggle fabShowMarker;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView rvObjectStatusFilter;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final CustomTextView tvName;

  private FragmentLiveTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnCurrentLocation,
      @NonNull CardView btnMapLayer, @NonNull CardView btnMapType, @NonNull CardView btnShare,
      @NonNull CardView btnShowLabel, @NonNull CardView btnStatusFilter,
      @NonNull CoordinatorLayout constraintMain, @NonNull FabToggle fabShowMarker,
      @NonNull AppCompatImageView ivStatus, @NonNull FrameLayout mapContainer,
      @NonNull RecyclerView rvObjectStatusFilter, @NonNull AppCompatTextView tvCount,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnMapLayer = btnMapLayer;
    this.btnMapType = btnMapType;
    this.btnShare = btnShare;
    this.btnShowLabel = btnShowLabel;
    this.btnStatusFilter = btnStatusFilter;
    this.constraintMain = constraintMain;
    this.fabShowMarker = fabShowMarker;
    this.ivStatus = ivStatus;
    this.mapContainer = mapContainer;
    this.rvObjectStatusFilter = rvObjectStatusFilter;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching the root. When
    // attachToParent is true, addView attaches it, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTrackingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by its resource name.
    int id;
    // Lookups follow field order, so when several views are absent the exception names the
    // earliest one, e.g. btnAreaMeasurement if it and btnShare are both missing. Every break leads
    // to the throw after the block, and the return inside it is the only success path.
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

      id = R.id.btnStatusFilter;
      CardView btnStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusFilter == null) {
        break missingId;
      }

      // constraintMain is taken from the root rather than found by id, so it needs no null check.
      // id keeps the btnStatusFilter value until the next lookup assigns it.
      CoordinatorLayout constraintMain = (CoordinatorLayout) rootView;

      id = R.id.fabShowMarker;
      FabToggle fabShowMarker = ViewBindings.findChildViewById(rootView, id);
      if (fabShowMarker == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The resource id is map_container while the field is mapContainer, so a missing frame is
      // reported under map_container.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rvObjectStatusFilter;
      RecyclerView rvObjectStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvObjectStatusFilter == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for rootView. The earlier cast in the constraintMain step fires
      // first, so a root that is not a CoordinatorLayout throws ClassCastException before the
      // later lookups run.
      return new FragmentLiveTrackingBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnCurrentLocation, btnMapLayer, btnMapType, btnShare, btnShowLabel, btnStatusFilter,
          constraintMain, fabShowMarker, ivStatus, mapContainer, rvObjectStatusFilter, tvCount,
          tvName);
    }
    // Reached only through a break, when id holds the id of the absent view. getResourceName gives
    // a full resource name for the message, for example one ending in id/tvName if the label was
    // the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
