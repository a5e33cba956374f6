/*
 * Wraps one inflated lay_job_header_item layout and exposes a guideline, four image views and one
 * text view as typed final fields. inflate builds the view tree and passes its root to bind, which
 * looks up each child in turn and constructs the binding only when all are present, otherwise
 * throwing with the missing ID's name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Holds view references only; instances cannot change after construction and are created solely
 * through bind.
 */
public final class LayJobHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Though a Guideline is a layout helper, bind still requires it, so removing it from the
     * layout makes binding fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivMissed;

    @NonNull
    public final AppCompatImageView ivTotal;

    @NonNull
    public final AppCompatImageView ivUpcoming;

    @NonNull
    public final AppCompatImageView ivVisited;

    @NonNull
    public final AppCompatTextView labelJob;

    /**
     * Private; arguments arrive positionally from bind and must keep this order.
     */
    private LayJobHeaderItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView ivMissed,
            @NonNull AppCompatImageView ivTotal,
            @NonNull AppCompatImageView ivUpcoming,
            @NonNull AppCompatImageView ivVisited,
            @NonNull AppCompatTextView labelJob
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivMissed = ivMissed;
        this.ivTotal = ivTotal;
        this.ivUpcoming = ivUpcoming;
        this.ivVisited = ivVisited;
        this.labelJob = labelJob;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root in XML are not turned into layout
     * params; a parent that adds the view later supplies its own defaults.
     */
    @NonNull
    public static LayJobHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayJobHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here; attachment is left to the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_job_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root; a root of another class fails at the
     * cast even when all children are found.
     */
    @NonNull
    public static LayJobHeaderItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the ID that was
        // missing.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivMissed;
            AppCompatImageView ivMissed = ViewBindings.findChildViewById(rootView, id);
            if (ivMissed == null) {
                break missingId;
            }

            id = R.id.ivTotal;
            AppCompatImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
            if (ivTotal == null) {
                break missingId;
            }

            id = R.id.ivUpcoming;
            AppCompatImageView ivUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (ivUpcoming == null) {
                break missingId;
            }

            id = R.id.ivVisited;
            AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
            if (ivVisited == null) {
                break missingId;
            }

            id = R.id.labelJob;
            AppCompatTextView labelJob = ViewBindings.findChildViewById(rootView, id);
            if (labelJob == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the four image view arguments share one type,
            // so their order must match the constructor or fields receive the wrong views.
            return new LayJobHeaderItemBinding((ConstraintLayout) rootView, guideline, ivMissed, ivTotal, ivUpcoming, ivVisited, labelJob);
        }
        // Resolves the missing ID to its resource name for the message, so binding the wrong
        // layout fails at once with a readable cause.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
