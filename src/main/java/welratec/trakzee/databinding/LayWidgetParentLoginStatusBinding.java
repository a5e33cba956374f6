/*
 * Wraps the lay_widget_parent_login_status layout, a CardView holding a date filter button, a
 * nested detail card, a guideline, paired icon, label and value views, total and no-data texts,
 * and a nested progress panel, in typed references. Both inflate overloads end in bind. bind
 * resolves twenty-one children in a fixed order and stops at the first one that is missing,
 * reporting it by resource name. Only when every lookup succeeds does it call the private
 * constructor, so each public field of a returned binding is set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetParentLoginStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  /**
   * A second CardView nested inside the root; it is looked up by its own id, independent of the
   * root's.
   */
  @NonNull
  public final CardView cvDetail;

  /**
   * A ConstraintLayout Guideline; it is a View, so it is found and null-checked like the others.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  /**
   * Stores the panelUsageProgress view wrapped by LayProgressWidgetBinding.bind rather than as a
   * raw view.
   */
  @NonNull
  public final LayProgressWidgetBinding panelUsageProgress;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLabelOne;

  @NonNull
  public final View viewLabelTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final View viewTwo;

  /**
   * Private; bind is the sole caller and supplies arguments only after every null check has
   * passed.
   */
  private LayWidgetParentLoginStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull CardView cvDetail,
      @NonNull Guideline guideline9, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivTwo, @NonNull LayProgressWidgetBinding panelUsageProgress,
      @NonNull LinearLayout progressPanel, @NonNull DashboardLabelTextView tvLabelOne,
      @NonNull DashboardLabelTextView tvLabelTwo, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalLabel,
      @NonNull AppCompatTextView tvTotalValue, @NonNull AppCompatTextView tvValueOne,
      @NonNull AppCompatTextView tvValueTwo, @NonNull View view, @NonNull View viewLabelOne,
      @NonNull View viewLabelTwo, @NonNull View viewOne, @NonNull AppCompatImageView viewTileSide,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.cvDetail = cvDetail;
    this.guideline9 = guideline9;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.panelUsageProgress = panelUsageProgress;
    this.progressPanel = progressPanel;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.view = view;
    this.viewLabelOne = viewLabelOne;
    this.viewLabelTwo = viewLabelTwo;
    this.viewOne = viewOne;
    this.viewTileSide = viewTileSide;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetParentLoginStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetParentLoginStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on a detached root; when attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lay_widget_parent_login_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetParentLoginStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break jumps past the return to the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.btnDateFilter;
      // findChildViewById returns its generic type, so if the view at this id in the layout is of
      // another class, a ClassCastException is thrown at this assignment rather than a null being
      // returned.
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      CardView cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.guideline9;
      // Guidelines are plain children of their ConstraintLayout, so this lookup finds one like any
      // other view.
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // Reached only after panelUsageProgress was found, so LayProgressWidgetBinding.bind receives
      // a non-null view.
      LayProgressWidgetBinding binding_panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgress);

      id = R.id.progressPanel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      // tvNoData is required like every other child; a layout without it fails this bind.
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

      id = R.id.tvTotalLabel;
      DashboardLabelTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvValueOne;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tvValueTwo;
      AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLabelOne;
      View viewLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelOne == null) {
        break missingId;
      }

      id = R.id.viewLabelTwo;
      View viewLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelTwo == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException even though all twenty-one children were found.
      return new LayWidgetParentLoginStatusBinding((CardView) rootView, btnDateFilter, cvDetail,
          guideline9, ivOne, ivTwo, binding_panelUsageProgress, progressPanel, tvLabelOne,
          tvLabelTwo, tvNoData, tvTitle, tvTotalLabel, tvTotalValue, tvValueOne, tvValueTwo, view,
          viewLabelOne, viewLabelTwo, viewOne, viewTileSide, viewTwo);
    }
    // With several views absent, only the earliest in lookup order is named. For example, if ivTwo
    // and viewTwo are both missing, the message names ivTwo as a package:id/ivTwo string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
