/*
 * Binds the lay_widget_trailer_allocation layout, whose root is a CardView, to typed fields. These
 * cover a date filter text view, a nested detail card, two icons, label, value, total and no-data
 * text views, several plain views, and an included progress widget. Either inflate overload ends
 * in bind, which finds each child by id and wraps the progress widget's view in its own
 * LayProgressWidgetBinding. bind then passes everything to the private constructor, and all fields
 * are final and set once. A missing child makes bind throw with that child's resource name, so a
 * partly wired instance is never returned.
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

public final class LayWidgetTrailerAllocationBinding implements ViewBinding {
  /**
   * This is the CardView root returned by getRoot. It is a separate object from cvDetail, which is
   * a card nested inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  /**
   * The field holds the binding of the included progress layout rather than its View, so callers
   * go through that binding to reach the included views.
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

  /**
   * These fields are typed only as View, so callers need a cast before using any widget-specific
   * method on them.
   */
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
   * There are twenty-one parameters after the root, many of the same type, so their order must
   * match the argument list in bind exactly or views will be wired to the wrong fields.
   */
  private LayWidgetTrailerAllocationBinding(@NonNull CardView rootView,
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
  public static LayWidgetTrailerAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent, so the root gets no container layout
    // parameters and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTrailerAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself rather than the parent, and
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.lay_widget_trailer_allocation, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetTrailerAllocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. For example, with
    // tvNoData absent, the break leaves id at R.id.tvNoData, and everything found earlier is
    // discarded, including the bound progress widget.
    missingId: {
      id = R.id.btnDateFilter;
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

      // The included widget is looked up as a plain View and then passed to
      // LayProgressWidgetBinding.bind on the next lines. That binding is built before the
      // remaining lookups, so it is created even when a view searched for later turns out to be
      // missing.
      id = R.id.panelUsageProgress;
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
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

      // findChildViewById is generic, so lookups assigned to a concrete type such as
      // AppCompatTextView throw ClassCastException if the found view has another class. The
      // View-typed lookups from here on accept any widget carrying the id.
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

      // rootView is cast to CardView only here, after every lookup, so a root of another type
      // throws ClassCastException even when every child is present.
      return new LayWidgetTrailerAllocationBinding((CardView) rootView, btnDateFilter, cvDetail,
          guideline9, ivOne, ivTwo, binding_panelUsageProgress, progressPanel, tvLabelOne, tvLabelTwo,
          tvNoData, tvTitle, tvTotalLabel, tvTotalValue, tvValueOne, tvValueTwo, view, viewLabelOne,
          viewLabelTwo, viewOne, viewTileSide, viewTwo);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the exception says
    // which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise made by bind and by both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
