/*
 * Binds the activity_master_report_detail layout: a ConstraintLayout root with an app bar, an
 * image button, a CustomTextView title and one sub-view wrapped in LayBaseReportTableViewBinding.
 * bind looks up appBarLayout10, btnDateFilter, panelTableView and tvDateFilterTitle in that order,
 * wrapping the sub-view as soon as it is found, and throws at the first id not found. panelMain is
 * not looked up; it is the root itself, the same object getRoot returns.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityMasterReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final AppCompatImageButton btnDateFilter;

  /**
   * The same ConstraintLayout as rootView, assigned directly by bind.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  /**
   * A nested binding for the panelTableView sub-view, made while bind runs, rather than the raw
   * view.
   */
  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  @NonNull
  public final CustomTextView tvDateFilterTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityMasterReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull AppCompatImageButton btnDateFilter,
      @NonNull ConstraintLayout panelMain, @NonNull LayBaseReportTableViewBinding panelTableView,
      @NonNull CustomTextView tvDateFilterTitle) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.btnDateFilter = btnDateFilter;
    this.panelMain = panelMain;
    this.panelTableView = panelTableView;
    this.tvDateFilterTitle = tvDateFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the new root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_master_report_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still naming the view
    // that failed.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      // The root is cast here, before panelTableView and tvDateFilterTitle are searched, so a root
      // of another class throws ClassCastException even when both views exist.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // The nested bind runs before tvDateFilterTitle is looked for, so it runs even if the title
      // then turns out to be missing.
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      id = R.id.tvDateFilterTitle;
      // Typed as the report module's CustomTextView; a view with this id of another class fails
      // with ClassCastException instead of the missing-view error.
      CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      return new ActivityMasterReportDetailBinding((ConstraintLayout) rootView, appBarLayout10,
          btnDateFilter, panelMain, binding_panelTableView, tvDateFilterTitle);
    }
    // For example, if appBarLayout10 and btnDateFilter are found but panelTableView is not, id is
    // R.id.panelTableView and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
