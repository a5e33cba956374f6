/*
 * Wraps one inflated trip summary card layout and holds a typed reference to each of its listed
 * child views, so callers can fill in text and images without looking views up again. Control runs
 * from either inflate overload, which builds the view tree from the layout resource and may add it
 * to a parent, into bind, which finds each required child by id. If every child is found, bind
 * passes them to the private constructor; otherwise it throws, naming the first id it could not
 * find. Every field is final and set once in the constructor, so a binding never changes which
 * views it points to.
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
 * Implements ViewBinding, whose getRoot contract is met by returning the top ConstraintLayout
 * given to bind. Callers reach child views through the public final fields rather than through
 * findViewById.
 */
public final class LayFuelTripSummaryCardDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It must be a ConstraintLayout, because bind
   * casts the root view to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id, separate from rootView itself, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  /**
   * Typed as a plain View, like viewBottom and viewBottomDivider. Only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivIdle;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  /**
   * Despite the name, this is a LinearLayout container, not an image. The map image is the
   * separate ivMap field.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * The End and Start value fields form two groups of seven text views. They are declared, passed
   * and looked up in alphabetical order, so Five comes before Four and One, not in numeric order.
   */
  @NonNull
  public final AppCompatTextView tvEndValueFive;

  @NonNull
  public final AppCompatTextView tvEndValueFour;

  @NonNull
  public final AppCompatTextView tvEndValueOne;

  @NonNull
  public final AppCompatTextView tvEndValueSeven;

  @NonNull
  public final AppCompatTextView tvEndValueSix;

  @NonNull
  public final AppCompatTextView tvEndValueThree;

  @NonNull
  public final AppCompatTextView tvEndValueTwo;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartValueFive;

  @NonNull
  public final AppCompatTextView tvStartValueFour;

  @NonNull
  public final AppCompatTextView tvStartValueOne;

  @NonNull
  public final AppCompatTextView tvStartValueSeven;

  @NonNull
  public final AppCompatTextView tvStartValueSix;

  @NonNull
  public final AppCompatTextView tvStartValueThree;

  @NonNull
  public final AppCompatTextView tvStartValueTwo;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTripNo;

  @NonNull
  public final AppCompatTextView tvUsage;

  @NonNull
  public final AppCompatTextView tvUsageLabel;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so bind is the only way to create an instance. Because bind returns only after every
   * lookup succeeds, each field of a constructed binding refers to a view that was present.
   */
  private LayFuelTripSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDottedLine,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivIdle,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivRunning,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatImageView ivStop,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLabel,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndValueFive,
      @NonNull AppCompatTextView tvEndValueFour, @NonNull AppCompatTextView tvEndValueOne,
      @NonNull AppCompatTextView tvEndValueSeven, @NonNull AppCompatTextView tvEndValueSix,
      @NonNull AppCompatTextView tvEndValueThree, @NonNull AppCompatTextView tvEndValueTwo,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTripDistance, @NonNull AppCompatTextView tvTripDistanceLabel,
      @NonNull AppCompatTextView tvTripNo, @NonNull AppCompatTextView tvUsage,
      @NonNull AppCompatTextView tvUsageLabel, @NonNull View viewBottom,
      @NonNull View viewBottomDivider) {
    // Arguments must arrive in exactly the declared parameter order. Most parameters share the
    // type AppCompatTextView, so swapping two of them in the call from bind would still compile
    // and would silently bind one field to the wrong view.
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivDottedLine = ivDottedLine;
    this.ivEndLocation = ivEndLocation;
    this.ivIdle = ivIdle;
    this.ivMap = ivMap;
    this.ivRunning = ivRunning;
    this.ivStartLocation = ivStartLocation;
    this.ivStop = ivStop;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.map = map;
    this.tvAlert = tvAlert;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdle = tvIdle;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStop = tvStop;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistanceLabel = tvTripDistanceLabel;
    this.tvTripNo = tvTripNo;
    this.tvUsage = tvUsage;
    this.tvUsageLabel = tvUsageLabel;
    this.viewBottom = viewBottom;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot turn the
   * root element's layout attributes into LayoutParams, so the caller must supply them when adding
   * the view somewhere.
   */
  @NonNull
  public static LayFuelTripSummaryCardDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build LayoutParams for the root. It is attached only when attachToParent
   * is true, and in that case the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayFuelTripSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater, so this call returns the inflated root itself
    // rather than the parent. Attaching is done separately below, which keeps root pointing at the
    // card's own top view.
    View root = inflater.inflate(R.layout.lay_fuel_trip_summary_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. If a required id is missing, the exception is thrown
    // while the inflated view is already a child of the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and whose descendants include every
   * listed id. It can be applied to a view inflated elsewhere, not only to the result of inflate.
   */
  @NonNull
  public static LayFuelTripSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block rather than a loop. Each failed check breaks straight past the return to the
    // error code after the block, and id still holds the one that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only that id is reported. For
      // example, if both tvCost and tvUsage were absent, the message would name tvCost, since it
      // is checked first.
      id = R.id.constraintCard;
      // findChildViewById searches the root's descendants and returns a generic type, so the
      // assignment casts the result. A view that exists but has a different class throws
      // ClassCastException here instead of taking the missing-id path.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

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

      id = R.id.ivDottedLine;
      AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
        break missingId;
      }

      id = R.id.map;
      // Assigned to a LinearLayout, so the view with id map must be a LinearLayout in the layout.
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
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

      id = R.id.tvEndValueFive;
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      // Last of the End value lookups. The Start value lookups follow in the same alphabetical
      // order after the idle, running and location views.
      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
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

      id = R.id.tvStartValueFive;
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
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

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvUsageLabel;
      AppCompatTextView tvUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLabel == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means that all of the required child views were
      // found.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when every child is present.
      return new LayFuelTripSummaryCardDetailsItemBinding((ConstraintLayout) rootView,
          constraintCard, cvTripCard, dash, ivArrow, ivDottedLine, ivEndLocation, ivIdle, ivMap,
          ivRunning, ivStartLocation, ivStop, llEndOdometer, llStartOdometer, map, tvAlert, tvCost,
          tvCostLabel, tvDriverName, tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour,
          tvEndValueOne, tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdle,
          tvRunning, tvStartLocation, tvStartTime, tvStartValueFive, tvStartValueFour,
          tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree, tvStartValueTwo,
          tvStop, tvTripDistance, tvTripDistanceLabel, tvTripNo, tvUsage, tvUsageLabel, viewBottom,
          viewBottomDivider);
    }
    // Runs only after a break, when id holds the first missing view's id. getResourceName turns it
    // into a readable name of the form package:id/entryName, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so bind never returns null. Callers either get a
    // fully populated binding or this exception, whose message ends with the resource name built
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
