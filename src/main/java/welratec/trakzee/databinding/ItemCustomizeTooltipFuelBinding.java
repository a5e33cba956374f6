/*
 * Holds typed references into the item_customize_tooltip_fuel layout: an image view, two
 * TooltipLabelTextView labels and two AppCompatTextViews. inflate turns the layout resource into a
 * view tree and delegates to bind. bind resolves each child by ID in a fixed order and constructs
 * the holder only once all five lookups succeed. The fields are final, so a binding always refers
 * to the tree it was built from.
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

public final class ItemCustomizeTooltipFuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFuel;

  @NonNull
  public final TooltipLabelTextView tvFuelLabel;

  @NonNull
  public final AppCompatTextView tvFuelUnit;

  @NonNull
  public final AppCompatTextView tvFuelValue;

  @NonNull
  public final TooltipLabelTextView tvReason;

  private ItemCustomizeTooltipFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFuel, @NonNull TooltipLabelTextView tvFuelLabel,
      @NonNull AppCompatTextView tvFuelUnit, @NonNull AppCompatTextView tvFuelValue,
      @NonNull TooltipLabelTextView tvReason) {
    this.rootView = rootView;
    this.ivFuel = ivFuel;
    this.tvFuelLabel = tvFuelLabel;
    this.tvFuelUnit = tvFuelUnit;
    this.tvFuelValue = tvFuelValue;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeTooltipFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to produce layout
    // params from until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeTooltipFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the inflater still returns the layout root, which bind
    // needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customize_tooltip_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeTooltipFuelBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // Lookups run ivFuel, tvFuelLabel, tvFuelUnit, tvFuelValue, tvReason, and the first null
    // breaks out with its ID in id. If tvFuelUnit and tvReason were both missing, only tvFuelUnit
    // would be reported.
    missingId: {
      id = R.id.ivFuel;
      AppCompatImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R.id.tvFuelLabel;
      TooltipLabelTextView tvFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelUnit;
      AppCompatTextView tvFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvFuelValue;
      AppCompatTextView tvFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelValue == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TooltipLabelTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemCustomizeTooltipFuelBinding((ConstraintLayout) rootView, ivFuel, tvFuelLabel,
          tvFuelUnit, tvFuelValue, tvReason);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
