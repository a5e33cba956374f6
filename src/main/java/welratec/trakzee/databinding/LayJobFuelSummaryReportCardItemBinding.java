/*
 * Wraps one inflated instance of the lay_job_fuel_summary_report_card_item layout and exposes each
 * of its required child views as a typed, final field, so callers avoid repeated findViewById
 * calls and casts. Control enters through either inflate overload, which inflates the layout and
 * hands the root to bind, or directly through bind for a view that already exists. bind looks up
 * every child ID in a fixed order and calls the private constructor only once all are found. The
 * first missing one ends the lookup with a NullPointerException naming that ID. The resulting
 * object holds nothing beyond these view references, none of which change after construction.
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

public final class LayJobFuelSummaryReportCardItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which is the
     * view the ViewBinding contract hands back for adding to the screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null by construction, because bind refuses to build
     * the object when any lookup returns null.
     */
    @NonNull
    public final CardView cvCard;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ConstraintLayout layJob;

    @NonNull
    public final ConstraintLayout layoutPreview;

    /**
     * Any of these text views that is absent from the layout makes bind throw, so the layout, the
     * field list, the constructor and bind must all name the same views.
     */
    @NonNull
    public final AppCompatTextView tvAlerts;

    @NonNull
    public final AppCompatTextView tvAlertsLbl;

    @NonNull
    public final AppCompatTextView tvApprox;

    @NonNull
    public final AppCompatTextView tvApproxDistanceValue;

    @NonNull
    public final AppCompatTextView tvApproxLbl;

    @NonNull
    public final AppCompatTextView tvCompleted;

    @NonNull
    public final AppCompatTextView tvCompletedValue;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvEstimated;

    @NonNull
    public final AppCompatTextView tvEstimatedLbl;

    @NonNull
    public final AppCompatTextView tvFailed;

    @NonNull
    public final AppCompatTextView tvFailedValue;

    @NonNull
    public final AppCompatTextView tvFuelConsumed;

    @NonNull
    public final AppCompatTextView tvFuelCost;

    @NonNull
    public final AppCompatTextView tvFuelCostLbl;

    @NonNull
    public final AppCompatTextView tvJob;

    @NonNull
    public final AppCompatTextView tvJobId;

    @NonNull
    public final AppCompatTextView tvJobName;

    @NonNull
    public final AppCompatTextView tvJobsLbl;

    @NonNull
    public final AppCompatTextView tvPreview;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    @NonNull
    public final AppCompatTextView tvTotalCostValue;

    @NonNull
    public final AppCompatTextView tvTotalExpense;

    @NonNull
    public final AppCompatTextView tvTotalExpenseValue;

    @NonNull
    public final AppCompatTextView tvWithIssue;

    @NonNull
    public final AppCompatTextView tvWithIssueValue;

    @NonNull
    public final AppCompatTextView tvWithoutIssue;

    @NonNull
    public final AppCompatTextView tvWithoutIssueValue;

    /**
     * Both bottom dividers are typed as plain View, so any view class is accepted at these IDs; a
     * typed field such as ivArrow instead fails with ClassCastException when the view found at its
     * ID has another class.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewBottomDivider2;

    /**
     * Private so that instances come only from bind, which guarantees that no argument is null;
     * parameters follow the field order, and bind passes them positionally.
     */
    private LayJobFuelSummaryReportCardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cvCard,
            @NonNull View divider,
            @NonNull AppCompatImageView ivArrow,
            @NonNull ConstraintLayout layJob,
            @NonNull ConstraintLayout layoutPreview,
            @NonNull AppCompatTextView tvAlerts,
            @NonNull AppCompatTextView tvAlertsLbl,
            @NonNull AppCompatTextView tvApprox,
            @NonNull AppCompatTextView tvApproxDistanceValue,
            @NonNull AppCompatTextView tvApproxLbl,
            @NonNull AppCompatTextView tvCompleted,
            @NonNull AppCompatTextView tvCompletedValue,
            @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvEstimated,
            @NonNull AppCompatTextView tvEstimatedLbl,
            @NonNull AppCompatTextView tvFailed,
            @NonNull AppCompatTextView tvFailedValue,
            @NonNull AppCompatTextView tvFuelConsumed,
            @NonNull AppCompatTextView tvFuelCost,
            @NonNull AppCompatTextView tvFuelCostLbl,
            @NonNull AppCompatTextView tvJob,
            @NonNull AppCompatTextView tvJobId,
            @NonNull AppCompatTextView tvJobName,
            @NonNull AppCompatTextView tvJobsLbl,
            @NonNull AppCompatTextView tvPreview,
            @NonNull AppCompatTextView tvTotalCost,
            @NonNull AppCompatTextView tvTotalCostValue,
            @NonNull AppCompatTextView tvTotalExpense,
            @NonNull AppCompatTextView tvTotalExpenseValue,
            @NonNull AppCompatTextView tvWithIssue,
            @NonNull AppCompatTextView tvWithIssueValue,
            @NonNull AppCompatTextView tvWithoutIssue,
            @NonNull AppCompatTextView tvWithoutIssueValue,
            @NonNull View viewBottomDivider,
            @NonNull View viewBottomDivider2
    ) {
        // Plain assignments with no checks, so the non-null guarantee on every field rests
        // entirely on bind.
        this.rootView = rootView;
        this.cvCard = cvCard;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.layJob = layJob;
        this.layoutPreview = layoutPreview;
        this.tvAlerts = tvAlerts;
        this.tvAlertsLbl = tvAlertsLbl;
        this.tvApprox = tvApprox;
        this.tvApproxDistanceValue = tvApproxDistanceValue;
        this.tvApproxLbl = tvApproxLbl;
        this.tvCompleted = tvCompleted;
        this.tvCompletedValue = tvCompletedValue;
        this.tvDistance = tvDistance;
        this.tvEstimated = tvEstimated;
        this.tvEstimatedLbl = tvEstimatedLbl;
        this.tvFailed = tvFailed;
        this.tvFailedValue = tvFailedValue;
        this.tvFuelConsumed = tvFuelConsumed;
        this.tvFuelCost = tvFuelCost;
        this.tvFuelCostLbl = tvFuelCostLbl;
        this.tvJob = tvJob;
        this.tvJobId = tvJobId;
        this.tvJobName = tvJobName;
        this.tvJobsLbl = tvJobsLbl;
        this.tvPreview = tvPreview;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalCostValue = tvTotalCostValue;
        this.tvTotalExpense = tvTotalExpense;
        this.tvTotalExpenseValue = tvTotalExpenseValue;
        this.tvWithIssue = tvWithIssue;
        this.tvWithIssueValue = tvWithIssueValue;
        this.tvWithoutIssue = tvWithoutIssue;
        this.tvWithoutIssueValue = tvWithoutIssueValue;
        this.viewBottomDivider = viewBottomDivider;
        this.viewBottomDivider2 = viewBottomDivider2;
    }

    /**
     * Returns the same root view for the life of the binding; all public child fields sit beneath
     * it in the view tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment, so layout attributes declared on the
     * root in XML get no parent to build layout params from; suited when the caller adds the view
     * somewhere later.
     */
    @NonNull
    public static LayJobFuelSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the code calls
     * parent.addView on it.
     */
    @NonNull
    public static LayJobFuelSummaryReportCardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but with attachment off lets LayoutInflater build layout
        // params suited to that parent without adding the view, so the returned view is always the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.lay_job_fuel_summary_report_card_item, parent, false);
        // Attachment happens separately and only on request, after inflation, so the binding is
        // built from the layout root in either case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view; it must itself be the ConstraintLayout root of this layout,
     * otherwise the cast at construction throws ClassCastException even when every child is found.
     */
    @NonNull
    public static LayJobFuelSummaryReportCardItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the block
        // ends in a return, so the error path runs only after a break.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only one ID is reported;
            // for example, if both tvFailed and tvJob are absent, tvFailed is checked first and
            // the message names it.
            id = R.id.cvCard;
            // A null result is the only failure signal checked, meaning no view with this ID was
            // found under rootView.
            CardView cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layJob;
            ConstraintLayout layJob = ViewBindings.findChildViewById(rootView, id);
            if (layJob == null) {
                break missingId;
            }

            id = R.id.layoutPreview;
            ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreview == null) {
                break missingId;
            }

            id = R.id.tvAlerts;
            AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvAlerts == null) {
                break missingId;
            }

            id = R.id.tvAlertsLbl;
            AppCompatTextView tvAlertsLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertsLbl == null) {
                break missingId;
            }

            id = R.id.tvApprox;
            AppCompatTextView tvApprox = ViewBindings.findChildViewById(rootView, id);
            if (tvApprox == null) {
                break missingId;
            }

            id = R.id.tvApproxDistanceValue;
            AppCompatTextView tvApproxDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvApproxDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvApproxLbl;
            AppCompatTextView tvApproxLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvApproxLbl == null) {
                break missingId;
            }

            id = R.id.tvCompleted;
            AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.tvCompletedValue;
            AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedValue == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvEstimated;
            AppCompatTextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimated == null) {
                break missingId;
            }

            id = R.id.tvEstimatedLbl;
            AppCompatTextView tvEstimatedLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedLbl == null) {
                break missingId;
            }

            id = R.id.tvFailed;
            AppCompatTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvFailed == null) {
                break missingId;
            }

            id = R.id.tvFailedValue;
            AppCompatTextView tvFailedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedValue == null) {
                break missingId;
            }

            id = R.id.tvFuelConsumed;
            AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelConsumed == null) {
                break missingId;
            }

            id = R.id.tvFuelCost;
            AppCompatTextView tvFuelCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelCost == null) {
                break missingId;
            }

            id = R.id.tvFuelCostLbl;
            AppCompatTextView tvFuelCostLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelCostLbl == null) {
                break missingId;
            }

            id = R.id.tvJob;
            AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tvJobId;
            AppCompatTextView tvJobId = ViewBindings.findChildViewById(rootView, id);
            if (tvJobId == null) {
                break missingId;
            }

            id = R.id.tvJobName;
            AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) {
                break missingId;
            }

            id = R.id.tvJobsLbl;
            AppCompatTextView tvJobsLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvJobsLbl == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvTotalCost;
            AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tvTotalCostValue;
            AppCompatTextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCostValue == null) {
                break missingId;
            }

            id = R.id.tvTotalExpense;
            AppCompatTextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalExpense == null) {
                break missingId;
            }

            id = R.id.tvTotalExpenseValue;
            AppCompatTextView tvTotalExpenseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalExpenseValue == null) {
                break missingId;
            }

            id = R.id.tvWithIssue;
            AppCompatTextView tvWithIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvWithIssue == null) {
                break missingId;
            }

            id = R.id.tvWithIssueValue;
            AppCompatTextView tvWithIssueValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWithIssueValue == null) {
                break missingId;
            }

            id = R.id.tvWithoutIssue;
            AppCompatTextView tvWithoutIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvWithoutIssue == null) {
                break missingId;
            }

            id = R.id.tvWithoutIssueValue;
            AppCompatTextView tvWithoutIssueValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWithoutIssueValue == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.viewBottomDivider2;
            View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider2 == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters exactly; most are the same
            // AppCompatTextView type, so a swap would still compile but put the wrong view in a
            // field.
            return new LayJobFuelSummaryReportCardItemBinding((ConstraintLayout) rootView, cvCard, divider, ivArrow, layJob, layoutPreview, tvAlerts, tvAlertsLbl, tvApprox, tvApproxDistanceValue, tvApproxLbl, tvCompleted, tvCompletedValue, tvDistance, tvEstimated, tvEstimatedLbl, tvFailed, tvFailedValue, tvFuelConsumed, tvFuelCost, tvFuelCostLbl, tvJob, tvJobId, tvJobName, tvJobsLbl, tvPreview, tvTotalCost, tvTotalCostValue, tvTotalExpense, tvTotalExpenseValue, tvWithIssue, tvWithIssueValue, tvWithoutIssue, tvWithoutIssueValue, viewBottomDivider, viewBottomDivider2);
        }
        // Turns the numeric ID left in id into its resource name, such as the entry for
        // R.id.viewBottomDivider2 when that lookup failed, so the message says which view is
        // missing.
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing view surfaces as an unchecked exception at bind time instead of as a null
        // field found later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
