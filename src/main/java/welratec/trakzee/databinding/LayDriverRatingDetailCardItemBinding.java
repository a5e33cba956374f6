/*
 * Wraps the driver rating detail card layout in an object that holds the root ConstraintLayout and
 * final, typed references to its fourteen named children, among them a nested ConstraintLayout, a
 * CardView, two image views and a LinearLayout. The inflate methods inflate
 * R.layout.lay_driver_rating_detail_card_item and hand the result to bind, which resolves every
 * child by id before it calls the private constructor. A binding therefore exists only when every
 * child was found, and one missing id ends in a NullPointerException that names the view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Implements ViewBinding, so generic callers can use getRoot while specific callers read the
 * public fields directly.
 */
public final class LayDriverRatingDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvDriverAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * Declared as a LinearLayout, so the view with id map in the layout must be a LinearLayout or a
   * subclass, or bind throws ClassCastException here.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPenaltyPoint;

  @NonNull
  public final AppCompatTextView tvPenaltyPointValue;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Reached only from bind, which has already checked each argument for null; the constructor only
   * copies the references.
   */
  private LayDriverRatingDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvDriverAlert,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMap,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPenaltyPoint, @NonNull AppCompatTextView tvPenaltyPointValue,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypeValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvDriverAlert = cvDriverAlert;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.map = map;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvPenaltyPoint = tvPenaltyPoint;
    this.tvPenaltyPointValue = tvPenaltyPointValue;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller positions the returned root
   * itself.
   */
  @NonNull
  public static LayDriverRatingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverRatingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the inflated root; parent is
    // used only for layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.lay_driver_rating_detail_card_item, parent, false);
    // This needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and throws on the first one it cannot find; rootView
   * must also be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static LayDriverRatingDetailCardItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPenaltyPoint;
      AppCompatTextView tvPenaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyPoint == null) {
        break missingId;
      }

      id = R.id.tvPenaltyPointValue;
      AppCompatTextView tvPenaltyPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyPointValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new LayDriverRatingDetailCardItemBinding((ConstraintLayout) rootView,
          constraintCard, cvDriverAlert, ivArrow, ivMap, map, tvDateTime, tvDuration, tvLocation,
          tvPenaltyPoint, tvPenaltyPointValue, tvTime, tvType, tvTypeValue, viewBottomDivider);
    }
    // For example, if only tvTime is absent, every check before it passes, id is R.id.tvTime at
    // the break, and the message ends with that id's resource name, such as ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
