/*
 * Binds the views of the lay_job_item layout to typed public fields: one guideline, five image
 * views, one plain divider view, a RecyclerView and six text views. Both inflate overloads end in
 * bind. bind looks up every child id under the root in a fixed order and builds one instance whose
 * fields never change. If any child is absent, bind throws instead of returning a partly filled
 * binding. The root must be a ConstraintLayout, and getRoot hands back that same object for the
 * caller to place or display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Holds view references only and never queries the hierarchy again after bind. Each field keeps
 * pointing at the view found at bind time, even if the layout is modified later.
 */
public final class LayJobItemBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that type. Callers
     * reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivJobStatus;

    @NonNull
    public final AppCompatImageView ivMissedNew;

    @NonNull
    public final AppCompatImageView ivTotalNew;

    @NonNull
    public final AppCompatImageView ivUpcomingNew;

    @NonNull
    public final AppCompatImageView ivVisitedNew;

    @NonNull
    public final View line;

    /**
     * Only the RecyclerView instance found under the root is stored here. Nothing in this class
     * sets its adapter or layout manager, so callers must do that before it shows rows.
     */
    @NonNull
    public final RecyclerView rvVehicle;

    @NonNull
    public final AppCompatTextView tvJobName;

    @NonNull
    public final AppCompatTextView tvJobStatus;

    @NonNull
    public final AppCompatTextView tvMissed;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvUpcoming;

    @NonNull
    public final AppCompatTextView tvVisited;

    /**
     * Private, so instances can only come from bind, which passes a constructor argument only
     * after its lookup has returned a non-null view.
     */
    private LayJobItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView ivJobStatus, @NonNull AppCompatImageView ivMissedNew,
            @NonNull AppCompatImageView ivTotalNew, @NonNull AppCompatImageView ivUpcomingNew,
            @NonNull AppCompatImageView ivVisitedNew, @NonNull View line, @NonNull RecyclerView rvVehicle,
            @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobStatus,
            @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvTotal,
            @NonNull AppCompatTextView tvUpcoming, @NonNull AppCompatTextView tvVisited) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivJobStatus = ivJobStatus;
        this.ivMissedNew = ivMissedNew;
        this.ivTotalNew = ivTotalNew;
        this.ivUpcomingNew = ivUpcomingNew;
        this.ivVisitedNew = ivVisitedNew;
        this.line = line;
        this.rvVehicle = rvVehicle;
        this.tvJobName = tvJobName;
        this.tvJobStatus = tvJobStatus;
        this.tvMissed = tvMissed;
        this.tvTotal = tvTotal;
        this.tvUpcoming = tvUpcoming;
        this.tvVisited = tvVisited;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call, so adding it to a parent or reading it
        // repeatedly does not create new views.
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params derived from a parent. This suits
     * callers that attach it themselves later.
     */
    @NonNull
    public static LayJobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attachToRoot
        // stays false. With true, inflate would return the parent rather than the new root, and
        // bind would then search the wrong view.
        View root = inflater.inflate(R.layout.lay_job_item, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, including one reused by a list. Throws
     * NullPointerException for the first required child it cannot find and ClassCastException if
     * the root is not a ConstraintLayout.
     */
    @NonNull
    public static LayJobItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view still in id.
        int id;
        // Children are checked in the order the fields are declared. Each step stores its id
        // before the lookup, so leaving the block early carries the failing id out to the error
        // message below.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivJobStatus;
            AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivJobStatus == null) {
                break missingId;
            }

            id = R.id.ivMissedNew;
            AppCompatImageView ivMissedNew = ViewBindings.findChildViewById(rootView, id);
            if (ivMissedNew == null) {
                break missingId;
            }

            id = R.id.ivTotalNew;
            AppCompatImageView ivTotalNew = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalNew == null) {
                break missingId;
            }

            id = R.id.ivUpcomingNew;
            AppCompatImageView ivUpcomingNew = ViewBindings.findChildViewById(rootView, id);
            if (ivUpcomingNew == null) {
                break missingId;
            }

            id = R.id.ivVisitedNew;
            AppCompatImageView ivVisitedNew = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitedNew == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rvVehicle;
            RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rvVehicle == null) {
                break missingId;
            }

            id = R.id.tvJobName;
            // Example: if the first eight lookups succeed and this one returns null, the block is
            // left with id equal to R.id.tvJobName, and the message names tvJobName even when
            // later views are also missing.
            AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) {
                break missingId;
            }

            id = R.id.tvJobStatus;
            AppCompatTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvJobStatus == null) {
                break missingId;
            }

            id = R.id.tvMissed;
            AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
            if (tvMissed == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvUpcoming;
            AppCompatTextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcoming == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            // Reached only after all thirteen child lookups returned views. The cast is why the
            // root must be a ConstraintLayout.
            return new LayJobItemBinding((ConstraintLayout) rootView, guideline, ivJobStatus, ivMissedNew,
                    ivTotalNew, ivUpcomingNew, ivVisitedNew, line, rvVehicle, tvJobName, tvJobStatus, tvMissed,
                    tvTotal, tvUpcoming, tvVisited);
        }
        // getResourceName turns the numeric id back into a package:type/entry name, for example
        // one ending in id/tvJobName, so the exception names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
