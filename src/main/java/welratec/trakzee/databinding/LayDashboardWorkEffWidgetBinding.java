/*
 * Holds typed references to the views of the lay_dashboard_work_eff_widget layout, whose root is a
 * CardView. Both inflate methods end in bind, and a caller that already has an inflated root can
 * call bind directly. bind looks up each required child by id and wraps the included progress
 * panel in its own LayProgressWidgetBinding. It builds an instance only when every lookup
 * succeeds, and otherwise throws with the resource name of the first id it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/**
 * The constructor is private and only bind calls it, so an instance exists only after every
 * referenced view has been found.
 */
public final class LayDashboardWorkEffWidgetBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clNextLevel;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * This is a binding for the included progress layout, not a plain View, so callers reach that
     * layout's own children through it without a second lookup.
     */
    @NonNull
    public final LayProgressWidgetBinding panelEfficiencyProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvHrsValue;

    @NonNull
    public final AppCompatTextView tvPercentValue;

    @NonNull
    public final DashboardLabelTextView tvTitle;

    @NonNull
    public final View view;

    @NonNull
    public final AppCompatImageView viewTileSide;

    private LayDashboardWorkEffWidgetBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clNextLevel,
            @NonNull AppCompatImageView ivArrow, @NonNull LayProgressWidgetBinding panelEfficiencyProgress,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvHrsValue,
            @NonNull AppCompatTextView tvPercentValue, @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
            @NonNull AppCompatImageView viewTileSide) {
        this.rootView = rootView;
        this.clNextLevel = clNextLevel;
        this.ivArrow = ivArrow;
        this.panelEfficiencyProgress = panelEfficiencyProgress;
        this.progressBar = progressBar;
        this.tvHrsValue = tvHrsValue;
        this.tvPercentValue = tvPercentValue;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewTileSide = viewTileSide;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDashboardWorkEffWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDashboardWorkEffWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below, so a non-null parent is required
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_dashboard_work_eff_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDashboardWorkEffWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the error path, and id still
        // holds the id that failed. Reaching the return means all nine children were found.
        // Lookups run in field order, so if both clNextLevel and ivArrow were absent, only
        // clNextLevel would be reported.
        missingId: {
            id = R.id.clNextLevel;
            ConstraintLayout clNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (clNextLevel == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.panelEfficiencyProgress;
            View panelEfficiencyProgress = ViewBindings.findChildViewById(rootView, id);
            if (panelEfficiencyProgress == null) {
                break missingId;
            }
            LayProgressWidgetBinding binding_panelEfficiencyProgress = LayProgressWidgetBinding.bind(panelEfficiencyProgress);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvHrsValue;
            AppCompatTextView tvHrsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHrsValue == null) {
                break missingId;
            }

            id = R.id.tvPercentValue;
            AppCompatTextView tvPercentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewTileSide;
            AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
            if (viewTileSide == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root fails here with
            // a ClassCastException.
            return new LayDashboardWorkEffWidgetBinding((CardView) rootView, clNextLevel, ivArrow,
                binding_panelEfficiencyProgress, progressBar, tvHrsValue, tvPercentValue, tvTitle, view,
                viewTileSide);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as written in the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
