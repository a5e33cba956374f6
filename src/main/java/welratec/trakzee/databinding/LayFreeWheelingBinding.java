/*
 * Binds the lay_free_wheeling layout, whose ConstraintLayout root holds three ReportDetailEditText
 * fields, a ReportDetailRadioButton, a Group and a Guideline. inflate creates the tree and passes
 * it to bind. bind resolves all six ids in a fixed order and returns a binding only when each is
 * found. Otherwise it throws, naming the first missing id. The Group and Guideline are
 * ConstraintLayout helpers rather than visible widgets, yet they are required just like the
 * inputs.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayFreeWheelingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupFreeWheelingVoltage;

  /**
   * A ConstraintLayout Guideline is not drawn. It only gives other views a line to constrain
   * against, and it is still required by bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailEditText rdEtDuration;

  @NonNull
  public final ReportDetailEditText rdEtFreeWheeling;

  @NonNull
  public final ReportDetailEditText rdEtSpeedTolerance;

  @NonNull
  public final ReportDetailRadioButton rdRbFreeWheelingBaseOn;

  private LayFreeWheelingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFreeWheelingVoltage, @NonNull Guideline guideline,
      @NonNull ReportDetailEditText rdEtDuration, @NonNull ReportDetailEditText rdEtFreeWheeling,
      @NonNull ReportDetailEditText rdEtSpeedTolerance,
      @NonNull ReportDetailRadioButton rdRbFreeWheelingBaseOn) {
    this.rootView = rootView;
    this.groupFreeWheelingVoltage = groupFreeWheelingVoltage;
    this.guideline = guideline;
    this.rdEtDuration = rdEtDuration;
    this.rdEtFreeWheeling = rdEtFreeWheeling;
    this.rdEtSpeedTolerance = rdEtSpeedTolerance;
    this.rdRbFreeWheelingBaseOn = rdRbFreeWheelingBaseOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFreeWheelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFreeWheelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params for that parent.
    // addView below then attaches it if requested, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_free_wheeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFreeWheelingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set, so the single throw after it
    // can report the missing view.
    missingId: {
      // The helper views are looked up first. If both groupFreeWheelingVoltage and rdEtDuration
      // are missing, only groupFreeWheelingVoltage is reported.
      id = R.id.groupFreeWheelingVoltage;
      Group groupFreeWheelingVoltage = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeWheelingVoltage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdEtDuration;
      ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDuration == null) {
        break missingId;
      }

      id = R.id.rdEtFreeWheeling;
      ReportDetailEditText rdEtFreeWheeling = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFreeWheeling == null) {
        break missingId;
      }

      id = R.id.rdEtSpeedTolerance;
      ReportDetailEditText rdEtSpeedTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSpeedTolerance == null) {
        break missingId;
      }

      id = R.id.rdRbFreeWheelingBaseOn;
      // The generic result is cast to ReportDetailRadioButton on assignment, so a view of another
      // class at this id throws ClassCastException rather than breaking out.
      ReportDetailRadioButton rdRbFreeWheelingBaseOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFreeWheelingBaseOn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six views were found.
      return new LayFreeWheelingBinding((ConstraintLayout) rootView, groupFreeWheelingVoltage,
          guideline, rdEtDuration, rdEtFreeWheeling, rdEtSpeedTolerance, rdRbFreeWheelingBaseOn);
    }
    // getResourceName resolves the numeric id to its resource name for the message. id still holds
    // the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
