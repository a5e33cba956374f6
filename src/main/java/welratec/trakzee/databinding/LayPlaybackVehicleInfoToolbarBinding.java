/*
 * Gives typed access to the views of the lay_playback_vehicle_info_toolbar layout, whose
 * ConstraintLayout root holds btnBack, a CardView, ivSetting, a nested ConstraintLayout panel and
 * tvVehicleName. inflate loads the layout and hands the new root to bind. bind looks up the five
 * children by ID and throws a NullPointerException naming the first absent one. Otherwise it
 * returns a binding whose final fields keep those views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Every public field is set once by bind and is non-null.
 */
public final class LayPlaybackVehicleInfoToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final CardView cardPlaybackVehicleInfo;

    @NonNull
    public final AppCompatImageView ivSetting;

    /**
     * A child ConstraintLayout found by its own ID, separate from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout panelVehicleDetail;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    private LayPlaybackVehicleInfoToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull CardView cardPlaybackVehicleInfo,
            @NonNull AppCompatImageView ivSetting, @NonNull ConstraintLayout panelVehicleDetail,
            @NonNull AppCompatTextView tvVehicleName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cardPlaybackVehicleInfo = cardPlaybackVehicleInfo;
        this.ivSetting = ivSetting;
        this.panelVehicleDetail = panelVehicleDetail;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPlaybackVehicleInfoToolbarBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, which leaves the caller to
        // place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPlaybackVehicleInfoToolbarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root, not parent, comes back for
        // bind. Attaching happens below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.lay_playback_vehicle_info_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPlaybackVehicleInfoToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup breaks to the throw after this block, skipping the return
        // inside it.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cardPlaybackVehicleInfo;
            CardView cardPlaybackVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardPlaybackVehicleInfo == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.panelVehicleDetail;
            ConstraintLayout panelVehicleDetail = ViewBindings.findChildViewById(rootView, id);
            if (panelVehicleDetail == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            // The root cast must succeed, so the layout's top-level view has to be a
            // ConstraintLayout or a ClassCastException is thrown.
            return new LayPlaybackVehicleInfoToolbarBinding((ConstraintLayout) rootView, btnBack,
                    cardPlaybackVehicleInfo, ivSetting, panelVehicleDetail, tvVehicleName);
        }
        // id still holds the ID of the failed lookup here, because each lookup sets it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
