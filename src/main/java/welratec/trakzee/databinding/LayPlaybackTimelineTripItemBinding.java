/*
 * Gives typed access to the views of the lay_playback_timeline_trip_item layout, whose root is a
 * CardView holding text views, images, a nested BaseRecyclerView and a Group. Both inflate
 * overloads inflate the layout and pass the new root to bind, and callers can also hand an already
 * inflated root straight to bind. bind looks up each child by ID in a fixed order. At the first ID
 * that is absent it throws a NullPointerException naming that resource. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields that are
 * never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the view tree
 * that was passed to bind.
 */
public final class LayPlaybackTimelineTripItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as cvTripCard, because bind
     * casts the root for both.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatImageView appCompatImageView8;

    @NonNull
    public final AppCompatImageView btnTripDetail;

    /**
     * Not looked up by ID: bind casts the root view to CardView for this field, so it and
     * getRoot() return the same instance.
     */
    @NonNull
    public final CardView cvTripCard;

    @NonNull
    public final Group groupTripAlerts;

    @NonNull
    public final AppCompatImageView ivAlertMore;

    @NonNull
    public final AppCompatImageView ivRunning;

    @NonNull
    public final BaseRecyclerView rvMoreAlert;

    @NonNull
    public final AppCompatTextView tvDestinationAddress;

    @NonNull
    public final AppCompatTextView tvSourceAddress;

    @NonNull
    public final AppCompatTextView tvTripAlerts;

    @NonNull
    public final AppCompatTextView tvTripDistance;

    @NonNull
    public final AppCompatTextView tvTripDriverName;

    @NonNull
    public final AppCompatTextView tvTripDuration;

    @NonNull
    public final AppCompatTextView tvTripSpeed;

    @NonNull
    public final AppCompatTextView tvTripTime;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewDashLine;

    @NonNull
    public final View viewMoreAlerts;

    /**
     * Private, so bind is the only way to get an instance. It stores its arguments without
     * checking them and relies on bind having already rejected any missing view.
     */
    private LayPlaybackTimelineTripItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull AppCompatImageView appCompatImageView8,
            @NonNull AppCompatImageView btnTripDetail,
            @NonNull CardView cvTripCard, @NonNull Group groupTripAlerts,
            @NonNull AppCompatImageView ivAlertMore, @NonNull AppCompatImageView ivRunning,
            @NonNull BaseRecyclerView rvMoreAlert,
            @NonNull AppCompatTextView tvDestinationAddress,
            @NonNull AppCompatTextView tvSourceAddress, @NonNull AppCompatTextView tvTripAlerts,
            @NonNull AppCompatTextView tvTripDistance, @NonNull AppCompatTextView tvTripDriverName,
            @NonNull AppCompatTextView tvTripDuration, @NonNull AppCompatTextView tvTripSpeed,
            @NonNull AppCompatTextView tvTripTime, @NonNull View view4, @NonNull View view5,
            @NonNull View viewDashLine, @NonNull View viewMoreAlerts) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView8 = appCompatImageView8;
        this.btnTripDetail = btnTripDetail;
        this.cvTripCard = cvTripCard;
        this.groupTripAlerts = groupTripAlerts;
        this.ivAlertMore = ivAlertMore;
        this.ivRunning = ivRunning;
        this.rvMoreAlert = rvMoreAlert;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvSourceAddress = tvSourceAddress;
        this.tvTripAlerts = tvTripAlerts;
        this.tvTripDistance = tvTripDistance;
        this.tvTripDriverName = tvTripDriverName;
        this.tvTripDuration = tvTripDuration;
        this.tvTripSpeed = tvTripSpeed;
        this.tvTripTime = tvTripTime;
        this.view4 = view4;
        this.view5 = view5;
        this.viewDashLine = viewDashLine;
        this.viewMoreAlerts = viewMoreAlerts;
    }

    /**
     * Returns the CardView root, the same object held in cvTripCard.
     */
    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout parameters are not
     * resolved against any container. The caller must place the returned root itself.
     */
    @NonNull
    public static LayPlaybackTimelineTripItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent would throw there.
     */
    @NonNull
    public static LayPlaybackTimelineTripItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching: with true the inflater would return the
        // parent instead of the layout root, and bind needs the root. The parent is still used to
        // build the root's layout parameters.
        View root = inflater.inflate(R.layout.lay_playback_timeline_trip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child missing from the inflated layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    @NonNull
    public static LayPlaybackTimelineTripItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that failed and the error
        // message can name it.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw below. Getting to the return means every required view was found.
        missingId: {
            id = R.id.appCompatImageView6;
            // ViewBindings.findChildViewById returns null when no view with this ID exists. A view
            // of a different type would instead fail with a ClassCastException at this assignment.
            AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView6 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView8;
            AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView8 == null) {
                break missingId;
            }

            id = R.id.btnTripDetail;
            AppCompatImageView btnTripDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnTripDetail == null) {
                break missingId;
            }

            // The root itself fills this slot, so no ID is set or checked. A root that is not a
            // CardView fails here with a ClassCastException rather than the missing-ID error.
            CardView cvTripCard = (CardView) rootView;

            id = R.id.groupTripAlerts;
            Group groupTripAlerts = ViewBindings.findChildViewById(rootView, id);
            if (groupTripAlerts == null) {
                break missingId;
            }

            id = R.id.ivAlertMore;
            AppCompatImageView ivAlertMore = ViewBindings.findChildViewById(rootView, id);
            if (ivAlertMore == null) {
                break missingId;
            }

            id = R.id.ivRunning;
            AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
            if (ivRunning == null) {
                break missingId;
            }

            id = R.id.rvMoreAlert;
            BaseRecyclerView rvMoreAlert = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreAlert == null) {
                break missingId;
            }

            id = R.id.tvDestinationAddress;
            AppCompatTextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationAddress == null) {
                break missingId;
            }

            id = R.id.tvSourceAddress;
            AppCompatTextView tvSourceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceAddress == null) {
                break missingId;
            }

            id = R.id.tvTripAlerts;
            AppCompatTextView tvTripAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvTripAlerts == null) {
                break missingId;
            }

            id = R.id.tvTripDistance;
            AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDistance == null) {
                break missingId;
            }

            id = R.id.tvTripDriverName;
            AppCompatTextView tvTripDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDriverName == null) {
                break missingId;
            }

            id = R.id.tvTripDuration;
            AppCompatTextView tvTripDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDuration == null) {
                break missingId;
            }

            id = R.id.tvTripSpeed;
            AppCompatTextView tvTripSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTripSpeed == null) {
                break missingId;
            }

            id = R.id.tvTripTime;
            AppCompatTextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTripTime == null) {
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

            id = R.id.viewDashLine;
            View viewDashLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDashLine == null) {
                break missingId;
            }

            id = R.id.viewMoreAlerts;
            View viewMoreAlerts = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreAlerts == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so rootView and cvTripCard
            // end up pointing at the same CardView.
            return new LayPlaybackTimelineTripItemBinding((CardView) rootView, appCompatImageView6,
                    appCompatImageView8, btnTripDetail, cvTripCard, groupTripAlerts, ivAlertMore,
                    ivRunning, rvMoreAlert, tvDestinationAddress, tvSourceAddress, tvTripAlerts,
                    tvTripDistance, tvTripDriverName, tvTripDuration, tvTripSpeed, tvTripTime,
                    view4, view5, viewDashLine, viewMoreAlerts);
        }
        // getResourceName returns the full package:type/entry form, so a missing tvTripTime is
        // reported as <package>:id/tvTripTime.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time with this exception,
        // not later at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
