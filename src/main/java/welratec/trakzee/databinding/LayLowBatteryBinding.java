/*
 * Binds the three input controls of R.layout.lay_low_battery into one typed holder. inflate loads
 * the layout and delegates to bind. bind finds rdEtLowBattery, rdEtLowBatteryDuration and
 * rdRbLowBttryBasedOn in that order and constructs the holder only when all three exist.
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

public final class LayLowBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtLowBattery;

  @NonNull
  public final ReportDetailEditText rdEtLowBatteryDuration;

  /**
   * ReportDetailRadioButton and ReportDetailEditText come from the com.welratec.report package.
   * bind only checks that a view exists under each id and is assignable to these types, and it
   * sets no content.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbLowBttryBasedOn;

  private LayLowBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailEditText rdEtLowBattery,
      @NonNull ReportDetailEditText rdEtLowBatteryDuration,
      @NonNull ReportDetailRadioButton rdRbLowBttryBasedOn) {
    this.rootView = rootView;
    this.rdEtLowBattery = rdEtLowBattery;
    this.rdEtLowBatteryDuration = rdEtLowBatteryDuration;
    this.rdRbLowBttryBasedOn = rdRbLowBttryBasedOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the attach flag false returns the inflated root itself,
    // which bind needs. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.lay_low_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLowBatteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // If rdEtLowBattery is absent, id already holds R.id.rdEtLowBattery. The message then names
      // it even if the other two are missing as well.
      id = R.id.rdEtLowBattery;
      ReportDetailEditText rdEtLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLowBattery == null) {
        break missingId;
      }

      id = R.id.rdEtLowBatteryDuration;
      ReportDetailEditText rdEtLowBatteryDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLowBatteryDuration == null) {
        break missingId;
      }

      id = R.id.rdRbLowBttryBasedOn;
      ReportDetailRadioButton rdRbLowBttryBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbLowBttryBasedOn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found. A
      // wrong root type therefore surfaces as ClassCastException rather than as the missing-view
      // error.
      return new LayLowBatteryBinding((ConstraintLayout) rootView, rdEtLowBattery,
          rdEtLowBatteryDuration, rdRbLowBttryBasedOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
