/*
 * Wraps one inflated lay_tooltip_expense_info layout and keeps typed references to its six
 * required child views and its ConstraintLayout root. Both inflate overloads end in bind, which
 * finds each child once by id and then either builds the holder or throws. So every instance that
 * exists has all of its fields set, and callers read the public final fields instead of searching
 * the view tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Holds only view references, each set once in the constructor; it adds no listeners and keeps no
 * other state.
 */
public final class LayTooltipExpenseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAddExpense;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final TooltipLabelTextView tvExpenseLabel;

  @NonNull
  public final AppCompatTextView tvExpenseValue;

  @NonNull
  public final TooltipLabelTextView tvLastSevenDaysLabel;

  private LayTooltipExpenseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnAddExpense, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivWallet, @NonNull TooltipLabelTextView tvExpenseLabel,
      @NonNull AppCompatTextView tvExpenseValue,
      @NonNull TooltipLabelTextView tvLastSevenDaysLabel) {
    this.rootView = rootView;
    this.btnAddExpense = btnAddExpense;
    this.ivBackground = ivBackground;
    this.ivWallet = ivWallet;
    this.tvExpenseLabel = tvExpenseLabel;
    this.tvExpenseValue = tvExpenseValue;
    this.tvLastSevenDaysLabel = tvLastSevenDaysLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipExpenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, so whoever later
    // adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipExpenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent; a non-null parent only supplies LayoutParams built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.lay_tooltip_expense_info, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipExpenseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a lookup returns null the break leaves id naming that
    // view; with ivWallet absent, for example, id ends as R.id.ivWallet and the three views after
    // it are never searched.
    missingId: {
      id = R.id.btnAddExpense;
      // The result type is inferred from the assignment, so a child that has this id but is not a
      // CardView throws ClassCastException instead of giving null.
      CardView btnAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExpense == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvExpenseLabel;
      TooltipLabelTextView tvExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseLabel == null) {
        break missingId;
      }

      id = R.id.tvExpenseValue;
      AppCompatTextView tvExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseValue == null) {
        break missingId;
      }

      id = R.id.tvLastSevenDaysLabel;
      TooltipLabelTextView tvLastSevenDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSevenDaysLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayTooltipExpenseInfoBinding((ConstraintLayout) rootView, btnAddExpense,
          ivBackground, ivWallet, tvExpenseLabel, tvExpenseValue, tvLastSevenDaysLabel);
    }
    // getResourceName yields the full name, such as <package>:id/ivWallet, so the message names
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
