/*
 * Holds typed references to the views of the lay_fuel_abnormal_summary_card_item layout, so
 * callers can reach its card, arrow image, text views and plain views without repeated id lookups.
 * Either inflate method builds the view tree from that layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and passes them all to the private constructor.
 * bind can also be called on its own for a tree inflated elsewhere. If any child is absent, no
 * binding is made and bind throws with the resource name of the first missing id; getRoot returns
 * the ConstraintLayout root for a caller to attach or display.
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
 * Every field is final and assigned exactly once, so a binding stays tied to the one view tree it
 * was built from; showing a fresh tree needs a fresh binding.
 */
public final class LayFuelAbnormalSummaryCardItemBinding implements ViewBinding {
  /**
   * The layout's top view is private and reachable only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * The text views from here to tvWorkDuration are only held by this class and nothing in it
   * writes their content, so filling them in is left to the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView tvActualDistance;

  @NonNull
  public final AppCompatTextView tvActualDistanceLabel;

  @NonNull
  public final AppCompatTextView tvActualDuration;

  @NonNull
  public final AppCompatTextView tvActualDurationLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvMileageActualLabel;

  @NonNull
  public final AppCompatTextView tvMileagePredefinedLabel;

  @NonNull
  public final AppCompatTextView tvMileageVariationLabel;

  @NonNull
  public final AppCompatTextView tvPredefinedDistance;

  @NonNull
  public final AppCompatTextView tvPredefinedDistanceLabel;

  @NonNull
  public final AppCompatTextView tvPredefinedDuration;

  @NonNull
  public final AppCompatTextView tvPredefinedDurationLabel;

  @NonNull
  public final AppCompatTextView tvVariation;

  @NonNull
  public final AppCompatTextView tvVariationDistance;

  @NonNull
  public final AppCompatTextView tvVariationDistanceLabel;

  @NonNull
  public final AppCompatTextView tvVariationDuration;

  @NonNull
  public final AppCompatTextView tvVariationDurationLabel;

  @NonNull
  public final AppCompatTextView tvVariationNo;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvWorkDuration;

  /**
   * The fields from viewActual to viewVerticalDivider are typed only as View, so bind accepts a
   * view of any class under those ids.
   */
  @NonNull
  public final View viewActual;

  @NonNull
  public final View viewActualDivider;

  @NonNull
  public final View viewPredefined;

  @NonNull
  public final View viewVariation;

