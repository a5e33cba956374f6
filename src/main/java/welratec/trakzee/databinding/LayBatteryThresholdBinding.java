/*
 * Binds the battery threshold layout, whose only view is its ReportDetailEditText root. bind casts
 * that root, and rdEtBatteryThreshHold and getRoot return the same object. No id lookups run, so
 * the only failures are a null view or a root of another class.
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
public final class LayBatteryThresholdBinding implements ViewBinding {
    @NonNull
    private final ReportDetailEditText rootView;

    @NonNull
    public final ReportDetailEditText rdEtBatteryThreshHold;

    private LayBatteryThresholdBinding(@NonNull ReportDetailEditText rootView,
            @NonNull ReportDetailEditText rdEtBatteryThreshHold) {
        this.rootView = rootView;
        this.rdEtBatteryThreshHold = rdEtBatteryThreshHold;
    }

    @NonNull
    @Override
    public ReportDetailEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBatteryThresholdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBatteryThresholdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates detached; the addView below attaches on request only and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lay_battery_threshold, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBatteryThresholdBinding bind(@NonNull View rootView) {
        // Fails early with the message "rootView" if a null view is passed in spite of the
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The threshold field is the root itself, so it needs no lookup; any other root type
        // throws ClassCastException.
        ReportDetailEditText rdEtBatteryThreshHold = (ReportDetailEditText) rootView;

        // The same view fills both the root and the named field.
        return new LayBatteryThresholdBinding((ReportDetailEditText) rootView,
            rdEtBatteryThreshHold);
    }
}
