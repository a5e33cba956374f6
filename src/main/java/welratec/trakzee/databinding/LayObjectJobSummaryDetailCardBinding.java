/*
 * Holds typed references to the child views of one inflated card layout, so callers can set texts,
 * icons and visibility without looking views up by id again. The two inflate overloads inflate
 * R.layout.lay_object_job_summary_detail_card, optionally add the result to a parent, and then
 * pass the root to bind. bind looks up all 34 required child views in a fixed order. It either
 * builds an instance through the private constructor or throws with the name of the first id it
 * could not find. Every field is final and set once in the constructor, so an instance always
 * points at the same views for its whole life.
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
import welratec.trakzee.widget.ReportStartEndTimeTextView;

/**
 * Implements ViewBinding so code that works with any binding can reach the card's root through
 * getRoot.
 */
public final class LayObjectJobSummaryDetailCardBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, narrowed to ConstraintLayout. It stays
     * private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cvTodayJobStatus;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivJobInfo;
    @NonNull
    public final ConstraintLayout layJobName;
    @NonNull
    public final ConstraintLayout layPlay;
    @NonNull
    public final ConstraintLayout layoutPreview;
    /**
     * Typed as the app's own ReportStartEndTimeTextView rather than AppCompatTextView, so callers
     * can use that widget's own methods without casting.
     */
    @NonNull
    public final ReportStartEndTimeTextView tvActualTime;
    /**
     * Most text fields come in pairs, a value view and a matching view whose name ends in Lbl.
     * Both views of a pair are required, so neither may be removed from the layout alone.
     */
    @NonNull
    public final AppCompatTextView tvAlerts;
    @NonNull
    public final AppCompatTextView tvAlertsLbl;
    @NonNull
    public final AppCompatTextView tvAllocated;
    @NonNull
    public final AppCompatTextView tvAllocatedLbl;
    @NonNull
    public final AppCompatTextView tvCheckPoints;
    @NonNull
    public final AppCompatTextView tvCost;
    @NonNull
    public final AppCompatTextView tvCostLbl;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvDistanceLbl;
    @NonNull
    public final AppCompatTextView tvDriverName;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvDurationLbl;
    @NonNull
    public final AppCompatTextView tvJobId;
    @NonNull
    public final AppCompatTextView tvJobName;
    @NonNull
    public final AppCompatTextView tvMissed;
    @NonNull
    public final AppCompatTextView tvMissedLbl;
    @NonNull
    public final AppCompatTextView tvPlay;
    @NonNull
    public final AppCompatTextView tvPreview;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvTotalExpense;
    @NonNull
    public final AppCompatTextView tvTotalExpenseValue;
    @NonNull
    public final AppCompatTextView tvVehicleType;
    @NonNull
    public final AppCompatTextView tvVisited;
    @NonNull
    public final AppCompatTextView tvVisitedLbl;
    /**
     * The three dividers are held as plain View, so the layout may use any view class for them
     * without breaking the bind.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;

    /**
     * Private, so an instance can only be obtained through bind. The parameter order must match
     * the argument order in bind's final call, because several parameters share a type and a swap
     * would still compile.
     */
    private LayObjectJobSummaryDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvTodayJobStatus, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivJobInfo, @NonNull ConstraintLayout layJobName,
            @NonNull ConstraintLayout layPlay, @NonNull ConstraintLayout layoutPreview,
            @NonNull ReportStartEndTimeTextView tvActualTime, @NonNull AppCompatTextView tvAlerts,
            @NonNull AppCompatTextView tvAlertsLbl, @NonNull AppCompatTextView tvAllocated,
            @NonNull AppCompatTextView tvAllocatedLbl, @NonNull AppCompatTextView tvCheckPoints,
            @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLbl,
            @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLbl,
            @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDuration,
            @NonNull AppCompatTextView tvDurationLbl, @NonNull AppCompatTextView tvJobId,
            @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvMissed,
            @NonNull AppCompatTextView tvMissedLbl, @NonNull AppCompatTextView tvPlay,
            @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTotalExpense, @NonNull AppCompatTextView tvTotalExpenseValue,
            @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvVisited,
            @NonNull AppCompatTextView tvVisitedLbl, @NonNull View viewDivider,
            @NonNull View viewDivider2, @NonNull View viewDivider3) {
        this.rootView = rootView;
        this.cvTodayJobStatus = cvTodayJobStatus;
        this.ivArrow = ivArrow;
        this.ivJobInfo = ivJobInfo;
        this.layJobName = layJobName;
        this.layPlay = layPlay;
        this.layoutPreview = layoutPreview;
        this.tvActualTime = tvActualTime;
        this.tvAlerts = tvAlerts;
        this.tvAlertsLbl = tvAlertsLbl;
        this.tvAllocated = tvAllocated;
        this.tvAllocatedLbl = tvAllocatedLbl;
        this.tvCheckPoints = tvCheckPoints;
        this.tvCost = tvCost;
        this.tvCostLbl = tvCostLbl;
        this.tvDistance = tvDistance;
        this.tvDistanceLbl = tvDistanceLbl;
        this.tvDriverName = tvDriverName;
        this.tvDuration = tvDuration;
        this.tvDurationLbl = tvDurationLbl;
        this.tvJobId = tvJobId;
        this.tvJobName = tvJobName;
        this.tvMissed = tvMissed;
        this.tvMissedLbl = tvMissedLbl;
        this.tvPlay = tvPlay;
        this.tvPreview = tvPreview;
        this.tvStatus = tvStatus;
        this.tvTotalExpense = tvTotalExpense;
        this.tvTotalExpenseValue = tvTotalExpenseValue;
        this.tvVehicleType = tvVehicleType;
        this.tvVisited = tvVisited;
        this.tvVisitedLbl = tvVisitedLbl;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    /**
     * Returns the root stored at bind time. When built through inflate, this is the layout's root
     * and not the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
     * the layout_* attributes of the XML root, so the caller must set layout params before adding
     * the root elsewhere.
     */
    @NonNull
    public static LayObjectJobSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. With a null parent and true, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static LayObjectJobSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true. The inflater then returns
        // the inflated root itself, and parent is used only to resolve layout params. Attaching is
        // done separately below, which keeps root pointing at the card rather than at parent.
        View root = inflater.inflate(R.layout.lay_object_job_summary_detail_card, parent, false);
        // The root is added only after it is fully inflated and before any child lookup. A missing
        // view therefore throws from bind while the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in the same checks as a direct bind call, so an inflated layout
        // that lacks a required id fails in the same way.
        return bind(root);
    }

    /**
     * Callers may also use this on a view they inflated themselves, for example a recycled item
     * view. The view must be a ConstraintLayout that contains every one of the 34 ids beneath it.
     */
    @NonNull
    public static LayObjectJobSummaryDetailCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A labelled block stands in for a helper method. Any failed lookup breaks out past the
        // return and falls through to the throw, with id still holding the id that failed. For
        // example, if ivArrow and tvCost are both absent, cvTodayJobStatus is found, the ivArrow
        // check breaks out, and the message names ivArrow, never tvCost.
        missingId: {
            id = R.id.cvTodayJobStatus;
            // findChildViewById is generic and takes its type from the variable it is assigned to.
            // A view with this id but a different class therefore causes a ClassCastException at
            // this assignment, not a null result and not the NullPointerException below.
            CardView cvTodayJobStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvTodayJobStatus == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivJobInfo;
            AppCompatImageView ivJobInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivJobInfo == null) {
                break missingId;
            }

            id = R.id.layJobName;
            ConstraintLayout layJobName = ViewBindings.findChildViewById(rootView, id);
            if (layJobName == null) {
                break missingId;
            }

            id = R.id.layPlay;
            ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
            if (layPlay == null) {
                break missingId;
            }

            id = R.id.layoutPreview;
            ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreview == null) {
                break missingId;
            }

            id = R.id.tvActualTime;
            // Same check as the others. This lookup also requires the view with id tvActualTime to
            // be a ReportStartEndTimeTextView, so changing it to a plain text view in XML would
            // fail at this cast.
            ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActualTime == null) {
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

            id = R.id.tvAllocated;
            AppCompatTextView tvAllocated = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocated == null) {
                break missingId;
            }

            id = R.id.tvAllocatedLbl;
            AppCompatTextView tvAllocatedLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocatedLbl == null) {
                break missingId;
            }

            id = R.id.tvCheckPoints;
            AppCompatTextView tvCheckPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPoints == null) {
                break missingId;
            }

            id = R.id.tvCost;
            AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tvCostLbl;
            AppCompatTextView tvCostLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvCostLbl == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDistanceLbl;
            AppCompatTextView tvDistanceLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceLbl == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvDurationLbl;
            AppCompatTextView tvDurationLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLbl == null) {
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

            id = R.id.tvMissed;
            AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
            if (tvMissed == null) {
                break missingId;
            }

            id = R.id.tvMissedLbl;
            AppCompatTextView tvMissedLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedLbl == null) {
                break missingId;
            }

            id = R.id.tvPlay;
            AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTotalExpense;
            AppCompatTextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalExpense == null) {
                break missingId;
            }

            // tvTotalExpense and tvTotalExpenseValue are looked up separately and are both
            // required. A layout that merges them into one view fails here.
            id = R.id.tvTotalExpenseValue;
            AppCompatTextView tvTotalExpenseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalExpenseValue == null) {
                break missingId;
            }

            id = R.id.tvVehicleType;
            AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleType == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            id = R.id.tvVisitedLbl;
            AppCompatTextView tvVisitedLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedLbl == null) {
                break missingId;
            }

            // These lookups accept any view class, so only the absence of the id can fail them.
            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewDivider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.viewDivider3;
            View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider3 == null) {
                break missingId;
            }

            // Reached only when all 34 lookups returned non-null. The cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout, and that happens
            // only after every child was found.
            return new LayObjectJobSummaryDetailCardBinding((ConstraintLayout) rootView,
                    cvTodayJobStatus, ivArrow, ivJobInfo, layJobName, layPlay, layoutPreview,
                    tvActualTime, tvAlerts, tvAlertsLbl, tvAllocated, tvAllocatedLbl,
                    tvCheckPoints, tvCost, tvCostLbl, tvDistance, tvDistanceLbl, tvDriverName,
                    tvDuration, tvDurationLbl, tvJobId, tvJobName, tvMissed, tvMissedLbl, tvPlay,
                    tvPreview, tvStatus, tvTotalExpense, tvTotalExpenseValue, tvVehicleType,
                    tvVisited, tvVisitedLbl, viewDivider, viewDivider2, viewDivider3);
        }
        // This turns the numeric id into a readable name such as "welratec.trakzee:id/ivArrow", so
        // the message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException with a descriptive message, so callers that catch it see which
        // required view the layout lacks. An id with no resource name would instead make
        // getResourceName throw before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
