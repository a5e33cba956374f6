/*
 * Binds the views of the lay_widget_fleet_fuel layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already-inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and wraps the included progress panel in
 * its own LayProgressWidgetBinding. It then hands everything to the private constructor, so an
 * instance exists only when all lookups succeeded. The root must be a CardView, and it is stored
 * both as the private root and as the public panelIdle field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so the view references stay fixed for the binding's lifetime even if the view tree later
 * changes.
 */
public final class LayWidgetFleetFuelBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the passed view to CardView, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatTextView btnFetch;

  @NonNull
  public final AppCompatTextView btnReportFilter;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to every
   * view it references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupLastUpdate;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivArrowDrain;

  @NonNull
  public final AppCompatImageView ivArrowRefill;

  @NonNull
  public final AppCompatImageView ivTotalFuelDrain;

  @NonNull
  public final AppCompatImageView ivTotalFuelRefill;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nested binding for the included progress panel; that panel's own children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final LayProgressWidgetBinding panelFleetFuelProgress;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final CardView panelIdle;

  @NonNull
  public final View panelTotalFuelDrain;

  @NonNull
  public final View panelTotalFuelRefill;

  @NonNull
  public final AppCompatTextView tvLastUpdatedDataTime;

  @NonNull
  public final AppCompatTextView tvLastUpdatedDataTimeLabel;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalFuelDrainCounter;

  @NonNull
  public final DashboardLabelTextView tvTotalFuelDrainTitle;

  @NonNull
  public final AppCompatTextView tvTotalFuelDrainValue;

  @NonNull
  public final AppCompatTextView tvTotalFuelRefillCounter;

  @NonNull
  public final DashboardLabelTextView tvTotalFuelRefillTitle;

  @NonNull
  public final AppCompatTextView tvTotalFuelRefillValue;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself only stores references and checks nothing.
   */
  private LayWidgetFleetFuelBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatTextView btnFetch,
      @NonNull AppCompatTextView btnReportFilter, @NonNull Group groupLastUpdate,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView ivArrowDrain,
      @NonNull AppCompatImageView ivArrowRefill, @NonNull AppCompatImageView ivTotalFuelDrain,
      @NonNull AppCompatImageView ivTotalFuelRefill, @NonNull View line1, @NonNull View line2,
      @NonNull LayProgressWidgetBinding panelFleetFuelProgress, @NonNull CardView panelIdle,
      @NonNull View panelTotalFuelDrain, @NonNull View panelTotalFuelRefill,
      @NonNull AppCompatTextView tvLastUpdatedDataTime,
      @NonNull AppCompatTextView tvLastUpdatedDataTimeLabel, @NonNull DashboardLabelTextView tvTitle,
      @NonNull AppCompatTextView tvTotalFuelDrainCounter,
      @NonNull DashboardLabelTextView tvTotalFuelDrainTitle,
      @NonNull AppCompatTextView tvTotalFuelDrainValue,
      @NonNull AppCompatTextView tvTotalFuelRefillCounter,
      @NonNull DashboardLabelTextView tvTotalFuelRefillTitle,
      @NonNull AppCompatTextView tvTotalFuelRefillValue,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnFetch = btnFetch;
    this.btnReportFilter = btnReportFilter;
    this.groupLastUpdate = groupLastUpdate;
    this.horizontalScrollView = horizontalScrollView;
    this.ivArrowDrain = ivArrowDrain;
    this.ivArrowRefill = ivArrowRefill;
    this.ivTotalFuelDrain = ivTotalFuelDrain;
    this.ivTotalFuelRefill = ivTotalFuelRefill;
    this.line1 = line1;
    this.line2 = line2;
    this.panelFleetFuelProgress = panelFleetFuelProgress;
    this.panelIdle = panelIdle;
    this.panelTotalFuelDrain = panelTotalFuelDrain;
    this.panelTotalFuelRefill = panelTotalFuelRefill;
    this.tvLastUpdatedDataTime = tvLastUpdatedDataTime;
    this.tvLastUpdatedDataTimeLabel = tvLastUpdatedDataTimeLabel;
    this.tvTitle = tvTitle;
    this.tvTotalFuelDrainCounter = tvTotalFuelDrainCounter;
    this.tvTotalFuelDrainTitle = tvTotalFuelDrainTitle;
    this.tvTotalFuelDrainValue = tvTotalFuelDrainValue;
    this.tvTotalFuelRefillCounter = tvTotalFuelRefillCounter;
    this.tvTotalFuelRefillTitle = tvTotalFuelRefillTitle;
    this.tvTotalFuelRefillValue = tvTotalFuelRefillValue;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static LayWidgetFleetFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetFleetFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build LayoutParams
    // suited to the parent's type, while leaving the addView to the next step. Without this,
    // inflate would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.lay_widget_fleet_fuel, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated by other means; it
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static LayWidgetFleetFuelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Each step stores its id before
    // searching, so after a break, id names the first missing view in this order. Example: if both
    // btnFetch and viewTileSide are absent, the search stops at btnFetch and the message names
    // btnFetch.
    missingId: {
      id = R.id.btnDateFilter;
      // findChildViewById searches only below rootView and returns the first match. A match of a
      // different class than the local's type fails the implied cast with ClassCastException
      // rather than returning null.
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnFetch;
      AppCompatTextView btnFetch = ViewBindings.findChildViewById(rootView, id);
      if (btnFetch == null) {
        break missingId;
      }

      id = R.id.btnReportFilter;
      AppCompatTextView btnReportFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnReportFilter == null) {
        break missingId;
      }

      id = R.id.groupLastUpdate;
      Group groupLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupLastUpdate == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivArrowDrain;
      AppCompatImageView ivArrowDrain = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDrain == null) {
        break missingId;
      }

      id = R.id.ivArrowRefill;
      AppCompatImageView ivArrowRefill = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRefill == null) {
        break missingId;
      }

      id = R.id.ivTotalFuelDrain;
      AppCompatImageView ivTotalFuelDrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalFuelDrain == null) {
        break missingId;
      }

      id = R.id.ivTotalFuelRefill;
      AppCompatImageView ivTotalFuelRefill = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalFuelRefill == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelFleetFuelProgress;
      View panelFleetFuelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetFuelProgressView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it resolves the
      // panel's children relative to the included view, not relative to this root.
      LayProgressWidgetBinding panelFleetFuelProgress = LayProgressWidgetBinding.bind(panelFleetFuelProgressView);

      // No lookup is done here: the root itself is reused. This step cannot break out of the
      // block, and it consumes no id, so the error message never names panelIdle.
      CardView panelIdle = (CardView) rootView;

      id = R.id.panelTotalFuelDrain;
      View panelTotalFuelDrain = ViewBindings.findChildViewById(rootView, id);
      if (panelTotalFuelDrain == null) {
        break missingId;
      }

      id = R.id.panelTotalFuelRefill;
      View panelTotalFuelRefill = ViewBindings.findChildViewById(rootView, id);
      if (panelTotalFuelRefill == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedDataTime;
      AppCompatTextView tvLastUpdatedDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedDataTime == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedDataTimeLabel;
      AppCompatTextView tvLastUpdatedDataTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedDataTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainCounter;
      AppCompatTextView tvTotalFuelDrainCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelDrainCounter == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainTitle;
      DashboardLabelTextView tvTotalFuelDrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelDrainTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainValue;
      AppCompatTextView tvTotalFuelDrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelDrainValue == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillCounter;
      AppCompatTextView tvTotalFuelRefillCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelRefillCounter == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillTitle;
      DashboardLabelTextView tvTotalFuelRefillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelRefillTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillValue;
      AppCompatTextView tvTotalFuelRefillValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelRefillValue == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what makes the @NonNull on each field
      // hold.
      return new LayWidgetFleetFuelBinding((CardView) rootView, btnDateFilter, btnFetch,
          btnReportFilter, groupLastUpdate, horizontalScrollView, ivArrowDrain, ivArrowRefill,
          ivTotalFuelDrain, ivTotalFuelRefill, line1, line2, panelFleetFuelProgress, panelIdle,
          panelTotalFuelDrain, panelTotalFuelRefill, tvLastUpdatedDataTime,
          tvLastUpdatedDataTimeLabel, tvTitle, tvTotalFuelDrainCounter, tvTotalFuelDrainTitle,
          tvTotalFuelDrainValue, tvTotalFuelRefillCounter, tvTotalFuelRefillTitle,
          tvTotalFuelRefillValue, viewTileSide);
    }
    // getResourceName gives the full package:type/entry form, such as
    // welratec.trakzee:id/btnFetch, so the message names the view instead of printing a raw
    // integer. Throwing here rather than returning means callers never see a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
