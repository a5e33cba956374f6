/*
 * Binds the fuel fill and drain card details layout to an object holding its root, a LinearLayout
 * container and a date text view. inflate builds the tree and calls bind. bind looks up
 * layContainer and then tvDate, and throws an exception naming the first one absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_fuel_fill_drain_card_details_item: one final field per id view in that layout.
 */
public final class LayFuelFillDrainCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Private; bind supplies both views only after confirming they exist.
   */
  private LayFuelFillDrainCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layContainer, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelFillDrainCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent for layout params only and attaches with addView afterwards, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayFuelFillDrainCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_fuel_fill_drain_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelFillDrainCardDetailsItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; with layContainer missing the block exits at once and
    // tvDate is not searched.
    int id;
    missingId: {
      id = R.id.layContainer;
      // The view found for layContainer must be a LinearLayout, because the generic lookup casts
      // to the declared local type.
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new LayFuelFillDrainCardDetailsItemBinding((ConstraintLayout) rootView, layContainer,
          tvDate);
    }
    // Converts the id left in id into its resource name for the exception text; the local shares
    // its name with the block label without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
