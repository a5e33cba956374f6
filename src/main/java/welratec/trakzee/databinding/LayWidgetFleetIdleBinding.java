/*
 * Binds the views of the lay_widget_fleet_idle layout to typed final fields, following an
 * inflate-then-bind path. Both inflate overloads create the layout root and call bind, and bind
 * resolves every required child by id before the private constructor stores them. A missing child
 * stops the search at that id and raises NullPointerException naming it, so a returned binding has
 * every field set. The included progress panel is exposed as a nested LayProgressWidgetBinding,
 * and the root, which must be a CardView, doubles as panelIdle.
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

public final class LayWidgetFleetIdleBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object that bind also stores in panelIdle.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFleetIdleApproxFuel;

  @NonNull
  public final AppCompatImageView ivFleetTotalIdle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View panelFleetIdle;

  /**
   * Nested binding over the included progress panel; its children are resolved inside that panel
   * rather than from this root.
   */
  @NonNull
  public final LayProgressWidgetBinding panelFleetIdleProgress;

  @NonNull
  public final View panelFuelWaste;

  /**
   * Identical to rootView, assigned by cast rather than found by id lookup.
   */
  @NonNull
  public final CardView panelIdle;

  @NonNull
  public final DashboardLabelTextView tvFleetIdleApproxFuelLabel;

  @NonNull
  public final AppCompatTextView tvFleetIdleApproxFuelValue;

  @NonNull
  public final DashboardLabelTextView tvFleetIdleNote;

  @NonNull
  public final AppCompatTextView tvNotesLabel;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetIdleLabel;

  @NonNull
  public final AppCompatTextView tvTotalFleetIdleValue;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Reachable only through bind, so every argument has passed a null check before it is stored.
   */
  private LayWidgetFleetIdleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFleetIdleApproxFuel,
      @NonNull AppCompatImageView ivFleetTotalIdle, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View panelFleetIdle,
      @NonNull LayProgressWidgetBinding panelFleetIdleProgress, @NonNull View panelFuelWaste,
      @NonNull CardView panelIdle, @NonNull DashboardLabelTextView tvFleetIdleApproxFuelLabel,
      @NonNull AppCompatTextView tvFleetIdleApproxFuelValue,
      @NonNull DashboardLabelTextView tvFleetIdleNote, @NonNull AppCompatTextView tvNotesLabel,
      @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalFleetIdleLabel,
      @NonNull AppCompatTextView tvTotalFleetIdleValue, @NonNull View viewNextLevel,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivFleetIdleApproxFuel = ivFleetIdleApproxFuel;
    this.ivFleetTotalIdle = ivFleetTotalIdle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelFleetIdle = panelFleetIdle;
    this.panelFleetIdleProgress = panelFleetIdleProgress;
    this.panelFuelWaste = panelFuelWaste;
    this.panelIdle = panelIdle;
    this.tvFleetIdleApproxFuelLabel = tvFleetIdleApproxFuelLabel;
    this.tvFleetIdleApproxFuelValue = tvFleetIdleApproxFuelValue;
    this.tvFleetIdleNote = tvFleetIdleNote;
    this.tvNotesLabel = tvNotesLabel;
    this.tvTitle = tvTitle;
    this.tvTotalFleetIdleLabel = tvTotalFleetIdleLabel;
    this.tvTotalFleetIdleValue = tvTotalFleetIdleValue;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes yield no LayoutParams, and the returned root
   * is left unattached.
   */
  @NonNull
  public static LayWidgetFleetIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetFleetIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that inflate returns the layout root, not the
    // parent. The parent still shapes the root's LayoutParams, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.lay_widget_fleet_idle, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated view of this layout and only resolves its children; it does no
   * inflation and no attaching.
   */
  @NonNull
  public static LayWidgetFleetIdleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it pointing at the first missing view in
    // the order below. Example: if ivArrow and line3 are both absent, the message names ivArrow.
    // Ids such as tvTitle or btnDateFilter are also used by the fuel widget, but lookups stay
    // under this root, so each binding needs its own root.
    missingId: {
      id = R.id.btnDateFilter;
      // The lookup covers descendants of rootView only. A found view of the wrong class throws
      // ClassCastException at this assignment instead of being treated as missing.
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFleetIdleApproxFuel;
      AppCompatImageView ivFleetIdleApproxFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetIdleApproxFuel == null) {
        break missingId;
      }

      id = R.id.ivFleetTotalIdle;
      AppCompatImageView ivFleetTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetTotalIdle == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.panelFleetIdle;
      View panelFleetIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetIdle == null) {
        break missingId;
      }

      id = R.id.panelFleetIdleProgress;
      View panelFleetIdleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetIdleProgressView == null) {
        break missingId;
      }
      // Called only after the null check; the nested binding searches inside the included view for
      // that panel's own children.
      LayProgressWidgetBinding panelFleetIdleProgress = LayProgressWidgetBinding.bind(panelFleetIdleProgressView);

      id = R.id.panelFuelWaste;
      View panelFuelWaste = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelWaste == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step never breaks out, and the error
      // message can never name panelIdle.
      CardView panelIdle = (CardView) rootView;

      id = R.id.tvFleetIdleApproxFuelLabel;
      DashboardLabelTextView tvFleetIdleApproxFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleApproxFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvFleetIdleApproxFuelValue;
      AppCompatTextView tvFleetIdleApproxFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleApproxFuelValue == null) {
        break missingId;
      }

      id = R.id.tvFleetIdleNote;
      DashboardLabelTextView tvFleetIdleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleNote == null) {
        break missingId;
      }

      id = R.id.tvNotesLabel;
      AppCompatTextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetIdleLabel;
      DashboardLabelTextView tvTotalFleetIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetIdleValue;
      AppCompatTextView tvTotalFleetIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetIdleValue == null) {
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

      // Reached only when all lookups succeeded, so every @NonNull field is genuinely non-null.
      return new LayWidgetFleetIdleBinding((CardView) rootView, btnDateFilter, ivArrow,
          ivFleetIdleApproxFuel, ivFleetTotalIdle, line1, line2, line3, panelFleetIdle,
          panelFleetIdleProgress, panelFuelWaste, panelIdle, tvFleetIdleApproxFuelLabel,
          tvFleetIdleApproxFuelValue, tvFleetIdleNote, tvNotesLabel, tvTitle, tvTotalFleetIdleLabel,
          tvTotalFleetIdleValue, viewNextLevel, viewTileSide);
    }
    // The resource name, for example welratec.trakzee:id/ivArrow, replaces the raw integer in the
    // message. Throwing here ensures no binding with null fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