  @NonNull
  public final View viewVariationDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private, so instances come only through bind, which has already checked that every argument
   * was found; it just stores the references, in the same order bind passes them.
   */
  private LayFuelAbnormalSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvActualDistance,
      @NonNull AppCompatTextView tvActualDistanceLabel,
      @NonNull AppCompatTextView tvActualDuration,
      @NonNull AppCompatTextView tvActualDurationLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFuelConsumed,
      @NonNull AppCompatTextView tvMileageActualLabel,
      @NonNull AppCompatTextView tvMileagePredefinedLabel,
      @NonNull AppCompatTextView tvMileageVariationLabel,
      @NonNull AppCompatTextView tvPredefinedDistance,
      @NonNull AppCompatTextView tvPredefinedDistanceLabel,
      @NonNull AppCompatTextView tvPredefinedDuration,
      @NonNull AppCompatTextView tvPredefinedDurationLabel, @NonNull AppCompatTextView tvVariation,
      @NonNull AppCompatTextView tvVariationDistance,
      @NonNull AppCompatTextView tvVariationDistanceLabel,
      @NonNull AppCompatTextView tvVariationDuration,
      @NonNull AppCompatTextView tvVariationDurationLabel,
      @NonNull AppCompatTextView tvVariationNo, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull AppCompatTextView tvWorkDuration, @NonNull View viewActual,
      @NonNull View viewActualDivider, @NonNull View viewPredefined, @NonNull View viewVariation,
      @NonNull View viewVariationDivider, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvActualDistance = tvActualDistance;
    this.tvActualDistanceLabel = tvActualDistanceLabel;
    this.tvActualDuration = tvActualDuration;
    this.tvActualDurationLabel = tvActualDurationLabel;
    this.tvDistance = tvDistance;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvMileageActualLabel = tvMileageActualLabel;
    this.tvMileagePredefinedLabel = tvMileagePredefinedLabel;
    this.tvMileageVariationLabel = tvMileageVariationLabel;
    this.tvPredefinedDistance = tvPredefinedDistance;
    this.tvPredefinedDistanceLabel = tvPredefinedDistanceLabel;
    this.tvPredefinedDuration = tvPredefinedDuration;
    this.tvPredefinedDurationLabel = tvPredefinedDurationLabel;
    this.tvVariation = tvVariation;
    this.tvVariationDistance = tvVariationDistance;
    this.tvVariationDistanceLabel = tvVariationDistanceLabel;
    this.tvVariationDuration = tvVariationDuration;
    this.tvVariationDurationLabel = tvVariationDurationLabel;
    this.tvVariationNo = tvVariationNo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWorkDuration = tvWorkDuration;
    this.viewActual = viewActual;
    this.viewActualDivider = viewActualDivider;
    this.viewPredefined = viewPredefined;
    this.viewVariation = viewVariation;
    this.viewVariationDivider = viewVariationDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, so the type is ConstraintLayout rather than the plain View
    // that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes have no parent to be turned
    // into layout params against, and the result is attached nowhere until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never asks the inflater to attach, so parent only shapes the root's layout
    // params; with attach set to true the inflater would return parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.lay_fuel_abnormal_summary_card_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // Each step sets id before its lookup, so that when a lookup returns null the break leaves id
    // naming that view; the return at the end of the block is reached only when all thirty
    // children were found.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById searches the children below rootView, not rootView itself, and its
      // result is cast to the declared type, so a view with this id but another class fails with
      // ClassCastException instead of the missing-view error.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first null: if both ivArrow and
      // tvVehicleNumber were absent, the error would name ivArrow, and tvVehicleNumber would never
      // be checked.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvActualDistance;
      AppCompatTextView tvActualDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDistance == null) {
        break missingId;
      }

      id = R.id.tvActualDistanceLabel;
      AppCompatTextView tvActualDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvActualDuration;
      AppCompatTextView tvActualDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDuration == null) {
        break missingId;
      }

      id = R.id.tvActualDurationLabel;
      AppCompatTextView tvActualDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvMileageActualLabel;
      AppCompatTextView tvMileageActualLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageActualLabel == null) {
        break missingId;
      }

      id = R.id.tvMileagePredefinedLabel;
      AppCompatTextView tvMileagePredefinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileagePredefinedLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageVariationLabel;
      AppCompatTextView tvMileageVariationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageVariationLabel == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDistance;
      AppCompatTextView tvPredefinedDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDistance == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDistanceLabel;
      AppCompatTextView tvPredefinedDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDuration;
      AppCompatTextView tvPredefinedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDuration == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDurationLabel;
      AppCompatTextView tvPredefinedDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvVariation;
      AppCompatTextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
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

      id = R.id.tvVariationNo;
      AppCompatTextView tvVariationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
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

      id = R.id.viewActualDivider;
      View viewActualDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewActualDivider == null) {
        break missingId;
      }

      id = R.id.viewPredefined;
      View viewPredefined = ViewBindings.findChildViewById(rootView, id);
      if (viewPredefined == null) {
        break missingId;
      }

      id = R.id.viewVariation;
      View viewVariation = ViewBindings.findChildViewById(rootView, id);
      if (viewVariation == null) {
        break missingId;
      }

      id = R.id.viewVariationDivider;
      View viewVariationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVariationDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when all thirty children exist.
      return new LayFuelAbnormalSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          ivArrow, layVehicleName, tvActualDistance, tvActualDistanceLabel, tvActualDuration,
          tvActualDurationLabel, tvDistance, tvFuelConsumed, tvMileageActualLabel,
          tvMileagePredefinedLabel, tvMileageVariationLabel, tvPredefinedDistance,
          tvPredefinedDistanceLabel, tvPredefinedDuration, tvPredefinedDurationLabel, tvVariation,
          tvVariationDistance, tvVariationDistanceLabel, tvVariationDuration,
          tvVariationDurationLabel, tvVariationNo, tvVehicleNumber, tvWorkDuration, viewActual,
          viewActualDivider, viewPredefined, viewVariation, viewVariationDivider,
          viewVerticalDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so when tvVariationNo is the missing view the message
    // ends in id/tvVariationNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and both inflate methods are not forced to
    // catch it; one missing id aborts the whole binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
