/*
 * Gives typed access to the views of the lay_playback_trip_sticky_header layout, whose root is a
 * ConstraintLayout holding two Groups and four text views. The inflate overloads inflate the
 * layout and delegate to bind, and bind can also be called directly on an existing root. bind
 * checks each required ID in turn and throws a NullPointerException naming the first one that is
 * missing. Otherwise it builds an instance whose final fields hold the found views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Built only through bind, which ensures every field below is non-null.
 */
public final class LayPlaybackTripStickyHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupTotalDistance;

    @NonNull
    public final Group groupTotalDuration;

    @NonNull
    public final AppCompatTextView tvTotalTripAlerts;

    @NonNull
    public final AppCompatTextView tvTotalTripDistance;

    @NonNull
    public final AppCompatTextView tvTotalTripDuration;

    @NonNull
    public final AppCompatTextView tvTripHeaderDate;

    /**
     * Private. The values arrive from bind already checked and are stored as they are.
     */
    private LayPlaybackTripStickyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupTotalDistance, @NonNull Group groupTotalDuration,
            @NonNull AppCompatTextView tvTotalTripAlerts,
            @NonNull AppCompatTextView tvTotalTripDistance,
            @NonNull AppCompatTextView tvTotalTripDuration,
            @NonNull AppCompatTextView tvTripHeaderDate) {
        this.rootView = rootView;
        this.groupTotalDistance = groupTotalDistance;
        this.groupTotalDuration = groupTotalDuration;
        this.tvTotalTripAlerts = tvTotalTripAlerts;
        this.tvTotalTripDistance = tvTotalTripDistance;
        this.tvTotalTripDuration = tvTotalTripDuration;
        this.tvTripHeaderDate = tvTripHeaderDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPlaybackTripStickyHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, which leaves the caller to
        // place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPlaybackTripStickyHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root rather than parent. When
        // attaching is requested, the addView call below does it, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lay_playback_trip_sticky_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPlaybackTripStickyHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID under test, so the code after the labeled block can report which lookup
        // failed.
        int id;
        // Any break leaves this block early and reaches the throw. Completing all six lookups
        // returns from inside the block.
        missingId: {
            id = R.id.groupTotalDistance;
            Group groupTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (groupTotalDistance == null) {
                break missingId;
            }

            id = R.id.groupTotalDuration;
            Group groupTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (groupTotalDuration == null) {
                break missingId;
            }

            id = R.id.tvTotalTripAlerts;
            AppCompatTextView tvTotalTripAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTripAlerts == null) {
                break missingId;
            }

            id = R.id.tvTotalTripDistance;
            AppCompatTextView tvTotalTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTripDistance == null) {
                break missingId;
            }

            id = R.id.tvTotalTripDuration;
            AppCompatTextView tvTotalTripDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTripDuration == null) {
                break missingId;
            }

            id = R.id.tvTripHeaderDate;
            AppCompatTextView tvTripHeaderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTripHeaderDate == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type throws
            // ClassCastException instead of the missing-ID error.
            return new LayPlaybackTripStickyHeaderBinding((ConstraintLayout) rootView,
                    groupTotalDistance, groupTotalDuration, tvTotalTripAlerts, tvTotalTripDistance,
                    tvTotalTripDuration, tvTripHeaderDate);
        }
        // Turns the failed numeric ID into its readable package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
