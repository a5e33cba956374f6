/*
 * Binds the activity_master_report_analog_data_card_detail layout, which has a ConstraintLayout
 * root, an app bar, a BaseRecyclerView list and three sub-views that get their own binding
 * objects: LayAnalogPortBinding, LayDateFilterBinding and LayNoDataBinding. bind searches the ids
 * in the order analogPort, appBarLayout, dateFilter, layNoDate, then rvAnalogDetailList, wrapping
 * each sub-view as soon as it is found. The first id not found ends the search with an exception
 * naming it, so a returned binding has every field set. panelMain is the root itself.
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

public final class ActivityMasterReportAnalogDataCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayAnalogPortBinding analogPort;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * Holds the same ConstraintLayout as rootView, since bind assigns the root here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvAnalogDetailList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMasterReportAnalogDataCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayAnalogPortBinding analogPort, @NonNull AppBarLayout appBarLayout,
      @NonNull LayDateFilterBinding dateFilter, @NonNull LayNoDataBinding layNoDate,
      @NonNull ConstraintLayout panelMain, @NonNull BaseRecyclerView rvAnalogDetailList) {
    this.rootView = rootView;
    this.analogPort = analogPort;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvAnalogDetailList = rvAnalogDetailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportAnalogDataCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportAnalogDataCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned and bound; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_master_report_analog_data_card_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportAnalogDataCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still naming the view that was
    // missing.
    missingId: {
      id = R.id.analogPort;
      View analogPort = ViewBindings.findChildViewById(rootView, id);
      if (analogPort == null) {
        break missingId;
      }
      // Wrapped right away, so this nested bind runs even if dateFilter or a later view is then
      // missing.
      LayAnalogPortBinding binding_analogPort = LayAnalogPortBinding.bind(analogPort);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dateFilter;
      View dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }
      // The date filter sub-view gets its own binding before the no-data lookup begins.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // The root is cast here, before rvAnalogDetailList is searched, so a root of the wrong class
      // throws ClassCastException even when the list is present.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvAnalogDetailList;
      BaseRecyclerView rvAnalogDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalogDetailList == null) {
        break missingId;
      }

      return new ActivityMasterReportAnalogDataCardDetailBinding((ConstraintLayout) rootView,
          binding_analogPort, appBarLayout, binding_dateFilter, binding_layNoDate, panelMain,
          rvAnalogDetailList);
    }
    // For example, if analogPort is found but appBarLayout is not, id is R.id.appBarLayout and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
