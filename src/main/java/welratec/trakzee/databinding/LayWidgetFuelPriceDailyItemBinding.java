/*
 * Gives typed, non-null references to the views of the lay_widget_fuel_price_daily_item layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout with one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twenty child views by id in a fixed order. Only when all are found does it pass them to the
 * private constructor, which stores each one in a final field. The first id not found stops the
 * lookup and becomes the resource name in the thrown NullPointerException, so a partly filled
 * binding is never returned.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetFuelPriceDailyItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout panelDieselFirst;

  @NonNull
  public final ConstraintLayout panelDieselSecond;

  @NonNull
  public final ConstraintLayout panelPetrolFirst;

  @NonNull
  public final ConstraintLayout panelPetrolSecond;

  /**
   * Label fields use DashboardLabelTextView and price fields use AppCompatTextView.
   * ViewBindings.findChildViewById returns whatever view carries the id, and the assignment in
   * bind casts it, so a layout that puts another class under one of these ids fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final DashboardLabelTextView tvFirstDieselLabel;

  @NonNull
  public final AppCompatTextView tvFirstDieselPrice;

  @NonNull
  public final AppCompatTextView tvFirstDieselPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvFirstPetrolLabel;

  @NonNull
  public final AppCompatTextView tvFirstPetrolPrice;

  @NonNull
  public final AppCompatTextView tvFirstPetrolPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvFirstStateName;

  @NonNull
  public final DashboardLabelTextView tvSecondDieselLabel;

  @NonNull
  public final AppCompatTextView tvSecondDieselPrice;

  @NonNull
  public final AppCompatTextView tvSecondDieselPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvSecondPetrolLabel;

  @NonNull
  public final AppCompatTextView tvSecondPetrolPrice;

  @NonNull
  public final AppCompatTextView tvSecondPetrolPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvSecondStateName;

  @NonNull
  public final View view;

  private LayWidgetFuelPriceDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout panelDieselFirst,
      @NonNull ConstraintLayout panelDieselSecond, @NonNull ConstraintLayout panelPetrolFirst,
      @NonNull ConstraintLayout panelPetrolSecond, @NonNull DashboardLabelTextView tvFirstDieselLabel,
      @NonNull AppCompatTextView tvFirstDieselPrice,
      @NonNull AppCompatTextView tvFirstDieselPriceDifference,
      @NonNull DashboardLabelTextView tvFirstPetrolLabel,
      @NonNull AppCompatTextView tvFirstPetrolPrice,
      @NonNull AppCompatTextView tvFirstPetrolPriceDifference,
      @NonNull DashboardLabelTextView tvFirstStateName,
      @NonNull DashboardLabelTextView tvSecondDieselLabel,
      @NonNull AppCompatTextView tvSecondDieselPrice,
      @NonNull AppCompatTextView tvSecondDieselPriceDifference,
      @NonNull DashboardLabelTextView tvSecondPetrolLabel,
      @NonNull AppCompatTextView tvSecondPetrolPrice,
      @NonNull AppCompatTextView tvSecondPetrolPriceDifference,
      @NonNull DashboardLabelTextView tvSecondStateName, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.panelDieselFirst = panelDieselFirst;
    this.panelDieselSecond = panelDieselSecond;
    this.panelPetrolFirst = panelPetrolFirst;
    this.panelPetrolSecond = panelPetrolSecond;
    this.tvFirstDieselLabel = tvFirstDieselLabel;
    this.tvFirstDieselPrice = tvFirstDieselPrice;
    this.tvFirstDieselPriceDifference = tvFirstDieselPriceDifference;
    this.tvFirstPetrolLabel = tvFirstPetrolLabel;
    this.tvFirstPetrolPrice = tvFirstPetrolPrice;
    this.tvFirstPetrolPriceDifference = tvFirstPetrolPriceDifference;
    this.tvFirstStateName = tvFirstStateName;
    this.tvSecondDieselLabel = tvSecondDieselLabel;
    this.tvSecondDieselPrice = tvSecondDieselPrice;
    this.tvSecondDieselPriceDifference = tvSecondDieselPriceDifference;
    this.tvSecondPetrolLabel = tvSecondPetrolLabel;
    this.tvSecondPetrolPrice = tvSecondPetrolPrice;
    this.tvSecondPetrolPriceDifference = tvSecondPetrolPriceDifference;
    this.tvSecondStateName = tvSecondStateName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so adding it to a hierarchy shows exactly the
    // views these fields point to.
    return rootView;
  }

  @NonNull
  public static LayWidgetFuelPriceDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML get no LayoutParams from a parent.
    // Callers that need them honored should use the three-argument form with the future parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetFuelPriceDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent is still passed so that LayoutParams are generated for the root.
    View root = inflater.inflate(R.layout.lay_widget_fuel_price_daily_item, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand. parent must be non-null whenever attachToParent is true,
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetFuelPriceDailyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are absent, the earliest
      // one here is reported. For example, if both tvFirstPetrolPrice and view are absent, the
      // search stops at tvFirstPetrolPrice and that name ends up in the exception.
      id = R.id.guideline;
      // findChildViewById searches the children of rootView and returns null when nothing carries
      // the id; that null is what each following check tests.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.panelDieselFirst;
      ConstraintLayout panelDieselFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelDieselFirst == null) {
        break missingId;
      }

      id = R.id.panelDieselSecond;
      ConstraintLayout panelDieselSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelDieselSecond == null) {
        break missingId;
      }

      id = R.id.panelPetrolFirst;
      ConstraintLayout panelPetrolFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelPetrolFirst == null) {
        break missingId;
      }

      id = R.id.panelPetrolSecond;
      ConstraintLayout panelPetrolSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelPetrolSecond == null) {
        break missingId;
      }

      id = R.id.tvFirstDieselLabel;
      DashboardLabelTextView tvFirstDieselLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDieselLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstDieselPrice;
      AppCompatTextView tvFirstDieselPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstDieselPriceDifference;
      AppCompatTextView tvFirstDieselPriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDieselPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolLabel;
      DashboardLabelTextView tvFirstPetrolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetrolLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolPrice;
      AppCompatTextView tvFirstPetrolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetrolPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolPriceDifference;
      AppCompatTextView tvFirstPetrolPriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetrolPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvFirstStateName;
      DashboardLabelTextView tvFirstStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStateName == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselLabel;
      DashboardLabelTextView tvSecondDieselLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDieselLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselPrice;
      AppCompatTextView tvSecondDieselPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselPriceDifference;
      AppCompatTextView tvSecondDieselPriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDieselPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolLabel;
      DashboardLabelTextView tvSecondPetrolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPetrolLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolPrice;
      AppCompatTextView tvSecondPetrolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPetrolPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolPriceDifference;
      AppCompatTextView tvSecondPetrolPriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPetrolPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvSecondStateName;
      DashboardLabelTextView tvSecondStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStateName == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all twenty lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so bind must be given the root of
      // this layout. Any other root class fails here with ClassCastException.
      return new LayWidgetFuelPriceDailyItemBinding((ConstraintLayout) rootView, guideline,
          panelDieselFirst, panelDieselSecond, panelPetrolFirst, panelPetrolSecond,
          tvFirstDieselLabel, tvFirstDieselPrice, tvFirstDieselPriceDifference, tvFirstPetrolLabel,
          tvFirstPetrolPrice, tvFirstPetrolPriceDifference, tvFirstStateName, tvSecondDieselLabel,
          tvSecondDieselPrice, tvSecondDieselPriceDifference, tvSecondPetrolLabel,
          tvSecondPetrolPrice, tvSecondPetrolPriceDifference, tvSecondStateName, view);
    }
    // Only reached through a break, so id holds the first missing id. getResourceName turns that
    // int into its package:type/entry name for a readable message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, instead of returning a binding with null fields, keeps every
    // public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
