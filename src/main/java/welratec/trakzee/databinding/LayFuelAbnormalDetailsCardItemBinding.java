/*
 * Wraps the layout resource lay_fuel_abnormal_details_card_item in a typed object whose public
 * fields hold the card's child views. A caller reaches an instance only through inflate, which
 * builds the view tree from the layout and hands it to bind, or through bind directly when it
 * already has an inflated view. bind looks up every child id in a fixed order and fails fast on
 * the first one that is absent, so a returned instance never carries a null view. The view
 * references are final and do not change after construction.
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

/**
 * Instances are immutable holders; the view objects they point to stay mutable and belong to
 * whatever hierarchy rootView is attached to.
 */
public final class LayFuelAbnormalDetailsCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers can read the root but cannot replace it;
   * bind casts the inflated root to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and, because bind rejects a missing id before construction,
   * non-null for the life of the binding.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layChart;

  @NonNull
  public final ConstraintLayout layDistance;

  @NonNull
  public final ConstraintLayout layPlay;

  @NonNull
  public final AppCompatTextView tvChart;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvFuelConsumedLabel;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMileageDistance;

  @NonNull
  public final AppCompatTextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvMileageVariationLabel;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvVariationDistance;

  @NonNull
  public final AppCompatTextView tvVariationDistanceLabel;

  @NonNull
  public final AppCompatTextView tvVariationDuration;

  @NonNull
  public final AppCompatTextView tvVariationDurationLabel;

  @NonNull
  public final AppCompatTextView tvWorkDuration;

  /**
   * The plain View fields, like the typed ones, are found by id beneath the root rather than
   * created here, so their concrete class comes from the layout.
   */
  @NonNull
  public final View viewActual;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  @NonNull
  public final View viewVariation;

  /**
   * Private so that bind is the only path to a new binding; bind supplies every argument only
   * after its null check has passed.
   */
  private LayFuelAbnormalDetailsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layChart, @NonNull ConstraintLayout layDistance,
      @NonNull ConstraintLayout layPlay, @NonNull AppCompatTextView tvChart,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvFuelConsumed,
      @NonNull AppCompatTextView tvFuelConsumedLabel, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvMileageDistance, @NonNull AppCompatTextView tvMileageLabel,
      @NonNull AppCompatTextView tvMileageVariationLabel, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvVariationDistance,
      @NonNull AppCompatTextView tvVariationDistanceLabel,
      @NonNull AppCompatTextView tvVariationDuration,
      @NonNull AppCompatTextView tvVariationDurationLabel,
      @NonNull AppCompatTextView tvWorkDuration, @NonNull View viewActual,
      @NonNull View viewBottomDivider, @NonNull View viewBottomDividerMileage,
      @NonNull View viewVariation) {
    // Plain assignment of each lookup result; no view is re-searched or copied after this point.
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layChart = layChart;
    this.layDistance = layDistance;
    this.layPlay = layPlay;
    this.tvChart = tvChart;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvIdle = tvIdle;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageLabel = tvMileageLabel;
    this.tvMileageVariationLabel = tvMileageVariationLabel;
    this.tvPlay = tvPlay;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvVariationDistance = tvVariationDistance;
    this.tvVariationDistanceLabel = tvVariationDistanceLabel;
    this.tvVariationDuration = tvVariationDuration;
    this.tvVariationDurationLabel = tvVariationDurationLabel;
    this.tvWorkDuration = tvWorkDuration;
    this.viewActual = viewActual;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerMileage = viewBottomDividerMileage;
    this.viewVariation = viewVariation;
  }

  /**
   * Satisfies ViewBinding, letting callers attach or display the card without knowing its concrete
   * root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated without parent layout parameters and
   * is not added anywhere.
   */
  @NonNull
  public static LayFuelAbnormalDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static LayFuelAbnormalDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the inflater still uses parent to build
    // layout parameters but returns the layout root itself, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.lay_fuel_abnormal_details_card_item, parent, false);
    // The attach is done by hand after inflation so that the returned root, not the parent group,
    // is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path ends in bind, so the missing-view check applies whether the caller
    // inflates here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, as long as that view is a ConstraintLayout and contains
   * every required id beneath it; otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static LayFuelAbnormalDetailsCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block runs each lookup in turn; a break jumps past the constructor call with id
    // still holding the failed lookup. Checks go in the order written, so if both tvStop and dash
    // were absent the error would name dash, since dash is tested earlier.
    missingId: {
      id = R.id.cvTripCard;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id carried by
      // rootView itself would not be matched here.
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

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layChart;
      ConstraintLayout layChart = ViewBindings.findChildViewById(rootView, id);
      if (layChart == null) {
        break missingId;
      }

      id = R.id.layDistance;
      ConstraintLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.tvChart;
      AppCompatTextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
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

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      AppCompatTextView tvFuelConsumedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedLabel == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      AppCompatTextView tvMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      AppCompatTextView tvMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageVariationLabel;
      AppCompatTextView tvMileageVariationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageVariationLabel == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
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

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvVariationDistance;
      AppCompatTextView tvVariationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDistance == null) {
        break missingId;
      }

      id = R.id.tvVariationDistanceLabel;
      AppCompatTextView tvVariationDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvVariationDuration;
      AppCompatTextView tvVariationDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDuration == null) {
        break missingId;
      }

      id = R.id.tvVariationDurationLabel;
      AppCompatTextView tvVariationDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkDuration;
      AppCompatTextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      id = R.id.viewActual;
      View viewActual = ViewBindings.findChildViewById(rootView, id);
      if (viewActual == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerMileage;
      View viewBottomDividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerMileage == null) {
        break missingId;
      }

      id = R.id.viewVariation;
      View viewVariation = ViewBindings.findChildViewById(rootView, id);
      if (viewVariation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout, even when all ids were found.
      return new LayFuelAbnormalDetailsCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          dash, ivArrow, ivEndLocation, ivStartLocation, layChart, layDistance, layPlay, tvChart,
          tvDistance, tvDistanceLabel, tvDriver, tvDuration, tvDurationLabel, tvEndLocation,
          tvEndTime, tvFuelConsumed, tvFuelConsumedLabel, tvIdle, tvMileageDistance, tvMileageLabel,
          tvMileageVariationLabel, tvPlay, tvRunning, tvStartLocation, tvStartTime, tvStop,
          tvVariationDistance, tvVariationDistanceLabel, tvVariationDuration,
          tvVariationDurationLabel, tvWorkDuration, viewActual, viewBottomDivider,
          viewBottomDividerMileage, viewVariation);
    }
    // getResourceName turns the numeric id that caused the break into its full resource name, so
    // the message points to the view absent from the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised on purpose here, so callers see one exception type for any
    // absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
