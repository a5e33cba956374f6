/*
 * Binds the activity_master_report_address_card_detail layout: a ConstraintLayout root holding an
 * app bar, a BaseRecyclerView list and two sub-views that get their own binding objects,
 * LayAddressReportBinding and LayNoDataBinding. bind finds each child by id in a fixed order,
 * wraps the two sub-views as soon as they are found, and throws on the first id it cannot find.
 * panelMain and getRoot return the same ConstraintLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityMasterReportAddressCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayAddressReportBinding address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * Not a separate child: bind stores the root itself here, so panelMain is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvAddressList;

  private ActivityMasterReportAddressCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayAddressReportBinding address, @NonNull AppBarLayout appBarLayout,
      @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvAddressList) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvAddressList = rvAddressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportAddressCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportAddressCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_report_address_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportAddressCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      // Found as a plain View because its typed wrapper comes from LayAddressReportBinding.bind on
      // the next step.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups, so it runs even when a
      // later view such as rvAddressList turns out to be missing.
      LayAddressReportBinding binding_address = LayAddressReportBinding.bind(address);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // No lookup here: the root is cast ahead of the rvAddressList search, so a root that is not
      // a ConstraintLayout throws ClassCastException before the list is looked for.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvAddressList;
      BaseRecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      return new ActivityMasterReportAddressCardDetailBinding((ConstraintLayout) rootView,
          binding_address, appBarLayout, binding_layNoDate, panelMain, rvAddressList);
    }
    // Reached only through a break, so id is the last one tried; for example, with every other
    // view present it is R.id.rvAddressList, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
