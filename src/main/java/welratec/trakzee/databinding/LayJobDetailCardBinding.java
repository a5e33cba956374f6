/*
 * Binds the job detail card layout to typed fields so callers can reach its child views without
 * looking them up by id. Both inflate overloads end in bind, which looks up every required child
 * under the root in a fixed sequence and passes all of them to the private constructor at once. If
 * any lookup returns null, no instance is created and bind throws, naming the resource entry of
 * the first absent id. The fields are final and set only in the constructor, so a binding always
 * points at the same view tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances can only be made through inflate or bind, because the constructor is private. Either
 * way, every public field refers to a view that was found under the same root.
 */
public final class LayJobDetailCardBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind fills it by casting the view it was given,
     * so it is always the object that was passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and assigned once. Reading one never repeats a lookup, and
     * each keeps pointing at its view for as long as this binding is held, even if that view is
     * later removed from the tree.
     */
    public final View centreDivider;

    public final ConstraintLayout clMissed;

    public final ConstraintLayout clTotal;

    public final ConstraintLayout clVisited;

    public final CardView cvJobSummary;

    public final ImageView imageView;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivDownArrow;

    public final ImageView ivRoad;

    public final ConstraintLayout layVehicleName;

    /**
     * Declared as a SeekBar, so the view under this id must be a SeekBar or a subclass. Otherwise
     * the assignment in bind fails with a cast error rather than a missing-view error.
     */
    public final SeekBar seekBar2;

    public final AppCompatTextView tvActual;

    public final AppCompatTextView tvActualRunning;

    public final AppCompatTextView tvActualStop;

    public final AppCompatTextView tvCompleted;

    public final AppCompatTextView tvCompletedPercent;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvDelay;

    public final AppCompatTextView tvDelayValue;

    /**
     * This field and the three after it are plain TextView rather than AppCompatTextView. A layout
     * element of either class satisfies them, while the AppCompat-typed fields accept only
     * AppCompatTextView or its subclasses.
     */
    public final TextView tvDistance;

    public final TextView tvDistanceCOmpleted;

    public final TextView tvEarly;

    public final TextView tvEarlyValue;

    public final AppCompatTextView tvEstimated;

    public final AppCompatTextView tvMissed;

    public final AppCompatTextView tvMissedValue;

    public final AppCompatTextView tvOnTime;

    public final AppCompatTextView tvOnTimeValue;

    public final AppCompatTextView tvRunning;

    public final AppCompatTextView tvStatus;

    public final AppCompatTextView tvStop;

    public final AppCompatTextView tvTotal;

    public final AppCompatTextView tvTotalValue;

    public final AppCompatTextView tvVisited;

    public final AppCompatTextView tvVisitedValue;

    public final View view8;

    public final View view9;

    public final View viewBottomDivider;

    public final View viewVerticalDivider;

    public final View viewVerticalDivider2;

    /**
     * Called only from bind, and only after each lookup has returned a non-null view. For that
     * reason, no field of an instance made by bind is null.
     */
    private LayJobDetailCardBinding(ConstraintLayout rootView, View centreDivider,
            ConstraintLayout clMissed, ConstraintLayout clTotal, ConstraintLayout clVisited,
            CardView cvJobSummary, ImageView imageView, AppCompatImageView ivArrow,
            AppCompatImageView ivDownArrow, ImageView ivRoad, ConstraintLayout layVehicleName,
            SeekBar seekBar2, AppCompatTextView tvActual, AppCompatTextView tvActualRunning,
            AppCompatTextView tvActualStop, AppCompatTextView tvCompleted,
            AppCompatTextView tvCompletedPercent, AppCompatTextView tvDate, AppCompatTextView tvDelay,
            AppCompatTextView tvDelayValue, TextView tvDistance, TextView tvDistanceCOmpleted,
            TextView tvEarly, TextView tvEarlyValue, AppCompatTextView tvEstimated,
            AppCompatTextView tvMissed, AppCompatTextView tvMissedValue, AppCompatTextView tvOnTime,
            AppCompatTextView tvOnTimeValue, AppCompatTextView tvRunning, AppCompatTextView tvStatus,
            AppCompatTextView tvStop, AppCompatTextView tvTotal, AppCompatTextView tvTotalValue,
            AppCompatTextView tvVisited, AppCompatTextView tvVisitedValue, View view8, View view9,
            View viewBottomDivider, View viewVerticalDivider, View viewVerticalDivider2) {
        // Plain field copies with no checks or side effects. Their order does not matter, because
        // each parameter goes to its matching field.
        this.rootView = rootView;
        this.centreDivider = centreDivider;
        this.clMissed = clMissed;
        this.clTotal = clTotal;
        this.clVisited = clVisited;
        this.cvJobSummary = cvJobSummary;
        this.imageView = imageView;
        this.ivArrow = ivArrow;
        this.ivDownArrow = ivDownArrow;
        this.ivRoad = ivRoad;
        this.layVehicleName = layVehicleName;
        this.seekBar2 = seekBar2;
        this.tvActual = tvActual;
        this.tvActualRunning = tvActualRunning;
        this.tvActualStop = tvActualStop;
        this.tvCompleted = tvCompleted;
        this.tvCompletedPercent = tvCompletedPercent;
        this.tvDate = tvDate;
        this.tvDelay = tvDelay;
        this.tvDelayValue = tvDelayValue;
        this.tvDistance = tvDistance;
        this.tvDistanceCOmpleted = tvDistanceCOmpleted;
        this.tvEarly = tvEarly;
        this.tvEarlyValue = tvEarlyValue;
        this.tvEstimated = tvEstimated;
        this.tvMissed = tvMissed;
        this.tvMissedValue = tvMissedValue;
        this.tvOnTime = tvOnTime;
        this.tvOnTimeValue = tvOnTimeValue;
        this.tvRunning = tvRunning;
        this.tvStatus = tvStatus;
        this.tvStop = tvStop;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
        this.tvVisited = tvVisited;
        this.tvVisitedValue = tvVisitedValue;
        this.view8 = view8;
        this.view9 = view9;
        this.viewBottomDivider = viewBottomDivider;
        this.viewVerticalDivider = viewVerticalDivider;
        this.viewVerticalDivider2 = viewVerticalDivider2;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout. Callers can use the
     * root's ConstraintLayout methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so nothing is attached. With a null parent, LayoutInflater ignores the
     * layout_ attributes on the XML root, so the caller must supply layout params when adding the
     * root somewhere.
     */
    public static LayJobDetailCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws a
     * NullPointerException. That happens after inflation has already run.
     */
    public static LayJobDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would
        // search and cast the wrong view. The parent is still passed so its layout params are
        // applied to the root.
        View root = inflater.inflate(R.layout.lay_job_detail_card, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than inside inflate, so root stays the layout's own
            // top view. The child is added after the parent's existing children.
            parent.addView(root);
        }
        // The root is bound after it has been attached. If bind then throws for a missing view,
        // the root stays in the parent.
        return bind(root);
    }

    /**
     * Works on any view, not just one from inflate, for example a row view that was inflated
     * elsewhere. The lookups run top to bottom and stop at the first null. If tvDate and tvStatus
     * were both missing, only tvDate would be reported, because it is checked first. The cast of
     * rootView to ConstraintLayout comes after all the lookups, so a root of another type fails
     * with a ClassCastException, and only when every child was found.
     */
    public static LayJobDetailCardBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        // The labeled block gives a single exit for every missing view. A break skips the return
        // and falls through to the throw, so the loop of checks needs no flag variable.
        missingId: {
            id = R.id.centreDivider;
            // findChildViewById returns a generic type, and the result is cast to the declared
            // local type when it is assigned. A view under this id with an incompatible class
            // raises ClassCastException here instead of reaching the null check.
            View centreDivider = ViewBindings.findChildViewById(rootView, id);
            if (centreDivider == null) {
                // Breaking here leaves id holding R.id.centreDivider, which the code after the
                // block turns into the error message.
                break missingId;
            }

            id = R.id.clMissed;
            ConstraintLayout clMissed = ViewBindings.findChildViewById(rootView, id);
            if (clMissed == null) {
                break missingId;
            }

            id = R.id.clTotal;
            ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.clVisited;
            ConstraintLayout clVisited = ViewBindings.findChildViewById(rootView, id);
            if (clVisited == null) {
                break missingId;
            }

            // A CardView is required here. A missing card stops the binding just like a missing
            // text view, with no optional views in this layout.
            id = R.id.cvJobSummary;
            CardView cvJobSummary = ViewBindings.findChildViewById(rootView, id);
            if (cvJobSummary == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivDownArrow;
            AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.ivRoad;
            ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
            if (ivRoad == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            // Like every other lookup, this one sets id before searching. Because the assignment
            // comes first, a break always reports the id that was just tried, not the previous
            // one.
            id = R.id.seekBar2;
            SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.tvActual;
            AppCompatTextView tvActual = ViewBindings.findChildViewById(rootView, id);
            if (tvActual == null) {
                break missingId;
            }

            id = R.id.tvActualRunning;
            AppCompatTextView tvActualRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvActualRunning == null) {
                break missingId;
            }

            id = R.id.tvActualStop;
            AppCompatTextView tvActualStop = ViewBindings.findChildViewById(rootView, id);
            if (tvActualStop == null) {
                break missingId;
            }

            id = R.id.tvCompleted;
            AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.tvCompletedPercent;
            AppCompatTextView tvCompletedPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedPercent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDelay;
            AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvDelay == null) {
                break missingId;
            }

            id = R.id.tvDelayValue;
            AppCompatTextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayValue == null) {
                break missingId;
            }

            // The tvDistance lookup and the three after it use TextView locals, matching their
            // field types. As a result, the type check on these views is looser than on the
            // AppCompat views.
            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDistanceCOmpleted;
            TextView tvDistanceCOmpleted = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceCOmpleted == null) {
                break missingId;
            }

            id = R.id.tvEarly;
            TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
            if (tvEarly == null) {
                break missingId;
            }

            id = R.id.tvEarlyValue;
            TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEarlyValue == null) {
                break missingId;
            }

            id = R.id.tvEstimated;
            AppCompatTextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimated == null) {
                break missingId;
            }

            id = R.id.tvMissed;
            AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
            if (tvMissed == null) {
                break missingId;
            }

            id = R.id.tvMissedValue;
            AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedValue == null) {
                break missingId;
            }

            id = R.id.tvOnTime;
            AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTime == null) {
                break missingId;
            }

            id = R.id.tvOnTimeValue;
            AppCompatTextView tvOnTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTimeValue == null) {
                break missingId;
            }

            id = R.id.tvRunning;
            AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRunning == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStop;
            AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalValue;
            AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            id = R.id.tvVisitedValue;
            AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedValue == null) {
                break missingId;
            }

            // view8 and the lookups that follow are typed only as View. For these, any view class
            // passes, and only a missing id can stop the binding.
            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewVerticalDivider;
            View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, the code reaches the constructor
            // and returns from inside the block, so the throw below is reached only through a
            // break.
            id = R.id.viewVerticalDivider2;
            View viewVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider2 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. The arguments are passed in
            // the constructor's parameter order, and because several parameters share a type,
            // swapping two of them would still compile but bind the wrong views.
            return new LayJobDetailCardBinding((ConstraintLayout) rootView, centreDivider,
                    clMissed, clTotal, clVisited, cvJobSummary, imageView, ivArrow, ivDownArrow,
                    ivRoad, layVehicleName, seekBar2, tvActual, tvActualRunning, tvActualStop,
                    tvCompleted, tvCompletedPercent, tvDate, tvDelay, tvDelayValue, tvDistance,
                    tvDistanceCOmpleted, tvEarly, tvEarlyValue, tvEstimated, tvMissed, tvMissedValue,
                    tvOnTime, tvOnTimeValue, tvRunning, tvStatus, tvStop, tvTotal, tvTotalValue,
                    tvVisited, tvVisitedValue, view8, view9, viewBottomDivider, viewVerticalDivider,
                    viewVerticalDivider2);
        }
        // Converts the id saved at the break into its full resource name, in the form
        // package:type/entry. For a missing tvStatus, the message would end with the app package
        // followed by ":id/tvStatus". If the id is not present in the resources, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not forced to handle it. If it is not caught,
        // it ends the inflate or bind call that started the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
