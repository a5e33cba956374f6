/*
 * Binds a layout whose single element is a ReportDetailRadioButton, so the root and the only bound
 * view are one object.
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

public final class LayTirePanelBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbTire;

  private LayTirePanelBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbTire) {
    this.rootView = rootView;
    this.rdRbTire = rdRbTire;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTirePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTirePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the radio button itself is returned;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_tire_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTirePanelBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID-lookup failure path used by bindings with
    // children, since nothing is looked up here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rdRbTire and rootView end up as the same instance; a root of any other class fails this cast
    // with ClassCastException.
    ReportDetailRadioButton rdRbTire = (ReportDetailRadioButton) rootView;

    return new LayTirePanelBinding((ReportDetailRadioButton) rootView, rdRbTire);
  }
}
