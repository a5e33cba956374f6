/*
 * Binds the small lay_charger layout to typed fields: a ConstraintLayout root holding a Guideline
 * and a ReportDetailRadioButton. inflate builds the tree, and bind resolves both children by id
 * before constructing the binding. If a child is absent, bind throws NullPointerException with the
 * resource name of the first one missing.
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

public final class LayChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailRadioButton rdRbCharger;

  private LayChargerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ReportDetailRadioButton rdRbCharger) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rdRbCharger = rdRbCharger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true adds the view afterwards, and with a
    // null parent that addView call throws.
    View root = inflater.inflate(R.layout.lay_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChargerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // guideline is checked first, so if both views are absent the message names guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdRbCharger;
      ReportDetailRadioButton rdRbCharger = ViewBindings.findChildViewById(rootView, id);
      if (rdRbCharger == null) {
        break missingId;
      }

      // Both children were found; the root is then cast, which fails with ClassCastException for
      // any other root type.
      return new LayChargerBinding((ConstraintLayout) rootView, guideline, rdRbCharger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
