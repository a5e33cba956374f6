/*
 * Binds the ambient temperature sensor layout's one required text view, rdtFuelLevel, to a typed
 * field; its inflate overloads and bind follow the same flow as the other bindings, and bind fails
 * with a NullPointerException naming the ID when that view is absent.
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

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentAmbientTemperatureSensorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ReportDetailTextView rdtFuelLevel;

    private FragmentAmbientTemperatureSensorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ReportDetailTextView rdtFuelLevel) {
        this.rootView = rootView;
        this.rdtFuelLevel = rdtFuelLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAmbientTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAmbientTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's root rather than the parent;
        // attaching happens afterwards through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ambient_temperature_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAmbientTemperatureSensorBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means rdtFuelLevel was not found below
        // rootView.
        missingId: {
            id = R.id.rdtFuelLevel;
            ReportDetailTextView rdtFuelLevel = ViewBindings.findChildViewById(rootView, id);
            if (rdtFuelLevel == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new FragmentAmbientTemperatureSensorBinding((ConstraintLayout) rootView,
                    rdtFuelLevel);
        }
        // id still holds R.id.rdtFuelLevel, so the message ends with a name of the form
        // package:id/rdtFuelLevel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
