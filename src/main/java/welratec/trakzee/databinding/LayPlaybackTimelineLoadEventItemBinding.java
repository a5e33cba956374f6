/*
 * Binds the load-event card layout of the playback timeline to typed fields, giving callers direct
 * handles on its icons and on its address, time, duration and start, end and difference text
 * views. inflate creates the card from its layout resource, optionally inside a parent, and bind
 * wraps a card that already exists. inflate hands its result to bind, and bind is the only caller
 * of the private constructor. Every field is checked during bind, so once an instance exists no
 * field is null, and the root must be a CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPlaybackTimelineLoadEventItemBinding implements ViewBinding {

    /**
     * The card returned from getRoot. bind stores this same object in cvTripCard as well.
     */
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatImageView btnLoadEventDetail;

    @NonNull
    public final CardView cvTripCard;

    @NonNull
    public final AppCompatImageView ivLoadEvent;

    @NonNull
    public final AppCompatImageView ivLocation;

    /**
     * The start, end and difference views each come as a label view and a value view. bind
     * requires all six of them to be present.
     */
    @NonNull
    public final AppCompatTextView tvDifferenceLabel;

    @NonNull
    public final AppCompatTextView tvDifferenceValue;

    @NonNull
    public final AppCompatTextView tvEndWeightLabel;

    @NonNull
    public final AppCompatTextView tvEndWeightValue;

    @NonNull
    public final AppCompatTextView tvLoadEventAddress;

    @NonNull
    public final AppCompatTextView tvLoadEventDuration;

    @NonNull
    public final AppCompatTextView tvLoadEventTime;

    @NonNull
    public final AppCompatTextView tvStartWeightLabel;

    @NonNull
    public final AppCompatTextView tvStartWeightValue;

    @NonNull
    public final View view4;

    /**
     * Stores the references without checking them. Nulls are excluded only because bind throws
     * before reaching this call.
     */
    private LayPlaybackTimelineLoadEventItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull AppCompatImageView btnLoadEventDetail,
            @NonNull CardView cvTripCard,
            @NonNull AppCompatImageView ivLoadEvent,
            @NonNull AppCompatImageView ivLocation,
            @NonNull AppCompatTextView tvDifferenceLabel,
            @NonNull AppCompatTextView tvDifferenceValue,
            @NonNull AppCompatTextView tvEndWeightLabel,
            @NonNull AppCompatTextView tvEndWeightValue,
            @NonNull AppCompatTextView tvLoadEventAddress,
            @NonNull AppCompatTextView tvLoadEventDuration,
            @NonNull AppCompatTextView tvLoadEventTime,
            @NonNull AppCompatTextView tvStartWeightLabel,
            @NonNull AppCompatTextView tvStartWeightValue,
            @NonNull View view4
    ) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnLoadEventDetail = btnLoadEventDetail;
        this.cvTripCard = cvTripCard;
        this.ivLoadEvent = ivLoadEvent;
        this.ivLocation = ivLocation;
        this.tvDifferenceLabel = tvDifferenceLabel;
        this.tvDifferenceValue = tvDifferenceValue;
        this.tvEndWeightLabel = tvEndWeightLabel;
        this.tvEndWeightValue = tvEndWeightValue;
        this.tvLoadEventAddress = tvLoadEventAddress;
        this.tvLoadEventDuration = tvLoadEventDuration;
        this.tvLoadEventTime = tvLoadEventTime;
        this.tvStartWeightLabel = tvStartWeightLabel;
        this.tvStartWeightValue = tvStartWeightValue;
        this.view4 = view4;
    }

    /**
     * Returns the root as a CardView rather than the View that ViewBinding declares, so card
     * methods need no cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so layout parameters on the layout's root
     * element are not resolved against any container.
     */
    @NonNull
    public static LayPlaybackTimelineLoadEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static LayPlaybackTimelineLoadEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Attach is always false here, so the inflater returns the card itself rather than the
        // parent. parent only contributes the layout parameters the card receives.
        View root = inflater.inflate(R.layout.lay_playback_timeline_load_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach happens before bind, so if bind throws, the card has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order and throws at the first one missing. For
     * example, if tvEndWeightLabel and view4 were both absent, the difference views would be
     * found, the message would name tvEndWeightLabel, and view4 would never be looked up.
     */
    @NonNull
    public static LayPlaybackTimelineLoadEventItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.appCompatImageView6;
        // findChildViewById scans the children of rootView for this id and yields null when none
        // matches. The caller, not the lookup, decides that null is an error.
        AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView6 == null) {
            // getResourceName renders the id as its full resource name for the message. The id
            // itself comes from the R.id constant, not from the local id variable.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appCompatImageView6));
        }
        id = R.id.btnLoadEventDetail;
        AppCompatImageView btnLoadEventDetail = ViewBindings.findChildViewById(rootView, id);
        if (btnLoadEventDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnLoadEventDetail));
        }
        // No lookup is done for the card, because it is the root. The cast throws
        // ClassCastException if bind was given a view that is not a CardView.
        CardView cvTripCard = (CardView) rootView;
        id = R.id.ivLoadEvent;
        AppCompatImageView ivLoadEvent = ViewBindings.findChildViewById(rootView, id);
        if (ivLoadEvent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLoadEvent));
        }
        id = R.id.ivLocation;
        AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLocation));
        }
        id = R.id.tvDifferenceLabel;
        AppCompatTextView tvDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvDifferenceLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDifferenceLabel));
        }
        id = R.id.tvDifferenceValue;
        AppCompatTextView tvDifferenceValue = ViewBindings.findChildViewById(rootView, id);
        if (tvDifferenceValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDifferenceValue));
        }
        id = R.id.tvEndWeightLabel;
        AppCompatTextView tvEndWeightLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvEndWeightLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvEndWeightLabel));
        }
        id = R.id.tvEndWeightValue;
        AppCompatTextView tvEndWeightValue = ViewBindings.findChildViewById(rootView, id);
        if (tvEndWeightValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvEndWeightValue));
        }
        id = R.id.tvLoadEventAddress;
        AppCompatTextView tvLoadEventAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvLoadEventAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLoadEventAddress));
        }
        id = R.id.tvLoadEventDuration;
        AppCompatTextView tvLoadEventDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvLoadEventDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLoadEventDuration));
        }
        id = R.id.tvLoadEventTime;
        AppCompatTextView tvLoadEventTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLoadEventTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLoadEventTime));
        }
        id = R.id.tvStartWeightLabel;
        AppCompatTextView tvStartWeightLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvStartWeightLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvStartWeightLabel));
        }
        id = R.id.tvStartWeightValue;
        AppCompatTextView tvStartWeightValue = ViewBindings.findChildViewById(rootView, id);
        if (tvStartWeightValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvStartWeightValue));
        }
        // view4 is checked last. If it alone were missing, all thirteen earlier lookups would
        // succeed and bind would still throw, with no binding returned.
        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view4));
        }
        // The arguments must follow the constructor's parameter order. Most parameters share the
        // AppCompatTextView type, so swapping two would still compile but attach the wrong view to
        // a field.
        return new LayPlaybackTimelineLoadEventItemBinding(
                (CardView) rootView,
                appCompatImageView6,
                btnLoadEventDetail,
                cvTripCard,
                ivLoadEvent,
                ivLocation,
                tvDifferenceLabel,
                tvDifferenceValue,
                tvEndWeightLabel,
                tvEndWeightValue,
                tvLoadEventAddress,
                tvLoadEventDuration,
                tvLoadEventTime,
                tvStartWeightLabel,
                tvStartWeightValue,
                view4
        );
    }
}
