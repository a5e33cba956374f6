/*
 * Binds the lay_moving layout to two ReportDetailEditText and two ReportDetailRadioButton fields
 * under a ConstraintLayout root. inflate inflates the layout, attaches it if asked and passes the
 * root to bind. bind checks the ids in the order rdEtDurationMoving, rdEtSpeedValueMoving,
 * rdRbMoving, rdRbMovingBasedOn, and the error it throws names the first one missing. Since the
 * private constructor runs only after all four checks pass, no field of a returned binding is
 * null.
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

public final class LayMovingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtDurationMoving;

  @NonNull
  public final ReportDetailEditText rdEtSpeedValueMoving;

  @NonNull
  public final ReportDetailRadioButton rdRbMoving;

  @NonNull
  public final ReportDetailRadioButton rdRbMovingBasedOn;

  /**
   * Private, so the only way to get an instance is through bind; parameters follow field order,
   * which bind's call matches.
   */
  private LayMovingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailEditText rdEtDurationMoving,
      @NonNull ReportDetailEditText rdEtSpeedValueMoving,
      @NonNull ReportDetailRadioButton rdRbMoving,
      @NonNull ReportDetailRadioButton rdRbMovingBasedOn) {
    this.rootView = rootView;
    this.rdEtDurationMoving = rdEtDurationMoving;
    this.rdEtSpeedValueMoving = rdEtSpeedValueMoving;
    this.rdRbMoving = rdRbMoving;
    this.rdRbMovingBasedOn = rdRbMovingBasedOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMovingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent is not forwarded; the manual addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMovingBinding bind(@NonNull View rootView) {
    int id;
    // If rdEtSpeedValueMoving is absent, for example, the break leaves id at its identifier, the
    // two radio-button lookups never run, and the message names rdEtSpeedValueMoving.
    missingId: {
      id = R.id.rdEtDurationMoving;
      ReportDetailEditText rdEtDurationMoving = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDurationMoving == null) {
        break missingId;
      }

      id = R.id.rdEtSpeedValueMoving;
      ReportDetailEditText rdEtSpeedValueMoving = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSpeedValueMoving == null) {
        break missingId;
      }

      id = R.id.rdRbMoving;
      ReportDetailRadioButton rdRbMoving = ViewBindings.findChildViewById(rootView, id);
      if (rdRbMoving == null) {
        break missingId;
      }

      id = R.id.rdRbMovingBasedOn;
      ReportDetailRadioButton rdRbMovingBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbMovingBasedOn == null) {
        break missingId;
      }

      // The root is cast only here; a layout whose top element is not a ConstraintLayout passes
      // the lookups and then fails with ClassCastException.
      return new LayMovingBinding((ConstraintLayout) rootView, rdEtDurationMoving,
          rdEtSpeedValueMoving, rdRbMoving, rdRbMovingBasedOn);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
