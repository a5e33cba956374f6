/*
 * Binds the lay_analog_data_summary_card_fragment layout, which combines an AppBarLayout, a
 * BaseRecyclerView and two included sub-layouts, each wrapped in its own binding. bind resolves
 * the children in order and hands each included layout to that layout's own bind. The returned
 * object therefore gives typed access both to this layout's views and to the views inside the
 * includes. panelMain and the private root field refer to the same ConstraintLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayAnalogDataSummaryCardFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Binding for the included date filter layout; views inside it are reached through this
     * object, not as fields of this class.
     */
    @NonNull
    public final LayDateFilterBinding dateFilter;

    @NonNull
    public final LayNoDataBinding noDataLayout;

    /**
     * The same object as the root returned by getRoot, exposed under its own name.
     */
    @NonNull
    public final ConstraintLayout panelMain;

    @NonNull
    public final BaseRecyclerView rvAnalogList;

    private LayAnalogDataSummaryCardFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
            @NonNull LayNoDataBinding noDataLayout, @NonNull ConstraintLayout panelMain,
            @NonNull BaseRecyclerView rvAnalogList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dateFilter = dateFilter;
        this.noDataLayout = noDataLayout;
        this.panelMain = panelMain;
        this.rvAnalogList = rvAnalogList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogDataSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogDataSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that only the addView below attaches the view; that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_analog_data_summary_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogDataSummaryCardFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.dateFilter;
            // The include is first found as a plain View by its include id, then passed to
            // LayDateFilterBinding.bind, which does its own lookups. A view missing inside the
            // include throws from that nested bind, naming the nested id rather than one checked
            // here.
            View dateFilter = ViewBindings.findChildViewById(rootView, id);
            if (dateFilter == null) {
                break missingId;
            }
            LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

            id = R.id.noDataLayout;
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // Same two-step pattern as dateFilter. A failure inside LayNoDataBinding.bind
            // propagates out of this method unchanged.
            LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

            // panelMain is the root view itself, so it is taken by cast. findChildViewById
            // searches only the root's children and would not match the root's own id.
            ConstraintLayout panelMain = (ConstraintLayout) rootView;

            id = R.id.rvAnalogList;
            BaseRecyclerView rvAnalogList = ViewBindings.findChildViewById(rootView, id);
            if (rvAnalogList == null) {
                break missingId;
            }

            return new LayAnalogDataSummaryCardFragmentBinding((ConstraintLayout) rootView,
                    appBarLayout, binding_dateFilter, binding_noDataLayout, panelMain, rvAnalogList);
        }
        // Only the four ids looked up in this method can reach here: appBarLayout, dateFilter,
        // noDataLayout or rvAnalogList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
