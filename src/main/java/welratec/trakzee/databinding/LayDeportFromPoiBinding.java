/*
 * Binds the lay_deport_from_poi layout, whose LinearLayout root doubles as the panelDeportFromPoi
 * panel. It also holds a radio button and two text views from the same report detail components
 * package. inflate produces the tree and passes it to bind, which checks the three children in
 * order. bind throws a NullPointerException naming the first one it cannot find.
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

import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayDeportFromPoiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: bind takes it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout panelDeportFromPoi;

    @NonNull
    public final ReportDetailRadioButton rdRbTripStatus;

    @NonNull
    public final ReportDetailTextView rdTvAddPoi;

    @NonNull
    public final ReportDetailTextView rdTvPOIType;

    private LayDeportFromPoiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout panelDeportFromPoi,
            @NonNull ReportDetailRadioButton rdRbTripStatus, @NonNull ReportDetailTextView rdTvAddPoi,
            @NonNull ReportDetailTextView rdTvPOIType) {
        this.rootView = rootView;
        this.panelDeportFromPoi = panelDeportFromPoi;
        this.rdRbTripStatus = rdRbTripStatus;
        this.rdTvAddPoi = rdTvAddPoi;
        this.rdTvPOIType = rdTvPOIType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDeportFromPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDeportFromPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens through addView below, so a
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_deport_from_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDeportFromPoiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout panelDeportFromPoi;
            // findChildViewById searches only below the root, so an id carried by the root itself
            // would never be found. The root is reused for this field instead, which is why it has
            // no missing-id check and cannot trigger the error path.
            panelDeportFromPoi = (LinearLayout) rootView;
            id = R.id.rdRbTripStatus;
            ReportDetailRadioButton rdRbTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (rdRbTripStatus == null) {
                break missingId;
            }

            id = R.id.rdTvAddPoi;
            ReportDetailTextView rdTvAddPoi = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAddPoi == null) {
                break missingId;
            }

            id = R.id.rdTvPOIType;
            ReportDetailTextView rdTvPOIType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvPOIType == null) {
                break missingId;
            }

            // Both the rootView and panelDeportFromPoi arguments are the same LinearLayout, so the
            // root must be a LinearLayout or the cast throws.
            return new LayDeportFromPoiBinding((LinearLayout) rootView, panelDeportFromPoi,
                rdRbTripStatus, rdTvAddPoi, rdTvPOIType);
        }
        // Because the panel never fails, the reported name is always one of the three looked-up
        // children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
