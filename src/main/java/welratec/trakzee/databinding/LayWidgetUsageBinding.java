/*
 * Binds the views of lay_widget_usage into typed final fields: text and image views, a nested
 * CardView, a LinearLayout, a ConstraintLayout Group and Guideline, and an included progress
 * panel. inflate creates the layout and forwards its root to bind. bind looks up nineteen children
 * by id, turns the include into a LayProgressWidgetBinding, and passes everything to the private
 * constructor. Any absent id throws before construction, so a returned binding never holds a null
 * field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/** View binding for lay_widget_usage.xml */
public final class LayWidgetUsageBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; its type is fixed as CardView by the cast in bind.
     */
    @NonNull private final CardView rootView;

    @NonNull public final AppCompatTextView btnDateFilter;
    /**
     * A CardView nested inside the CardView root and distinct from rootView; bind finds it by id
     * among the root's descendants.
     */
    @NonNull public final CardView cvDistanceClassification;
    /**
     * Guideline and the Group below are ConstraintLayout helper views. They are still Views with
     * ids, so the same lookup and null check apply to them.
     */
    @NonNull public final Guideline guideline9;
    @NonNull public final Group panelData;
    /**
     * Holds the nested binding for the included layout rather than the included View itself.
     */
    @NonNull public final LayProgressWidgetBinding panelUsageProgress;
    @NonNull public final LinearLayout progressPanel;
    @NonNull public final DashboardLabelTextView tvLabelOne;
    @NonNull public final DashboardLabelTextView tvLabelTwo;
    @NonNull public final AppCompatTextView tvNoData;
    @NonNull public final DashboardLabelTextView tvTitle;
    @NonNull public final AppCompatTextView tvValueOne;
    @NonNull public final AppCompatTextView tvValueTwo;
    @NonNull public final View view;
    @NonNull public final View viewLabelOne;
    @NonNull public final View viewLabelThree;
    @NonNull public final View viewLabelTwo;
    @NonNull public final AppCompatImageView viewTileSide;
    @NonNull public final AppCompatImageView viewTileSlideOne;
    @NonNull public final AppCompatImageView viewTileSlideTwo;

    /**
     * Takes twenty parameters, the root plus each bound child, in the same order as the field
     * list; only bind calls this constructor.
     */
    private LayWidgetUsageBinding(@NonNull CardView rootView,
                                  @NonNull AppCompatTextView btnDateFilter,
                                  @NonNull CardView cvDistanceClassification,
                                  @NonNull Guideline guideline9,
                                  @NonNull Group panelData,
                                  @NonNull LayProgressWidgetBinding panelUsageProgress,
                                  @NonNull LinearLayout progressPanel,
                                  @NonNull DashboardLabelTextView tvLabelOne,
                                  @NonNull DashboardLabelTextView tvLabelTwo,
                                  @NonNull AppCompatTextView tvNoData,
                                  @NonNull DashboardLabelTextView tvTitle,
                                  @NonNull AppCompatTextView tvValueOne,
                                  @NonNull AppCompatTextView tvValueTwo,
                                  @NonNull View view,
                                  @NonNull View viewLabelOne,
                                  @NonNull View viewLabelThree,
                                  @NonNull View viewLabelTwo,
                                  @NonNull AppCompatImageView viewTileSide,
                                  @NonNull AppCompatImageView viewTileSlideOne,
                                  @NonNull AppCompatImageView viewTileSlideTwo) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.cvDistanceClassification = cvDistanceClassification;
        this.guideline9 = guideline9;
        this.panelData = panelData;
        this.panelUsageProgress = panelUsageProgress;
        this.progressPanel = progressPanel;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvValueOne = tvValueOne;
        this.tvValueTwo = tvValueTwo;
        this.view = view;
        this.viewLabelOne = viewLabelOne;
        this.viewLabelThree = viewLabelThree;
        this.viewLabelTwo = viewLabelTwo;
        this.viewTileSide = viewTileSide;
        this.viewTileSlideOne = viewTileSlideOne;
        this.viewTileSlideTwo = viewTileSlideTwo;
    }

    @Override @NonNull public CardView getRoot() { return rootView; }

    @NonNull
    public static LayWidgetUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayWidgetUsageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false here whatever the argument, so the inflater never attaches the
        // view. The line below does that, and only when attachToParent is true, which therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_widget_usage, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayWidgetUsageBinding bind(@NonNull View rootView) {
        // One shared variable holds the id being looked up, so each failure path passes the right
        // id to missing.
        int id;
        id = R.id.btnDateFilter;
        // Lookups run in the declared field order and the first null ends binding. A layout
        // missing both btnDateFilter and tvNoData therefore reports btnDateFilter.
        AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnDateFilter == null) throw missing(rootView, id);

        id = R.id.cvDistanceClassification;
        CardView cvDistanceClassification = ViewBindings.findChildViewById(rootView, id);
        if (cvDistanceClassification == null) throw missing(rootView, id);

        id = R.id.guideline9;
        Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
        if (guideline9 == null) throw missing(rootView, id);

        id = R.id.panelData;
        Group panelData = ViewBindings.findChildViewById(rootView, id);
        if (panelData == null) throw missing(rootView, id);

        id = R.id.panelUsageProgress;
        // The include root is looked up as a plain View and null-checked before
        // LayProgressWidgetBinding.bind sees it.
        View panelUsageProgressView = ViewBindings.findChildViewById(rootView, id);
        if (panelUsageProgressView == null) throw missing(rootView, id);
        LayProgressWidgetBinding panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgressView);

        id = R.id.progressPanel;
        LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
        if (progressPanel == null) throw missing(rootView, id);

        id = R.id.tvLabelOne;
        DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelOne == null) throw missing(rootView, id);

        id = R.id.tvLabelTwo;
        DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelTwo == null) throw missing(rootView, id);

        id = R.id.tvNoData;
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) throw missing(rootView, id);

        id = R.id.tvTitle;
        DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) throw missing(rootView, id);

        id = R.id.tvValueOne;
        AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
        if (tvValueOne == null) throw missing(rootView, id);

        id = R.id.tvValueTwo;
        AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
        if (tvValueTwo == null) throw missing(rootView, id);

        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw missing(rootView, id);

        id = R.id.viewLabelOne;
        View viewLabelOne = ViewBindings.findChildViewById(rootView, id);
        if (viewLabelOne == null) throw missing(rootView, id);

        id = R.id.viewLabelThree;
        View viewLabelThree = ViewBindings.findChildViewById(rootView, id);
        if (viewLabelThree == null) throw missing(rootView, id);

        id = R.id.viewLabelTwo;
        View viewLabelTwo = ViewBindings.findChildViewById(rootView, id);
        if (viewLabelTwo == null) throw missing(rootView, id);

        id = R.id.viewTileSide;
        AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
        if (viewTileSide == null) throw missing(rootView, id);

        id = R.id.viewTileSlideOne;
        AppCompatImageView viewTileSlideOne = ViewBindings.findChildViewById(rootView, id);
        if (viewTileSlideOne == null) throw missing(rootView, id);

        id = R.id.viewTileSlideTwo;
        AppCompatImageView viewTileSlideTwo = ViewBindings.findChildViewById(rootView, id);
        if (viewTileSlideTwo == null) throw missing(rootView, id);

        // Arguments must line up with the constructor's parameter order. Several share a type,
        // such as the four plain View lookups, so a swap would still compile but bind the wrong
        // views. The CardView cast fails only after every lookup has passed.
        return new LayWidgetUsageBinding((CardView) rootView, btnDateFilter, cvDistanceClassification, guideline9,
                panelData, panelUsageProgress, progressPanel, tvLabelOne, tvLabelTwo, tvNoData, tvTitle,
                tvValueOne, tvValueTwo, view, viewLabelOne, viewLabelThree, viewLabelTwo, viewTileSide,
                viewTileSlideOne, viewTileSlideTwo);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // Builds a NullPointerException whose message carries the full resource name, for example
        // welratec.trakzee:id/viewTileSlideTwo, instead of the bare integer.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
