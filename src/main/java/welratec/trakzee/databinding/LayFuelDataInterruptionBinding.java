/*
 * Wraps the fuel data interruption layout, which holds two ReportDetailEditText fields. It follows
 * the same path as the dashboard card binding: an inflate overload calls bind(), bind() looks up
 * both ids in order, and it either calls the private constructor or throws with the resource name
 * of the first missing id. The root must be a ConstraintLayout.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class LayFuelDataInterruptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtFuelDataInterruption;

  @NonNull
  public final ReportDetailEditText rdEtFuelDataInterruptionDurationMinutes;

  /**
   * Stores the two views without checking them. bind() calls it only after both lookups return
   * non-null.
   */
  private LayFuelDataInterruptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailEditText rdEtFuelDataInterruption,
      @NonNull ReportDetailEditText rdEtFuelDataInterruptionDurationMinutes) {
    this.rootView = rootView;
    this.rdEtFuelDataInterruption = rdEtFuelDataInterruption;
    this.rdEtFuelDataInterruptionDurationMinutes = rdEtFuelDataInterruptionDurationMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelDataInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelDataInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The view is
    // attached below only when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.lay_fuel_data_interruption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelDataInterruptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.rdEtFuelDataInterruption;
      ReportDetailEditText rdEtFuelDataInterruption = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFuelDataInterruption == null) {
        break missingId;
      }

      id = R.id.rdEtFuelDataInterruptionDurationMinutes;
      // This lookup runs only if the first edit text was found. When both are missing, the
      // exception names rdEtFuelDataInterruption.
      ReportDetailEditText rdEtFuelDataInterruptionDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFuelDataInterruptionDurationMinutes == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing view is reported before a root of the
      // wrong type would raise a ClassCastException.
      return new LayFuelDataInterruptionBinding((ConstraintLayout) rootView, rdEtFuelDataInterruption,
          rdEtFuelDataInterruptionDurationMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
