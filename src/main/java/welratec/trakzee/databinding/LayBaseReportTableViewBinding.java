/*
 * Binds the report table layout, a ConstraintLayout root that contains a single FixTableLayout.
 * inflate creates the views and passes the root to bind. bind looks up the table by id and stores
 * it with the root. If the table is absent, bind throws a NullPointerException naming the missing
 * resource instead of returning a binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.FixTableLayout;

import welratec.trakzee.R;

@SuppressWarnings("NullableProblems")
public final class LayBaseReportTableViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FixTableLayout fixTableLayout;

    /**
     * Private, so the table reference is always one that bind found.
     */
    private LayBaseReportTableViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FixTableLayout fixTableLayout) {
        this.rootView = rootView;
        this.fixTableLayout = fixTableLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseReportTableViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseReportTableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates without attaching and uses the parent only for layout parameters. The addView
        // below attaches the root only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_base_report_table_view, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBaseReportTableViewBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // The table is the only required child, so the only path to the throw below is a missing
        // table.
        missingId: {
            FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, R.id.fixTableLayout);
            if (fixTableLayout == null) {
                id = R.id.fixTableLayout;
                break missingId;
            }

            // The cast needs a ConstraintLayout root, and getRoot exposes the root with that type.
            return new LayBaseReportTableViewBinding((ConstraintLayout) rootView, fixTableLayout);
        }
        // Uses the resource name instead of the number so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }
}
