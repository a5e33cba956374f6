/*
 * Wraps the lay_ship_engine3 layout, whose root view is itself a ReportDetailRadioButton, so there
 * are no child views to look up. The inflate overloads build the view and pass it to bind, which
 * casts the root and stores the same object twice: once as the root and once as rdRbShipEngine3.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayShipEngine3Binding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbShipEngine3;

  private LayShipEngine3Binding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbShipEngine3) {
    this.rootView = rootView;
    this.rdRbShipEngine3 = rdRbShipEngine3;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayShipEngine3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayShipEngine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.lay_ship_engine3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayShipEngine3Binding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast silently and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any type other than
    // ReportDetailRadioButton.
    ReportDetailRadioButton rdRbShipEngine3 = (ReportDetailRadioButton) rootView;

    return new LayShipEngine3Binding((ReportDetailRadioButton) rootView, rdRbShipEngine3);
  }
}
