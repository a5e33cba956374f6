/*
 * Binds the views of the lay_job_playback_bottom_sheet layout to typed public fields so playback
 * screens can reach them without repeated lookups. The root is a CoordinatorLayout that holds an
 * AppBarLayout, a CollapsingToolbarLayout and a CardView. It also holds seven image views, four
 * plain views, two time text views and six pairs of a TooltipLabelTextView label with an
 * AppCompatTextView value. Both inflate overloads funnel into bind, which checks 29 child ids in
 * order and throws on the first one that is absent. The root itself is not looked up but cast, and
 * it is stored twice: as the private rootView and as the public panelMain.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Immutable after construction: every field is final and set once from bind's results. Nothing
 * re-queries the hierarchy afterwards, so code that swaps views at runtime leaves these references
 * pointing at the originals.
 */
public final class LayJobPlaybackBottomSheetBinding implements ViewBinding {
    /**
     * The same object as panelMain. Both are assigned from the cast root in bind, so getRoot and
     * panelMain can be used interchangeably.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView btnTripPlay;

    @NonNull
    public final CardView cvJobDetail;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final AppCompatImageView ivEndFlag;

    @NonNull
    public final AppCompatImageView ivStartFlag;

    @NonNull
    public final AppCompatImageView ivWasteCheckpoints;

    @NonNull
    public final AppCompatImageView ivWasteMissed;

    @NonNull
    public final AppCompatImageView ivWasteUpcoming;

    @NonNull
    public final AppCompatImageView ivWasteVisited;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final CollapsingToolbarLayout panelBottomSheet;

    /**
     * Not a child of the root but the root itself, cast in bind. This is why no lookup or null
     * check guards it, and why it can never be the view named in the missing-view message.
     */
    @NonNull
    public final CoordinatorLayout panelMain;

    @NonNull
    public final AppBarLayout panelUpper;

    /**
     * Each of the six label fields typed as TooltipLabelTextView is declared next to an
     * AppCompatTextView value field with the matching name stem: checklist, missed, upcoming,
     * visited, ward and zone. A change to one side of a pair in the layout must keep both ids
     * present, or bind fails.
     */
    @NonNull
    public final TooltipLabelTextView tvChecklistLabel;

    @NonNull
    public final AppCompatTextView tvChecklistValue;

    @NonNull
    public final AppCompatTextView tvJobEndTime;

    @NonNull
    public final AppCompatTextView tvJobStartTime;

    @NonNull
    public final TooltipLabelTextView tvMissedLabel;

    @NonNull
    public final AppCompatTextView tvMissedValue;

    @NonNull
    public final TooltipLabelTextView tvUpcomingLabel;

    @NonNull
    public final AppCompatTextView tvUpcomingValue;

    @NonNull
    public final TooltipLabelTextView tvVisitedLabel;

    @NonNull
    public final AppCompatTextView tvVisitedValue;

    @NonNull
    public final TooltipLabelTextView tvWardLabel;

    @NonNull
    public final AppCompatTextView tvWardValue;

    @NonNull
    public final TooltipLabelTextView tvZoneLabel;

    @NonNull
    public final AppCompatTextView tvZoneValue;

    @NonNull
    public final View viewArrow;

