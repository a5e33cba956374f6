/*
 * Gives typed, non-null access to the nine required child views of the lay_tooltip_fuel_price_item
 * layout and to its ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * every required id beneath the root. It then either hands all nine views to the private
 * constructor or throws an exception naming the first absent one. Each reference is final and
 * taken once, so the object reflects the view tree as it was at bind time and needs no later setup
 * calls.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipFuelPriceItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvDieselDifference;

  @NonNull
  public final TooltipLabelTextView tvDieselLabel;

  @NonNull
  public final AppCompatTextView tvDieselPrice;

  @NonNull
  public final TooltipLabelTextView tvFuelCompanyName;

  @NonNull
  public final AppCompatTextView tvPetrolDifference;

  @NonNull
  public final TooltipLabelTextView tvPetrolLabel;

  @NonNull
  public final AppCompatTextView tvPetrolPrice;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies bind and no cast can
   * fail for it.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only from bind. The arguments are positional and several share a type, so swapping
   * two AppCompatTextView arguments would still compile yet bind the wrong views.
   */
  private LayTooltipFuelPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvDieselDifference,
      @NonNull TooltipLabelTextView tvDieselLabel, @NonNull AppCompatTextView tvDieselPrice,
      @NonNull TooltipLabelTextView tvFuelCompanyName,
      @NonNull AppCompatTextView tvPetrolDifference, @NonNull TooltipLabelTextView tvPetrolLabel,
      @NonNull AppCompatTextView tvPetrolPrice, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDieselDifference = tvDieselDifference;
    this.tvDieselLabel = tvDieselLabel;
    this.tvDieselPrice = tvDieselPrice;
    this.tvFuelCompanyName = tvFuelCompanyName;
    this.tvPetrolDifference = tvPetrolDifference;
    this.tvPetrolLabel = tvPetrolLabel;
    this.tvPetrolPrice = tvPetrolPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipFuelPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipFuelPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipFuelPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of name, which decides the one reported: with both
      // tvDieselPrice and tvPetrolPrice absent, the break leaves id set to R.id.tvDieselPrice.
      id = R.id.imageView;
      // A null result means no view with this id sits under rootView. A view of another class is
      // cast on assignment and throws ClassCastException rather than breaking out.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDieselDifference;
      AppCompatTextView tvDieselDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselDifference == null) {
        break missingId;
      }

      id = R.id.tvDieselLabel;
      TooltipLabelTextView tvDieselLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselLabel == null) {
        break missingId;
      }

      id = R.id.tvDieselPrice;
      AppCompatTextView tvDieselPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvFuelCompanyName;
      TooltipLabelTextView tvFuelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPetrolDifference;
      AppCompatTextView tvPetrolDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolDifference == null) {
        break missingId;
      }

      id = R.id.tvPetrolLabel;
      TooltipLabelTextView tvPetrolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolLabel == null) {
        break missingId;
      }

      id = R.id.tvPetrolPrice;
      AppCompatTextView tvPetrolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not, since the root is never looked up or checked like the children.
      return new LayTooltipFuelPriceItemBinding((ConstraintLayout) rootView, imageView,
          tvDieselDifference, tvDieselLabel, tvDieselPrice, tvFuelCompanyName, tvPetrolDifference,
          tvPetrolLabel, tvPetrolPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
