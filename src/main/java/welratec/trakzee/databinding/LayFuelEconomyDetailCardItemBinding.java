/*
 * Holds direct references to the child views of the fuel economy detail card layout, so callers
 * can set text and images without repeated lookups. Instances come only from bind, and both
 * inflate overloads end in it. inflate builds the view tree from
 * R.layout.lay_fuel_economy_detail_card_item, and bind finds each required child by ID under the
 * root and hands them all to the private constructor. A missing child makes bind throw instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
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

public final class LayFuelEconomyDetailCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card container of the item; the other children are found by searching from the root, not from
   * inside this card.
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
  public final ConstraintLayout layDate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvEndLevel;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvMileageDistance;

  @NonNull
  public final AppCompatTextView tvMileageDuration;

  @NonNull
  public final AppCompatTextView tvMileageDurationLabel;

  @NonNull
  public final AppCompatTextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvStartLevel;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvWorkHours;

  @NonNull
  public final AppCompatTextView tvWorkHoursLabel;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  /**
   * Private so that bind is the only way to build an instance; it receives views that bind has
   * already checked for null and just stores them.
   */
  private LayFuelEconomyDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layDate, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvEndLevel, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvFuel, @NonNull AppCompatTextView tvMileageDistance,
      @NonNull AppCompatTextView tvMileageDuration,
      @NonNull AppCompatTextView tvMileageDurationLabel,
      @NonNull AppCompatTextView tvMileageLabel, @NonNull AppCompatTextView tvStartLevel,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvWorkHours,
      @NonNull AppCompatTextView tvWorkHoursLabel, @NonNull View viewBottomDivider,
      @NonNull View viewBottomDividerMileage) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layDate = layDate;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEndLevel = tvEndLevel;
    this.tvEndLocation = tvEndLocation;
    this.tvFuel = tvFuel;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageDuration = tvMileageDuration;
    this.tvMileageDurationLabel = tvMileageDurationLabel;
    this.tvMileageLabel = tvMileageLabel;
    this.tvStartLevel = tvStartLevel;
    this.tvStartLocation = tvStartLocation;
    this.tvWorkHours = tvWorkHours;
    this.tvWorkHoursLabel = tvWorkHoursLabel;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerMileage = viewBottomDividerMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout; this is the view
    // to place in a list row or container.
    return rootView;
  }

  @NonNull
  public static LayFuelEconomyDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelEconomyDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but never lets the inflater
    // attach; the returned View is therefore always the layout root itself, never parent.
    View root = inflater.inflate(R.layout.lay_fuel_economy_detail_card_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child still throws even though the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayFuelEconomyDetailCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Labeled block: each break skips the return and falls through to the exception code, with id
    // still holding the ID of the view that was not found.
    missingId: {
      // The lookups run in field order, and id is reassigned before each one so that on failure it
      // names exactly the view that failed.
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

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      // layDate is itself a ConstraintLayout nested in the card, but it is looked up from rootView
      // like every other child.
      id = R.id.layDate;
      ConstraintLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvEndLevel;
      AppCompatTextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      AppCompatTextView tvMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageDuration;
      AppCompatTextView tvMileageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDuration == null) {
        break missingId;
      }

      id = R.id.tvMileageDurationLabel;
      AppCompatTextView tvMileageDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      AppCompatTextView tvMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      AppCompatTextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvWorkHours;
      AppCompatTextView tvWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      id = R.id.tvWorkHoursLabel;
      AppCompatTextView tvWorkHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHoursLabel == null) {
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

      // Reached only when all 22 children were found. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new LayFuelEconomyDetailCardItemBinding((ConstraintLayout) rootView, cvTripCard, dash,
          ivArrow, ivEndLocation, ivStartLocation, layDate, tvDate, tvDistance, tvDistanceLabel,
          tvEndLevel, tvEndLocation, tvFuel, tvMileageDistance, tvMileageDuration,
          tvMileageDurationLabel, tvMileageLabel, tvStartLevel, tvStartLocation, tvWorkHours,
          tvWorkHoursLabel, viewBottomDivider, viewBottomDividerMileage);
    }
    // Turns the numeric ID into its full resource name. For example, if only tvFuel is absent, id
    // still holds R.id.tvFuel and the message ends with welratec.trakzee:id/tvFuel.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException naming the view, and the caller gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
