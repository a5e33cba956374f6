/*
 * Holds the inflated lay_job_alert layout, made of a ConstraintLayout root, a Guideline and a
 * ReportDetailRadioButton. inflate creates the views and hands the root to bind. bind resolves
 * both children by id and throws if either is absent, so callers never get a partly filled holder.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayJobAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailRadioButton rdRbJob;

  private LayJobAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ReportDetailRadioButton rdRbJob) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rdRbJob = rdRbJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no parent to be built against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens after inflation and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_job_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobAlertBinding bind(@NonNull View rootView) {
    int id;
    // guideline is checked first, then rdRbJob; the first null breaks out with id naming that
    // view, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdRbJob;
      ReportDetailRadioButton rdRbJob = ViewBindings.findChildViewById(rootView, id);
      if (rdRbJob == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, else ClassCastException.
      return new LayJobAlertBinding((ConstraintLayout) rootView, guideline, rdRbJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
