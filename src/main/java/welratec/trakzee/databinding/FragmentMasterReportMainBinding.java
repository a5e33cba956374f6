/*
 * Wraps the master report layout, whose root is a LinearLayout, and exposes its date filter
 * button, date filter panel, title text and nested table-view binding as typed fields. Callers
 * either go through inflate, which builds the view tree and then calls bind, or pass an already
 * inflated root straight to bind. bind finds each required child by id and throws if one is
 * absent, so a binding is only returned once every view has been found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class FragmentMasterReportMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDateFilter;

  @NonNull
  public final RelativeLayout panelDateFilter;

  @NonNull
  public final LinearLayout panelMain;

  /**
   * Holds a nested binding, not a plain view; its own children are resolved by
   * LayBaseReportTableViewBinding.bind.
   */
  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  @NonNull
  public final CustomTextView tvDateFilterTitle;

  /**
   * Private, so bind is the only way to build one, after all lookups have succeeded.
   */
  private FragmentMasterReportMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDateFilter, @NonNull RelativeLayout panelDateFilter,
      @NonNull LinearLayout panelMain, @NonNull LayBaseReportTableViewBinding panelTableView,
      @NonNull CustomTextView tvDateFilterTitle) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.panelDateFilter = panelDateFilter;
    this.panelMain = panelMain;
    this.panelTableView = panelTableView;
    this.tvDateFilterTitle = tvDateFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params here and the add happens below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_master_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterReportMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is the main panel, so the cast fails
      // with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout panelMain = (LinearLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      id = R.id.tvDateFilterTitle;
      CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      return new FragmentMasterReportMainBinding((LinearLayout) rootView, btnDateFilter,
          panelDateFilter, panelMain, binding_panelTableView, tvDateFilterTitle);
    }
    // Turns the numeric id held at the break into its resource name for the message. For example,
    // if btnDateFilter is found but panelDateFilter is not, id still holds R.id.panelDateFilter
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
