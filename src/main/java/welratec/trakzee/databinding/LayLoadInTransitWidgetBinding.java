/*
 * Ties the lay_load_in_transit_widget layout, whose root is a CardView, to final references for
 * its eighteen id-bearing children: text views, some of the custom DashboardLabelTextView type,
 * plus image views and plain Views. One child, panelUsageProgress, is found as a plain View and
 * then passed to LayProgressWidgetBinding.bind, so callers reach its inner views through that
 * nested binding. Both inflate overloads end in bind, which resolves the children in a fixed order
 * and throws on the first missing id. A binding therefore exists only when every field is set.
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

public final class LayLoadInTransitWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; it is the top of the inflated tree, not one of the children
   * looked up by id.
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
   * Holds a nested binding, not a View; it wraps the view that bind found under the
   * panelUsageProgress id.
   */
  @NonNull
  public final LayProgressWidgetBinding panelUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelThree;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalLoadValue;

  @NonNull
  public final DashboardLabelTextView tvTotalLoadValueUnit;

  @NonNull
  public final AppCompatTextView tvTotalLoadVehicle;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueThree;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * The parameter list follows alphabetical id order, which puts Three before Two. With six
   * AppCompatTextView and six DashboardLabelTextView slots, a mismatch against bind's call
   * compiles and quietly swaps views.
   */
  private LayLoadInTransitWidgetBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLogo, @NonNull LayProgressWidgetBinding panelUsageProgress,
      @NonNull DashboardLabelTextView tvLabelOne, @NonNull DashboardLabelTextView tvLabelThree,
      @NonNull DashboardLabelTextView tvLabelTwo, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalLoadValue,
      @NonNull DashboardLabelTextView tvTotalLoadValueUnit,
      @NonNull AppCompatTextView tvTotalLoadVehicle, @NonNull AppCompatTextView tvValueOne,
      @NonNull AppCompatTextView tvValueThree, @NonNull AppCompatTextView tvValueTwo,
      @NonNull View view, @NonNull View viewNextLevel, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.panelUsageProgress = panelUsageProgress;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTotalLoadValue = tvTotalLoadValue;
    this.tvTotalLoadValueUnit = tvTotalLoadValueUnit;
    this.tvTotalLoadVehicle = tvTotalLoadVehicle;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
    this.view = view;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout_ attributes on the CardView root;
   * sizing then depends on how the caller adds the view later.
   */
  @NonNull
  public static LayLoadInTransitWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadInTransitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams suited to
    // that parent, while the returned view stays the CardView that bind expects.
    View root = inflater.inflate(R.layout.lay_load_in_transit_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null one this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadInTransitWidgetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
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
      // Looked up as a plain View because its contents are resolved by
      // LayProgressWidgetBinding.bind on the next line.
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // Runs before tvLabelOne is looked up, so anything thrown by the nested bind surfaces ahead
      // of any later missing id in this layout, and it comes from the nested call rather than from
      // the message below.
      LayProgressWidgetBinding binding_panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      DashboardLabelTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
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

      id = R.id.tvTotalLoadValue;
      DashboardLabelTextView tvTotalLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoadValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLoadValueUnit;
      DashboardLabelTextView tvTotalLoadValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoadValueUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalLoadVehicle;
      AppCompatTextView tvTotalLoadVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoadVehicle == null) {
        break missingId;
      }

      id = R.id.tvValueOne;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tvValueThree;
      AppCompatTextView tvValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThree == null) {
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

      // Passes the nested binding, not the raw panelUsageProgress view, to the constructor. The
      // cast to CardView throws ClassCastException if bind received a different root type.
      return new LayLoadInTransitWidgetBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
          binding_panelUsageProgress, tvLabelOne, tvLabelThree, tvLabelTwo, tvNoData, tvTitle,
          tvTotalLoadValue, tvTotalLoadValueUnit, tvTotalLoadVehicle, tvValueOne, tvValueThree,
          tvValueTwo, view, viewNextLevel, viewTileSide);
    }
    // Reached only through a break, with id left at the lookup that failed; the name comes back in
    // package:type/entry form, for example ending in id/viewTileSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
