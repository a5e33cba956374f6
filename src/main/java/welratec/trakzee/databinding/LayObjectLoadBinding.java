/*
 * Binds the lay_object_load layout, whose root is a CardView, to typed fields, one of which is a
 * nested binding for an included progress widget layout rather than a single view. inflate builds
 * the layout without attaching it, adds it to the given parent when asked, and passes the root to
 * bind. bind searches twelve child ids in a fixed order, wraps the included layout with
 * LayProgressWidgetBinding.bind as soon as it is found, and throws a NullPointerException naming
 * the first id that is absent. Only a complete set of views reaches the private constructor.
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

/**
 * Every public field is final and assigned only from values bind has null-checked, so none is null
 * on an instance.
 */
public final class LayObjectLoadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Holds a LayProgressWidgetBinding instead of a View, so the included panel's own views are
   * reached through this object's fields.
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
  public final DashboardLabelTextView tvUnitOne;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final View view;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private so only bind, after all its checks, can create an instance; it stores references and
   * does no lookup.
   */
  private LayObjectLoadBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLogo, @NonNull LayProgressWidgetBinding panelUsageProgress,
      @NonNull DashboardLabelTextView tvLabelOne, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvUnitOne,
      @NonNull AppCompatTextView tvValueOne, @NonNull View view, @NonNull View viewNextLevel,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.panelUsageProgress = panelUsageProgress;
    this.tvLabelOne = tvLabelOne;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvUnitOne = tvUnitOne;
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
  public static LayObjectLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's layout params; attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.lay_object_load, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated and checks its twelve required children in declaration
   * order, reporting only the first missing one.
   */
  @NonNull
  public static LayObjectLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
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
      // The include's root is found as a plain View, so this null check covers only the include
      // itself; the views inside it are handled by the bind call on the next line.
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // Runs before tvLabelOne and later ids are searched, so anything this call raises surfaces
      // ahead of any missing later view.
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

      id = R.id.tvUnitOne;
      DashboardLabelTextView tvUnitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOne == null) {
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

      // The cast assumes the layout's top element is a CardView; any other root class fails here
      // with ClassCastException after all lookups succeeded.
      return new LayObjectLoadBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
          binding_panelUsageProgress, tvLabelOne, tvNoData, tvTitle, tvUnitOne, tvValueOne, view,
          viewNextLevel, viewTileSide);
    }
    // Converts the id held by the failed step into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
