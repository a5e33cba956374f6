/*
 * Binds the temperature trip card layout: a ConstraintLayout root containing a CardView with an
 * inner ConstraintLayout, four image views, a LinearLayout, a plain view and fourteen text views.
 * Both inflate overloads inflate the layout and hand the root to bind. Bind finds the twenty-three
 * children one by one, storing each id first, and leaves a labeled block on the first miss so the
 * thrown message can name that view. Only a fully resolved tree yields a binding, and a caller
 * such as a list adapter then fills the text and image views through the public final fields.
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

public final class LayTemperatureTripCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id constraint_card, the one id here whose spelling differs from its field
   * name. Renaming either the field or the layout id means editing this lookup too.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * A child inside the root, not the root itself. getRoot returns the outer ConstraintLayout, not
   * this card.
   */
  @NonNull
  public final CardView cvTripCard;

  /**
   * Typed as plain View, so any view class with id dash satisfies bind.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  /**
   * A LinearLayout container, separate from the image view ivMap, and it must be a LinearLayout or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAlert;

  /**
   * Each statistic comes as a value view paired with a title view (tvAvg with tvAvgTitle, tvMax
   * with tvMaxTitle, tvMin with tvMinTitle), and bind requires both halves of every pair.
   */
  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvAvgTitle;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxTitle;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvMinTitle;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Value and label views for trip distance are looked up separately, so removing either from the
   * layout breaks bind.
   */
  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTripNo;

  /**
   * Takes the root plus twenty-three views by position in the order bind finds them. Many
   * arguments share a type, so swapping two compiles yet stores views in the wrong fields.
   */
  private LayTemperatureTripCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvAvgTitle,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMaxTitle, @NonNull AppCompatTextView tvMin,
      @NonNull AppCompatTextView tvMinTitle, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTripDistance,
      @NonNull AppCompatTextView tvTripDistanceLabel, @NonNull AppCompatTextView tvTripNo) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivMap = ivMap;
    this.ivStartLocation = ivStartLocation;
    this.map = map;
    this.tvAlert = tvAlert;
    this.tvAvg = tvAvg;
    this.tvAvgTitle = tvAvgTitle;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvMax = tvMax;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMin = tvMin;
    this.tvMinTitle = tvMinTitle;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistanceLabel = tvTripDistanceLabel;
    this.tvTripNo = tvTripNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTemperatureTripCardDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built for any container. Use the
    // three-argument overload when the card is placed in a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemperatureTripCardDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; addView below does that
    // when asked. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_temperature_trip_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTemperatureTripCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path knows which view was missing. Here
      // that is R.id.constraint_card, not an id spelled like the field.
      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      // Searching below the root finds views nested inside the card as well as direct children.
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      // The result class is inferred from the variable. A view with id map that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvAvgTitle;
      AppCompatTextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absent id. If tvMax and everything after
      // it exist but tvEndTime does not, the message names tvEndTime and later ids are never
      // searched.
      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxTitle;
      AppCompatTextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      AppCompatTextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceLabel;
      AppCompatTextView tvTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      AppCompatTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      // All twenty-three children were found. Casting the root throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was present.
      return new LayTemperatureTripCardDetailsItemBinding((ConstraintLayout) rootView,
          constraintCard, cvTripCard, dash, ivArrow, ivEndLocation, ivMap, ivStartLocation, map,
          tvAlert, tvAvg, tvAvgTitle, tvDriverName, tvEndLocation, tvEndTime, tvMax, tvMaxTitle,
          tvMin, tvMinTitle, tvStartLocation, tvStartTime, tvTripDistance, tvTripDistanceLabel,
          tvTripNo);
    }
    // Reached only by breaking out of the block. The message joins the fixed prefix with the
    // resource name, such as package:id/tvTripNo when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
