/*
 * Wraps the view tree inflated from R.layout.lay_geofence_to_geofence_trip_detail_card_item in an
 * immutable object. The object has one public final field for each of 23 required child views,
 * plus the private root. Either inflate overload leads into bind, which looks up every id under
 * the root in a fixed order and hands the results to the private constructor. A caller can
 * therefore only obtain an instance whose fields are all non-null, and if any view is absent bind
 * throws instead of returning. No state is shared between instances; each one only holds
 * references into its own view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances come only from bind, which gives the private constructor views it has already checked,
 * so no field here is ever null and none can be reassigned after construction.
 */
public final class LayGeofenceToGeofenceTripDetailCardItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the root passed to bind, cast to
     * ConstraintLayout, so it is the same object the inflater produced.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is the descendant of the root whose id matches the field name in R.id; the
     * card is found below the root, not the root itself.
     */
    public final CardView cvGeofenceDetailCard;

    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
     * still requires it to be present.
     */
    public final Guideline guideLine;

    public final AppCompatImageView ivEndGeofence;

    public final AppCompatImageView ivStartGeofence;

    public final ConstraintLayout layPlayBack;

    public final ConstraintLayout layVehicleName;

    public final AppCompatTextView tvAvgSpeed;

    public final AppCompatTextView tvAvgSpeedLabel;

    public final AppCompatTextView tvDistance;

    public final AppCompatTextView tvEndGeofence;

    public final AppCompatTextView tvIdle;

    public final AppCompatTextView tvInactive;

    public final AppCompatTextView tvMaxSpeed;

    public final AppCompatTextView tvMaxSpeedLabel;

    public final AppCompatTextView tvPlayBack;

    public final AppCompatTextView tvRunning;

    public final AppCompatTextView tvStartGeofence;

    public final AppCompatTextView tvStop;

    public final AppCompatTextView tvTrip;

    public final AppCompatTextView tvTripEndDate;

    public final AppCompatTextView tvTripStartDate;

    /**
     * This and viewBottomDivider are typed as plain View, so callers get only View methods on them
     * without a cast.
     */
    public final View verticalDashLine;

    public final View viewBottomDivider;

    /**
     * Arguments must arrive in the order bind passes them; fifteen of them share the
     * AppCompatTextView type, so swapping two of those still compiles but wires a field to the
     * wrong view.
     */
    private LayGeofenceToGeofenceTripDetailCardItemBinding(ConstraintLayout rootView,
            CardView cvGeofenceDetailCard, Guideline guideLine, AppCompatImageView ivEndGeofence,
            AppCompatImageView ivStartGeofence, ConstraintLayout layPlayBack,
            ConstraintLayout layVehicleName, AppCompatTextView tvAvgSpeed,
            AppCompatTextView tvAvgSpeedLabel, AppCompatTextView tvDistance,
            AppCompatTextView tvEndGeofence, AppCompatTextView tvIdle, AppCompatTextView tvInactive,
            AppCompatTextView tvMaxSpeed, AppCompatTextView tvMaxSpeedLabel,
            AppCompatTextView tvPlayBack, AppCompatTextView tvRunning,
            AppCompatTextView tvStartGeofence, AppCompatTextView tvStop, AppCompatTextView tvTrip,
            AppCompatTextView tvTripEndDate, AppCompatTextView tvTripStartDate,
            View verticalDashLine, View viewBottomDivider) {
        this.rootView = rootView;
        this.cvGeofenceDetailCard = cvGeofenceDetailCard;
        this.guideLine = guideLine;
        this.ivEndGeofence = ivEndGeofence;
        this.ivStartGeofence = ivStartGeofence;
        this.layPlayBack = layPlayBack;
        this.layVehicleName = layVehicleName;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvAvgSpeedLabel = tvAvgSpeedLabel;
        this.tvDistance = tvDistance;
        this.tvEndGeofence = tvEndGeofence;
        this.tvIdle = tvIdle;
        this.tvInactive = tvInactive;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedLabel = tvMaxSpeedLabel;
        this.tvPlayBack = tvPlayBack;
        this.tvRunning = tvRunning;
        this.tvStartGeofence = tvStartGeofence;
        this.tvStop = tvStop;
        this.tvTrip = tvTrip;
        this.tvTripEndDate = tvTripEndDate;
        this.tvTripStartDate = tvTripStartDate;
        this.verticalDashLine = verticalDashLine;
        this.viewBottomDivider = viewBottomDivider;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout; this is the view a caller
     * places on screen or hands to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGeofenceToGeofenceTripDetailCardItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // layout_ attributes on the layout's root element are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripDetailCardItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent; a given parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.lay_geofence_to_geofence_trip_detail_card_item, parent, false);
        // True requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a bind failure throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayGeofenceToGeofenceTripDetailCardItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // A successful run returns from inside this block, and every break lands just after it, so
        // the code following the block runs only when a view is missing.
        missingId: {
            id = R.id.cvGeofenceDetailCard;
            // findChildViewById searches the views beneath rootView and yields null when none
            // carries the id; the lookups run in the same order as the constructor's parameters.
            CardView cvGeofenceDetailCard = ViewBindings.findChildViewById(rootView, id);
            if (cvGeofenceDetailCard == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.ivEndGeofence;
            AppCompatImageView ivEndGeofence = ViewBindings.findChildViewById(rootView, id);
            if (ivEndGeofence == null) {
                break missingId;
            }

            id = R.id.ivStartGeofence;
            AppCompatImageView ivStartGeofence = ViewBindings.findChildViewById(rootView, id);
            if (ivStartGeofence == null) {
                break missingId;
            }

            id = R.id.layPlayBack;
            ConstraintLayout layPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (layPlayBack == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeed;
            AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeed == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedLabel;
            AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeedLabel == null) {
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

            id = R.id.tvMaxSpeed;
            AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedLabel;
            AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tvPlayBack;
            AppCompatTextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayBack == null) {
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

            id = R.id.tvTrip;
            AppCompatTextView tvTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvTrip == null) {
                break missingId;
            }

            id = R.id.tvTripEndDate;
            AppCompatTextView tvTripEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTripEndDate == null) {
                break missingId;
            }

            id = R.id.tvTripStartDate;
            AppCompatTextView tvTripStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTripStartDate == null) {
                break missingId;
            }

            id = R.id.verticalDashLine;
            View verticalDashLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalDashLine == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // The cast is reached only after all 23 lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new LayGeofenceToGeofenceTripDetailCardItemBinding((ConstraintLayout) rootView,
                    cvGeofenceDetailCard, guideLine, ivEndGeofence, ivStartGeofence, layPlayBack,
                    layVehicleName, tvAvgSpeed, tvAvgSpeedLabel, tvDistance, tvEndGeofence, tvIdle,
                    tvInactive, tvMaxSpeed, tvMaxSpeedLabel, tvPlayBack, tvRunning, tvStartGeofence,
                    tvStop, tvTrip, tvTripEndDate, tvTripStartDate, verticalDashLine,
                    viewBottomDivider);
        }
        // id still holds the last id tried, which is the missing one. For example, if the first
        // ten views are found but tvIdle is absent, id is R.id.tvIdle and getResourceName turns it
        // into its package:type/entry name; the twelve views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
