/*
 * Binds an inflated LinearLayout containing a ReportDetailEditText and a ReportDetailRadioButton,
 * found by ID and exposed as fields. inflate builds the tree from the layout resource. bind checks
 * both IDs before constructing the binding, and otherwise throws with the first missing ID's name.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtService;

  @NonNull
  public final ReportDetailRadioButton rdRbServiceBasedOn;

  /**
   * Private, so a binding exists only after bind has found both widgets.
   */
  private LayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtService,
      @NonNull ReportDetailRadioButton rdRbServiceBasedOn) {
    this.rootView = rootView;
    this.rdEtService = rdEtService;
    this.rdRbServiceBasedOn = rdRbServiceBasedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.lay_service, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayServiceBinding bind(@NonNull View rootView) {
    int id;
    // rdEtService is checked before rdRbServiceBasedOn, so with both absent the message names
    // rdEtService.
    missingId: {
      id = R.id.rdEtService;
      ReportDetailEditText rdEtService = ViewBindings.findChildViewById(rootView, id);
      if (rdEtService == null) {
        break missingId;
      }

      id = R.id.rdRbServiceBasedOn;
      ReportDetailRadioButton rdRbServiceBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbServiceBasedOn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after both
      // lookups pass.
      return new LayServiceBinding((LinearLayout) rootView, rdEtService, rdRbServiceBasedOn);
    }
    // id holds the ID whose lookup returned null; getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
