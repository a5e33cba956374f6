/*
 * Gives typed, final references to the views of the activity_fuel_fill_drain_graph layout: a
 * combined chart, its axis labels, a port spinner and a set of check boxes. Both inflate overloads
 * end in bind, and bind also accepts an already inflated root. bind checks the required views in a
 * fixed order and throws a NullPointerException naming the first one that is missing. The six
 * check boxes are not checked: they are stored as null when the layout lacks them, so every caller
 * that touches them must null-check first.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomCheckBox;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.VerticalTextView;

public final class ActivityFuelFillDrainGraphBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(); bind stores the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Nullable, unlike the views that follow the check boxes. bind stores null here when the
     * layout has no chkFuelAlgorithm view, and the same holds for the other five check box fields.
     * Use them only after a null check.
     */
    @Nullable
    public final CustomCheckBox chkFuelAlgorithm;

    @Nullable
    public final CustomCheckBox chkFuelRawData;

    @Nullable
    public final CustomCheckBox chkGps;

    @Nullable
    public final CustomCheckBox chkIgnition;

    @Nullable
    public final CustomCheckBox chkPwr;

    @Nullable
    public final CustomCheckBox chkSpeed;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivSpinnerArrow;

    /**
     * Typed as a plain View, so bind accepts whatever view class carries the line1 id.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final CombinedChart lineChartFuelDrain;

    @NonNull
    public final ConstraintLayout panelIgnition;

    @NonNull
    public final AppCompatSpinner spPortSelection;

    @NonNull
    public final DashboardLabelTextView tvGraphXLabel;

    @NonNull
    public final VerticalTextView tvGraphYLabel;

    @NonNull
    public final VerticalTextView tvGraphYLabelIgnition;

    @NonNull
    public final VerticalTextView tvGraphYLabelRight;

    private ActivityFuelFillDrainGraphBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @Nullable CustomCheckBox chkFuelAlgorithm,
            @Nullable CustomCheckBox chkFuelRawData, @Nullable CustomCheckBox chkGps,
            @Nullable CustomCheckBox chkIgnition, @Nullable CustomCheckBox chkPwr,
            @Nullable CustomCheckBox chkSpeed, @NonNull Guideline guideline,
            @NonNull AppCompatImageView ivSpinnerArrow, @NonNull View line1,
            @NonNull CombinedChart lineChartFuelDrain, @NonNull ConstraintLayout panelIgnition,
            @NonNull AppCompatSpinner spPortSelection, @NonNull DashboardLabelTextView tvGraphXLabel,
            @NonNull VerticalTextView tvGraphYLabel,
            @NonNull VerticalTextView tvGraphYLabelIgnition,
            @NonNull VerticalTextView tvGraphYLabelRight) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.chkFuelAlgorithm = chkFuelAlgorithm;
        this.chkFuelRawData = chkFuelRawData;
        this.chkGps = chkGps;
        this.chkIgnition = chkIgnition;
        this.chkPwr = chkPwr;
        this.chkSpeed = chkSpeed;
        this.guideline = guideline;
        this.ivSpinnerArrow = ivSpinnerArrow;
        this.line1 = line1;
        this.lineChartFuelDrain = lineChartFuelDrain;
        this.panelIgnition = panelIgnition;
        this.spPortSelection = spPortSelection;
        this.tvGraphXLabel = tvGraphXLabel;
        this.tvGraphYLabel = tvGraphYLabel;
        this.tvGraphYLabelIgnition = tvGraphYLabelIgnition;
        this.tvGraphYLabelRight = tvGraphYLabelRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object passed to bind, so it is the same view the caller inflated or
        // supplied.
        return rootView;
    }

    @NonNull
    public static ActivityFuelFillDrainGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuelFillDrainGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand, because inflating with
        // true would return the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_fuel_fill_drain_graph, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuelFillDrainGraphBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any required lookup that fails breaks out past the return with id still holding that
        // view's id, and the throw below reports it.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The check boxes are optional and may be absent from the layout.
            CustomCheckBox chkFuelAlgorithm = ViewBindings.findChildViewById(rootView, R.id.chkFuelAlgorithm);

            // These lookups pass the resource id directly instead of through id, because they
            // never break out and so never need to be named in the exception. Meanwhile id still
            // holds R.id.appBarLayout, which does no harm because it is overwritten before the
            // next checked lookup.
            CustomCheckBox chkFuelRawData = ViewBindings.findChildViewById(rootView, R.id.chkFuelRawData);

            CustomCheckBox chkGps = ViewBindings.findChildViewById(rootView, R.id.chkGps);

            CustomCheckBox chkIgnition = ViewBindings.findChildViewById(rootView, R.id.chkIgnition);

            CustomCheckBox chkPwr = ViewBindings.findChildViewById(rootView, R.id.chkPwr);

            CustomCheckBox chkSpeed = ViewBindings.findChildViewById(rootView, R.id.chkSpeed);

            // Checked lookups resume here. A missing guideline stops bind with an exception, even
            // though the check boxes before it were allowed to be absent.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivSpinnerArrow;
            AppCompatImageView ivSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinnerArrow == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // Example: if the layout lacks the chart, id is R.id.lineChartFuelDrain when the break
            // runs, and the exception message names that id.
            id = R.id.lineChartFuelDrain;
            CombinedChart lineChartFuelDrain = ViewBindings.findChildViewById(rootView, id);
            if (lineChartFuelDrain == null) {
                break missingId;
            }

            id = R.id.panelIgnition;
            ConstraintLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
            if (panelIgnition == null) {
                break missingId;
            }

            id = R.id.spPortSelection;
            AppCompatSpinner spPortSelection = ViewBindings.findChildViewById(rootView, id);
            if (spPortSelection == null) {
                break missingId;
            }

            id = R.id.tvGraphXLabel;
            DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphXLabel == null) {
                break missingId;
            }

            id = R.id.tvGraphYLabel;
            VerticalTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphYLabel == null) {
                break missingId;
            }

            id = R.id.tvGraphYLabelIgnition;
            VerticalTextView tvGraphYLabelIgnition = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphYLabelIgnition == null) {
                break missingId;
            }

            id = R.id.tvGraphYLabelRight;
            VerticalTextView tvGraphYLabelRight = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphYLabelRight == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; another root
            // type throws ClassCastException even after all lookups have passed.
            return new ActivityFuelFillDrainGraphBinding((ConstraintLayout) rootView, appBarLayout,
                    chkFuelAlgorithm, chkFuelRawData, chkGps, chkIgnition, chkPwr, chkSpeed,
                    guideline, ivSpinnerArrow, line1, lineChartFuelDrain, panelIgnition,
                    spPortSelection, tvGraphXLabel, tvGraphYLabel, tvGraphYLabelIgnition,
                    tvGraphYLabelRight);
        }
        // getResourceName converts the failing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
