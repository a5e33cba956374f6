/*
 * Binds the lay_object_alert_count layout, whose root is a CardView, to typed fields. One of these
 * fields is itself a nested binding for an included progress-widget layout. inflate builds the
 * tree and calls bind. bind resolves eleven IDs in a fixed order, turns the included panel's root
 * view into a LayProgressWidgetBinding, and builds the binding only when every lookup succeeds.
 * The first missing ID ends the process with an exception that carries its resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayObjectAlertCountBinding implements ViewBinding {
  /**
   * Root returned by getRoot; this layout's root is a CardView, not a ConstraintLayout, and bind
   * casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Holds a binding object, not a View: bind wraps the included panel's root in it, so its
   * children are reached through this field's own fields.
   */
  @NonNull
  public final LayProgressWidgetBinding panelUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValueOne;

  /**
   * A plain View bound by the ID view, with no more specific type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * The argument order must match the call in bind; panelUsageProgress arrives already wrapped in
   * its binding.
   */
  private LayObjectAlertCountBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLogo, @NonNull LayProgressWidgetBinding panelUsageProgress,
      @NonNull DashboardLabelTextView tvLabelOne, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull AppCompatTextView tvValueOne,
      @NonNull View view, @NonNull View viewNextLevel, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.panelUsageProgress = panelUsageProgress;
    this.tvLabelOne = tvLabelOne;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvValueOne = tvValueOne;
    this.view = view;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectAlertCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAlertCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes layout parameters. Attaching is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_object_alert_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAlertCountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Checks run in declared order and stop at the first miss. If btnDateFilter and ivArrow
      // exist but ivLogo does not, id stays R.id.ivLogo, and the panel and the later views are
      // never looked up.
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      // Looked up as a plain View because it is the root of an included layout; its typed wrapper
      // is built on the next line.
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, only after the panel root is
      // known to be non-null.
      LayProgressWidgetBinding binding_panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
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

      id = R.id.tvValueOne;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View viewNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewNextLevel == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new LayObjectAlertCountBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
          binding_panelUsageProgress, tvLabelOne, tvNoData, tvTitle, tvValueOne, view,
          viewNextLevel, viewTileSide);
    }
    // Reached only through a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
