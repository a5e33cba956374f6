/*
 * Binds the unauthorized-overstay layout, whose single view is the ReportDetailEditText root. bind
 * only casts the root, and rdEtMinutes and getRoot return that same object. No id lookups are
 * made, so bind throws only for a null view or a root of a different type.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

@SuppressWarnings("NullableProblems")
public final class LayBaseUnauthorizedOverstayBinding implements ViewBinding {
    @NonNull
    private final ReportDetailEditText rootView;

    @NonNull
    public final ReportDetailEditText rdEtMinutes;

    private LayBaseUnauthorizedOverstayBinding(@NonNull ReportDetailEditText rootView,
            @NonNull ReportDetailEditText rdEtMinutes) {
        this.rootView = rootView;
        this.rdEtMinutes = rdEtMinutes;
    }

    @NonNull
    @Override
    public ReportDetailEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseUnauthorizedOverstayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseUnauthorizedOverstayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates without attaching; the addView below attaches on request only, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.lay_base_unauthorized_overstay, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBaseUnauthorizedOverstayBinding bind(@NonNull View rootView) {
        // Rejects null with the message "rootView" before the cast would otherwise run into it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The minutes field is the root itself, so there is no child to search for; any other root
        // type raises ClassCastException.
        ReportDetailEditText rdEtMinutes = (ReportDetailEditText) rootView;

        // Both arguments are the same view: the root and its named alias.
        return new LayBaseUnauthorizedOverstayBinding((ReportDetailEditText) rootView,
            rdEtMinutes);
    }
}
