/*
 * Gives typed references to the activity_fuel_usage_detail_map layout: a frame that holds the map
 * and an included bottom-sheet layout, wrapped in its own binding. Both inflate overloads end in
 * bind. bind requires both views and throws a NullPointerException naming whichever one is missing
 * first.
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

public final class ActivityFuelUsageDetailMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * A nested binding rather than a view, so the bottom sheet's own views are reached through
     * LayFuelUsageVehicleTooltipBinding.
     */
    @NonNull
    public final LayFuelUsageVehicleTooltipBinding panelBottomSheet;

    private ActivityFuelUsageDetailMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout mapContainer,
            @NonNull LayFuelUsageVehicleTooltipBinding panelBottomSheet) {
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
    public static ActivityFuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fuel_usage_detail_map, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuelUsageDetailMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.panelBottomSheet;
            View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }
            // The included layout is found as a plain View and handed to its own binding, which
            // becomes the panelBottomSheet field.
            LayFuelUsageVehicleTooltipBinding binding_panelBottomSheet = LayFuelUsageVehicleTooltipBinding.bind(panelBottomSheet);

            // The cast requires the layout's root element to be a CoordinatorLayout; any other
            // type throws ClassCastException here.
            return new ActivityFuelUsageDetailMapBinding((CoordinatorLayout) rootView, mapContainer,
                    binding_panelBottomSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
