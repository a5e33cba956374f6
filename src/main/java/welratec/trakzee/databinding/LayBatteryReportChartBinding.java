/*
 * Binds the battery report chart layout: a CombinedChart and a VerticalTextView axis label inside
 * a ConstraintLayout root. inflate creates the views and passes the root to bind. bind looks up
 * the chart and the label by id and exposes the root twice, as getRoot and as panelChartBattery.
 * If the chart or the label is missing, bind throws a NullPointerException naming that id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.VerticalTextView;

@SuppressWarnings("NullableProblems")
public final class LayBatteryReportChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The chart is found by id; its data and styling are left to the caller.
     */
    @NonNull
    public final CombinedChart lineChartBattery;

    /**
     * Refers to the same object as getRoot, because that id belongs to the layout root.
     */
    @NonNull
    public final ConstraintLayout panelChartBattery;

    @NonNull
    public final VerticalTextView tvGraphYLabel;

    private LayBatteryReportChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull CombinedChart lineChartBattery, @NonNull ConstraintLayout panelChartBattery,
            @NonNull VerticalTextView tvGraphYLabel) {
        this.rootView = rootView;
        this.lineChartBattery = lineChartBattery;
        this.panelChartBattery = panelChartBattery;
        this.tvGraphYLabel = tvGraphYLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBatteryReportChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBatteryReportChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates without attaching. A true attachParent adds the root below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lay_battery_report_chart, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBatteryReportChartBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // A missing chart or label stores its id and breaks out to the throw; success returns from
        // inside the block.
        missingId: {
            CombinedChart lineChartBattery = ViewBindings.findChildViewById(rootView, R.id.lineChartBattery);
            if (lineChartBattery == null) {
                id = R.id.lineChartBattery;
                break missingId;
            }

            // Taken from the root instead of a lookup, because findChildViewById searches only
            // below the root and would not find it.
            ConstraintLayout panelChartBattery = (ConstraintLayout) rootView;

            // Checked after the chart, so when both are missing the message names the chart.
            VerticalTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, R.id.tvGraphYLabel);
            if (tvGraphYLabel == null) {
                id = R.id.tvGraphYLabel;
                break missingId;
            }

            // The root is cast twice to ConstraintLayout, for the root field and for the panel
            // field, which hold the same view.
            return new LayBatteryReportChartBinding((ConstraintLayout) rootView, lineChartBattery,
                panelChartBattery, tvGraphYLabel);
        }
        // Gives the exception the readable resource name of whichever id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }
}
