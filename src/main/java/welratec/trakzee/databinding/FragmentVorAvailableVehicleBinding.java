/*
 * Gives typed access to the fragment_vor_available_vehicle layout: a button and an included table
 * section, which is exposed as its own nested binding. inflate defers to bind, which finds the
 * button and then the table's root view. bind passes that view to
 * LayBaseReportTableViewBinding.bind before building this instance. A missing button or table root
 * throws a NullPointerException naming its ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentVorAvailableVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  /**
   * This is a binding, not a view: the table section's views are reached through it, and it is
   * built from the view with ID panelTableView.
   */
  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  private FragmentVorAvailableVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlaceOrder,
      @NonNull LayBaseReportTableViewBinding panelTableView) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.panelTableView = panelTableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVorAvailableVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVorAvailableVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vor_available_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVorAvailableVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      AppCompatButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, R.id.btnPlaceOrder);
      if (btnPlaceOrder == null) {
        id = R.id.btnPlaceOrder;
        break missingId;
      }

      // Only the presence of panelTableView is checked here; the nested bind below receives the
      // found view and works from there.
      View panelTableView = ViewBindings.findChildViewById(rootView, R.id.panelTableView);
      if (panelTableView == null) {
        id = R.id.panelTableView;
        break missingId;
      }
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      // The root cast needs a ConstraintLayout root, and it runs after both lookups and the nested
      // bind.
      return new FragmentVorAvailableVehicleBinding((ConstraintLayout) rootView, btnPlaceOrder,
          binding_panelTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
