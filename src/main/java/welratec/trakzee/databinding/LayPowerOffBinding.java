/*
 * Binds the lay_power_off layout, a ConstraintLayout root holding one ReportDetailEditText and one
 * ReportDetailRadioButton, into an object whose public fields point at those two views. Both
 * inflate overloads end in bind, which finds each child by id and builds the binding only when
 * both exist.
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
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayPowerOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtPowerOff;

  @NonNull
  public final ReportDetailRadioButton rdRbPowerOffBasedOn;

  private LayPowerOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailEditText rdEtPowerOff,
      @NonNull ReportDetailRadioButton rdRbPowerOffBasedOn) {
    this.rootView = rootView;
    this.rdEtPowerOff = rdEtPowerOff;
    this.rdRbPowerOffBasedOn = rdRbPowerOffBasedOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPowerOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPowerOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_power_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPowerOffBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the break skips the constructor, and id then names that child for
    // the exception. A layout lacking rdEtPowerOff reports rdEtPowerOff even if
    // rdRbPowerOffBasedOn is missing too.
    missingId: {
      id = R.id.rdEtPowerOff;
      ReportDetailEditText rdEtPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPowerOff == null) {
        break missingId;
      }

      id = R.id.rdRbPowerOffBasedOn;
      ReportDetailRadioButton rdRbPowerOffBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbPowerOffBasedOn == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; any other root type fails here with
      // a ClassCastException, after both lookups have succeeded.
      return new LayPowerOffBinding((ConstraintLayout) rootView, rdEtPowerOff, rdRbPowerOffBasedOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
