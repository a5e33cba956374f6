/*
 * Binds the lay_tamper layout, whose root is a single ReportDetailRadioButton. bind does no id
 * lookup; it casts the root and keeps it in both rootView and rdRbTamper, so getRoot and that
 * field return one object.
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

public final class LayTamperBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbTamper;

  private LayTamperBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbTamper) {
    this.rootView = rootView;
    this.rdRbTamper = rdRbTamper;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTamperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTamperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tamper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTamperBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because nothing else
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the inflated root is of any other class.
    ReportDetailRadioButton rdRbTamper = (ReportDetailRadioButton) rootView;

    return new LayTamperBinding((ReportDetailRadioButton) rootView, rdRbTamper);
  }
}
