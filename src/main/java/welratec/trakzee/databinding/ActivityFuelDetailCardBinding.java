/*
 * Gives typed, final references to the views of the activity_fuel_detail_card layout, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, and bind also accepts a root
 * inflated elsewhere. bind looks up every required child by id in a fixed order. It wraps the
 * included no-data layout in its own LayNoDataBinding. If a child is missing, it throws a
 * NullPointerException that names the first id it could not find. Fields are set once in the
 * private constructor, so an instance reflects the view tree as it was when bound.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseScatterChart;

public final class ActivityFuelDetailCardBinding implements ViewBinding {
    /**
     * Private, so callers reach the top-level view only through getRoot(); bind stores the same
     * object it was given, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageButton btnDateFilter;

    /**
     * Holds a nested binding for the included no-data layout rather than a view, so the views
     * inside that layout are reached through this object's own fields.
     */
    @NonNull
    public final LayNoDataBinding layNoDate;

    @NonNull
    public final ConstraintLayout panelBarChartTravelDetail;

    @NonNull
    public final RelativeLayout panelDateFilter;

    @NonNull
    public final ShimmerFrameLayout panelShimmerLayout;

    @NonNull
    public final BaseRecyclerView rvFuelList;

    @NonNull
    public final BaseScatterChart scatterChartFuelDetail;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvDateFilterTitle;

    @NonNull
    public final CustomTextView tvDrain;

    @NonNull
    public final CustomTextView tvFill;

    @NonNull
    public final CustomTextView tvLtr;

    @NonNull
    public final CustomTextView tvNoData;

    private ActivityFuelDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnDateFilter,
            @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelBarChartTravelDetail,
            @NonNull RelativeLayout panelDateFilter,
            @NonNull ShimmerFrameLayout panelShimmerLayout, @NonNull BaseRecyclerView rvFuelList,
            @NonNull BaseScatterChart scatterChartFuelDetail, @NonNull CustomTextView tvDate,
            @NonNull CustomTextView tvDateFilterTitle, @NonNull CustomTextView tvDrain,
            @NonNull CustomTextView tvFill, @NonNull CustomTextView tvLtr,
            @NonNull CustomTextView tvNoData) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDateFilter = btnDateFilter;
        this.layNoDate = layNoDate;
        this.panelBarChartTravelDetail = panelBarChartTravelDetail;
        this.panelDateFilter = panelDateFilter;
        this.panelShimmerLayout = panelShimmerLayout;
        this.rvFuelList = rvFuelList;
        this.scatterChartFuelDetail = scatterChartFuelDetail;
        this.tvDate = tvDate;
        this.tvDateFilterTitle = tvDateFilterTitle;
        this.tvDrain = tvDrain;
        this.tvFill = tvFill;
        this.tvLtr = tvLtr;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object passed to bind, so it is the same view the caller inflated or
        // supplied, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityFuelDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the new root is neither attached to a container nor given
        // layout parameters by one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuelDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, because
        // inflating with true would return the parent instead of the layout's own root, which bind
        // needs. A non-null parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_fuel_detail_card, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuelDetailCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A labeled block: any failed lookup breaks past the return, leaving id set to the view
        // that was not found. For example, if tvFill is missing, id holds R.id.tvFill when the
        // break runs, and the exception names tvFill.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnDateFilter;
            AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            id = R.id.layNoDate;
            View layNoDate = ViewBindings.findChildViewById(rootView, id);
            if (layNoDate == null) {
                break missingId;
            }
            // The included layout is found as a plain View and then wrapped, so the views inside
            // it are reached through LayNoDataBinding rather than through this class.
            LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

            id = R.id.panelBarChartTravelDetail;
            ConstraintLayout panelBarChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
            if (panelBarChartTravelDetail == null) {
                break missingId;
            }

            id = R.id.panelDateFilter;
            RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }

            id = R.id.panelShimmerLayout;
            ShimmerFrameLayout panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelShimmerLayout == null) {
                break missingId;
            }

            id = R.id.rvFuelList;
            BaseRecyclerView rvFuelList = ViewBindings.findChildViewById(rootView, id);
            if (rvFuelList == null) {
                break missingId;
            }

            id = R.id.scatterChartFuelDetail;
            BaseScatterChart scatterChartFuelDetail = ViewBindings.findChildViewById(rootView, id);
            if (scatterChartFuelDetail == null) {
                break missingId;
            }

            id = R.id.tvDate;
            CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            id = R.id.tvDrain;
            CustomTextView tvDrain = ViewBindings.findChildViewById(rootView, id);
            if (tvDrain == null) {
                break missingId;
            }

            id = R.id.tvFill;
            CustomTextView tvFill = ViewBindings.findChildViewById(rootView, id);
            if (tvFill == null) {
                break missingId;
            }

            id = R.id.tvLtr;
            CustomTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
            if (tvLtr == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout; any other
            // root type throws ClassCastException here, even after every lookup has succeeded.
            return new ActivityFuelDetailCardBinding((ConstraintLayout) rootView, appBarLayout,
                    btnDateFilter, binding_layNoDate, panelBarChartTravelDetail, panelDateFilter,
                    panelShimmerLayout, rvFuelList, scatterChartFuelDetail, tvDate, tvDateFilterTitle,
                    tvDrain, tvFill, tvLtr, tvNoData);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view is absent rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
