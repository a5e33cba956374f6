/*
 * Binds the battery alert card: a CardView root holding a title, label and value texts, a no-data
 * text, images and a nested progress widget. inflate produces the views and passes them to bind.
 * bind looks up each of the thirteen children in a fixed order and wraps the progress panel in
 * LayProgressWidgetBinding. The first id that is not found ends the lookups with a
 * NullPointerException naming that id, so the constructor only receives complete references.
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

@SuppressWarnings("NullableProblems")
public final class LayBatteryAlertBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView btnDateFilter;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * A nested binding and not a view; its own children are reached through this object, and its
     * root is found under the panelUsageProgress id.
     */
    @NonNull
    public final LayProgressWidgetBinding panelUsageProgress;

    @NonNull
    public final DashboardLabelTextView tvLabelOne;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final DashboardLabelTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValueOne;

    @NonNull
    public final AppCompatTextView tvValueThree;

    @NonNull
    public final AppCompatTextView tvValueTwo;

    /**
     * Typed as plain View, so any view class under these ids is accepted without a cast failure.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewNextLevel;

    @NonNull
    public final AppCompatImageView viewTileSide;

    /**
     * Private, so every field is set from bind's successful lookups and never left null.
     */
    private LayBatteryAlertBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivLogo, @NonNull LayProgressWidgetBinding panelUsageProgress,
            @NonNull DashboardLabelTextView tvLabelOne, @NonNull AppCompatTextView tvNoData,
            @NonNull DashboardLabelTextView tvTitle, @NonNull AppCompatTextView tvValueOne,
            @NonNull AppCompatTextView tvValueThree, @NonNull AppCompatTextView tvValueTwo,
            @NonNull View view, @NonNull View viewNextLevel,
            @NonNull AppCompatImageView viewTileSide) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.panelUsageProgress = panelUsageProgress;
        this.tvLabelOne = tvLabelOne;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvValueOne = tvValueOne;
        this.tvValueThree = tvValueThree;
        this.tvValueTwo = tvValueTwo;
        this.view = view;
        this.viewNextLevel = viewNextLevel;
        this.viewTileSide = viewTileSide;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBatteryAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached card; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The parent, if given, supplies only layout parameters. Attaching waits for the addView
        // below, which runs only when attachParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_battery_alert, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBatteryAlertBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // Each failed lookup saves its id and breaks from this block, skipping the constructor and
        // reaching the throw.
        missingId: {
            // Lookups run in declaration order, so when several ids are missing the message names
            // the first in this order, here btnDateFilter.
            AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, R.id.btnDateFilter);
            if (btnDateFilter == null) {
                id = R.id.btnDateFilter;
                break missingId;
            }

            // The generic lookup is assigned to the declared class, so a view of another class
            // under this id throws ClassCastException instead of being reported as missing.
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow == null) {
                id = R.id.ivArrow;
                break missingId;
            }

            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
            if (ivLogo == null) {
                id = R.id.ivLogo;
                break missingId;
            }

            // Only the presence of the nested root is checked here; its inner views are checked by
            // the bind call that follows.
            View panelUsageProgress = ViewBindings.findChildViewById(rootView, R.id.panelUsageProgress);
            if (panelUsageProgress == null) {
                id = R.id.panelUsageProgress;
                break missingId;
            }
            // The nested bind throws its own missing-view error, which stops this lookup chain
            // before tvLabelOne.
            LayProgressWidgetBinding panelUsageProgress1 = LayProgressWidgetBinding.bind(panelUsageProgress);

            DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, R.id.tvLabelOne);
            if (tvLabelOne == null) {
                id = R.id.tvLabelOne;
                break missingId;
            }

            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
            if (tvNoData == null) {
                id = R.id.tvNoData;
                break missingId;
            }

            DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, R.id.tvValueOne);
            if (tvValueOne == null) {
                id = R.id.tvValueOne;
                break missingId;
            }

            AppCompatTextView tvValueThree = ViewBindings.findChildViewById(rootView, R.id.tvValueThree);
            if (tvValueThree == null) {
                id = R.id.tvValueThree;
                break missingId;
            }

            AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, R.id.tvValueTwo);
            if (tvValueTwo == null) {
                id = R.id.tvValueTwo;
                break missingId;
            }

            // The field is named view; it is a child found by id, not the root.
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }

            View viewNextLevel = ViewBindings.findChildViewById(rootView, R.id.viewNextLevel);
            if (viewNextLevel == null) {
                id = R.id.viewNextLevel;
                break missingId;
            }

            AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, R.id.viewTileSide);
            if (viewTileSide == null) {
                id = R.id.viewTileSide;
                break missingId;
            }

            // The cast requires the layout's root to be a CardView, and getRoot returns it with
            // that type.
            return new LayBatteryAlertBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
                panelUsageProgress1, tvLabelOne, tvNoData, tvTitle, tvValueOne, tvValueThree,
                tvValueTwo, view, viewNextLevel, viewTileSide);
        }
        // Turns the saved id into its package:type/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }
}
