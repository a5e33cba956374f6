/*
 * Binds the three input views of the lay_job_route_deviation layout to typed fields, using a
 * LinearLayout as the root. Two of the views are ReportDetailEditText fields and one is a
 * ReportDetailCheckBox. The inflate overloads delegate to bind, which finds each child by id in
 * order and returns a fixed, immutable binding. If a child is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

/**
 * Holds only the references found by bind. Reading or writing the inputs' values happens through
 * these fields in caller code.
 */
public final class LayJobRouteDeviationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText rdEtJobRouteDistance;

    @NonNull
    public final ReportDetailEditText rdEtJobRouteDuration;

    @NonNull
    public final ReportDetailCheckBox rdRbDeviationBasedOn;

    /**
     * Private, so only bind creates instances, and only after all three lookups have returned
     * views.
     */
    private LayJobRouteDeviationBinding(@NonNull LinearLayout rootView,
            @NonNull ReportDetailEditText rdEtJobRouteDistance, @NonNull ReportDetailEditText rdEtJobRouteDuration,
            @NonNull ReportDetailCheckBox rdRbDeviationBasedOn) {
        this.rootView = rootView;
        this.rdEtJobRouteDistance = rdEtJobRouteDistance;
        this.rdEtJobRouteDuration = rdEtJobRouteDuration;
        this.rdRbDeviationBasedOn = rdRbDeviationBasedOn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayJobRouteDeviationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayJobRouteDeviationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the LinearLayout itself. Attaching is
        // done by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_job_route_deviation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks distance, then duration, then the check box, stopping at the first missing one. A
     * root that is not a LinearLayout fails with ClassCastException at the cast below.
     */
    @NonNull
    public static LayJobRouteDeviationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view still in id.
        int id;
        missingId: {
            id = R.id.rdEtJobRouteDistance;
            ReportDetailEditText rdEtJobRouteDistance = ViewBindings.findChildViewById(rootView, id);
            if (rdEtJobRouteDistance == null) {
                break missingId;
            }

            id = R.id.rdEtJobRouteDuration;
            ReportDetailEditText rdEtJobRouteDuration = ViewBindings.findChildViewById(rootView, id);
            if (rdEtJobRouteDuration == null) {
                break missingId;
            }

            id = R.id.rdRbDeviationBasedOn;
            ReportDetailCheckBox rdRbDeviationBasedOn = ViewBindings.findChildViewById(rootView, id);
            if (rdRbDeviationBasedOn == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast is why the layout root must
            // be a LinearLayout.
            return new LayJobRouteDeviationBinding((LinearLayout) rootView, rdEtJobRouteDistance, rdEtJobRouteDuration,
                    rdRbDeviationBasedOn);
        }
        // Example: if only rdEtJobRouteDuration is absent, the lookup for distance succeeds, id
        // holds R.id.rdEtJobRouteDuration, and the message ends with its id/rdEtJobRouteDuration
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
