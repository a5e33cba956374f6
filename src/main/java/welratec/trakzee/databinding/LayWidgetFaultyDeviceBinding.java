/*
 * Binds the lay_widget_faulty_device layout, a ConstraintLayout root, to typed fields for a
 * BarChart, a RecyclerView, an AppCompatImageView, a VerticalTextView, an AppCompatTextView, five
 * DashboardLabelTextView labels, two nested ConstraintLayouts, a plain View and one included
 * sub-layout. inflate creates the view tree, optionally adds it to a parent and passes it to bind.
 * bind checks fourteen ids in a fixed order and throws a NullPointerException naming the first one
 * absent. The included view panelObjectModeProgress is wrapped by LayProgressWidgetBinding.bind in
 * the middle of that sequence.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.VerticalTextView;

public final class LayWidgetFaultyDeviceBinding implements ViewBinding {
  /**
   * The same object as the bind argument, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout panelErrorCode;

  /**
   * A binding built from the included view panelObjectModeProgress, not the View itself.
   */
  @NonNull
  public final LayProgressWidgetBinding panelObjectModeProgress;

  @NonNull
  public final RecyclerView rvErrorCode;

  @NonNull
  public final DashboardLabelTextView tvErrorCodeLabel;

  @NonNull
  public final DashboardLabelTextView tvLabelDescription;

  @NonNull
  public final DashboardLabelTextView tvLabelErrorCode;

  @NonNull
  public final DashboardLabelTextView tvLabelXTitle;

  @NonNull
  public final VerticalTextView tvLabelYTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view5;

  /**
   * Arguments follow the lookup order in bind; only bind calls this, so none of them is null.
   */
  private LayWidgetFaultyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout panelErrorCode,
      @NonNull LayProgressWidgetBinding panelObjectModeProgress, @NonNull RecyclerView rvErrorCode,
      @NonNull DashboardLabelTextView tvErrorCodeLabel,
      @NonNull DashboardLabelTextView tvLabelDescription,
      @NonNull DashboardLabelTextView tvLabelErrorCode,
      @NonNull DashboardLabelTextView tvLabelXTitle, @NonNull VerticalTextView tvLabelYTitle,
      @NonNull AppCompatTextView tvNoData, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View view5) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.panelErrorCode = panelErrorCode;
    this.panelObjectModeProgress = panelObjectModeProgress;
    this.rvErrorCode = rvErrorCode;
    this.tvErrorCodeLabel = tvErrorCodeLabel;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelErrorCode = tvLabelErrorCode;
    this.tvLabelXTitle = tvLabelXTitle;
    this.tvLabelYTitle = tvLabelYTitle;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetFaultyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree: with no parent there are no parent-derived layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetFaultyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.lay_widget_faulty_device, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree whose root is a ConstraintLayout and whose descendants carry all
   * fourteen ids.
   */
  @NonNull
  public static LayWidgetFaultyDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The fixed check order decides which id is reported: a tree missing both rvErrorCode and
      // view5 fails naming rvErrorCode.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelErrorCode;
      ConstraintLayout panelErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (panelErrorCode == null) {
        break missingId;
      }

      id = R.id.panelObjectModeProgress;
      // Fetched as a plain View so that a missing include is reported like any other child.
      View panelObjectModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectModeProgress == null) {
        break missingId;
      }
      // Wrapped before rvErrorCode is looked up, so whatever LayProgressWidgetBinding.bind throws
      // comes ahead of the later checks.
      LayProgressWidgetBinding binding_panelObjectModeProgress = LayProgressWidgetBinding.bind(panelObjectModeProgress);

      id = R.id.rvErrorCode;
      RecyclerView rvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorCodeLabel;
      DashboardLabelTextView tvErrorCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      DashboardLabelTextView tvLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelErrorCode;
      DashboardLabelTextView tvLabelErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelErrorCode == null) {
        break missingId;
      }

      id = R.id.tvLabelXTitle;
      DashboardLabelTextView tvLabelXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXTitle == null) {
        break missingId;
      }

      // The view at this id must be a VerticalTextView or a subclass, or the assignment fails with
      // ClassCastException.
      id = R.id.tvLabelYTitle;
      VerticalTextView tvLabelYTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a ConstraintLayout
      // fails this cast.
      return new LayWidgetFaultyDeviceBinding((ConstraintLayout) rootView, barChart, constraintLayout,
          ivClose, panelErrorCode, binding_panelObjectModeProgress, rvErrorCode, tvErrorCodeLabel,
          tvLabelDescription, tvLabelErrorCode, tvLabelXTitle, tvLabelYTitle, tvNoData, tvTitle,
          view5);
    }
    // getResourceName gives the full package:type/entry name of the id left by the last
    // assignment, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
