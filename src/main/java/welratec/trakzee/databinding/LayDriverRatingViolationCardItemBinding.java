/*
 * Inflates or wraps the lay_driver_rating_violation_card_item layout and exposes its root
 * ConstraintLayout, a CardView, a Guideline, a nested ConstraintLayout and eight AppCompatTextView
 * fields. Control flows from either inflate overload into bind. bind resolves the children by id
 * in a fixed order and builds the binding only when all eleven are present. Otherwise it throws
 * with the resource name of the first id it could not find. Fields are final and set once, so a
 * binding always refers to the views it was created from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * @noinspection ALL
 */
public final class LayDriverRatingViolationCardItemBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the given root to that class; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layViolation;

  @NonNull
  public final AppCompatTextView tvAvgPenalty;

  @NonNull
  public final AppCompatTextView tvAvgPenaltyValue;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvTotalPenalty;

  @NonNull
  public final AppCompatTextView tvTotalPenaltyValue;

  @NonNull
  public final AppCompatTextView tvViolation;

  @NonNull
  public final AppCompatTextView tvViolationName;

  @NonNull
  public final AppCompatTextView tvViolationValue;

  /**
   * Only bind calls this, after checking every view for null, so none of the public fields can
   * hold null.
   */
  private LayDriverRatingViolationCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layViolation, @NonNull AppCompatTextView tvAvgPenalty,
      @NonNull AppCompatTextView tvAvgPenaltyValue, @NonNull AppCompatTextView tvTotalLabel,
      @NonNull AppCompatTextView tvTotalPenalty, @NonNull AppCompatTextView tvTotalPenaltyValue,
      @NonNull AppCompatTextView tvViolation, @NonNull AppCompatTextView tvViolationName,
      @NonNull AppCompatTextView tvViolationValue) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline = guideline;
    this.layViolation = layViolation;
    this.tvAvgPenalty = tvAvgPenalty;
    this.tvAvgPenaltyValue = tvAvgPenaltyValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPenalty = tvTotalPenalty;
    this.tvTotalPenaltyValue = tvTotalPenaltyValue;
    this.tvViolation = tvViolation;
    this.tvViolationName = tvViolationName;
    this.tvViolationValue = tvViolationValue;
  }

  /**
   * Hands back the root passed to bind; for the inflate path this is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverRatingViolationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverRatingViolationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the layout root, not parent; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.lay_driver_rating_violation_card_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayDriverRatingViolationCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layViolation;
      // layViolation is itself a ConstraintLayout, yet it is found like any other child by id
      // under the root.
      ConstraintLayout layViolation = ViewBindings.findChildViewById(rootView, id);
      if (layViolation == null) {
        break missingId;
      }

      id = R.id.tvAvgPenalty;
      AppCompatTextView tvAvgPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPenalty == null) {
        break missingId;
      }

      id = R.id.tvAvgPenaltyValue;
      AppCompatTextView tvAvgPenaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPenaltyValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      AppCompatTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPenalty;
      AppCompatTextView tvTotalPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPenalty == null) {
        break missingId;
      }

      id = R.id.tvTotalPenaltyValue;
      AppCompatTextView tvTotalPenaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPenaltyValue == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      AppCompatTextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      id = R.id.tvViolationName;
      AppCompatTextView tvViolationName = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationName == null) {
        break missingId;
      }

      id = R.id.tvViolationValue;
      AppCompatTextView tvViolationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationValue == null) {
        break missingId;
      }

      // Only reached once all eleven lookups have succeeded; the ConstraintLayout cast fails with
      // ClassCastException for a root of another class.
      return new LayDriverRatingViolationCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          guideline, layViolation, tvAvgPenalty, tvAvgPenaltyValue, tvTotalLabel, tvTotalPenalty,
          tvTotalPenaltyValue, tvViolation, tvViolationName, tvViolationValue);
    }
    // The name comes from the id that triggered the break, so with both tvTotalLabel and
    // tvViolation missing, tvTotalLabel is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
