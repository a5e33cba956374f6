/*
 * Wraps the driver rating card layout in an object that holds the root ConstraintLayout and a
 * typed, final reference to each of its twenty-one named child views. Callers either use one of
 * the two inflate methods, which inflate R.layout.lay_driver_rating_card_item and pass the result
 * to bind, or call bind on a view they already have. bind finds every child before it builds
 * anything, so a returned instance has no null fields, and a missing id ends in an exception
 * rather than a partial binding. The instance keeps no other state, and its references never
 * change after construction.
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
import welratec.trakzee.widget.SvgRatingBar;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout's root
 * through getRoot without knowing the concrete child fields.
 */
public final class LayDriverRatingCardItemBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it with the narrower ConstraintLayout type; it is the same
   * object that was handed to bind, after the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ConstraintLayout layDriverName;

  @NonNull
  public final ConstraintLayout layRatingBar;

  @NonNull
  public final AppCompatTextView rating;

  /**
   * Declared with the app's own widget class rather than a platform type, so the view under
   * R.id.ratingBar in the layout must be that class or a subclass.
   */
  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAdas;

  @NonNull
  public final AppCompatTextView tvAdasValue;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDmsDriving;

  @NonNull
  public final AppCompatTextView tvDmsValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvHarshDriving;

  @NonNull
  public final AppCompatTextView tvHarshDrivingValue;

  @NonNull
  public final AppCompatTextView tvIdling;

  @NonNull
  public final AppCompatTextView tvIdlingValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvSpeeding;

  @NonNull
  public final AppCompatTextView tvSpeedingValue;

  @NonNull
  public final AppCompatTextView tvViolation;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument as given and
   * checks nothing, relying on bind having already rejected every null.
   */
  private LayDriverRatingCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull Guideline guideline12,
      @NonNull ConstraintLayout layDriverName, @NonNull ConstraintLayout layRatingBar,
      @NonNull AppCompatTextView rating, @NonNull SvgRatingBar ratingBar,
      @NonNull AppCompatTextView tvAdas, @NonNull AppCompatTextView tvAdasValue,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDmsDriving,
      @NonNull AppCompatTextView tvDmsValue, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvHarshDriving, @NonNull AppCompatTextView tvHarshDrivingValue,
      @NonNull AppCompatTextView tvIdling, @NonNull AppCompatTextView tvIdlingValue,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvSpeeding,
      @NonNull AppCompatTextView tvSpeedingValue, @NonNull AppCompatTextView tvViolation,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline12 = guideline12;
    this.layDriverName = layDriverName;
    this.layRatingBar = layRatingBar;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.tvAdas = tvAdas;
    this.tvAdasValue = tvAdasValue;
    this.tvDistance = tvDistance;
    this.tvDmsDriving = tvDmsDriving;
    this.tvDmsValue = tvDmsValue;
    this.tvDriverName = tvDriverName;
    this.tvHarshDriving = tvHarshDriving;
    this.tvHarshDrivingValue = tvHarshDrivingValue;
    this.tvIdling = tvIdling;
    this.tvIdlingValue = tvIdlingValue;
    this.tvRunning = tvRunning;
    this.tvSpeeding = tvSpeeding;
    this.tvSpeedingValue = tvSpeedingValue;
    this.tvViolation = tvViolation;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * The root is the view to place in the hierarchy; the children are reached through the public
   * fields, not by further id lookups.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout attributes are not resolved against any
   * container, and the caller must set layout params when it adds the view.
   */
  @NonNull
  public static LayDriverRatingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverRatingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this call returns the layout's own root rather
    // than parent. Passing parent anyway lets the inflater build layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.lay_driver_rating_card_item, parent, false);
    // Attachment happens here, after inflation. attachToParent true with a null parent makes
    // addView throw a NullPointerException, so a caller passing true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in declaration order and builds the binding only once all
   * of them are found. A view with the right id but the wrong class throws ClassCastException at
   * its assignment instead of reaching the null check.
   */
  @NonNull
  public static LayDriverRatingCardItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // The checks run top to bottom, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.layDriverName;
      ConstraintLayout layDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layDriverName == null) {
        break missingId;
      }

      id = R.id.layRatingBar;
      ConstraintLayout layRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (layRatingBar == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAdas;
      AppCompatTextView tvAdas = ViewBindings.findChildViewById(rootView, id);
      if (tvAdas == null) {
        break missingId;
      }

      id = R.id.tvAdasValue;
      AppCompatTextView tvAdasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdasValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDmsDriving;
      AppCompatTextView tvDmsDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvDmsDriving == null) {
        break missingId;
      }

      id = R.id.tvDmsValue;
      AppCompatTextView tvDmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDmsValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvHarshDriving;
      AppCompatTextView tvHarshDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvHarshDriving == null) {
        break missingId;
      }

      id = R.id.tvHarshDrivingValue;
      AppCompatTextView tvHarshDrivingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHarshDrivingValue == null) {
        break missingId;
      }

      id = R.id.tvIdling;
      AppCompatTextView tvIdling = ViewBindings.findChildViewById(rootView, id);
      if (tvIdling == null) {
        break missingId;
      }

      id = R.id.tvIdlingValue;
      AppCompatTextView tvIdlingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdlingValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSpeeding;
      AppCompatTextView tvSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeeding == null) {
        break missingId;
      }

      id = R.id.tvSpeedingValue;
      AppCompatTextView tvSpeedingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedingValue == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      AppCompatTextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException; that
      // is found only after every child lookup has succeeded.
      return new LayDriverRatingCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          guideline12, layDriverName, layRatingBar, rating, ratingBar, tvAdas, tvAdasValue,
          tvDistance, tvDmsDriving, tvDmsValue, tvDriverName, tvHarshDriving, tvHarshDrivingValue,
          tvIdling, tvIdlingValue, tvRunning, tvSpeeding, tvSpeedingValue, tvViolation,
          viewBottomDivider);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, if tvAdas is
    // absent but the six views checked before it exist, id still holds R.id.tvAdas, and the
    // message ends in ":id/tvAdas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
