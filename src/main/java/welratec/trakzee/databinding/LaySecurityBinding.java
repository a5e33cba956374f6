/*
 * Binds a layout made of a single ReportDetailRadioButton. There are no child lookups, and both
 * the root and rdRbSecurity refer to that one view.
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

public final class LaySecurityBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  /**
   * Same object as rootView, since the layout root is this widget itself.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbSecurity;

  private LaySecurityBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbSecurity) {
    this.rootView = rootView;
    this.rdRbSecurity = rdRbSecurity;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySecurityBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ReportDetailRadioButton rdRbSecurity = (ReportDetailRadioButton) rootView;

    return new LaySecurityBinding(rdRbSecurity, rdRbSecurity);
  }
}
