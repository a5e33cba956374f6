/*
 * Gives typed access to the lay_playback_video_item layout, a ConstraintLayout root containing a
 * CardView, an image, two text views and a divider view. inflate loads the layout and passes the
 * root to bind. bind resolves the children by ID in order and throws a NullPointerException naming
 * the first one that is missing. The root also fills the layPlaybackVideo field, so that field and
 * getRoot() refer to the same view.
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

public final class LayPlaybackVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final AppCompatImageView ivPlaybackVideo;

    /**
     * Same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout layPlaybackVideo;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvFromTo;

    @NonNull
    public final View viewDivider;

    private LayPlaybackVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardImage, @NonNull AppCompatImageView ivPlaybackVideo,
            @NonNull ConstraintLayout layPlaybackVideo, @NonNull AppCompatTextView tvDuration,
            @NonNull AppCompatTextView tvFromTo, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.ivPlaybackVideo = ivPlaybackVideo;
        this.layPlaybackVideo = layPlaybackVideo;
        this.tvDuration = tvDuration;
        this.tvFromTo = tvFromTo;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPlaybackVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, which leaves the caller to
        // place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPlaybackVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root. Attaching, when requested,
        // uses addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_playback_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPlaybackVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out to the throw below, and only a full pass reaches the return.
        missingId: {
            id = R.id.cardImage;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.ivPlaybackVideo;
            AppCompatImageView ivPlaybackVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaybackVideo == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by ID, so this step sets no id and cannot
            // break. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout layPlaybackVideo = (ConstraintLayout) rootView;

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvFromTo;
            AppCompatTextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
            if (tvFromTo == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // rootView and layPlaybackVideo receive the same ConstraintLayout.
            return new LayPlaybackVideoItemBinding((ConstraintLayout) rootView, cardImage,
                    ivPlaybackVideo, layPlaybackVideo, tvDuration, tvFromTo, viewDivider);
        }
        // Reports the ID kept from the last lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
