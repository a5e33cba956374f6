/*
 * Gives typed access to the ten required views of
 * R.layout.lay_geofence_to_geofence_trip_summary_card_shimmer_item under a ConstraintLayout root:
 * one CardView, one Guideline and eight plain Views. inflate builds the tree and passes its root
 * to bind. bind checks each id in turn and builds the instance through the private constructor, or
 * throws naming the first id it cannot find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Apart from the card and the guideline, every field is a plain View, so only View's own methods
 * are available on them without a cast.
 */
public final class LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cvShimmer;

    public final Guideline guideline;

    public final View view1;

    public final View view2;

    public final View view4;

    public final View view5;

    public final View view6;

    public final View view7;

    public final View view8;

    public final View view9;

    /**
     * Only bind calls this, after confirming every argument is non-null; the eight View parameters
     * share one type, so their order must match bind's call exactly.
     */
    private LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding(ConstraintLayout rootView,
            CardView cvShimmer, Guideline guideline, View view1, View view2, View view4,
            View view5, View view6, View view7, View view8, View view9) {
        this.rootView = rootView;
        this.cvShimmer = cvShimmer;
        this.guideline = guideline;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // its layout_ attributes get no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root; attaching, when asked,
        // follows with parent.addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_geofence_to_geofence_trip_summary_card_shimmer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding bind(
            @NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Success returns from inside this block; reaching its end through a break means the id
        // last assigned names the view that was not found.
        missingId: {
            id = R.id.cvShimmer;
            CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (cvShimmer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached once all ten lookups succeed; casting throws ClassCastException if the root
            // is another type.
            return new LayGeofenceToGeofenceTripSummaryCardShimmerItemBinding((ConstraintLayout) rootView,
                    cvShimmer, guideline, view1, view2, view4, view5, view6, view7, view8, view9);
        }
        // For instance, if view5 is absent, cvShimmer through view4 are found first, id holds
        // R.id.view5 when the break fires, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
