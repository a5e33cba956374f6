package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Use the `LayViolationDetailCardShimmerItemBinding.inflate` method to create an instance of LayViolationDetailCardShimmerItemBinding.
 */
public final class LayViolationDetailCardShimmerItemBinding implements ViewBinding {
    /**
     * Top view of the shimmer layout. bind casts rootView to ConstraintLayout, so the layout root
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvShimmer;

    /**
     * The Guideline is looked up and required like the visible views, so removing it from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    /**
     * Reachable only through bind, after all eight children have been found.
     */
    private LayViolationDetailCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull CardView cvShimmer,
                                                     @NonNull Guideline guideline,
                                                     @NonNull View view1,
                                                     @NonNull View view2,
                                                     @NonNull View view3,
                                                     @NonNull View view4,
                                                     @NonNull View view5,
                                                     @NonNull View view6) {
        this.rootView = rootView;
        this.cvShimmer = cvShimmer;
        this.guideline = guideline;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Returns the inflated root used as the placeholder item view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for LayViolationDetailCardShimmerItemBinding.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated LayViolationDetailCardShimmerItemBinding instance.
     */
    @NonNull
    public static LayViolationDetailCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's layout parameters until a parent is given.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for LayViolationDetailCardShimmerItemBinding with an optional parent view group and attachToParent flag.
     *
     * @param inflater The LayoutInflater object.
     * @param parent   The parent view group to which the inflated layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent view group.
     * @return The inflated LayViolationDetailCardShimmerItemBinding instance.
     */
    @NonNull
    public static LayViolationDetailCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflates with attach false and then adds the view manually, so root is always the
        // layout's own top view.
        View root = inflater.inflate(R.layout.lay_violation_detail_card_shimmer_item, parent, false);
        // attachToParent true needs a non-null parent or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided root view to an instance of LayViolationDetailCardShimmerItemBinding.
     *
     * @param rootView The root view of the layout.
     * @return An instance of LayViolationDetailCardShimmerItemBinding.
     * @throws NullPointerException If a required view is missing from the rootView.
     */
    @NonNull
    public static LayViolationDetailCardShimmerItemBinding bind(@NonNull View rootView) {
        // Records which id is being checked so that a break reports that exact view.
        int id;
        // Any failed lookup breaks out of this block to the shared error path. Only a full run
        // reaches the return.
        missingId:
        {
            id = R.id.cvShimmer;
            CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (cvShimmer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // view1 through view6 are typed as plain View, so bind accepts any widget with these
            // ids.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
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

            // The argument order has to match the constructor. view1 to view6 share a type, so a
            // mix-up would compile silently.
            return new LayViolationDetailCardShimmerItemBinding((ConstraintLayout) rootView,
                    cvShimmer, guideline, view1, view2, view3, view4, view5, view6);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast when the layout and this binding disagree on required ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
