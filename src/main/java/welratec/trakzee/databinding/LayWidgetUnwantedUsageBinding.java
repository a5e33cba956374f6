/*
 * Binds the views of lay_widget_unwanted_usage into typed final fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind looks up each required child by id, wraps the included progress panel in its own
 * binding, and builds the holder through the private constructor. A lookup that returns null stops
 * binding with an exception naming that id, so an instance exists only once every field is filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/** View binding for lay_widget_unwanted_usage.xml */
public final class LayWidgetUnwantedUsageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as CardView because bind casts the
     * inflated root to that class.
     */
    @NonNull private final CardView rootView;

    @NonNull public final AppCompatTextView btnDateFilter;
    /**
     * A nested binding for the included progress layout rather than a View; that layout's own
     * children are reached through this object.
     */
    @NonNull public final LayProgressWidgetBinding panelUsageProgress;
    @NonNull public final DashboardLabelTextView tvLabelOne;
    @NonNull public final AppCompatTextView tvNoData;
    @NonNull public final DashboardLabelTextView tvTitle;
    @NonNull public final AppCompatTextView tvValueOne;
    @NonNull public final AppCompatTextView tvValueThree;
    @NonNull public final AppCompatTextView tvValueTwo;
    @NonNull public final View view;
    @NonNull public final AppCompatImageView viewTileSide;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private LayWidgetUnwantedUsageBinding(@NonNull CardView rootView,
                                          @NonNull AppCompatTextView btnDateFilter,
                                          @NonNull LayProgressWidgetBinding panelUsageProgress,
                                          @NonNull DashboardLabelTextView tvLabelOne,
                                          @NonNull AppCompatTextView tvNoData,
                                          @NonNull DashboardLabelTextView tvTitle,
                                          @NonNull AppCompatTextView tvValueOne,
                                          @NonNull AppCompatTextView tvValueThree,
                                          @NonNull AppCompatTextView tvValueTwo,
                                          @NonNull View view,
                                          @NonNull AppCompatImageView viewTileSide) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.panelUsageProgress = panelUsageProgress;
        this.tvLabelOne = tvLabelOne;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvValueOne = tvValueOne;
        this.tvValueThree = tvValueThree;
        this.tvValueTwo = tvValueTwo;
        this.view = view;
        this.viewTileSide = viewTileSide;
    }

    @Override @NonNull public CardView getRoot() { return rootView; }

    @NonNull
    public static LayWidgetUnwantedUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayWidgetUnwantedUsageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // False is passed even when attaching, because a non-null parent still supplies layout
        // params during inflation while the explicit addView below does the attaching before bind
        // runs. When attachToParent is true a parent must be given, since addView is called on it.
        View root = inflater.inflate(R.layout.lay_widget_unwanted_usage, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayWidgetUnwantedUsageBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each throw site reports the id that was
        // being sought when the lookup failed.
        int id;
        id = R.id.btnDateFilter;
        // findChildViewById searches the root's descendants, not the root itself. Checks run in
        // field order, so if several views are absent the exception names only the first, here
        // btnDateFilter.
        AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnDateFilter == null) throw missing(rootView, id);

        id = R.id.panelUsageProgress;
        // The include is found as a plain View and null-checked first, so the nested binding's
        // bind is never handed null from here.
        View panelUsageProgressView = ViewBindings.findChildViewById(rootView, id);
        if (panelUsageProgressView == null) throw missing(rootView, id);
        LayProgressWidgetBinding panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgressView);

        id = R.id.tvLabelOne;
        DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelOne == null) throw missing(rootView, id);

        id = R.id.tvNoData;
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) throw missing(rootView, id);

        id = R.id.tvTitle;
        DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) throw missing(rootView, id);

        id = R.id.tvValueOne;
        AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
        if (tvValueOne == null) throw missing(rootView, id);

        id = R.id.tvValueThree;
        AppCompatTextView tvValueThree = ViewBindings.findChildViewById(rootView, id);
        if (tvValueThree == null) throw missing(rootView, id);

        id = R.id.tvValueTwo;
        AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
        if (tvValueTwo == null) throw missing(rootView, id);

        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw missing(rootView, id);

        id = R.id.viewTileSide;
        AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
        if (viewTileSide == null) throw missing(rootView, id);

        // The cast throws ClassCastException if the root is not a CardView, and that happens only
        // after all lookups have succeeded.
        return new LayWidgetUnwantedUsageBinding((CardView) rootView, btnDateFilter, panelUsageProgress,
                tvLabelOne, tvNoData, tvTitle, tvValueOne, tvValueThree, tvValueTwo, view, viewTileSide);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // getResourceName turns the integer id into a readable name such as
        // welratec.trakzee:id/tvNoData, so the message shows which view is absent.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
