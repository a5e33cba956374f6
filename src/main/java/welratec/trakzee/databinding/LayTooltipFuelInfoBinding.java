/*
 * Wraps one inflated lay_tooltip_fuel_info layout and exposes typed references to its twenty-one
 * required child views: groups, a guideline, images, a nested ConstraintLayout panel, a
 * RecyclerView, several text views and two plain Views. Control always passes through bind. The
 * inflate overloads produce the root view, and bind resolves every id once, building the holder
 * only if none is missing. The holder keeps no state beyond these references, so filling the
 * RecyclerView and the texts is left to whoever holds the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipFuelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group toggles the visibility of the views it references together, so hiding a Group hides
   * its members without touching their own fields.
   */
  @NonNull
  public final Group groupBlindArea;

  @NonNull
  public final Group groupFuelIndicator;

  /**
   * A Guideline only serves as a positioning anchor for constraints; it is bound like the other
   * children but draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBottomBlindArea;

  @NonNull
  public final AppCompatImageView ivFuelIndicator;

  @NonNull
  public final AppCompatImageView ivTopBlindArea;

  @NonNull
  public final AppCompatImageView ivTotalFuel;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind, and only
   * View methods are available through this field.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout nested inside the root; since each child's whole subtree is searched by id,
   * views placed inside this panel would also be found by bind.
   */
  @NonNull
  public final ConstraintLayout panelFuelSummary;

  /**
   * Only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFuelInfo;

  @NonNull
  public final TooltipLabelTextView tvBottomBlindAreaLabel;

  @NonNull
  public final AppCompatTextView tvBottomBlindAreaUnit;

  @NonNull
  public final AppCompatTextView tvBottomBlindAreaValue;

  /**
   * Declared as plain TextView, so the lookup accepts any TextView subclass that carries this id.
   */
  @NonNull
  public final TextView tvFuelZero;

  @NonNull
  public final TextView tvTankCapacityValue;

  @NonNull
  public final TooltipLabelTextView tvTopBlindAreaLabel;

  @NonNull
  public final AppCompatTextView tvTopBlindAreaUnit;

  @NonNull
  public final AppCompatTextView tvTopBlindAreaValue;

  @NonNull
  public final AppCompatTextView tvTotalFuelUnit;

  @NonNull
  public final AppCompatTextView tvTotalFuelValue;

  @NonNull
  public final View viewBlindArea;

  /**
   * Private and called only from bind; several parameters share a type, so the argument order in
   * that call must match these assignments or views end up in the wrong fields.
   */
  private LayTooltipFuelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlindArea, @NonNull Group groupFuelIndicator,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBottomBlindArea,
      @NonNull AppCompatImageView ivFuelIndicator, @NonNull AppCompatImageView ivTopBlindArea,
      @NonNull AppCompatImageView ivTotalFuel, @NonNull View line,
      @NonNull ConstraintLayout panelFuelSummary, @NonNull RecyclerView rvFuelInfo,
      @NonNull TooltipLabelTextView tvBottomBlindAreaLabel,
      @NonNull AppCompatTextView tvBottomBlindAreaUnit,
      @NonNull AppCompatTextView tvBottomBlindAreaValue, @NonNull TextView tvFuelZero,
      @NonNull TextView tvTankCapacityValue, @NonNull TooltipLabelTextView tvTopBlindAreaLabel,
      @NonNull AppCompatTextView tvTopBlindAreaUnit, @NonNull AppCompatTextView tvTopBlindAreaValue,
      @NonNull AppCompatTextView tvTotalFuelUnit, @NonNull AppCompatTextView tvTotalFuelValue,
      @NonNull View viewBlindArea) {
    this.rootView = rootView;
    this.groupBlindArea = groupBlindArea;
    this.groupFuelIndicator = groupFuelIndicator;
    this.guideline = guideline;
    this.ivBottomBlindArea = ivBottomBlindArea;
    this.ivFuelIndicator = ivFuelIndicator;
    this.ivTopBlindArea = ivTopBlindArea;
    this.ivTotalFuel = ivTotalFuel;
    this.line = line;
    this.panelFuelSummary = panelFuelSummary;
    this.rvFuelInfo = rvFuelInfo;
    this.tvBottomBlindAreaLabel = tvBottomBlindAreaLabel;
    this.tvBottomBlindAreaUnit = tvBottomBlindAreaUnit;
    this.tvBottomBlindAreaValue = tvBottomBlindAreaValue;
    this.tvFuelZero = tvFuelZero;
    this.tvTankCapacityValue = tvTankCapacityValue;
    this.tvTopBlindAreaLabel = tvTopBlindAreaLabel;
    this.tvTopBlindAreaUnit = tvTopBlindAreaUnit;
    this.tvTopBlindAreaValue = tvTopBlindAreaValue;
    this.tvTotalFuelUnit = tvTotalFuelUnit;
    this.tvTotalFuelValue = tvTotalFuelValue;
    this.viewBlindArea = viewBlindArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipFuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the inflated root has no LayoutParams until whoever adds it to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, which is what
    // bind must receive; a non-null parent is used only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_info, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipFuelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is fixed, and id is reassigned before each lookup, so the break leaves it
    // naming the missing view; if groupBlindArea and groupFuelIndicator resolve but guideline is
    // absent, id is R.id.guideline and the eighteen later lookups never run.
    missingId: {
      id = R.id.groupBlindArea;
      Group groupBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (groupBlindArea == null) {
        break missingId;
      }

      id = R.id.groupFuelIndicator;
      Group groupFuelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBottomBlindArea;
      AppCompatImageView ivBottomBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBlindArea == null) {
        break missingId;
      }

      id = R.id.ivFuelIndicator;
      AppCompatImageView ivFuelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelIndicator == null) {
        break missingId;
      }

      id = R.id.ivTopBlindArea;
      AppCompatImageView ivTopBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBlindArea == null) {
        break missingId;
      }

      id = R.id.ivTotalFuel;
      AppCompatImageView ivTotalFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalFuel == null) {
        break missingId;
      }

      id = R.id.line;
      // Any non-null view carrying this id passes, whatever its class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.panelFuelSummary;
      ConstraintLayout panelFuelSummary = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelSummary == null) {
        break missingId;
      }

      id = R.id.rvFuelInfo;
      // The assignment fixes the expected class, so a child with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the null check.
      RecyclerView rvFuelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelInfo == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaLabel;
      TooltipLabelTextView tvBottomBlindAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaUnit;
      AppCompatTextView tvBottomBlindAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaValue;
      AppCompatTextView tvBottomBlindAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaValue == null) {
        break missingId;
      }

      id = R.id.tvFuelZero;
      TextView tvFuelZero = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelZero == null) {
        break missingId;
      }

      id = R.id.tvTankCapacityValue;
      TextView tvTankCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTankCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaLabel;
      TooltipLabelTextView tvTopBlindAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaUnit;
      AppCompatTextView tvTopBlindAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaUnit == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaValue;
      AppCompatTextView tvTopBlindAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaValue == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelUnit;
      AppCompatTextView tvTotalFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelValue;
      AppCompatTextView tvTotalFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelValue == null) {
        break missingId;
      }

      id = R.id.viewBlindArea;
      View viewBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindArea == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayTooltipFuelInfoBinding((ConstraintLayout) rootView, groupBlindArea,
          groupFuelIndicator, guideline, ivBottomBlindArea, ivFuelIndicator, ivTopBlindArea,
          ivTotalFuel, line, panelFuelSummary, rvFuelInfo, tvBottomBlindAreaLabel,
          tvBottomBlindAreaUnit, tvBottomBlindAreaValue, tvFuelZero, tvTankCapacityValue,
          tvTopBlindAreaLabel, tvTopBlindAreaUnit, tvTopBlindAreaValue, tvTotalFuelUnit,
          tvTotalFuelValue, viewBlindArea);
    }
    // getResourceName turns the failing id into a name such as <package>:id/guideline, so the
    // exception names one view, the first missing in lookup order, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
