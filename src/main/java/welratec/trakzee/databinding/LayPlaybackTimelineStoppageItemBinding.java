/*
 * Gives typed access to the views of the stoppage card in the playback timeline: its icons, detail
 * button and driver, address, duration and time text views. inflate builds the card from its
 * layout resource and passes it to bind. bind also accepts an already inflated card, confirms each
 * child exists, and fails at the first missing id, so every field of a returned object is set.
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

public final class LayPlaybackTimelineStoppageItemBinding implements ViewBinding {

    /**
     * Exposed through getRoot, and the same object that bind stores in cvTripCard.
     */
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatImageView btnStoppageDetail;

    @NonNull
    public final CardView cvTripCard;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatImageView ivStoppage;

    @NonNull
    public final AppCompatTextView tvDriverName;

    @NonNull
    public final AppCompatTextView tvStoppageAddress;

    @NonNull
    public final AppCompatTextView tvStoppageDuration;

    @NonNull
    public final AppCompatTextView tvStoppageTime;

    /**
     * Private, so only bind can create an instance after its null checks. The constructor itself
     * copies the references unchecked.
     */
    private LayPlaybackTimelineStoppageItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull AppCompatImageView btnStoppageDetail,
            @NonNull CardView cvTripCard,
            @NonNull AppCompatImageView ivLocation,
            @NonNull AppCompatImageView ivStoppage,
            @NonNull AppCompatTextView tvDriverName,
            @NonNull AppCompatTextView tvStoppageAddress,
            @NonNull AppCompatTextView tvStoppageDuration,
            @NonNull AppCompatTextView tvStoppageTime
    ) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnStoppageDetail = btnStoppageDetail;
        this.cvTripCard = cvTripCard;
        this.ivLocation = ivLocation;
        this.ivStoppage = ivStoppage;
        this.tvDriverName = tvDriverName;
        this.tvStoppageAddress = tvStoppageAddress;
        this.tvStoppageDuration = tvStoppageDuration;
        this.tvStoppageTime = tvStoppageTime;
    }

    /**
     * Overrides ViewBinding's View return type with CardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root element's layout parameters are not generated for any
     * container, and the card is not attached.
     */
    @NonNull
    public static LayPlaybackTimelineStoppageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws NullPointerException at
     * addView. With false, parent may be null.
     */
    @NonNull
    public static LayPlaybackTimelineStoppageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The inflater never attaches, so it returns the card itself, which bind needs. parent is
        // passed only so the card gets layout parameters for that container.
        View root = inflater.inflate(R.layout.lay_playback_timeline_stoppage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs eight child lookups in a fixed order, with the root cast between the second and the
     * third. For example, if ivStoppage were missing, bind would get past appCompatImageView6,
     * btnStoppageDetail, the cast and ivLocation, then throw naming ivStoppage.
     */
    @NonNull
    public static LayPlaybackTimelineStoppageItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.appCompatImageView6;
        AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appCompatImageView6));
        }
        id = R.id.btnStoppageDetail;
        AppCompatImageView btnStoppageDetail = ViewBindings.findChildViewById(rootView, id);
        if (btnStoppageDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnStoppageDetail));
        }
        // The root itself serves as the card, and the cast fails with ClassCastException if
        // rootView is not a CardView.
        CardView cvTripCard = (CardView) rootView;
        id = R.id.ivLocation;
        AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLocation));
        }
        id = R.id.ivStoppage;
        AppCompatImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
        if (ivStoppage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivStoppage));
        }
        id = R.id.tvDriverName;
        AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
        if (tvDriverName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDriverName));
        }
        id = R.id.tvStoppageAddress;
        AppCompatTextView tvStoppageAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvStoppageAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvStoppageAddress));
        }
        id = R.id.tvStoppageDuration;
        AppCompatTextView tvStoppageDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvStoppageDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvStoppageDuration));
        }
        id = R.id.tvStoppageTime;
        AppCompatTextView tvStoppageTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStoppageTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvStoppageTime));
        }

        // Argument order must match the constructor's parameters. Several share the same type, so
        // a swap would compile but bind the wrong view.
        return new LayPlaybackTimelineStoppageItemBinding(
                (CardView) rootView,
                appCompatImageView6,
                btnStoppageDetail,
                cvTripCard,
                ivLocation,
                ivStoppage,
                tvDriverName,
                tvStoppageAddress,
                tvStoppageDuration,
                tvStoppageTime
        );
    }
}
