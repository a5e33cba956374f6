/*
 * Binds the lay_tank_lid layout, whose root is a single ReportDetailRadioButton. With no child
 * lookups, bind only checks for null and casts the root, storing the same object as rootView and
 * rdRbTankLid, which getRoot also returns.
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

public final class LayTankLidBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbTankLid;

  private LayTankLidBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbTankLid) {
    this.rootView = rootView;
    this.rdRbTankLid = rdRbTankLid;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTankLidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTankLidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tank_lid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTankLidBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is what keeps a null root out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than ReportDetailRadioButton fails here with a ClassCastException.
    ReportDetailRadioButton rdRbTankLid = (ReportDetailRadioButton) rootView;

    return new LayTankLidBinding((ReportDetailRadioButton) rootView, rdRbTankLid);
  }
}
