/*
 * Binds one lay_analog_data_summary_card_item layout. It exposes a CardView, four image views, an
 * inner ConstraintLayout, ten text views and a divider view as public fields alongside the
 * ConstraintLayout root. bind performs seventeen id lookups in a fixed order and constructs the
 * object only if all succeed. The private constructor copies each argument into its matching final
 * field. Each instance wraps the views of one item root and holds references to all seventeen
 * children for as long as the instance is kept.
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

public final class LayAnalogDataSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvAnalogCard;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLast;

    @NonNull
    public final AppCompatImageView ivTemperature;

    @NonNull
    public final AppCompatImageView ivVehicleNumber;

    @NonNull
    public final ConstraintLayout layVehicleName;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvLast;

    @NonNull
    public final AppCompatTextView tvLastDteTime;

    @NonNull
    public final AppCompatTextView tvLastLabel;

    @NonNull
    public final AppCompatTextView tvMaxLabel;

    @NonNull
    public final AppCompatTextView tvMaxValue;

    @NonNull
    public final AppCompatTextView tvMin;

    @NonNull
    public final AppCompatTextView tvMinLabel;

    @NonNull
    public final AppCompatTextView tvTemperature;

    @NonNull
    public final AppCompatTextView tvVehicleNumber;

    @NonNull
    public final View viewBottomDivider;

    /**
     * Parameter order must match the argument order in bind's return statement. Ten parameters
     * share the type AppCompatTextView, so swapping two of them would still compile but would put
     * the wrong views in those fields.
     */
    private LayAnalogDataSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvAnalogCard, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivTemperature,
            @NonNull AppCompatImageView ivVehicleNumber, @NonNull ConstraintLayout layVehicleName,
            @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvLast,
            @NonNull AppCompatTextView tvLastDteTime, @NonNull AppCompatTextView tvLastLabel,
            @NonNull AppCompatTextView tvMaxLabel, @NonNull AppCompatTextView tvMaxValue,
            @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvMinLabel,
            @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvVehicleNumber,
            @NonNull View viewBottomDivider) {
        this.rootView = rootView;
        this.cvAnalogCard = cvAnalogCard;
        this.ivArrow = ivArrow;
        this.ivLast = ivLast;
        this.ivTemperature = ivTemperature;
        this.ivVehicleNumber = ivVehicleNumber;
        this.layVehicleName = layVehicleName;
        this.tvDateTime = tvDateTime;
        this.tvLast = tvLast;
        this.tvLastDteTime = tvLastDteTime;
        this.tvLastLabel = tvLastLabel;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMin = tvMin;
        this.tvMinLabel = tvMinLabel;
        this.tvTemperature = tvTemperature;
        this.tvVehicleNumber = tvVehicleNumber;
        this.viewBottomDivider = viewBottomDivider;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogDataSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the item is inflated without container LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogDataSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent is used only for LayoutParams. When
        // attachToParent is true, the addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.lay_analog_data_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogDataSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order, and the first null ends the block with id set to that
        // view's id. If only tvMin is absent, the twelve lookups before it succeed and the break
        // fires at the thirteenth. tvMinLabel through viewBottomDivider are then never searched,
        // and the exception names tvMin.
        missingId: {
            id = R.id.cvAnalogCard;
            CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
            if (cvAnalogCard == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivLast;
            AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, id);
            if (ivLast == null) {
                break missingId;
            }

            id = R.id.ivTemperature;
            AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
            if (ivTemperature == null) {
                break missingId;
            }

            id = R.id.ivVehicleNumber;
            AppCompatImageView ivVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleNumber == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            // findChildViewById searches the subtrees under the root's children, so this inner
            // ConstraintLayout is found wherever it is nested. The root's own id is never matched.
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvLast;
            AppCompatTextView tvLast = ViewBindings.findChildViewById(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.id.tvLastDteTime;
            AppCompatTextView tvLastDteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDteTime == null) {
                break missingId;
            }

            id = R.id.tvLastLabel;
            AppCompatTextView tvLastLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLabel == null) {
                break missingId;
            }

            id = R.id.tvMaxLabel;
            AppCompatTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxLabel == null) {
                break missingId;
            }

            id = R.id.tvMaxValue;
            AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxValue == null) {
                break missingId;
            }

            id = R.id.tvMin;
            AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvMinLabel;
            AppCompatTextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMinLabel == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvVehicleNumber;
            AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNumber == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            // viewBottomDivider is typed as plain View, so callers get only View methods from this
            // field.
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter list exactly. A root that is not a
            // ConstraintLayout fails with ClassCastException before any object is created.
            return new LayAnalogDataSummaryCardItemBinding((ConstraintLayout) rootView,
                    cvAnalogCard, ivArrow, ivLast, ivTemperature, ivVehicleNumber, layVehicleName,
                    tvDateTime, tvLast, tvLastDteTime, tvLastLabel, tvMaxLabel, tvMaxValue, tvMin,
                    tvMinLabel, tvTemperature, tvVehicleNumber, viewBottomDivider);
        }
        // Only reachable through a break, so id always holds one of the seventeen ids above;
        // getResourceName renders it as a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
