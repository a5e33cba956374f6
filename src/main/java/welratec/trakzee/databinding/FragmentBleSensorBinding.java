/*
 * Gives typed access to a layout made of one ReportDetailEditText and one ReportDetailRadioButton
 * inside a NestedScrollView. inflate creates the tree from R.layout.fragment_ble_sensor and passes
 * it to bind. bind finds both views by id and creates the instance, or throws a
 * NullPointerException that names the first id it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class FragmentBleSensorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText rdEtMilivolt;

  @NonNull
  public final ReportDetailRadioButton rdRbPostStatus;

  private FragmentBleSensorBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText rdEtMilivolt,
      @NonNull ReportDetailRadioButton rdRbPostStatus) {
    this.rootView = rootView;
    this.rdEtMilivolt = rdEtMilivolt;
    this.rdRbPostStatus = rdRbPostStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself, which bind needs.
    // Attachment is done by the following addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ble_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleSensorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // rdEtMilivolt is checked first. If both views are missing, the message names rdEtMilivolt.
    missingId: {
      id = R.id.rdEtMilivolt;
      ReportDetailEditText rdEtMilivolt = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMilivolt == null) {
        break missingId;
      }

      id = R.id.rdRbPostStatus;
      ReportDetailRadioButton rdRbPostStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdRbPostStatus == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new FragmentBleSensorBinding((NestedScrollView) rootView, rdEtMilivolt,
          rdRbPostStatus);
    }
    // The numeric id is turned back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
