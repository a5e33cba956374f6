/*
 * Exposes the views of the activity_job_waste_detail layout as typed final fields, so callers look
 * each view up only once. A caller either uses inflate, which builds the layout and then calls
 * bind, or calls bind directly on a view tree that already exists. bind finds every required id in
 * a fixed order and wraps three included panels in their own binding objects. If any id is
 * missing, bind stops at the first one and throws, naming that id. An instance holds only view
 * references and keeps no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import welratec.trakzee.R;

public final class ActivityJobWasteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBackDetail;

  @NonNull
  public final CardView btnPlayback;

  @NonNull
  public final ConstraintLayout layoutMainSingleVehicle;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LayJobDetailBinding panelJobDetails;

  @NonNull
  public final LayJobTooltipMapButtonsBinding panelMapButtons;

  @NonNull
  public final CoordinatorLayout panelTooltipBottomSheet;

  @NonNull
  public final LayTooltipJobInfoToolbarBinding panelVehicleToolbar;

  @NonNull
  public final ViewPager2 viewpagerCheckpoints;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes a
   * reference it has already null-checked for every field.
   */
  private ActivityJobWasteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBackDetail, @NonNull CardView btnPlayback,
      @NonNull ConstraintLayout layoutMainSingleVehicle, @NonNull FrameLayout mapContainer,
      @NonNull LayJobDetailBinding panelJobDetails, @NonNull LayJobTooltipMapButtonsBinding panelMapButtons,
      @NonNull CoordinatorLayout panelTooltipBottomSheet,
      @NonNull LayTooltipJobInfoToolbarBinding panelVehicleToolbar,
      @NonNull ViewPager2 viewpagerCheckpoints) {
    this.rootView = rootView;
    this.btnBackDetail = btnBackDetail;
    this.btnPlayback = btnPlayback;
    this.layoutMainSingleVehicle = layoutMainSingleVehicle;
    this.mapContainer = mapContainer;
    this.panelJobDetails = panelJobDetails;
    this.panelMapButtons = panelMapButtons;
    this.panelTooltipBottomSheet = panelTooltipBottomSheet;
    this.panelVehicleToolbar = panelVehicleToolbar;
    this.viewpagerCheckpoints = viewpagerCheckpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobWasteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobWasteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching, so the parent only
    // supplies layout params and the addView below does the attach. Passing attachToParent true
    // with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_job_waste_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobWasteDetailBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it identifies the view that was
    // missing.
    int id;
    // The first null lookup breaks out of this labeled block and skips the constructor. The
    // lookups run in field order, so if btnPlayback and map_container are both absent, only
    // btnPlayback is reported.
    missingId: {
      id = R.id.btnBackDetail;
      FloatingActionButton btnBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDetail == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      CardView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      // The root itself is used here rather than a search, so this step needs no null check.
      ConstraintLayout layoutMainSingleVehicle = (ConstraintLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelJobDetails;
      View panelJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetails == null) {
        break missingId;
      }
      // The child binding is built only after the include's root view has been found under
      // rootView.
      LayJobDetailBinding binding_panelJobDetails = LayJobDetailBinding.bind(panelJobDetails);

      id = R.id.panelMapButtons;
      View panelMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (panelMapButtons == null) {
        break missingId;
      }
      LayJobTooltipMapButtonsBinding binding_panelMapButtons = LayJobTooltipMapButtonsBinding.bind(panelMapButtons);

      id = R.id.panelTooltipBottomSheet;
      CoordinatorLayout panelTooltipBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltipBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelVehicleToolbar;
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      LayTooltipJobInfoToolbarBinding binding_panelVehicleToolbar = LayTooltipJobInfoToolbarBinding.bind(panelVehicleToolbar);

      id = R.id.viewpagerCheckpoints;
      ViewPager2 viewpagerCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCheckpoints == null) {
        break missingId;
      }

      return new ActivityJobWasteDetailBinding((ConstraintLayout) rootView, btnBackDetail,
          btnPlayback, layoutMainSingleVehicle, mapContainer, binding_panelJobDetails,
          binding_panelMapButtons, panelTooltipBottomSheet, binding_panelVehicleToolbar,
          viewpagerCheckpoints);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
