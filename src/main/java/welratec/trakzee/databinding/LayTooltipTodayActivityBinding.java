/*
 * Binds the views of the lay_tooltip_today_activity layout to typed final fields, so callers reach
 * the chart, panels, ignition texts, odometer digits and work-hour labels without their own
 * lookups. Both inflate overloads end in bind, which resolves every required id below the root in
 * a fixed order and hands the results to the private constructor. Construction fails at the first
 * id that cannot be found, so an instance exists only once every field is non-null. Nothing
 * changes after construction; the object only holds references into the inflated view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same view
 * that bind received, so the view passed to bind must be a ConstraintLayout or the cast before
 * construction throws ClassCastException.
 */
public final class LayTooltipTodayActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views below, which are public final
   * fields that callers use directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartTodayActivity;

  /**
   * ConstraintLayout Group helpers apply their visibility to all the views they reference, so
   * hiding groupOdometer, groupTodayWorkHour or groupTotalWorkHour hides several views with one
   * call.
   */
  @NonNull
  public final Group groupOdometer;

  @NonNull
  public final Group groupTodayWorkHour;

  @NonNull
  public final Group groupTotalWorkHour;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLastIgn;

  @NonNull
  public final AppCompatImageView ivLastIgnLocation;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivTodayActivityPath;

  @NonNull
  public final AppCompatImageView ivWorkHour;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout panelFirstIgnition;

  @NonNull
  public final CardView panelIgnition;

  @NonNull
  public final ConstraintLayout panelLastIgnition;

  @NonNull
  public final CardView panelMain;

  @NonNull
  public final LinearLayout panelOdometer;

  @NonNull
  public final ConstraintLayout panelRunningDistance;

  @NonNull
  public final CardView panelWorkHour;

  @NonNull
  public final TooltipLabelTextView tvFirstIgnitionLabel;

  @NonNull
  public final AppCompatTextView tvFirstIgnitionTime;

  @NonNull
  public final AppCompatTextView tvFirstIgnitionValue;

  @NonNull
  public final TooltipLabelTextView tvLastIgnitionLabel;

  @NonNull
  public final AppCompatTextView tvLastIgnitionTime;

  @NonNull
  public final AppCompatTextView tvLastIgnitionValue;

  /**
   * The seven odometer digit fields are declared in alphabetical order of their ids (Five, Four,
   * One, Seven, Six, Three, Two), not in digit order, so code that fills digits must pick each
   * field by name rather than by position.
   */
  @NonNull
  public final AppCompatTextView tvOdometerDigitFive;

  @NonNull
  public final AppCompatTextView tvOdometerDigitFour;

  @NonNull
  public final AppCompatTextView tvOdometerDigitOne;

  @NonNull
  public final AppCompatTextView tvOdometerDigitSeven;

  @NonNull
  public final AppCompatTextView tvOdometerDigitSix;

  @NonNull
  public final AppCompatTextView tvOdometerDigitThree;

  @NonNull
  public final AppCompatTextView tvOdometerDigitTwo;

  @NonNull
  public final AppCompatTextView tvTimeline;

  @NonNull
  public final AppCompatTextView tvTodayActivityLbl;

  @NonNull
  public final AppCompatTextView tvTodayActivityTotalDistance;

  @NonNull
  public final AppCompatTextView tvTodayActivityTotalDistanceUnit;

  @NonNull
  public final TooltipLabelTextView tvTodayWorkHourLabel;

  @NonNull
  public final TooltipLabelTextView tvTodayWorkHourUnit;

  @NonNull
  public final TooltipLabelTextView tvTodayWorkHourValue;

  @NonNull
  public final TooltipLabelTextView tvTotalWorkHourLabel;

  @NonNull
  public final TooltipLabelTextView tvTotalWorkHourUnit;

  @NonNull
  public final TooltipLabelTextView tvTotalWorkHourValue;

  @NonNull
  public final TooltipLabelTextView tvWorkHourLabel;

  /**
   * Takes every view already resolved by bind. Arguments are positional and many share a type, for
   * example seven AppCompatTextView odometer digits in a row, so reordering these parameters
   * without reordering the call in bind the same way would silently swap views.
   */
  private LayTooltipTodayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartTodayActivity, @NonNull Group groupOdometer,
      @NonNull Group groupTodayWorkHour, @NonNull Group groupTotalWorkHour,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivLastIgn,
      @NonNull AppCompatImageView ivLastIgnLocation, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivTodayActivityPath, @NonNull AppCompatImageView ivWorkHour,
      @NonNull View line, @NonNull ConstraintLayout panelFirstIgnition,
      @NonNull CardView panelIgnition, @NonNull ConstraintLayout panelLastIgnition,
      @NonNull CardView panelMain, @NonNull LinearLayout panelOdometer,
      @NonNull ConstraintLayout panelRunningDistance, @NonNull CardView panelWorkHour,
      @NonNull TooltipLabelTextView tvFirstIgnitionLabel,
      @NonNull AppCompatTextView tvFirstIgnitionTime,
      @NonNull AppCompatTextView tvFirstIgnitionValue,
      @NonNull TooltipLabelTextView tvLastIgnitionLabel,
      @NonNull AppCompatTextView tvLastIgnitionTime,
      @NonNull AppCompatTextView tvLastIgnitionValue, @NonNull AppCompatTextView tvOdometerDigitFive,
      @NonNull AppCompatTextView tvOdometerDigitFour,
      @NonNull AppCompatTextView tvOdometerDigitOne,
      @NonNull AppCompatTextView tvOdometerDigitSeven,
      @NonNull AppCompatTextView tvOdometerDigitSix,
      @NonNull AppCompatTextView tvOdometerDigitThree,
      @NonNull AppCompatTextView tvOdometerDigitTwo, @NonNull AppCompatTextView tvTimeline,
      @NonNull AppCompatTextView tvTodayActivityLbl,
      @NonNull AppCompatTextView tvTodayActivityTotalDistance,
      @NonNull AppCompatTextView tvTodayActivityTotalDistanceUnit,
      @NonNull TooltipLabelTextView tvTodayWorkHourLabel,
      @NonNull TooltipLabelTextView tvTodayWorkHourUnit,
      @NonNull TooltipLabelTextView tvTodayWorkHourValue,
      @NonNull TooltipLabelTextView tvTotalWorkHourLabel,
      @NonNull TooltipLabelTextView tvTotalWorkHourUnit,
      @NonNull TooltipLabelTextView tvTotalWorkHourValue,
      @NonNull TooltipLabelTextView tvWorkHourLabel) {
    // Plain reference assignments, so the fields are the live views inside the inflated tree and
    // changes made through them show on screen.
    this.rootView = rootView;
    this.barChartTodayActivity = barChartTodayActivity;
    this.groupOdometer = groupOdometer;
    this.groupTodayWorkHour = groupTodayWorkHour;
    this.groupTotalWorkHour = groupTotalWorkHour;
    this.ivImage = ivImage;
    this.ivLastIgn = ivLastIgn;
    this.ivLastIgnLocation = ivLastIgnLocation;
    this.ivLocation = ivLocation;
    this.ivTodayActivityPath = ivTodayActivityPath;
    this.ivWorkHour = ivWorkHour;
    this.line = line;
    this.panelFirstIgnition = panelFirstIgnition;
    this.panelIgnition = panelIgnition;
    this.panelLastIgnition = panelLastIgnition;
    this.panelMain = panelMain;
    this.panelOdometer = panelOdometer;
    this.panelRunningDistance = panelRunningDistance;
    this.panelWorkHour = panelWorkHour;
    this.tvFirstIgnitionLabel = tvFirstIgnitionLabel;
    this.tvFirstIgnitionTime = tvFirstIgnitionTime;
    this.tvFirstIgnitionValue = tvFirstIgnitionValue;
    this.tvLastIgnitionLabel = tvLastIgnitionLabel;
    this.tvLastIgnitionTime = tvLastIgnitionTime;
    this.tvLastIgnitionValue = tvLastIgnitionValue;
    this.tvOdometerDigitFive = tvOdometerDigitFive;
    this.tvOdometerDigitFour = tvOdometerDigitFour;
    this.tvOdometerDigitOne = tvOdometerDigitOne;
    this.tvOdometerDigitSeven = tvOdometerDigitSeven;
    this.tvOdometerDigitSix = tvOdometerDigitSix;
    this.tvOdometerDigitThree = tvOdometerDigitThree;
    this.tvOdometerDigitTwo = tvOdometerDigitTwo;
    this.tvTimeline = tvTimeline;
    this.tvTodayActivityLbl = tvTodayActivityLbl;
    this.tvTodayActivityTotalDistance = tvTodayActivityTotalDistance;
    this.tvTodayActivityTotalDistanceUnit = tvTodayActivityTotalDistanceUnit;
    this.tvTodayWorkHourLabel = tvTodayWorkHourLabel;
    this.tvTodayWorkHourUnit = tvTodayWorkHourUnit;
    this.tvTodayWorkHourValue = tvTodayWorkHourValue;
    this.tvTotalWorkHourLabel = tvTotalWorkHourLabel;
    this.tvTotalWorkHourUnit = tvTotalWorkHourUnit;
    this.tvTotalWorkHourValue = tvTotalWorkHourValue;
    this.tvWorkHourLabel = tvWorkHourLabel;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the layout_ attributes on the layout's root element are not
   * applied until a container gives the view params.
   */
  @NonNull
  public static LayTooltipTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to generate layout params; attaching is
    // done separately below so bind receives the inflated layout root, not the parent that inflate
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.lay_tooltip_today_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. The labeled block lets each failed lookup
   * jump past the constructor call to the error path, while each successful lookup falls through
   * to the next one.
   */
  @NonNull
  public static LayTooltipTodayActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of the ids and stop at the first null, so one call reports
    // only one missing view even if several are absent; later views are not searched.
    missingId: {
      id = R.id.barChartTodayActivity;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; the result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of giving null.
      BarChart barChartTodayActivity = ViewBindings.findChildViewById(rootView, id);
      if (barChartTodayActivity == null) {
        break missingId;
      }

      // Groups carry ids in the same tree and are looked up like any other view; a missing Group
      // fails bind just as a missing text view would.
      id = R.id.groupOdometer;
      Group groupOdometer = ViewBindings.findChildViewById(rootView, id);
      if (groupOdometer == null) {
        break missingId;
      }

      id = R.id.groupTodayWorkHour;
      Group groupTodayWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (groupTodayWorkHour == null) {
        break missingId;
      }

      id = R.id.groupTotalWorkHour;
      Group groupTotalWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalWorkHour == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLastIgn;
      AppCompatImageView ivLastIgn = ViewBindings.findChildViewById(rootView, id);
      if (ivLastIgn == null) {
        break missingId;
      }

      id = R.id.ivLastIgnLocation;
      AppCompatImageView ivLastIgnLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLastIgnLocation == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTodayActivityPath;
      AppCompatImageView ivTodayActivityPath = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayActivityPath == null) {
        break missingId;
      }

      id = R.id.ivWorkHour;
      AppCompatImageView ivWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkHour == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.panelFirstIgnition;
      ConstraintLayout panelFirstIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstIgnition == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      CardView panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.panelLastIgnition;
      ConstraintLayout panelLastIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelLastIgnition == null) {
        break missingId;
      }

      id = R.id.panelMain;
      CardView panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelOdometer;
      LinearLayout panelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometer == null) {
        break missingId;
      }

      id = R.id.panelRunningDistance;
      ConstraintLayout panelRunningDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelRunningDistance == null) {
        break missingId;
      }

      id = R.id.panelWorkHour;
      CardView panelWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (panelWorkHour == null) {
        break missingId;
      }

      id = R.id.tvFirstIgnitionLabel;
      TooltipLabelTextView tvFirstIgnitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIgnitionLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstIgnitionTime;
      AppCompatTextView tvFirstIgnitionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIgnitionTime == null) {
        break missingId;
      }

      id = R.id.tvFirstIgnitionValue;
      AppCompatTextView tvFirstIgnitionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIgnitionValue == null) {
        break missingId;
      }

      id = R.id.tvLastIgnitionLabel;
      TooltipLabelTextView tvLastIgnitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIgnitionLabel == null) {
        break missingId;
      }

      id = R.id.tvLastIgnitionTime;
      AppCompatTextView tvLastIgnitionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIgnitionTime == null) {
        break missingId;
      }

      id = R.id.tvLastIgnitionValue;
      AppCompatTextView tvLastIgnitionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIgnitionValue == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitFive;
      AppCompatTextView tvOdometerDigitFive = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitFive == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitFour;
      AppCompatTextView tvOdometerDigitFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitFour == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitOne;
      AppCompatTextView tvOdometerDigitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitOne == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitSeven;
      AppCompatTextView tvOdometerDigitSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitSeven == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitSix;
      AppCompatTextView tvOdometerDigitSix = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitSix == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitThree;
      AppCompatTextView tvOdometerDigitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitThree == null) {
        break missingId;
      }

      id = R.id.tvOdometerDigitTwo;
      AppCompatTextView tvOdometerDigitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerDigitTwo == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      AppCompatTextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.tvTodayActivityLbl;
      AppCompatTextView tvTodayActivityLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActivityLbl == null) {
        break missingId;
      }

      id = R.id.tvTodayActivityTotalDistance;
      AppCompatTextView tvTodayActivityTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActivityTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTodayActivityTotalDistanceUnit;
      AppCompatTextView tvTodayActivityTotalDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActivityTotalDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvTodayWorkHourLabel;
      TooltipLabelTextView tvTodayWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkHourLabel == null) {
        break missingId;
      }

      id = R.id.tvTodayWorkHourUnit;
      TooltipLabelTextView tvTodayWorkHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkHourUnit == null) {
        break missingId;
      }

      id = R.id.tvTodayWorkHourValue;
      TooltipLabelTextView tvTodayWorkHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkHourValue == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHourLabel;
      TooltipLabelTextView tvTotalWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkHourLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHourUnit;
      TooltipLabelTextView tvTotalWorkHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkHourUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHourValue;
      TooltipLabelTextView tvTotalWorkHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkHourValue == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null, which the @NonNull annotations on
      // the constructor parameters and fields rely on.
      id = R.id.tvWorkHourLabel;
      TooltipLabelTextView tvWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHourLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout, and the argument order must match the constructor's parameter order
      // exactly.
      return new LayTooltipTodayActivityBinding((ConstraintLayout) rootView, barChartTodayActivity,
          groupOdometer, groupTodayWorkHour, groupTotalWorkHour, ivImage, ivLastIgn,
          ivLastIgnLocation, ivLocation, ivTodayActivityPath, ivWorkHour, line,
          panelFirstIgnition, panelIgnition, panelLastIgnition, panelMain, panelOdometer,
          panelRunningDistance, panelWorkHour, tvFirstIgnitionLabel, tvFirstIgnitionTime,
          tvFirstIgnitionValue, tvLastIgnitionLabel, tvLastIgnitionTime, tvLastIgnitionValue,
          tvOdometerDigitFive, tvOdometerDigitFour, tvOdometerDigitOne, tvOdometerDigitSeven,
          tvOdometerDigitSix, tvOdometerDigitThree, tvOdometerDigitTwo, tvTimeline,
          tvTodayActivityLbl, tvTodayActivityTotalDistance, tvTodayActivityTotalDistanceUnit,
          tvTodayWorkHourLabel, tvTodayWorkHourUnit, tvTodayWorkHourValue, tvTotalWorkHourLabel,
          tvTotalWorkHourUnit, tvTotalWorkHourValue, tvWorkHourLabel);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // package-qualified name: if tvTimeline were missing, the message would read Missing required
    // view with ID: welratec.trakzee:id/tvTimeline.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance, matching
    // the non-null return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
