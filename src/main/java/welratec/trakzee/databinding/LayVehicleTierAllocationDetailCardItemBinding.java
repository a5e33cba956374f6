/*
 * Holds typed references to the eighteen views of the lay_vehicle_tier_allocation_detail_card_item
 * layout, under a ConstraintLayout root. The views are twelve text views, two image views, a
 * guideline, a nested ConstraintLayout, a CardView and a plain divider View. The inflate overloads
 * inflate the layout, attach it only on request and then call bind; bind can also wrap a view that
 * was inflated elsewhere. bind resolves the eighteen ids one after another in the order the
 * constructor takes them, and it fails on the first id not found, so no binding is built with any
 * field left null. All references are final and are set only in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayVehicleTierAllocationDetailCardItemBinding implements ViewBinding {
  /**
   * Outer root of the layout; it is separate from layTireBrand, which is a ConstraintLayout found
   * among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTireDescription;

  /**
   * Looked up as a ConstraintLayout and not as a plain View, so bind throws ClassCastException if
   * the view with this id has some other class.
   */
  @NonNull
  public final ConstraintLayout layTireBrand;

  /**
   * Must be a CardView, or the typed assignment in bind fails.
   */
  @NonNull
  public final CardView tireCard;

  @NonNull
  public final AppCompatTextView tvAxelAndTierPosition;

  @NonNull
  public final AppCompatTextView tvEventLabel;

  @NonNull
  public final AppCompatTextView tvEvents;

  @NonNull
  public final AppCompatTextView tvTireBrandLabel;

  @NonNull
  public final AppCompatTextView tvTireBrandValue;

  @NonNull
  public final AppCompatTextView tvTireConditionLabel;

  @NonNull
  public final AppCompatTextView tvTireConditionValue;

  @NonNull
  public final AppCompatTextView tvTireDescriptionValue;

  @NonNull
  public final AppCompatTextView tvTireMileageLabel;

  @NonNull
  public final AppCompatTextView tvTireMileageValue;

  @NonNull
  public final AppCompatTextView tvTireSerialNoLabel;

  @NonNull
  public final AppCompatTextView tvTireSerialNoValue;

  /**
   * Typed as a plain View, so any class of view with this id is accepted.
   */
  @NonNull
  public final View viewBottomDivider;

  private LayVehicleTierAllocationDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTireDescription, @NonNull ConstraintLayout layTireBrand,
      @NonNull CardView tireCard, @NonNull AppCompatTextView tvAxelAndTierPosition,
      @NonNull AppCompatTextView tvEventLabel, @NonNull AppCompatTextView tvEvents,
      @NonNull AppCompatTextView tvTireBrandLabel, @NonNull AppCompatTextView tvTireBrandValue,
      @NonNull AppCompatTextView tvTireConditionLabel,
      @NonNull AppCompatTextView tvTireConditionValue,
      @NonNull AppCompatTextView tvTireDescriptionValue,
      @NonNull AppCompatTextView tvTireMileageLabel, @NonNull AppCompatTextView tvTireMileageValue,
      @NonNull AppCompatTextView tvTireSerialNoLabel,
      @NonNull AppCompatTextView tvTireSerialNoValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivTireDescription = ivTireDescription;
    this.layTireBrand = layTireBrand;
    this.tireCard = tireCard;
    this.tvAxelAndTierPosition = tvAxelAndTierPosition;
    this.tvEventLabel = tvEventLabel;
    this.tvEvents = tvEvents;
    this.tvTireBrandLabel = tvTireBrandLabel;
    this.tvTireBrandValue = tvTireBrandValue;
    this.tvTireConditionLabel = tvTireConditionLabel;
    this.tvTireConditionValue = tvTireConditionValue;
    this.tvTireDescriptionValue = tvTireDescriptionValue;
    this.tvTireMileageLabel = tvTireMileageLabel;
    this.tvTireMileageValue = tvTireMileageValue;
    this.tvTireSerialNoLabel = tvTireSerialNoLabel;
    this.tvTireSerialNoValue = tvTireSerialNoValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleTierAllocationDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached; layout params on the root are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleTierAllocationDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself, and
    // parent only helps build layout params; the real attach is the addView below. Passing
    // attachToParent as true with a null parent makes that addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.lay_vehicle_tier_allocation_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleTierAllocationDetailCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first, then searches below rootView; a null result breaks out
      // with id still set to that view, and every later lookup is skipped.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTireDescription;
      AppCompatImageView ivTireDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivTireDescription == null) {
        break missingId;
      }

      id = R.id.layTireBrand;
      // The result is a generic View subtype that is inferred from this local, so a view found
      // with this id but of another class throws ClassCastException on this line rather than
      // producing a null.
      ConstraintLayout layTireBrand = ViewBindings.findChildViewById(rootView, id);
      if (layTireBrand == null) {
        break missingId;
      }

      id = R.id.tireCard;
      CardView tireCard = ViewBindings.findChildViewById(rootView, id);
      if (tireCard == null) {
        break missingId;
      }

      id = R.id.tvAxelAndTierPosition;
      AppCompatTextView tvAxelAndTierPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelAndTierPosition == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      AppCompatTextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      AppCompatTextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvTireBrandLabel;
      AppCompatTextView tvTireBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTireBrandLabel == null) {
        break missingId;
      }

      id = R.id.tvTireBrandValue;
      AppCompatTextView tvTireBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTireBrandValue == null) {
        break missingId;
      }

      id = R.id.tvTireConditionLabel;
      AppCompatTextView tvTireConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTireConditionLabel == null) {
        break missingId;
      }

      id = R.id.tvTireConditionValue;
      AppCompatTextView tvTireConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTireConditionValue == null) {
        break missingId;
      }

      id = R.id.tvTireDescriptionValue;
      AppCompatTextView tvTireDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTireDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvTireMileageLabel;
      AppCompatTextView tvTireMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTireMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvTireMileageValue;
      AppCompatTextView tvTireMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTireMileageValue == null) {
        break missingId;
      }

      id = R.id.tvTireSerialNoLabel;
      AppCompatTextView tvTireSerialNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTireSerialNoLabel == null) {
        break missingId;
      }

      id = R.id.tvTireSerialNoValue;
      AppCompatTextView tvTireSerialNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTireSerialNoValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayVehicleTierAllocationDetailCardItemBinding((ConstraintLayout) rootView,
          guideline, ivArrow, ivTireDescription, layTireBrand, tireCard, tvAxelAndTierPosition,
          tvEventLabel, tvEvents, tvTireBrandLabel, tvTireBrandValue, tvTireConditionLabel,
          tvTireConditionValue, tvTireDescriptionValue, tvTireMileageLabel, tvTireMileageValue,
          tvTireSerialNoLabel, tvTireSerialNoValue, viewBottomDivider);
    }
    // For example, if the first seven lookups succeed and tvEvents is absent, id holds
    // R.id.tvEvents, and the message is "Missing required view with ID: " followed by that id's
    // full resource name in the form package:id/tvEvents. If several views are missing, only the
    // earliest one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
