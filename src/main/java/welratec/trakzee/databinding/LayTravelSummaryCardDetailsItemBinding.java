/*
 * Holds the root ConstraintLayout of lay_travel_summary_card_details_item and 33 required
 * children: four ProgressBars and 29 AppCompatTextViews. The text views cover the driver name, the
 * start and end date, time and location with seven numbered values each, average and maximum
 * speed, idle, inactive, running and stop durations, and the travel distance label and value. Both
 * inflate overloads build the view tree and pass it to bind, the only caller of the private
 * constructor. bind looks each id up in turn and stops at the first one absent, throwing a
 * NullPointerException that names it. Otherwise every field is set once and never changes.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_travel_summary_card_details_item: one final field per id view in that layout.
 */
public final class LayTravelSummaryCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ProgressBars are named idle, inactive, running and stop, the same words as the four
   * TotalDuration text views below. Nothing in this class ties a bar to its text.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  /**
   * In this layout the speed and duration ids carry the word Total, unlike the matching ids in
   * lay_travel_summary_card_item's binding. Code that fills one binding cannot be pointed at the
   * other without renaming.
   */
  @NonNull
  public final AppCompatTextView tvAvgTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * The seven tvEndValue and seven tvStartValue fields are declared, looked up and passed in
   * alphabetical order of their number words (Five, Four, One, Seven, Six, Three, Two), not in
   * numeric order.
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
  public final AppCompatTextView tvIdleTotalDuration;

  @NonNull
  public final AppCompatTextView tvInactiveTotalDuration;

  @NonNull
  public final AppCompatTextView tvMaxTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvRunningTotalDuration;

  @NonNull
  public final AppCompatTextView tvStartDate;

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
  public final AppCompatTextView tvStopTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalTravelDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTravelDistanceValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. With 29 parameters
   * of the same AppCompatTextView type, a swapped argument still compiles, so the call in bind
   * must follow this exact order.
   */
  private LayTravelSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarInactive,
      @NonNull ProgressBar progressbarRunning, @NonNull ProgressBar progressbarStop,
      @NonNull AppCompatTextView tvAvgTotalSpeedValue, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndValueFive,
      @NonNull AppCompatTextView tvEndValueFour, @NonNull AppCompatTextView tvEndValueOne,
      @NonNull AppCompatTextView tvEndValueSeven, @NonNull AppCompatTextView tvEndValueSix,
      @NonNull AppCompatTextView tvEndValueThree, @NonNull AppCompatTextView tvEndValueTwo,
      @NonNull AppCompatTextView tvIdleTotalDuration,
      @NonNull AppCompatTextView tvInactiveTotalDuration,
      @NonNull AppCompatTextView tvMaxTotalSpeedValue,
      @NonNull AppCompatTextView tvRunningTotalDuration, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull AppCompatTextView tvStopTotalDuration,
      @NonNull AppCompatTextView tvTotalTravelDistanceLabel,
      @NonNull AppCompatTextView tvTravelDistanceValue) {
    // Each field is final and assigned only here, so a binding never switches to a different view
    // later.
    this.rootView = rootView;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAvgTotalSpeedValue = tvAvgTotalSpeedValue;
    this.tvDriverName = tvDriverName;
    this.tvEndDate = tvEndDate;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdleTotalDuration = tvIdleTotalDuration;
    this.tvInactiveTotalDuration = tvInactiveTotalDuration;
    this.tvMaxTotalSpeedValue = tvMaxTotalSpeedValue;
    this.tvRunningTotalDuration = tvRunningTotalDuration;
    this.tvStartDate = tvStartDate;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStopTotalDuration = tvStopTotalDuration;
    this.tvTotalTravelDistanceLabel = tvTotalTravelDistanceLabel;
    this.tvTravelDistanceValue = tvTravelDistanceValue;
  }

  /**
   * Returns the same object passed to bind, typed as ConstraintLayout, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and the view
   * is left detached. The caller has to attach it.
   */
  @NonNull
  public static LayTravelSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTravelSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false makes LayoutInflater build layout params from the parent while
    // still returning the inflated root, which is what bind must search. The root is then added
    // explicitly. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_travel_summary_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 33 ids in declaration order, which is alphabetical by id name, and reports only the
   * first one missing.
   */
  @NonNull
  public static LayTravelSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value is still in scope at the throw
    // after a break.
    int id;
    missingId: {
      id = R.id.progressbarIdle;
      // findChildViewById searches beneath rootView. Its generic result is cast by this
      // assignment, so a view of the wrong class under this id throws ClassCastException rather
      // than the missing-id error.
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
        // break leaves the labelled block at once, skipping the remaining lookups and the return,
        // and the current id is what the throw below reports.
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar progressbarInactive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInactive == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStop == null) {
        break missingId;
      }

      // Text view lookups begin after the four progress bars. The order of these blocks decides
      // which id is reported when several are absent.
      id = R.id.tvAvgTotalSpeedValue;
      AppCompatTextView tvAvgTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Example: if only tvEndDate were missing, the checks from progressbarIdle through
      // tvDriverName pass, id becomes R.id.tvEndDate, the break runs, and the exception message
      // names tvEndDate's resource.
      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      // The end values are checked Five, Four, One, Seven, Six, Three, Two. So if tvEndValueOne
      // and tvEndValueTwo are both absent, only One is reported.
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

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      // The four duration views are checked idle, inactive, then max speed falls between them and
      // running, because the order is alphabetical across all ids.
      id = R.id.tvIdleTotalDuration;
      AppCompatTextView tvIdleTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView tvInactiveTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxTotalSpeedValue;
      AppCompatTextView tvMaxTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView tvRunningTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTotalDuration == null) {
        break missingId;
      }

      // Start date, location and time follow the same pattern as their end counterparts, then the
      // seven start values in the same word order.
      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      id = R.id.tvStopTotalDuration;
      AppCompatTextView tvStopTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTotalDuration == null) {
        break missingId;
      }

      // The travel distance label and value are separate ids. The label's id carries Total and the
      // value's does not, so each name must match the layout exactly.
      id = R.id.tvTotalTravelDistanceLabel;
      AppCompatTextView tvTotalTravelDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTravelDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelDistanceValue;
      AppCompatTextView tvTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistanceValue == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view. The cast to ConstraintLayout happens
      // last, so a layout whose root is another class fails here with ClassCastException, not with
      // the missing-id message.
      return new LayTravelSummaryCardDetailsItemBinding((ConstraintLayout) rootView,
          progressbarIdle, progressbarInactive, progressbarRunning, progressbarStop,
          tvAvgTotalSpeedValue, tvDriverName, tvEndDate, tvEndLocation, tvEndTime, tvEndValueFive,
          tvEndValueFour, tvEndValueOne, tvEndValueSeven, tvEndValueSix, tvEndValueThree,
          tvEndValueTwo, tvIdleTotalDuration, tvInactiveTotalDuration, tvMaxTotalSpeedValue,
          tvRunningTotalDuration, tvStartDate, tvStartLocation, tvStartTime, tvStartValueFive,
          tvStartValueFour, tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree,
          tvStartValueTwo, tvStopTotalDuration, tvTotalTravelDistanceLabel, tvTravelDistanceValue);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, so a
    // missing tvEndDate yields a message ending in id/tvEndDate. The resources come from rootView
    // itself, so no other context is needed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
