/*
 * Wraps the view tree of one map screen layout in typed, non-null references, so callers can reach
 * its views without repeated lookups. Callers go through either inflate overload, which builds the
 * tree and hands its root to bind, or call bind directly on a tree they already hold. bind looks
 * up each child by id in a fixed order and wraps five included panels in their own binding types.
 * It then either returns a filled instance or throws, naming the first id it could not find. Every
 * field is final and is set once in the private constructor.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Five of the public fields are nested bindings rather than views, so the views inside those
 * included panels are reached through the nested binding's own fields.
 */
public final class ActivitySingleVehicleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as
   * layoutMainSingleVehicle, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnPlayback;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayPlaybackStoppageBinding layPlaybackStoppage;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutMainSingleVehicle;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LayCustomizeTooltipBinding panelCustomizeTooltip;

  @NonNull
  public final LayTooltipMapButtonsBinding panelMapButtons;

  @NonNull
  public final CoordinatorLayout panelTooltipBottomSheet;

  @NonNull
  public final LaySingleVehicleOptionsBinding panelVehicleOptions;

  @NonNull
  public final ConstraintLayout panelVehicleSpeedDetail;

  @NonNull
  public final LayTooltipVehicleInfoToolbarBinding panelVehicleToolbar;

  @NonNull
  public final AppCompatTextView tvSpeedUnitTooltip;

  @NonNull
  public final AppCompatTextView tvSpeedValueTooltip;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * this constructor stores them without further checks.
   */
  private ActivitySingleVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnPlayback, @NonNull FrameLayout container,
      @NonNull LayPlaybackStoppageBinding layPlaybackStoppage,
      @NonNull ConstraintLayout layoutMainSingleVehicle, @NonNull FrameLayout mapContainer,
      @NonNull LayCustomizeTooltipBinding panelCustomizeTooltip,
      @NonNull LayTooltipMapButtonsBinding panelMapButtons,
      @NonNull CoordinatorLayout panelTooltipBottomSheet,
      @NonNull LaySingleVehicleOptionsBinding panelVehicleOptions,
      @NonNull ConstraintLayout panelVehicleSpeedDetail,
      @NonNull LayTooltipVehicleInfoToolbarBinding panelVehicleToolbar,
      @NonNull AppCompatTextView tvSpeedUnitTooltip,
      @NonNull AppCompatTextView tvSpeedValueTooltip) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.container = container;
    this.layPlaybackStoppage = layPlaybackStoppage;
    this.layoutMainSingleVehicle = layoutMainSingleVehicle;
    this.mapContainer = mapContainer;
    this.panelCustomizeTooltip = panelCustomizeTooltip;
    this.panelMapButtons = panelMapButtons;
    this.panelTooltipBottomSheet = panelTooltipBottomSheet;
    this.panelVehicleOptions = panelVehicleOptions;
    this.panelVehicleSpeedDetail = panelVehicleSpeedDetail;
    this.panelVehicleToolbar = panelVehicleToolbar;
    this.tvSpeedUnitTooltip = tvSpeedUnitTooltip;
    this.tvSpeedValueTooltip = tvSpeedValueTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attach set to false, so layout params are built for the
   * parent's type. It then attaches with addView only when asked; in both cases bind runs on the
   * new root.
   */
  @NonNull
  public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // The first null lookup decides which id is reported, so reordering these steps changes the
      // error message but not whether binding succeeds.
      id = R.id.btnPlayback;
      CardView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layPlaybackStoppage;
      View layPlaybackStoppage = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackStoppage == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind right away, and this runs before any
      // later id here is looked up.
      LayPlaybackStoppageBinding binding_layPlaybackStoppage = LayPlaybackStoppageBinding.bind(layPlaybackStoppage);

      // This step cannot break out of the block, but a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout layoutMainSingleVehicle = (ConstraintLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelCustomizeTooltip;
      View panelCustomizeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelCustomizeTooltip == null) {
        break missingId;
      }
      LayCustomizeTooltipBinding binding_panelCustomizeTooltip = LayCustomizeTooltipBinding.bind(panelCustomizeTooltip);

      id = R.id.panelMapButtons;
      View panelMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (panelMapButtons == null) {
        break missingId;
      }
      LayTooltipMapButtonsBinding binding_panelMapButtons = LayTooltipMapButtonsBinding.bind(panelMapButtons);

      id = R.id.panelTooltipBottomSheet;
      CoordinatorLayout panelTooltipBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltipBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelVehicleOptions;
      View panelVehicleOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleOptions == null) {
        break missingId;
      }
      LaySingleVehicleOptionsBinding binding_panelVehicleOptions = LaySingleVehicleOptionsBinding.bind(panelVehicleOptions);

      id = R.id.panelVehicleSpeedDetail;
      ConstraintLayout panelVehicleSpeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleSpeedDetail == null) {
        break missingId;
      }

      id = R.id.panelVehicleToolbar;
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      LayTooltipVehicleInfoToolbarBinding binding_panelVehicleToolbar = LayTooltipVehicleInfoToolbarBinding.bind(panelVehicleToolbar);

      id = R.id.tvSpeedUnitTooltip;
      AppCompatTextView tvSpeedUnitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitTooltip == null) {
        break missingId;
      }

      id = R.id.tvSpeedValueTooltip;
      AppCompatTextView tvSpeedValueTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValueTooltip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivitySingleVehicleBinding((ConstraintLayout) rootView, btnPlayback, container,
          binding_layPlaybackStoppage, layoutMainSingleVehicle, mapContainer,
          binding_panelCustomizeTooltip, binding_panelMapButtons, panelTooltipBottomSheet,
          binding_panelVehicleOptions, panelVehicleSpeedDetail, binding_panelVehicleToolbar,
          tvSpeedUnitTooltip, tvSpeedValueTooltip);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.container if btnPlayback was found but container was not. getResourceName turns that id
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and an incomplete layout fails at bind
    // time rather than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
