/*
 * Binds the lay_chart_battery_marker_view layout to typed fields: two inner LinearLayout panels
 * and two AppCompatTextView fields for temperature and time, under a LinearLayout root. inflate
 * creates the tree, and bind looks up all four children by id. A caller therefore gets either a
 * complete binding or a NullPointerException naming the first missing id. Unlike the other
 * bindings here, getRoot returns a LinearLayout, and bind casts the root to that type.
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

public final class LayChartBatteryMarkerViewBinding implements ViewBinding {
  /**
   * The same object bind receives; getRoot hands it back, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelTemperature;

  @NonNull
  public final LinearLayout panelTime;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayChartBatteryMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelTemperature, @NonNull LinearLayout panelTime,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.panelTemperature = panelTemperature;
    this.panelTime = panelTime;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChartBatteryMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the marker view is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartBatteryMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_chart_battery_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChartBatteryMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order panelTemperature, panelTime, tvTemperature, tvTime; the id reported
    // is the first of these that is absent.
    missingId: {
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

      // Casting a root that isn't a LinearLayout throws ClassCastException here, after all lookups
      // have passed.
      return new LayChartBatteryMarkerViewBinding((LinearLayout) rootView, panelTemperature,
          panelTime, tvTemperature, tvTime);
    }
    // Converts the failing id to its resource name so the exception message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
