/*
 * Binds the lay_date_filter layout, a ConstraintLayout root holding a button, a RelativeLayout
 * panel, a CustomTextView title and a divider view. inflate creates the view tree and hands it to
 * bind; bind resolves the four children in order and returns a binding only when all are present.
 * If any child is missing, bind throws a NullPointerException that names the missing id instead of
 * returning a partial binding.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * All fields are final and set once from bind, so a held binding never points at a different view
 * later.
 */
public final class LayDateFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnDateFilter;

    @NonNull
    public final RelativeLayout panelDateFilter;

    @NonNull
    public final CustomTextView tvDateFilterTitle;

    @NonNull
    public final View viewBottomDivider;

    private LayDateFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnDateFilter, @NonNull RelativeLayout panelDateFilter,
            @NonNull CustomTextView tvDateFilterTitle, @NonNull View viewBottomDivider) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.panelDateFilter = panelDateFilter;
        this.tvDateFilterTitle = tvDateFilterTitle;
        this.viewBottomDivider = viewBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent's layout params apply to the root while this
        // method decides separately whether to call addView. A non-null parent is needed when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lay_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDateFilterBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early at the first child that is not found, leaving its id in id for the
        // error message. Order matters: with btnDateFilter and panelDateFilter both absent, only
        // btnDateFilter is named.
        missingId: {
            id = R.id.btnDateFilter;
            AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            id = R.id.panelDateFilter;
            RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new LayDateFilterBinding((ConstraintLayout) rootView, btnDateFilter,
                panelDateFilter, tvDateFilterTitle, viewBottomDivider);
        }
        // The resource name, not the raw integer, is put into the message so the failing id can be
        // matched to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
