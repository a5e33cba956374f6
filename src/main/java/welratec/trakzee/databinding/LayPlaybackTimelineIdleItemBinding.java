/*
 * Holds typed references to the views of the idle-entry card layout, so code that fills a timeline
 * row can set text, icons and visibility without repeated id lookups. The constructor is private,
 * so instances come only from bind. inflate inflates the layout resource and hands the result to
 * bind, and bind can also wrap a view that is already inflated. bind resolves each child id once
 * and stops at the first id it cannot find, so every public field of a returned object is set. The
 * root view must be a CardView, and it also serves as cvTripCard.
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

public final class LayPlaybackTimelineIdleItemBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as cvTripCard,
     * because bind passes the cast root for both.
     */
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatImageView btnIdleDetail;

    @NonNull
    public final CardView cvTripCard;

    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of the views it
     * references in the layout rather than of a single view.
     */
    @NonNull
    public final Group groupIdleAlerts;

    @NonNull
    public final AppCompatImageView ivAlertMore;

    @NonNull
    public final AppCompatImageView ivIdle;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final BaseRecyclerView rvMoreAlert;

    @NonNull
    public final AppCompatTextView tvIdleAddress;

    @NonNull
    public final AppCompatTextView tvIdleAlerts;

    @NonNull
    public final AppCompatTextView tvIdleDriverName;

    @NonNull
    public final AppCompatTextView tvIdleDuration;

    @NonNull
    public final AppCompatTextView tvIdleTime;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewMoreAlerts;

    /**
     * The constructor copies the references as given and checks none of them. It relies on bind,
     * its only caller, having already rejected any missing view.
     */
    private LayPlaybackTimelineIdleItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull AppCompatImageView btnIdleDetail,
            @NonNull CardView cvTripCard,
            @NonNull Group groupIdleAlerts,
            @NonNull AppCompatImageView ivAlertMore,
            @NonNull AppCompatImageView ivIdle,
            @NonNull AppCompatImageView ivLocation,
            @NonNull BaseRecyclerView rvMoreAlert,
            @NonNull AppCompatTextView tvIdleAddress,
            @NonNull AppCompatTextView tvIdleAlerts,
            @NonNull AppCompatTextView tvIdleDriverName,
            @NonNull AppCompatTextView tvIdleDuration,
            @NonNull AppCompatTextView tvIdleTime,
            @NonNull View view4,
            @NonNull View view5,
            @NonNull View viewMoreAlerts
    ) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnIdleDetail = btnIdleDetail;
        this.cvTripCard = cvTripCard;
        this.groupIdleAlerts = groupIdleAlerts;
        this.ivAlertMore = ivAlertMore;
        this.ivIdle = ivIdle;
        this.ivLocation = ivLocation;
        this.rvMoreAlert = rvMoreAlert;
        this.tvIdleAddress = tvIdleAddress;
        this.tvIdleAlerts = tvIdleAlerts;
        this.tvIdleDriverName = tvIdleDriverName;
        this.tvIdleDuration = tvIdleDuration;
        this.tvIdleTime = tvIdleTime;
        this.view4 = view4;
        this.view5 = view5;
        this.viewMoreAlerts = viewMoreAlerts;
    }

    /**
     * Narrows ViewBinding's View return type to CardView, so callers can use card methods on the
     * root without a cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so layout parameters on the layout's root element are not
     * resolved against any container. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static LayPlaybackTimelineIdleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null and only supplies layout parameters.
     */
    @NonNull
    public static LayPlaybackTimelineIdleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated card rather than
        // the parent, and bind needs the card as its starting point. Passing parent still gives
        // the card layout parameters generated for that container.
        View root = inflater.inflate(R.layout.lay_playback_timeline_idle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child id is missing, the exception comes only after
        // the card has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and throws on the first one that is absent.
     * For example, if only btnIdleDetail were missing, appCompatImageView6 would be found, the
     * exception would name btnIdleDetail, and groupIdleAlerts would never be checked.
     */
    @NonNull
    public static LayPlaybackTimelineIdleItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.appCompatImageView6;
        // findChildViewById searches the children of rootView for the id and returns null when no
        // child has it. The check below turns that null into an exception instead of returning a
        // partial binding.
        AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView6 == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view rather than giving a number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appCompatImageView6));
        }
        id = R.id.btnIdleDetail;
        AppCompatImageView btnIdleDetail = ViewBindings.findChildViewById(rootView, id);
        if (btnIdleDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnIdleDetail));
        }
        // The card is the root itself, so no lookup is needed. The cast throws ClassCastException
        // if the view given to bind is not a CardView, before any later child is checked.
        CardView cvTripCard = (CardView) rootView;
        id = R.id.groupIdleAlerts;
        Group groupIdleAlerts = ViewBindings.findChildViewById(rootView, id);
        if (groupIdleAlerts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.groupIdleAlerts));
        }
        id = R.id.ivAlertMore;
        AppCompatImageView ivAlertMore = ViewBindings.findChildViewById(rootView, id);
        if (ivAlertMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivAlertMore));
        }
        id = R.id.ivIdle;
        AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
        if (ivIdle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIdle));
        }
        id = R.id.ivLocation;
        AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLocation));
        }
        id = R.id.rvMoreAlert;
        // findChildViewById returns whatever type the target asks for, so a child with this id
        // that is not a BaseRecyclerView fails with ClassCastException at this assignment rather
        // than returning null.
        BaseRecyclerView rvMoreAlert = ViewBindings.findChildViewById(rootView, id);
        if (rvMoreAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvMoreAlert));
        }
        id = R.id.tvIdleAddress;
        AppCompatTextView tvIdleAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvIdleAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIdleAddress));
        }
        id = R.id.tvIdleAlerts;
        AppCompatTextView tvIdleAlerts = ViewBindings.findChildViewById(rootView, id);
        if (tvIdleAlerts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIdleAlerts));
        }
        id = R.id.tvIdleDriverName;
        AppCompatTextView tvIdleDriverName = ViewBindings.findChildViewById(rootView, id);
        if (tvIdleDriverName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIdleDriverName));
        }
        id = R.id.tvIdleDuration;
        AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvIdleDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIdleDuration));
        }
        id = R.id.tvIdleTime;
        AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
        if (tvIdleTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIdleTime));
        }
        id = R.id.view4;
        // view4, view5 and viewMoreAlerts are typed as plain View, so any view class placed under
        // these ids satisfies the lookups.
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view4));
        }
        id = R.id.view5;
        View view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view5));
        }
        id = R.id.viewMoreAlerts;
        View viewMoreAlerts = ViewBindings.findChildViewById(rootView, id);
        if (viewMoreAlerts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewMoreAlerts));
        }

        return new LayPlaybackTimelineIdleItemBinding(
                (CardView) rootView,
                appCompatImageView6,
                btnIdleDetail,
                cvTripCard,
                groupIdleAlerts,
                ivAlertMore,
                ivIdle,
                ivLocation,
                rvMoreAlert,
                tvIdleAddress,
                tvIdleAlerts,
                tvIdleDriverName,
                tvIdleDuration,
                tvIdleTime,
                view4,
                view5,
                viewMoreAlerts
        );
    }
}
