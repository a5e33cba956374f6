/*
 * Exposes typed references to the views of the lay_violation_summary_card_item layout. inflate
 * creates that view tree and hands its root to bind, which looks up twenty-one child views by id,
 * one after another. Only when every lookup succeeds does bind call the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id. The resulting instance
 * keeps those references in final fields and has no other state, so each instance belongs to
 * exactly one inflated tree.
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

/**
 * Use the `LayViolationSummaryCardItemBinding.inflate` method to create an instance of LayViolationSummaryCardItemBinding.
 */
public final class LayViolationSummaryCardItemBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It is the rootView argument of bind after a cast, not a child
     * found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null for any instance, since bind only constructs one after all of
     * its lookups have returned a view.
     */
    @NonNull
    public final CardView cvAnalogCard;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ConstraintLayout layVehicleName;

    @NonNull
    public final AppCompatTextView tvOpenBackCap;

    @NonNull
    public final AppCompatTextView tvOpenBackCapValue;

    @NonNull
    public final AppCompatTextView tvSteelPipCut;

    @NonNull
    public final AppCompatTextView tvSteelPipCutValue;

    @NonNull
    public final AppCompatTextView tvTamper;

    @NonNull
    public final AppCompatTextView tvTamperValue;

    @NonNull
    public final AppCompatTextView tvUnAuthorizedPassword;

    @NonNull
    public final AppCompatTextView tvUnAuthorizedPasswordValue;

    @NonNull
    public final AppCompatTextView tvUnlockAttempts;

    @NonNull
    public final AppCompatTextView tvUnlockAttemptsValue;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    @NonNull
    public final AppCompatTextView tvWrongPassword;

    @NonNull
    public final AppCompatTextView tvWrongPasswordValue;

    /**
     * The five viewBottomDivider fields are typed as plain View. Because bind asks only for View
     * here, any view class carrying the matching id satisfies the lookup.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewBottomDivider2;

    @NonNull
    public final View viewBottomDivider3;

    @NonNull
    public final View viewBottomDivider4;

    @NonNull
    public final View viewBottomDivider5;

    /**
     * The only constructor, private so that bind is the sole entry point. It takes twenty-two
     * views: thirteen of them AppCompatTextView and five plain View. Any change to this list must
     * be mirrored in bind's call in the same positions, because a swap between two same-typed
     * parameters still compiles but binds the wrong views.
     */
    private LayViolationSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CardView cvAnalogCard,
                                               @NonNull AppCompatImageView ivArrow,
                                               @NonNull ConstraintLayout layVehicleName,
                                               @NonNull AppCompatTextView tvOpenBackCap,
                                               @NonNull AppCompatTextView tvOpenBackCapValue,
                                               @NonNull AppCompatTextView tvSteelPipCut,
                                               @NonNull AppCompatTextView tvSteelPipCutValue,
                                               @NonNull AppCompatTextView tvTamper,
                                               @NonNull AppCompatTextView tvTamperValue,
                                               @NonNull AppCompatTextView tvUnAuthorizedPassword,
                                               @NonNull AppCompatTextView tvUnAuthorizedPasswordValue,
                                               @NonNull AppCompatTextView tvUnlockAttempts,
                                               @NonNull AppCompatTextView tvUnlockAttemptsValue,
                                               @NonNull AppCompatTextView tvVehicleName,
                                               @NonNull AppCompatTextView tvWrongPassword,
                                               @NonNull AppCompatTextView tvWrongPasswordValue,
                                               @NonNull View viewBottomDivider,
                                               @NonNull View viewBottomDivider2,
                                               @NonNull View viewBottomDivider3,
                                               @NonNull View viewBottomDivider4,
                                               @NonNull View viewBottomDivider5) {
        // Plain reference assignments with no checks, because bind has already guaranteed that
        // each argument is non-null.
        this.rootView = rootView;
        this.cvAnalogCard = cvAnalogCard;
        this.ivArrow = ivArrow;
        this.layVehicleName = layVehicleName;
        this.tvOpenBackCap = tvOpenBackCap;
        this.tvOpenBackCapValue = tvOpenBackCapValue;
        this.tvSteelPipCut = tvSteelPipCut;
        this.tvSteelPipCutValue = tvSteelPipCutValue;
        this.tvTamper = tvTamper;
        this.tvTamperValue = tvTamperValue;
        this.tvUnAuthorizedPassword = tvUnAuthorizedPassword;
        this.tvUnAuthorizedPasswordValue = tvUnAuthorizedPasswordValue;
        this.tvUnlockAttempts = tvUnlockAttempts;
        this.tvUnlockAttemptsValue = tvUnlockAttemptsValue;
        this.tvVehicleName = tvVehicleName;
        this.tvWrongPassword = tvWrongPassword;
        this.tvWrongPasswordValue = tvWrongPasswordValue;
        this.viewBottomDivider = viewBottomDivider;
        this.viewBottomDivider2 = viewBottomDivider2;
        this.viewBottomDivider3 = viewBottomDivider3;
        this.viewBottomDivider4 = viewBottomDivider4;
        this.viewBottomDivider5 = viewBottomDivider5;
    }

    /**
     * The ConstraintLayout return type narrows ViewBinding's View return, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no LayoutParams derived from a parent, and
     * nothing is attached.
     */
    @NonNull
    public static LayViolationSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams but with attachToParent false, then adds the
     * root itself only when asked. With a true flag, parent must be non-null for addView to work.
     */
    @NonNull
    public static LayViolationSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_violation_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached, so the same lookups apply in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static LayViolationSummaryCardItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the failed view,
        // which is how the message after the labelled block knows which one to report.
        int id;
        missingId:
        {
            // Lookups follow the order of the constructor parameters and stop at the first miss.
            // For example, if tvTamperValue and viewBottomDivider3 were both absent, the error
            // would name tvTamperValue. Once that was fixed, the next call would report
            // viewBottomDivider3.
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

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.tvOpenBackCap;
            AppCompatTextView tvOpenBackCap = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBackCap == null) {
                break missingId;
            }

            id = R.id.tvOpenBackCapValue;
            AppCompatTextView tvOpenBackCapValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBackCapValue == null) {
                break missingId;
            }

            id = R.id.tvSteelPipCut;
            AppCompatTextView tvSteelPipCut = ViewBindings.findChildViewById(rootView, id);
            if (tvSteelPipCut == null) {
                break missingId;
            }

            id = R.id.tvSteelPipCutValue;
            AppCompatTextView tvSteelPipCutValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSteelPipCutValue == null) {
                break missingId;
            }

            id = R.id.tvTamper;
            AppCompatTextView tvTamper = ViewBindings.findChildViewById(rootView, id);
            if (tvTamper == null) {
                break missingId;
            }

            id = R.id.tvTamperValue;
            AppCompatTextView tvTamperValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTamperValue == null) {
                break missingId;
            }

            id = R.id.tvUnAuthorizedPassword;
            AppCompatTextView tvUnAuthorizedPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvUnAuthorizedPassword == null) {
                break missingId;
            }

            id = R.id.tvUnAuthorizedPasswordValue;
            AppCompatTextView tvUnAuthorizedPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnAuthorizedPasswordValue == null) {
                break missingId;
            }

            id = R.id.tvUnlockAttempts;
            AppCompatTextView tvUnlockAttempts = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockAttempts == null) {
                break missingId;
            }

            id = R.id.tvUnlockAttemptsValue;
            AppCompatTextView tvUnlockAttemptsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockAttemptsValue == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tvWrongPassword;
            AppCompatTextView tvWrongPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongPassword == null) {
                break missingId;
            }

            id = R.id.tvWrongPasswordValue;
            AppCompatTextView tvWrongPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongPasswordValue == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider2;
            View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider2 == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider3;
            View viewBottomDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider3 == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider4;
            View viewBottomDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider4 == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider5;
            View viewBottomDivider5 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider5 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups found a view. The cast means the layout's
            // root must be a ConstraintLayout, or this line throws ClassCastException rather than
            // reporting a missing view.
            return new LayViolationSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
                    ivArrow, layVehicleName, tvOpenBackCap, tvOpenBackCapValue, tvSteelPipCut,
                    tvSteelPipCutValue, tvTamper, tvTamperValue, tvUnAuthorizedPassword,
                    tvUnAuthorizedPasswordValue, tvUnlockAttempts, tvUnlockAttemptsValue, tvVehicleName,
                    tvWrongPassword, tvWrongPasswordValue, viewBottomDivider, viewBottomDivider2,
                    viewBottomDivider3, viewBottomDivider4, viewBottomDivider5);
        }
        // getResourceName turns the integer id into its full resource name, so the message names
        // the view. For example, it would end in id/viewBottomDivider4.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to handle it. A mismatch between this
        // class and the layout surfaces at the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
