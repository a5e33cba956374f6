/*
 * Holds typed references to the views of the timeline widget screen, so callers can reach the
 * chart, toolbar, filters and the row of TimeLineTextView figures without doing their own lookups.
 * Either inflate overload builds the view tree from R.layout.activity_timeline_widget and passes
 * its root to bind. bind finds every required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. Instances never change after
 * construction, and getRoot hands back the same ConstraintLayout that bind was given.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomToolbar;

import welratec.trakzee.R;
import welratec.trakzee.widget.TimeLineTextView;

/**
 * Implements ViewBinding so code that accepts any binding can get the root through getRoot; each
 * public field is final and set once in the private constructor.
 */
public final class ActivityTimelineWidgetBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it receives to ConstraintLayout, so binding a
   * tree with a different root type fails with ClassCastException, and only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart chartTimeLine;

  /**
   * Both dividers are typed as plain View, so any view class that carries these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layMap;

  @NonNull
  public final ConstraintLayout lyReload;

  @NonNull
  public final NestedScrollView nsvEngineTemprature;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDateFilter;

  /**
   * Like every TimeLineTextView field, tvDistance is required: bind aborts if the layout has no
   * view with this id.
   */
  @NonNull
  public final TimeLineTextView tvDistance;

  @NonNull
  public final TimeLineTextView tvExpense;

  @NonNull
  public final TimeLineTextView tvFuelConsumed;

  @NonNull
  public final TimeLineTextView tvIdle;

  @NonNull
  public final TimeLineTextView tvInactive;

  @NonNull
  public final TimeLineTextView tvMaxSpeed;

  @NonNull
  public final TimeLineTextView tvMileage;

  @NonNull
  public final TimeLineTextView tvMileageLH;

  @NonNull
  public final TimeLineTextView tvOdometer;

  @NonNull
  public final TimeLineTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvSensorFilter;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TimeLineTextView tvStop;

  @NonNull
  public final TimeLineTextView tvTotalDuration;

  @NonNull
  public final TimeLineTextView tvWorkHour;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked to be non-null; the parameter order must match the argument list in bind's return
   * statement.
   */
  private ActivityTimelineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BarChart chartTimeLine,
      @NonNull View divider, @NonNull View divider2, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout layMap, @NonNull ConstraintLayout lyReload,
      @NonNull NestedScrollView nsvEngineTemprature, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvDateFilter, @NonNull TimeLineTextView tvDistance,
      @NonNull TimeLineTextView tvExpense, @NonNull TimeLineTextView tvFuelConsumed,
      @NonNull TimeLineTextView tvIdle, @NonNull TimeLineTextView tvInactive,
      @NonNull TimeLineTextView tvMaxSpeed, @NonNull TimeLineTextView tvMileage,
      @NonNull TimeLineTextView tvMileageLH, @NonNull TimeLineTextView tvOdometer,
      @NonNull TimeLineTextView tvRunning, @NonNull AppCompatTextView tvSensorFilter,
      @NonNull AppCompatTextView tvStatus, @NonNull TimeLineTextView tvStop,
      @NonNull TimeLineTextView tvTotalDuration, @NonNull TimeLineTextView tvWorkHour) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chartTimeLine = chartTimeLine;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.layMap = layMap;
    this.lyReload = lyReload;
    this.nsvEngineTemprature = nsvEngineTemprature;
    this.toolbar = toolbar;
    this.tvDateFilter = tvDateFilter;
    this.tvDistance = tvDistance;
    this.tvExpense = tvExpense;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMileage = tvMileage;
    this.tvMileageLH = tvMileageLH;
    this.tvOdometer = tvOdometer;
    this.tvRunning = tvRunning;
    this.tvSensorFilter = tvSensorFilter;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.tvTotalDuration = tvTotalDuration;
    this.tvWorkHour = tvWorkHour;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind; through inflate, this is the
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * is not added to any view group.
   */
  @NonNull
  public static ActivityTimelineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true, so the parent
    // only supplies layout params here; attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_timeline_widget, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view; the lookups run in this fixed order, and the first
    // missing view is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns whatever type the receiving variable asks for, so a view with
      // the right id but the wrong class fails here with ClassCastException rather than through
      // the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chartTimeLine;
      BarChart chartTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layMap;
      ConstraintLayout layMap = ViewBindings.findChildViewById(rootView, id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.lyReload;
      ConstraintLayout lyReload = ViewBindings.findChildViewById(rootView, id);
      if (lyReload == null) {
        break missingId;
      }

      id = R.id.nsvEngineTemprature;
      NestedScrollView nsvEngineTemprature = ViewBindings.findChildViewById(rootView, id);
      if (nsvEngineTemprature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateFilter;
      AppCompatTextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TimeLineTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      TimeLineTextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      TimeLineTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TimeLineTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      TimeLineTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TimeLineTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TimeLineTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvMileageLH;
      TimeLineTextView tvMileageLH = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLH == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TimeLineTextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TimeLineTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSensorFilter;
      AppCompatTextView tvSensorFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorFilter == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TimeLineTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TimeLineTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvWorkHour;
      TimeLineTextView tvWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHour == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view, so every argument is non-null.
      return new ActivityTimelineWidgetBinding((ConstraintLayout) rootView, appBarLayout,
          chartTimeLine, divider, divider2, ivClose, layMap, lyReload, nsvEngineTemprature, toolbar,
          tvDateFilter, tvDistance, tvExpense, tvFuelConsumed, tvIdle, tvInactive, tvMaxSpeed,
          tvMileage, tvMileageLH, tvOdometer, tvRunning, tvSensorFilter, tvStatus, tvStop,
          tvTotalDuration, tvWorkHour);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if the
    // layout lacked tvStop, the 22 lookups before it succeed, id still holds R.id.tvStop, and the
    // message ends with a name of the form package:id/tvStop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
