/*
 * Wraps the lay_fuel layout, whose root is itself a ReportDetailEditText, so the binding needs no
 * child lookups and never takes a missing-view path; both inflate methods end in bind, as in the
 * other bindings.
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

public final class LayFuelBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  /**
   * Refers to the same object as rootView; both names lead to the root view.
   */
  @NonNull
  public final ReportDetailEditText rdEtFuelValue;

  private LayFuelBinding(@NonNull ReportDetailEditText rootView,
      @NonNull ReportDetailEditText rdEtFuelValue) {
    this.rootView = rootView;
    this.rdEtFuelValue = rdEtFuelValue;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would let a null root through and build a binding
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root fails with ClassCastException when bind is given a view of any other class.
    ReportDetailEditText rdEtFuelValue = (ReportDetailEditText) rootView;

    return new LayFuelBinding((ReportDetailEditText) rootView, rdEtFuelValue);
  }
}
