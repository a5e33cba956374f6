/*
 * Gives typed access to the fragment_vor_on_rent_vehicle layout: a button and an included table
 * section exposed as a nested LayBaseReportTableViewBinding. Both inflate overloads end in bind.
 * bind finds btnGenerateInvoice and then the view with ID panelTableView, binds the table section
 * from that view, and only then constructs this class. Either lookup failing throws a
 * NullPointerException naming that ID.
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

public final class FragmentVorOnRentVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerateInvoice;

  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  private FragmentVorOnRentVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGenerateInvoice,
      @NonNull LayBaseReportTableViewBinding panelTableView) {
    this.rootView = rootView;
    this.btnGenerateInvoice = btnGenerateInvoice;
    this.panelTableView = panelTableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVorOnRentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attaching is left to addView and happens only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentVorOnRentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vor_on_rent_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btnGenerateInvoice is absent, the table view is never searched and the nested bind never
   * runs; the message then ends in id/btnGenerateInvoice.
   */
  @NonNull
  public static FragmentVorOnRentVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      AppCompatButton btnGenerateInvoice = ViewBindings.findChildViewById(rootView, R.id.btnGenerateInvoice);
      if (btnGenerateInvoice == null) {
        id = R.id.btnGenerateInvoice;
        break missingId;
      }

      View panelTableView = ViewBindings.findChildViewById(rootView, R.id.panelTableView);
      if (panelTableView == null) {
        id = R.id.panelTableView;
        break missingId;
      }
      // Runs only once panelTableView was found, so the nested bind always gets a non-null view.
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      return new FragmentVorOnRentVehicleBinding((ConstraintLayout) rootView, btnGenerateInvoice,
          binding_panelTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
