/*
 * Binds the views of the maintenance-history detail bottom sheet layout to typed fields. inflate
 * builds the view tree from R.layout.lay_maintenance_history_detail_bottom_sheet and hands its
 * root to bind, and bind can also be called on a tree that is already inflated. bind resolves 17
 * child ids one after another and builds the binding only if none is missing. Otherwise it throws,
 * naming the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Final, with a private constructor, so bind is the only source of instances and every public
 * field refers to a view that was found in the tree.
 */
public final class LayMaintenanceHistoryDetailBottomSheetBinding implements ViewBinding {
    public final CardView cvMaintenanceHistoryDetail;
    public final Guideline guideline;
    /**
     * The close icon. The binding attaches no click listener, so the caller must wire up closing.
     */
    public final AppCompatImageView ivClose;
    /**
     * Private and reachable only through getRoot. bind's cast guarantees it is a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvInjuryDetails;
    /**
     * Each detail value has its own ...Label field. Hiding a detail means changing the visibility
     * of both views of the pair.
     */
    public final AppCompatTextView tvInjuryDetailsLabel;
    public final AppCompatTextView tvMaintenanceType;
    public final AppCompatTextView tvOppositeVehicle;
    public final AppCompatTextView tvOppositeVehicleLabel;
    public final AppCompatTextView tvType;
    public final AppCompatTextView tvVehicleDamageDetails;
    public final AppCompatTextView tvVehicleDamageDetailsLabel;
    public final AppCompatTextView tvVehicleName;
    public final AppCompatTextView tvVehicleType;
    public final AppCompatTextView tvVehicleTypeLabel;
    /**
     * The three dividers are typed as plain View and bind does not cast them, so the layout may
     * use any view class for these ids.
     */
    public final View viewDivider;
    public final View viewDivider2;
    public final View viewDivider3;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, which is the view to set as the bottom sheet's
        // content.
        return this.rootView;
    }

    /**
     * Receives only non-null views, because bind checks each one before calling here.
     */
    private LayMaintenanceHistoryDetailBottomSheetBinding(ConstraintLayout rootView, CardView cvMaintenanceHistoryDetail, Guideline guideline, AppCompatImageView ivClose, AppCompatTextView tvInjuryDetails, AppCompatTextView tvInjuryDetailsLabel, AppCompatTextView tvMaintenanceType, AppCompatTextView tvOppositeVehicle, AppCompatTextView tvOppositeVehicleLabel, AppCompatTextView tvType, AppCompatTextView tvVehicleDamageDetails, AppCompatTextView tvVehicleDamageDetailsLabel, AppCompatTextView tvVehicleName, AppCompatTextView tvVehicleType, AppCompatTextView tvVehicleTypeLabel, View viewDivider, View viewDivider2, View viewDivider3) {
        this.rootView = rootView;
        this.cvMaintenanceHistoryDetail = cvMaintenanceHistoryDetail;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.tvInjuryDetails = tvInjuryDetails;
        this.tvInjuryDetailsLabel = tvInjuryDetailsLabel;
        this.tvMaintenanceType = tvMaintenanceType;
        this.tvOppositeVehicle = tvOppositeVehicle;
        this.tvOppositeVehicleLabel = tvOppositeVehicleLabel;
        this.tvType = tvType;
        this.tvVehicleDamageDetails = tvVehicleDamageDetails;
        this.tvVehicleDamageDetailsLabel = tvVehicleDamageDetailsLabel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
        this.tvVehicleTypeLabel = tvVehicleTypeLabel;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    public static LayMaintenanceHistoryDetailBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the root has no layout params until
        // a container adopts it.
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. Otherwise parent.addView throws
     * NullPointerException.
     */
    public static LayMaintenanceHistoryDetailBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent but never attaches inside the inflater. The parent only supplies layout
        // params, and the inflater then returns this layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.lay_maintenance_history_detail_bottom_sheet, parent, false);
        if (attachToParent) {
            // Attachment happens before binding. A binding failure therefore still leaves the root
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this sheet's outermost ConstraintLayout, because the lookups search beneath
     * it and the final cast requires that class.
     */
    public static LayMaintenanceHistoryDetailBottomSheetBinding bind(View rootView) {
        // i tracks the id under lookup, so the throw below names the first id whose lookup
        // returned null.
        int i = R.id.cvMaintenanceHistoryDetail;
        // A view of another class under this id throws ClassCastException here rather than the
        // missing-view exception.
        CardView cvMaintenanceHistoryDetail = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvMaintenanceHistoryDetail);
        if (cvMaintenanceHistoryDetail != null) {
            i = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline != null) {
                i = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
                if (ivClose != null) {
                    i = R.id.tvInjuryDetails;
                    AppCompatTextView tvInjuryDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInjuryDetails);
                    if (tvInjuryDetails != null) {
                        i = R.id.tvInjuryDetailsLabel;
                        AppCompatTextView tvInjuryDetailsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInjuryDetailsLabel);
                        if (tvInjuryDetailsLabel != null) {
                            i = R.id.tvMaintenanceType;
                            AppCompatTextView tvMaintenanceType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMaintenanceType);
                            if (tvMaintenanceType != null) {
                                i = R.id.tvOppositeVehicle;
                                AppCompatTextView tvOppositeVehicle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvOppositeVehicle);
                                if (tvOppositeVehicle != null) {
                                    i = R.id.tvOppositeVehicleLabel;
                                    AppCompatTextView tvOppositeVehicleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvOppositeVehicleLabel);
                                    if (tvOppositeVehicleLabel != null) {
                                        i = R.id.tvType;
                                        // Lookups follow alphabetical field order. Example: with
                                        // both tvType and viewDivider3 absent, only tvType is
                                        // reported.
                                        AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
                                        if (tvType != null) {
                                            i = R.id.tvVehicleDamageDetails;
                                            AppCompatTextView tvVehicleDamageDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleDamageDetails);
                                            if (tvVehicleDamageDetails != null) {
                                                i = R.id.tvVehicleDamageDetailsLabel;
                                                AppCompatTextView tvVehicleDamageDetailsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleDamageDetailsLabel);
                                                if (tvVehicleDamageDetailsLabel != null) {
                                                    i = R.id.tvVehicleName;
                                                    AppCompatTextView tvVehicleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleName);
                                                    if (tvVehicleName != null) {
                                                        i = R.id.tvVehicleType;
                                                        AppCompatTextView tvVehicleType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleType);
                                                        if (tvVehicleType != null) {
                                                            i = R.id.tvVehicleTypeLabel;
                                                            AppCompatTextView tvVehicleTypeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleTypeLabel);
                                                            if (tvVehicleTypeLabel != null) {
                                                                i = R.id.viewDivider;
                                                                View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
                                                                if (viewDivider != null) {
                                                                    i = R.id.viewDivider2;
                                                                    View viewDivider2 = ViewBindings.findChildViewById(rootView, R.id.viewDivider2);
                                                                    if (viewDivider2 != null) {
                                                                        i = R.id.viewDivider3;
                                                                        View viewDivider3 = ViewBindings.findChildViewById(rootView, R.id.viewDivider3);
                                                                        if (viewDivider3 != null) {
                                                                            // Reached only after all 17 lookups succeed. The
                                                                            // root is cast to ConstraintLayout at this point.
                                                                            return new LayMaintenanceHistoryDetailBottomSheetBinding((ConstraintLayout) rootView, cvMaintenanceHistoryDetail, guideline, ivClose, tvInjuryDetails, tvInjuryDetailsLabel, tvMaintenanceType, tvOppositeVehicle, tvOppositeVehicleLabel, tvType, tvVehicleDamageDetails, tvVehicleDamageDetailsLabel, tvVehicleName, tvVehicleType, tvVehicleTypeLabel, viewDivider, viewDivider2, viewDivider3);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message carries the resource name of i, such
        // as one ending in id/ivClose, rather than the bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
