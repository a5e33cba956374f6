/*
 * Builds the view tree for the report card layout and holds references to its parts. inflate turns
 * the layout resource into views and hands the root to bind. bind looks up the no-data panel and
 * the recycler view and wraps the panel in its own LayNoDataBinding. If a required id cannot be
 * found, bind throws a NullPointerException that names that id, so the constructor only ever
 * receives complete references.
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

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

@SuppressWarnings("NullableProblems")
public final class LayBaseReportCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayNoDataBinding noDataView;

    @NonNull
    public final BaseRecyclerView rvCardReportData;

    /**
     * Private, so every instance comes from bind after each lookup has succeeded.
     */
    private LayBaseReportCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayNoDataBinding noDataView, @NonNull BaseRecyclerView rvCardReportData) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.rvCardReportData = rvCardReportData;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseReportCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseReportCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The last argument is false even when a parent is given, so the parent only supplies
        // layout parameters. Attaching is left to the addView below, which runs only when
        // attachParent is true, so true requires a non-null parent.
        View root = inflater.inflate(R.layout.lay_base_report_card_view, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBaseReportCardViewBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block, which skips the
        // return and falls through to the throw.
        missingId: {
            View noDataView = ViewBindings.findChildViewById(rootView, R.id.no_data_view);
            if (noDataView == null) {
                id = R.id.no_data_view;
                break missingId;
            }
            // Binding the nested layout checks that layout's own required children, and a missing
            // one throws from there before the recycler view is looked up.
            LayNoDataBinding noDataView1 = LayNoDataBinding.bind(noDataView);

            BaseRecyclerView rvCardReportData = ViewBindings.findChildViewById(rootView, R.id.rvCardReportData);
            if (rvCardReportData == null) {
                id = R.id.rvCardReportData;
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new LayBaseReportCardViewBinding((ConstraintLayout) rootView, noDataView1,
                    rvCardReportData);
        }
        // Converts the numeric id into its resource name, in package:type/entry form, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }
}
