/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * lay_chart_tire_marker_view layout, so callers reach them without repeated id lookups. Instances
 * come only from inflate or bind: inflate builds the view tree from the layout resource and hands
 * its root to bind, which looks up each required child by id and throws as soon as one is absent.
 * Every reference is final and set once in the private constructor, so each instance describes
 * exactly one inflated tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayChartTireMarkerViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private so that getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelPressure;

  @NonNull
  public final LinearLayout panelSpeed;

  @NonNull
  public final LinearLayout panelTemperature;

  @NonNull
  public final LinearLayout panelTime;

  @NonNull
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already confirmed that all eight
   * views exist; the constructor itself checks nothing.
   */
  private LayChartTireMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelPressure, @NonNull LinearLayout panelSpeed,
      @NonNull LinearLayout panelTemperature, @NonNull LinearLayout panelTime,
      @NonNull AppCompatTextView tvPressure, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.panelPressure = panelPressure;
    this.panelSpeed = panelSpeed;
    this.panelTemperature = panelTemperature;
    this.panelTime = panelTime;
    this.tvPressure = tvPressure;
    this.tvSpeed = tvSpeed;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChartTireMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartTireMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build layout parameters that suit it, and because the add is done by hand below, the
    // returned view is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.lay_chart_tire_marker_view, parent, false);
    // A non-null parent is required when attachToParent is true; a null parent here ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChartTireMarkerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor.
    // Lookups run in a fixed order, so if both panelSpeed and tvTime are missing, id still equals
    // R.id.panelSpeed when the block exits and that name is the one reported.
    missingId: {
      id = R.id.panelPressure;
      LinearLayout panelPressure = ViewBindings.findChildViewById(rootView, id);
      if (panelPressure == null) {
        break missingId;
      }

      id = R.id.panelSpeed;
      LinearLayout panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.panelTemperature;
      LinearLayout panelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (panelTemperature == null) {
        break missingId;
      }

      id = R.id.panelTime;
      LinearLayout panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayChartTireMarkerViewBinding((LinearLayout) rootView, panelPressure, panelSpeed,
          panelTemperature, panelTime, tvPressure, tvSpeed, tvTemperature, tvTime);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
