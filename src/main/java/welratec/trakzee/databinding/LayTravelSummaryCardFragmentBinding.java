/*
 * Binds the views of the travel summary card layout to typed fields. inflate builds the view tree
 * from the layout resource and always hands it to bind. bind looks up each required child by id
 * and wraps the included no-data layout in its own binding. It returns an instance only when every
 * lookup succeeds; otherwise it throws, naming the first id not found. Callers then reach views
 * through the public final fields and getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class LayTravelSummaryCardFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageButton btnDateFilter;

    /**
     * Unlike the other fields this holds a nested binding rather than a view; the included view
     * itself is that binding's root.
     */
    @NonNull
    public final LayNoDataBinding noDataLayout;

    @NonNull
    public final RelativeLayout panelDateFilter;

    @NonNull
    public final BaseRecyclerView rvTravelList;

    @NonNull
    public final CustomTextView tvDateFilterTitle;

    private LayTravelSummaryCardFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnDateFilter,
            @NonNull LayNoDataBinding noDataLayout, @NonNull RelativeLayout panelDateFilter,
            @NonNull BaseRecyclerView rvTravelList, @NonNull CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDateFilter = btnDateFilter;
        this.noDataLayout = noDataLayout;
        this.panelDateFilter = panelDateFilter;
        this.rvTravelList = rvTravelList;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTravelSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTravelSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so its layout params apply, but attaching is done by hand
        // below; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.lay_travel_summary_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTravelSummaryCardFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Any break leaves this labeled block before the return is reached, so control falls
        // through to the exception with id still set to the failed lookup.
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

            id = R.id.noDataLayout;
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding right away, before the remaining ids
            // here are checked.
            LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

            id = R.id.panelDateFilter;
            RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }

            id = R.id.rvTravelList;
            BaseRecyclerView rvTravelList = ViewBindings.findChildViewById(rootView, id);
            if (rvTravelList == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's root is a ConstraintLayout; any other root
            // type fails here even after every child lookup succeeded.
            return new LayTravelSummaryCardFragmentBinding((ConstraintLayout) rootView, appBarLayout,
                    btnDateFilter, binding_noDataLayout, panelDateFilter, rvTravelList, tvDateFilterTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
