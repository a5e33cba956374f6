/*
 * Gives typed access to the lay_harsh_brecking layout: a LinearLayout root with one
 * ReportDetailCheckBox and two ReportDetailEditText children. inflate builds the tree and calls
 * bind. bind checks the three children by id in order and throws a NullPointerException naming the
 * first missing one, so a returned binding never holds a null field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class LayHarshBreckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layOverSpeed;

  @NonNull
  public final ReportDetailCheckBox rdChConsiderMagnitude;

  @NonNull
  public final ReportDetailEditText rdEtMagnitude;

  @NonNull
  public final ReportDetailEditText rdEtSpeedLimit;

  private LayHarshBreckingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layOverSpeed,
      @NonNull ReportDetailCheckBox rdChConsiderMagnitude,
      @NonNull ReportDetailEditText rdEtMagnitude,
      @NonNull ReportDetailEditText rdEtSpeedLimit) {
    this.rootView = rootView;
    this.layOverSpeed = layOverSpeed;
    this.rdChConsiderMagnitude = rdChConsiderMagnitude;
    this.rdEtMagnitude = rdEtMagnitude;
    this.rdEtSpeedLimit = rdEtSpeedLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHarshBreckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHarshBreckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's own top view, not parent, which bind
    // needs; parent still gives layout params, and the explicit addView attaches only when asked.
    View root = inflater.inflate(R.layout.lay_harsh_brecking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHarshBreckingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // layOverSpeed needs no lookup because it is the root LinearLayout itself, making it the
      // same object that getRoot returns.
      LinearLayout layOverSpeed = (LinearLayout) rootView;

      id = R.id.rdChConsiderMagnitude;
      ReportDetailCheckBox rdChConsiderMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (rdChConsiderMagnitude == null) {
        break missingId;
      }

      id = R.id.rdEtMagnitude;
      ReportDetailEditText rdEtMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMagnitude == null) {
        break missingId;
      }

      id = R.id.rdEtSpeedLimit;
      ReportDetailEditText rdEtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSpeedLimit == null) {
        break missingId;
      }

      return new LayHarshBreckingBinding((LinearLayout) rootView, layOverSpeed,
          rdChConsiderMagnitude, rdEtMagnitude, rdEtSpeedLimit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, if rdChConsiderMagnitude is found but rdEtMagnitude is not, the message names
    // rdEtMagnitude and rdEtSpeedLimit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
