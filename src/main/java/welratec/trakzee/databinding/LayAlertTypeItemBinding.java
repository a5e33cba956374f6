/*
 * Wraps one inflated lay_alert_type_item layout and exposes four of its child views as typed
 * fields next to the ConstraintLayout root. Callers either inflate a new view through one of the
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * child by id and builds the object only when all four are found, so a constructed instance never
 * holds a null view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayAlertTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnAlertType;

    @NonNull
    public final AppCompatTextView tvAlertTypeCount;

    @NonNull
    public final CustomTextView tvAlertTypeName;

    @NonNull
    public final View viewAlertType;

    private LayAlertTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnAlertType, @NonNull AppCompatTextView tvAlertTypeCount,
            @NonNull CustomTextView tvAlertTypeName, @NonNull View viewAlertType) {
        this.rootView = rootView;
        this.btnAlertType = btnAlertType;
        this.tvAlertTypeCount = tvAlertTypeCount;
        this.tvAlertTypeName = tvAlertTypeName;
        this.viewAlertType = viewAlertType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAlertTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAlertTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies LayoutParams. The
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.lay_alert_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAlertTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored in id before its search, so a null result breaks out with id naming
        // the first missing view, and later views are not searched. If tvAlertTypeCount is absent,
        // id holds R.id.tvAlertTypeCount and the message names that resource.
        missingId: {
            id = R.id.btnAlertType;
            AppCompatImageButton btnAlertType = ViewBindings.findChildViewById(rootView, id);
            if (btnAlertType == null) {
                break missingId;
            }

            id = R.id.tvAlertTypeCount;
            AppCompatTextView tvAlertTypeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertTypeCount == null) {
                break missingId;
            }

            id = R.id.tvAlertTypeName;
            CustomTextView tvAlertTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertTypeName == null) {
                break missingId;
            }

            id = R.id.viewAlertType;
            View viewAlertType = ViewBindings.findChildViewById(rootView, id);
            if (viewAlertType == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayAlertTypeItemBinding((ConstraintLayout) rootView, btnAlertType,
                    tvAlertTypeCount, tvAlertTypeName, viewAlertType);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
