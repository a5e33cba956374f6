/*
 * Binds the unauthorized-movement layout, whose root view is itself a ReportDetailEditText. bind
 * looks up no child ids. rdEtDistance and getRoot refer to the same object. bind therefore fails
 * only when given a null view or a root of another type.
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
public final class LayBaseUnauthorizedMovementBinding implements ViewBinding {
    @NonNull
    private final ReportDetailEditText rootView;

    @NonNull
    public final ReportDetailEditText rdEtDistance;

    private LayBaseUnauthorizedMovementBinding(@NonNull ReportDetailEditText rootView,
            @NonNull ReportDetailEditText rdEtDistance) {
        this.rootView = rootView;
        this.rdEtDistance = rdEtDistance;
    }

    @NonNull
    @Override
    public ReportDetailEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseUnauthorizedMovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseUnauthorizedMovementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates detached. The addView below attaches the root only when attachParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.lay_base_unauthorized_movement, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBaseUnauthorizedMovementBinding bind(@NonNull View rootView) {
        // An explicit check despite the annotation, so a null argument fails here with the message
        // "rootView" instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the distance field is the root; a root that is not a
        // ReportDetailEditText throws ClassCastException.
        ReportDetailEditText rdEtDistance = (ReportDetailEditText) rootView;

        // Passes the same view twice, once as the root and once as the named field.
        return new LayBaseUnauthorizedMovementBinding((ReportDetailEditText) rootView, rdEtDistance
            );
    }
}