    /**
     * Private, so instances only come from bind. Its 31 parameters follow field declaration order,
     * with panelMain receiving the root that is also passed first as rootView.
     */
    private LayJobPlaybackBottomSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView btnTripPlay, @NonNull CardView cvJobDetail, @NonNull Guideline guideline11,
            @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartFlag,
            @NonNull AppCompatImageView ivWasteCheckpoints, @NonNull AppCompatImageView ivWasteMissed,
            @NonNull AppCompatImageView ivWasteUpcoming, @NonNull AppCompatImageView ivWasteVisited, @NonNull View line,
            @NonNull View line2, @NonNull View line3, @NonNull CollapsingToolbarLayout panelBottomSheet,
            @NonNull CoordinatorLayout panelMain, @NonNull AppBarLayout panelUpper,
            @NonNull TooltipLabelTextView tvChecklistLabel, @NonNull AppCompatTextView tvChecklistValue,
            @NonNull AppCompatTextView tvJobEndTime, @NonNull AppCompatTextView tvJobStartTime,
            @NonNull TooltipLabelTextView tvMissedLabel, @NonNull AppCompatTextView tvMissedValue,
            @NonNull TooltipLabelTextView tvUpcomingLabel, @NonNull AppCompatTextView tvUpcomingValue,
            @NonNull TooltipLabelTextView tvVisitedLabel, @NonNull AppCompatTextView tvVisitedValue,
            @NonNull TooltipLabelTextView tvWardLabel, @NonNull AppCompatTextView tvWardValue,
            @NonNull TooltipLabelTextView tvZoneLabel, @NonNull AppCompatTextView tvZoneValue,
            @NonNull View viewArrow) {
        this.rootView = rootView;
        this.btnTripPlay = btnTripPlay;
        this.cvJobDetail = cvJobDetail;
        this.guideline11 = guideline11;
        this.ivEndFlag = ivEndFlag;
        this.ivStartFlag = ivStartFlag;
        this.ivWasteCheckpoints = ivWasteCheckpoints;
        this.ivWasteMissed = ivWasteMissed;
        this.ivWasteUpcoming = ivWasteUpcoming;
        this.ivWasteVisited = ivWasteVisited;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.panelBottomSheet = panelBottomSheet;
        this.panelMain = panelMain;
        this.panelUpper = panelUpper;
        this.tvChecklistLabel = tvChecklistLabel;
        this.tvChecklistValue = tvChecklistValue;
        this.tvJobEndTime = tvJobEndTime;
        this.tvJobStartTime = tvJobStartTime;
        this.tvMissedLabel = tvMissedLabel;
        this.tvMissedValue = tvMissedValue;
        this.tvUpcomingLabel = tvUpcomingLabel;
        this.tvUpcomingValue = tvUpcomingValue;
        this.tvVisitedLabel = tvVisitedLabel;
        this.tvVisitedValue = tvVisitedValue;
        this.tvWardLabel = tvWardLabel;
        this.tvWardValue = tvWardValue;
        this.tvZoneLabel = tvZoneLabel;
        this.tvZoneValue = tvZoneValue;
        this.viewArrow = viewArrow;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Always returns the CoordinatorLayout cast in bind, the same reference as panelMain.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The returned root therefore has no
     * parent-derived layout params until a caller adds it somewhere.
     */
    @NonNull
    public static LayJobPlaybackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayJobPlaybackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. With true, the
        // inflater would return the parent instead of the new root, and bind would cast and search
        // the wrong view.
        View root = inflater.inflate(R.layout.lay_job_playback_bottom_sheet, parent, false);
        // A true attachToParent requires a non-null parent, or addView fails with a
        // NullPointerException. Attaching happens before bind, so a failed bind still leaves the
        // root added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Throws NullPointerException naming the
     * first missing child id, or ClassCastException if the root is not a CoordinatorLayout.
     */
    @NonNull
    public static LayJobPlaybackBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view still in id.
        int id;
        // Lookups run in field declaration order, and id is updated before each one. A break
        // therefore reports the first missing id in that order, not every missing id. Example:
        // with cvJobDetail and line3 both absent, only cvJobDetail is named.
        missingId: {
            // The first lookup, so a root from an unrelated layout usually fails here and is
            // reported as a missing btnTripPlay.
            id = R.id.btnTripPlay;
            AppCompatImageView btnTripPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnTripPlay == null) {
                break missingId;
            }

            id = R.id.cvJobDetail;
            CardView cvJobDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvJobDetail == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.ivEndFlag;
            AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivEndFlag == null) {
                break missingId;
            }

            id = R.id.ivStartFlag;
            AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivStartFlag == null) {
                break missingId;
            }

            id = R.id.ivWasteCheckpoints;
            AppCompatImageView ivWasteCheckpoints = ViewBindings.findChildViewById(rootView, id);
            if (ivWasteCheckpoints == null) {
                break missingId;
            }

            id = R.id.ivWasteMissed;
            AppCompatImageView ivWasteMissed = ViewBindings.findChildViewById(rootView, id);
            if (ivWasteMissed == null) {
                break missingId;
            }

            id = R.id.ivWasteUpcoming;
            AppCompatImageView ivWasteUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (ivWasteUpcoming == null) {
                break missingId;
            }

            id = R.id.ivWasteVisited;
            AppCompatImageView ivWasteVisited = ViewBindings.findChildViewById(rootView, id);
            if (ivWasteVisited == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            // panelBottomSheet is found by searching below the root, not only among its direct
            // children. A deeper nesting in the layout still resolves as long as the id stays
            // unique.
            id = R.id.panelBottomSheet;
            CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }

            // This cast runs before all child lookups have finished. A root that is not a
            // CoordinatorLayout throws ClassCastException here, even if a later child such as
            // panelUpper is also missing. No id is assigned, so the id still held from the
            // panelBottomSheet step is harmless because this step cannot break.
            CoordinatorLayout panelMain = (CoordinatorLayout) rootView;

            // Any found AppBarLayout is accepted here. This code does not check that it is a
            // direct child of the CoordinatorLayout.
            id = R.id.panelUpper;
            AppBarLayout panelUpper = ViewBindings.findChildViewById(rootView, id);
            if (panelUpper == null) {
                break missingId;
            }

            id = R.id.tvChecklistLabel;
            TooltipLabelTextView tvChecklistLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvChecklistLabel == null) {
                break missingId;
            }

            id = R.id.tvChecklistValue;
            AppCompatTextView tvChecklistValue = ViewBindings.findChildViewById(rootView, id);
            if (tvChecklistValue == null) {
                break missingId;
            }

            id = R.id.tvJobEndTime;
            AppCompatTextView tvJobEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJobEndTime == null) {
                break missingId;
            }

            id = R.id.tvJobStartTime;
            AppCompatTextView tvJobStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJobStartTime == null) {
                break missingId;
            }

            id = R.id.tvMissedLabel;
            TooltipLabelTextView tvMissedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedLabel == null) {
                break missingId;
            }

            id = R.id.tvMissedValue;
            AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedValue == null) {
                break missingId;
            }

            id = R.id.tvUpcomingLabel;
            TooltipLabelTextView tvUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingLabel == null) {
                break missingId;
            }

            id = R.id.tvUpcomingValue;
            AppCompatTextView tvUpcomingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingValue == null) {
                break missingId;
            }

            id = R.id.tvVisitedLabel;
            TooltipLabelTextView tvVisitedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedLabel == null) {
                break missingId;
            }

            id = R.id.tvVisitedValue;
            AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedValue == null) {
                break missingId;
            }

            id = R.id.tvWardLabel;
            TooltipLabelTextView tvWardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWardLabel == null) {
                break missingId;
            }

            id = R.id.tvWardValue;
            AppCompatTextView tvWardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWardValue == null) {
                break missingId;
            }

            id = R.id.tvZoneLabel;
            TooltipLabelTextView tvZoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvZoneLabel == null) {
                break missingId;
            }

            id = R.id.tvZoneValue;
            AppCompatTextView tvZoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZoneValue == null) {
                break missingId;
            }

            // The last of the 29 checked lookups. If only viewArrow is absent, all earlier views
            // have been found and the error names viewArrow.
            id = R.id.viewArrow;
            View viewArrow = ViewBindings.findChildViewById(rootView, id);
            if (viewArrow == null) {
                break missingId;
            }

            // The root is cast a second time for rootView. It is the same object already held in
            // panelMain, so both fields refer to one view.
            return new LayJobPlaybackBottomSheetBinding((CoordinatorLayout) rootView, btnTripPlay, cvJobDetail,
                    guideline11, ivEndFlag, ivStartFlag, ivWasteCheckpoints, ivWasteMissed, ivWasteUpcoming,
                    ivWasteVisited, line, line2, line3, panelBottomSheet, panelMain, panelUpper, tvChecklistLabel,
                    tvChecklistValue, tvJobEndTime, tvJobStartTime, tvMissedLabel, tvMissedValue, tvUpcomingLabel,
                    tvUpcomingValue, tvVisitedLabel, tvVisitedValue, tvWardLabel, tvWardValue, tvZoneLabel, tvZoneValue,
                    viewArrow);
        }
        // getResourceName maps the stored id to a package:type/entry string, for example one
        // ending in id/viewArrow, so the exception text identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
