/*
 * Wraps the lay_data_point_marker layout, a FrameLayout root with one required ImageView, behind
 * the same inflate-then-bind path, and throws with ivDataPoint's resource name if that child is
 * absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayDataPointMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDataPoint;

    private LayDataPointMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDataPoint) {
        this.rootView = rootView;
        this.ivDataPoint = ivDataPoint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDataPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDataPointMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching goes through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_data_point_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDataPointMarkerBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup here, so a break can only mean ivDataPoint is missing, and that
        // is the name the error reports.
        missingId: {
            id = R.id.ivDataPoint;
            ImageView ivDataPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivDataPoint == null) {
                break missingId;
            }

            // The cast requires the marker layout's root to be a FrameLayout, or a
            // ClassCastException is thrown.
            return new LayDataPointMarkerBinding((FrameLayout) rootView, ivDataPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
