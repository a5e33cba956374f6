/*
 * Holds typed references to the views of the lay_violation_summary_card_shimmer_item layout.
 * inflate builds the tree and bind looks up a CardView and six plain views by id, in order. It
 * constructs an instance only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing id. The ids requested are view1 and view3 through
 * view7, with no view2, so a layout without a view2 still binds.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Use the `LayViolationSummaryCardShimmerItemBinding.inflate` method to create an instance of LayViolationSummaryCardShimmerItemBinding.
 */
public final class LayViolationSummaryCardShimmerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvShimmer;

    @NonNull
    public final View view1;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    /**
     * Takes the root plus seven found views. Six parameters are plain View, so their order must
     * match the call in bind or views are silently swapped.
     */
    private LayViolationSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull CardView cvShimmer,
                                                      @NonNull View view1,
                                                      @NonNull View view3,
                                                      @NonNull View view4,
                                                      @NonNull View view5,
                                                      @NonNull View view6,
                                                      @NonNull View view7) {
        this.rootView = rootView;
        this.cvShimmer = cvShimmer;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * These methods carry no nullness annotations, but none returns null: bind either constructs
     * an instance or throws.
     */
    public static LayViolationSummaryCardShimmerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams, attaches the root only if asked, then binds
     * it. When attachToParent is true, parent must be non-null.
     */
    public static LayViolationSummaryCardShimmerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_violation_summary_card_shimmer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayViolationSummaryCardShimmerItemBinding bind(View rootView) {
        // id keeps the id of the current lookup, so after a break out of the labelled block the
        // error names the missing view. For example, a missing view5 yields a message ending in
        // id/view5.
        int id;
        missingId:
        {
            id = R.id.cvShimmer;
            CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (cvShimmer == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayViolationSummaryCardShimmerItemBinding((ConstraintLayout) rootView,
                    cvShimmer, view1, view3, view4, view5, view6, view7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
