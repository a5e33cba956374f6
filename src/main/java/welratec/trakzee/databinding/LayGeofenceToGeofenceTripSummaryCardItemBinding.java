/*
 * Binds the view tree of R.layout.lay_geofence_to_geofence_trip_summary_card_item to an object
 * that holds 14 required child views as public final fields, beside a private ConstraintLayout
 * root. Both inflate overloads end in bind, which finds each view under the root in declaration
 * order and only then calls the private constructor. A missing view stops the lookup and raises an
 * exception naming that view's resource, so every returned instance is complete.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Holds only references to views in the inflated tree, so setting text or images through a field
 * changes that tree directly.
 */
public final class LayGeofenceToGeofenceTripSummaryCardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cvFenceInsideTravelSummaryCard;

    public final AppCompatImageView ivArrow;

    public final ConstraintLayout layVehicleName;

    public final AppCompatTextView tvDistance;

    public final AppCompatTextView tvEndGeofence;

    public final AppCompatTextView tvIdle;

    public final AppCompatTextView tvInactive;

    public final AppCompatTextView tvRunning;

    public final AppCompatTextView tvStartGeofence;

    public final AppCompatTextView tvStop;

    public final AppCompatTextView tvVehicleName;

    /**
     * view1 and viewGray are typed AppCompatImageView, unlike viewLeftDivider, which is a plain
     * View, so only these two offer image methods without a cast.
     */
    public final AppCompatImageView view1;

    public final AppCompatImageView viewGray;

    public final View viewLeftDivider;

    /**
     * Private so that bind is the only way in. The fourteen view arguments follow bind's lookup
     * order, and the eight of type AppCompatTextView can be swapped without any compile error.
     */
    private LayGeofenceToGeofenceTripSummaryCardItemBinding(ConstraintLayout rootView,
            CardView cvFenceInsideTravelSummaryCard, AppCompatImageView ivArrow,
            ConstraintLayout layVehicleName, AppCompatTextView tvDistance,
            AppCompatTextView tvEndGeofence, AppCompatTextView tvIdle, AppCompatTextView tvInactive,
            AppCompatTextView tvRunning, AppCompatTextView tvStartGeofence,
            AppCompatTextView tvStop, AppCompatTextView tvVehicleName, AppCompatImageView view1,
            AppCompatImageView viewGray, View viewLeftDivider) {
        this.rootView = rootView;
        this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
        this.ivArrow = ivArrow;
        this.layVehicleName = layVehicleName;
        this.tvDistance = tvDistance;
        this.tvEndGeofence = tvEndGeofence;
        this.tvIdle = tvIdle;
        this.tvInactive = tvInactive;
        this.tvRunning = tvRunning;
        this.tvStartGeofence = tvStartGeofence;
        this.tvStop = tvStop;
        this.tvVehicleName = tvVehicleName;
        this.view1 = view1;
        this.viewGray = viewGray;
        this.viewLeftDivider = viewLeftDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root gets no
        // LayoutParams from a container at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root, which
        // bind needs; a non-null parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.lay_geofence_to_geofence_trip_summary_card_item, parent, false);
        // When true, parent must not be null, because the root is added to it directly before
        // binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Each break leaves this labeled block with id set to the failing lookup; the block is
        // only left this way on failure, since success returns inside it.
        missingId: {
            id = R.id.cvFenceInsideTravelSummaryCard;
            CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
            if (cvFenceInsideTravelSummaryCard == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvEndGeofence;
            AppCompatTextView tvEndGeofence = ViewBindings.findChildViewById(rootView, id);
            if (tvEndGeofence == null) {
                break missingId;
            }

            id = R.id.tvIdle;
            AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdle == null) {
                break missingId;
            }

            id = R.id.tvInactive;
            AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvInactive == null) {
                break missingId;
            }

            id = R.id.tvRunning;
            AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRunning == null) {
                break missingId;
            }

            id = R.id.tvStartGeofence;
            AppCompatTextView tvStartGeofence = ViewBindings.findChildViewById(rootView, id);
            if (tvStartGeofence == null) {
                break missingId;
            }

            id = R.id.tvStop;
            AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.view1;
            AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewGray;
            AppCompatImageView viewGray = ViewBindings.findChildViewById(rootView, id);
            if (viewGray == null) {
                break missingId;
            }

            id = R.id.viewLeftDivider;
            View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftDivider == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups found a view; the cast throws
            // ClassCastException if the root was not a ConstraintLayout.
            return new LayGeofenceToGeofenceTripSummaryCardItemBinding((ConstraintLayout) rootView,
                    cvFenceInsideTravelSummaryCard, ivArrow, layVehicleName, tvDistance,
                    tvEndGeofence, tvIdle, tvInactive, tvRunning, tvStartGeofence, tvStop,
                    tvVehicleName, view1, viewGray, viewLeftDivider);
        }
        // Example: if ivArrow is absent, the check after the first lookup passes and the second
        // breaks. The message then carries the resource name of R.id.ivArrow, and later ids such
        // as tvDistance are not examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
