/*
 * Gives typed access to the lay_playback_vehicle_info_toolbar_stoppage layout, a ConstraintLayout
 * root with btnBack, ivSetting, panelVehicleDetail and tvVehicleName. It follows the same flow as
 * the other bindings. inflate loads the layout and calls bind. bind finds each child by ID and
 * throws a NullPointerException naming the first missing ID, or else returns an instance holding
 * the four views in final fields. Unlike LayPlaybackVehicleInfoToolbarBinding, it requires no
 * CardView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Only bind creates instances, so all four view fields are non-null.
 */
public final class LayPlaybackVehicleInfoToolbarStoppageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final ConstraintLayout panelVehicleDetail;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    private LayPlaybackVehicleInfoToolbarStoppageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageView ivSetting,
            @NonNull ConstraintLayout panelVehicleDetail, @NonNull AppCompatTextView tvVehicleName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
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
    public static LayPlaybackVehicleInfoToolbarStoppageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPlaybackVehicleInfoToolbarStoppageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.lay_playback_vehicle_info_toolbar_stoppage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPlaybackVehicleInfoToolbarStoppageBinding bind(@NonNull View rootView) {
        int id;
        // A break on any null lookup jumps to the throw after this block. Otherwise the return
        // inside the block ends the method.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // view is of another type.
            return new LayPlaybackVehicleInfoToolbarStoppageBinding((ConstraintLayout) rootView, btnBack,
                    ivSetting, panelVehicleDetail, tvVehicleName);
        }
        // getResourceName converts the failed ID into package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
