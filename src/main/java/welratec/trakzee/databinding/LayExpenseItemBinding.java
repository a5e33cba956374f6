/*
 * Binds a layout rooted in a ConstraintLayout to two images, two text views and a divider.
 * Inflation goes through bind, which resolves each id in turn. bind either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayExpenseItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivExpanseIcon;

    @NonNull
    public final AppCompatTextView tvExpenseAmount;

    @NonNull
    public final AppCompatTextView tvExpenseType;

    /**
     * Plain View type, so bind checks only that the id exists.
     */
    @NonNull
    public final View viewBottomDivider;

    /**
     * Private; the only caller is bind, so every field is non-null once an instance exists.
     */
    private LayExpenseItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivExpanseIcon, @NonNull AppCompatTextView tvExpenseAmount,
            @NonNull AppCompatTextView tvExpenseType, @NonNull View viewBottomDivider) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivExpanseIcon = ivExpanseIcon;
        this.tvExpenseAmount = tvExpenseAmount;
        this.tvExpenseType = tvExpenseType;
        this.viewBottomDivider = viewBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflated root, not the parent, is returned and given to bind. The
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.lay_expense_item, parent, false);
        // Requesting attach with a null parent fails at addView, so attachToParent true needs a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayExpenseItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order matters only for reporting. If ivArrow and tvExpenseType are both
            // missing, ivArrow is named.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivExpanseIcon;
            AppCompatImageView ivExpanseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivExpanseIcon == null) {
                break missingId;
            }

            id = R.id.tvExpenseAmount;
            AppCompatTextView tvExpenseAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseAmount == null) {
                break missingId;
            }

            id = R.id.tvExpenseType;
            AppCompatTextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseType == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new LayExpenseItemBinding((ConstraintLayout) rootView, ivArrow, ivExpanseIcon, tvExpenseAmount,
                    tvExpenseType, viewBottomDivider);
        }
        // id still holds the id of the failed lookup. getResourceName converts it to a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
