/*
 * Wraps a layout whose root is a single ReportDetailRadioButton, exposed both by getRoot and as
 * rdRbEngine. inflate creates it detached and attaches it when asked. bind only null-checks and
 * casts the root, so there are no child lookups and no missing-id error.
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

public final class LayEngineBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  /**
   * Always the same object as rootView when created by bind.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbEngine;

  private LayEngineBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbEngine) {
    this.rootView = rootView;
    this.rdRbEngine = rdRbEngine;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the radio button itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEngineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportDetailRadioButton reportDetailRadioButton = (ReportDetailRadioButton) rootView;

    return new LayEngineBinding((ReportDetailRadioButton) rootView, reportDetailRadioButton);
  }
}
