/*
 * Binds an expense card layout, rooted in a ConstraintLayout, to twenty-seven typed child views: a
 * card, an image, a nested ConstraintLayout, twenty text views, three ConstraintLayout groups and
 * a divider. inflate creates the hierarchy and hands it to bind. bind resolves each id in a fixed
 * order and either builds the instance with all of them or throws, naming the first id it could
 * not find. The private constructor only stores the references, so holders of an instance can use
 * any field without null checks.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayExpenseCardDetailsItemBinding implements ViewBinding {
    /**
     * Outer layout returned by getRoot. It is distinct from layDate, which is a second
     * ConstraintLayout found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Card container found under the root. Like every public field, it is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final CardView cvAcDetails;

    @NonNull
    public final AppCompatImageView ivBill;

    /**
     * Typed as a ConstraintLayout rather than a text view, so it is a container of its own inside
     * the card and can be handled as a unit.
     */
    @NonNull
    public final ConstraintLayout layDate;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvCostLabel;

    @NonNull
    public final AppCompatTextView tvCostValue;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvExpenseBy;

    @NonNull
    public final AppCompatTextView tvExpenseByValue;

    @NonNull
    public final AppCompatTextView tvExpenseCategory;

    @NonNull
    public final AppCompatTextView tvExpenseCategoryValue;

    @NonNull
    public final AppCompatTextView tvExpenseFromLabel;

    @NonNull
    public final AppCompatTextView tvExpenseFromValue;

    @NonNull
    public final AppCompatTextView tvExpenseToLabel;

    @NonNull
    public final AppCompatTextView tvExpenseToValue;

    @NonNull
    public final AppCompatTextView tvFilledLabel;

    @NonNull
    public final AppCompatTextView tvFilledValue;

    @NonNull
    public final AppCompatTextView tvOdometerLabel;

    @NonNull
    public final AppCompatTextView tvOdometerValue;

    @NonNull
    public final AppCompatTextView tvReferenceNumber;

    @NonNull
    public final AppCompatTextView tvReferenceNumberValue;

    @NonNull
    public final AppCompatTextView tvWorkLabel;

    @NonNull
    public final AppCompatTextView tvWorkValue;

    /**
     * ConstraintLayout Groups apply their visibility to every view they reference in the layout. A
     * single call on one of these three can therefore show or hide a whole set of views.
     */
    @NonNull
    public final Group type1;

    @NonNull
    public final Group type2;

    @NonNull
    public final Group type3;

    /**
     * Typed as a plain View, so whatever widget carries this id in the layout is accepted.
     */
    @NonNull
    public final View viewBottomDivider;

    /**
     * Private, so instances come only from bind after all twenty-seven lookups have succeeded.
     * That is what backs the NonNull annotations on the fields.
     */
    private LayExpenseCardDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAcDetails,
            @NonNull AppCompatImageView ivBill, @NonNull ConstraintLayout layDate, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvCostLabel, @NonNull AppCompatTextView tvCostValue,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvExpenseBy,
            @NonNull AppCompatTextView tvExpenseByValue, @NonNull AppCompatTextView tvExpenseCategory,
            @NonNull AppCompatTextView tvExpenseCategoryValue, @NonNull AppCompatTextView tvExpenseFromLabel,
            @NonNull AppCompatTextView tvExpenseFromValue, @NonNull AppCompatTextView tvExpenseToLabel,
            @NonNull AppCompatTextView tvExpenseToValue, @NonNull AppCompatTextView tvFilledLabel,
            @NonNull AppCompatTextView tvFilledValue, @NonNull AppCompatTextView tvOdometerLabel,
            @NonNull AppCompatTextView tvOdometerValue, @NonNull AppCompatTextView tvReferenceNumber,
            @NonNull AppCompatTextView tvReferenceNumberValue, @NonNull AppCompatTextView tvWorkLabel,
            @NonNull AppCompatTextView tvWorkValue, @NonNull Group type1, @NonNull Group type2, @NonNull Group type3,
            @NonNull View viewBottomDivider) {
        // Only stores references; no view is changed here, so building the binding has no visible
        // effect on the layout.
        this.rootView = rootView;
        this.cvAcDetails = cvAcDetails;
        this.ivBill = ivBill;
        this.layDate = layDate;
        this.tvAmount = tvAmount;
        this.tvCostLabel = tvCostLabel;
        this.tvCostValue = tvCostValue;
        this.tvDate = tvDate;
        this.tvExpenseBy = tvExpenseBy;
        this.tvExpenseByValue = tvExpenseByValue;
        this.tvExpenseCategory = tvExpenseCategory;
        this.tvExpenseCategoryValue = tvExpenseCategoryValue;
        this.tvExpenseFromLabel = tvExpenseFromLabel;
        this.tvExpenseFromValue = tvExpenseFromValue;
        this.tvExpenseToLabel = tvExpenseToLabel;
        this.tvExpenseToValue = tvExpenseToValue;
        this.tvFilledLabel = tvFilledLabel;
        this.tvFilledValue = tvFilledValue;
        this.tvOdometerLabel = tvOdometerLabel;
        this.tvOdometerValue = tvOdometerValue;
        this.tvReferenceNumber = tvReferenceNumber;
        this.tvReferenceNumberValue = tvReferenceNumberValue;
        this.tvWorkLabel = tvWorkLabel;
        this.tvWorkValue = tvWorkValue;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.viewBottomDivider = viewBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received. Callers add or display the whole card through
        // this view.
        return rootView;
    }

    @NonNull
    public static LayExpenseCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params, and
        // nothing is attached. The caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayExpenseCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when attachToParent is true. The parent only supplies layout
        // params, and attaching happens below through addView, so bind receives the inflated root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.lay_expense_card_details_item, parent, false);
        // Passing attachToParent true with a null parent fails at addView, so a parent must be
        // given whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any of the ids fails here,
        // at inflate time, rather than on first use of a field.
        return bind(root);
    }

    @NonNull
    public static LayExpenseCardDetailsItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null. id is assigned before
            // each search so that, after a break, it still names the view that failed.
            id = R.id.cvAcDetails;
            CardView cvAcDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvAcDetails == null) {
                break missingId;
            }

            id = R.id.ivBill;
            AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
            if (ivBill == null) {
                break missingId;
            }

            id = R.id.layDate;
            ConstraintLayout layDate = ViewBindings.findChildViewById(rootView, id);
            if (layDate == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvCostLabel;
            AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCostLabel == null) {
                break missingId;
            }

            id = R.id.tvCostValue;
            AppCompatTextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCostValue == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvExpenseBy;
            AppCompatTextView tvExpenseBy = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseBy == null) {
                break missingId;
            }

            id = R.id.tvExpenseByValue;
            AppCompatTextView tvExpenseByValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseByValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseCategory;
            AppCompatTextView tvExpenseCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseCategory == null) {
                break missingId;
            }

            id = R.id.tvExpenseCategoryValue;
            AppCompatTextView tvExpenseCategoryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseCategoryValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseFromLabel;
            AppCompatTextView tvExpenseFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseFromLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseFromValue;
            AppCompatTextView tvExpenseFromValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseFromValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseToLabel;
            AppCompatTextView tvExpenseToLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseToLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseToValue;
            AppCompatTextView tvExpenseToValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseToValue == null) {
                break missingId;
            }

            // A failure at any step discards the views found so far; none of them is kept or
            // modified.
            id = R.id.tvFilledLabel;
            AppCompatTextView tvFilledLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilledLabel == null) {
                break missingId;
            }

            id = R.id.tvFilledValue;
            AppCompatTextView tvFilledValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFilledValue == null) {
                break missingId;
            }

            id = R.id.tvOdometerLabel;
            AppCompatTextView tvOdometerLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerLabel == null) {
                break missingId;
            }

            id = R.id.tvOdometerValue;
            AppCompatTextView tvOdometerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerValue == null) {
                break missingId;
            }

            id = R.id.tvReferenceNumber;
            AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNumber == null) {
                break missingId;
            }

            id = R.id.tvReferenceNumberValue;
            AppCompatTextView tvReferenceNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNumberValue == null) {
                break missingId;
            }

            id = R.id.tvWorkLabel;
            AppCompatTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkValue;
            AppCompatTextView tvWorkValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkValue == null) {
                break missingId;
            }

            // The Groups are checked near the end. If type1 is present and type2 is absent, the
            // exception names type2 even if type3 is also missing.
            id = R.id.type1;
            Group type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            Group type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type3;
            Group type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            // As a plain View, this check only tests that the id exists, not which widget it is.
            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast requires the root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new LayExpenseCardDetailsItemBinding((ConstraintLayout) rootView, cvAcDetails, ivBill, layDate,
                    tvAmount, tvCostLabel, tvCostValue, tvDate, tvExpenseBy, tvExpenseByValue, tvExpenseCategory,
                    tvExpenseCategoryValue, tvExpenseFromLabel, tvExpenseFromValue, tvExpenseToLabel, tvExpenseToValue,
                    tvFilledLabel, tvFilledValue, tvOdometerLabel, tvOdometerValue, tvReferenceNumber,
                    tvReferenceNumberValue, tvWorkLabel, tvWorkValue, type1, type2, type3, viewBottomDivider);
        }
        // id now holds the failed lookup. getResourceName turns it into the full resource name for
        // the message, so a missing ivBill is reported by name rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
