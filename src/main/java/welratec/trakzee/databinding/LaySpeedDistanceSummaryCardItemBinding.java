/*
 * Binds the speed-and-distance summary card layout and exposes its chart container, card, bar
 * chart, nested layout, seven text views and bottom divider as final fields. A caller gets a
 * binding from inflate, which creates the tree and passes it to bind, or from bind directly on an
 * existing tree. bind checks all twelve children in declaration order and builds the instance only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * Text views are typed either as TextView or as AppCompatTextView, and each lookup's declared type
 * must match the class of the view in the tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseBarChart;

public final class LaySpeedDistanceSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id below the root.
   */
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final CardView cvTripCard;

  /**
   * Typed as BaseBarChart, so the view with this id must be that class or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseBarChart inactiveChart;

  @NonNull
  public final ConstraintLayout laySpeedDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvInactiveDistance;

  @NonNull
  public final AppCompatTextView tvInactiveDriverName;

  @NonNull
  public final AppCompatTextView tvKmsLabel;

  /**
   * Typed as plain TextView, like tvDistanceLabel and tvSpeedLabel, so any TextView subclass with
   * this id satisfies the lookup.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Called only from bind, once all twelve children are known to be non-null.
   */
  private LaySpeedDistanceSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull CardView cvTripCard,
      @NonNull BaseBarChart inactiveChart, @NonNull ConstraintLayout laySpeedDistance,
      @NonNull TextView tvDistanceLabel, @NonNull AppCompatTextView tvInactiveDistance,
      @NonNull AppCompatTextView tvInactiveDriverName, @NonNull AppCompatTextView tvKmsLabel,
      @NonNull TextView tvNoData, @NonNull TextView tvSpeedLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.cvTripCard = cvTripCard;
    this.inactiveChart = inactiveChart;
    this.laySpeedDistance = laySpeedDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvInactiveDistance = tvInactiveDistance;
    this.tvInactiveDriverName = tvInactiveDriverName;
    this.tvKmsLabel = tvKmsLabel;
    this.tvNoData = tvNoData;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpeedDistanceSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpeedDistanceSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and parent only supplies layout params. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_speed_distance_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpeedDistanceSummaryCardItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the missing child's id. For instance,
    // with chartContainer, cvTripCard and inactiveChart present but laySpeedDistance absent, the
    // message names R.id.laySpeedDistance.
    int id;
    missingId: {
      id = R.id.chartContainer;
      // findChildViewById checks the views below rootView, never rootView itself.
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.inactiveChart;
      BaseBarChart inactiveChart = ViewBindings.findChildViewById(rootView, id);
      if (inactiveChart == null) {
        break missingId;
      }

      id = R.id.laySpeedDistance;
      ConstraintLayout laySpeedDistance = ViewBindings.findChildViewById(rootView, id);
      if (laySpeedDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvInactiveDistance;
      AppCompatTextView tvInactiveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDistance == null) {
        break missingId;
      }

      id = R.id.tvInactiveDriverName;
      AppCompatTextView tvInactiveDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDriverName == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView tvKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new LaySpeedDistanceSummaryCardItemBinding((ConstraintLayout) rootView, chartContainer,
          cvTripCard, inactiveChart, laySpeedDistance, tvDistanceLabel, tvInactiveDistance,
          tvInactiveDriverName, tvKmsLabel, tvNoData, tvSpeedLabel, tvVehicleNumber,
          viewBottomDivider);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
