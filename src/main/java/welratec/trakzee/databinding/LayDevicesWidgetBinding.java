/*
 * Holds the views of the lay_devices_widget layout: a ConstraintLayout root with an inner
 * constraint layout, an included progress panel, a PieChart from the MPAndroidChart library, a
 * no-data text, and two DashboardLabelTextView labels. The inflate methods create the tree and
 * pass it to bind. bind resolves the children in order, turns the included panel into a
 * LayProgressWidgetBinding, and either returns a complete binding or throws naming the first
 * missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayDevicesWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The included panel is exposed as its own binding, so its children are typed and reachable
     * without searching the tree again.
     */
    @NonNull
    public final LayProgressWidgetBinding panelUsageProgress;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final DashboardLabelTextView tvReadMore;

    @NonNull
    public final DashboardLabelTextView tvTitle;

    private LayDevicesWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LayProgressWidgetBinding panelUsageProgress, @NonNull PieChart pieChart,
            @NonNull AppCompatTextView tvNoData, @NonNull DashboardLabelTextView tvReadMore,
            @NonNull DashboardLabelTextView tvTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.panelUsageProgress = panelUsageProgress;
        this.pieChart = pieChart;
        this.tvNoData = tvNoData;
        this.tvReadMore = tvReadMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDevicesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDevicesWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root correct layout params even though it is not attached
        // here. When attachToParent is true, the addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_devices_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDevicesWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks to the error path with its id still in id.
        // With six required children checked in field order, a layout missing both pieChart and
        // tvTitle reports pieChart.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.panelUsageProgress;
            View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
            if (panelUsageProgress == null) {
                break missingId;
            }
            // Only the included layout's root is found here; resolving the views inside it is
            // handed to LayProgressWidgetBinding.bind before the remaining lookups run.
            LayProgressWidgetBinding binding_panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgress);

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvReadMore;
            DashboardLabelTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; any other root type
            // throws a ClassCastException.
            return new LayDevicesWidgetBinding((ConstraintLayout) rootView, constraintLayout,
                binding_panelUsageProgress, pieChart, tvNoData, tvReadMore, tvTitle);
        }
        // The numeric id is turned into its resource name so the message can be matched to the
        // layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
