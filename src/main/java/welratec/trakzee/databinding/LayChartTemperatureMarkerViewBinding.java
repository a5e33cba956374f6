/*
 * Holds typed references to the views of the lay_chart_temperature_marker_view layout, so callers
 * can read and fill them without their own lookups. A caller gets an instance from one of the
 * inflate methods, which build the view tree and pass its root to bind, or by calling bind on a
 * tree inflated elsewhere. bind looks up every child id in a fixed order. It either builds the
 * binding with all of them or throws, so no returned instance holds a missing view.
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

/**
 * Only bind creates instances, since the constructor is private, so each public field of a
 * returned object is a view that bind found under the root.
 */
public final class LayChartTemperatureMarkerViewBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each panel field is a LinearLayout that bind found by the id of the same name.
   */
  @NonNull
  public final LinearLayout panelAc;

  @NonNull
  public final LinearLayout panelDoor;

  @NonNull
  public final LinearLayout panelGps;

  @NonNull
  public final LinearLayout panelHumidity;

  @NonNull
  public final LinearLayout panelIgnition;

  @NonNull
  public final LinearLayout panelMaxLimit;

  @NonNull
  public final LinearLayout panelMinLimit;

  @NonNull
  public final LinearLayout panelPort1;

  @NonNull
  public final LinearLayout panelSpeed;

  @NonNull
  public final LinearLayout panelTime;

  /**
   * Each text field comes from the id of the same name. The lookup result is cast to
   * AppCompatTextView when assigned in bind, so a view of another class under one of these ids
   * fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAc;

  @NonNull
  public final AppCompatTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvGps;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvIgnition;

  @NonNull
  public final AppCompatTextView tvMaxLimit;

  @NonNull
  public final AppCompatTextView tvMinLimit;

  @NonNull
  public final AppCompatTextView tvPort;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Argument order must match the call at the end of bind. Most parameters share the types
   * LinearLayout or AppCompatTextView, so two swapped arguments would still compile and bind views
   * to the wrong fields.
   */
  private LayChartTemperatureMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelAc, @NonNull LinearLayout panelDoor,
      @NonNull LinearLayout panelGps, @NonNull LinearLayout panelHumidity,
      @NonNull LinearLayout panelIgnition, @NonNull LinearLayout panelMaxLimit,
      @NonNull LinearLayout panelMinLimit, @NonNull LinearLayout panelPort1,
      @NonNull LinearLayout panelSpeed, @NonNull LinearLayout panelTime,
      @NonNull AppCompatTextView tvAc, @NonNull AppCompatTextView tvDoor,
      @NonNull AppCompatTextView tvGps, @NonNull AppCompatTextView tvHumidity,
      @NonNull AppCompatTextView tvIgnition, @NonNull AppCompatTextView tvMaxLimit,
      @NonNull AppCompatTextView tvMinLimit, @NonNull AppCompatTextView tvPort,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.panelAc = panelAc;
    this.panelDoor = panelDoor;
    this.panelGps = panelGps;
    this.panelHumidity = panelHumidity;
    this.panelIgnition = panelIgnition;
    this.panelMaxLimit = panelMaxLimit;
    this.panelMinLimit = panelMinLimit;
    this.panelPort1 = panelPort1;
    this.panelSpeed = panelSpeed;
    this.panelTime = panelTime;
    this.tvAc = tvAc;
    this.tvDoor = tvDoor;
    this.tvGps = tvGps;
    this.tvHumidity = tvHumidity;
    this.tvIgnition = tvIgnition;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvPort = tvPort;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that bind received.
    return rootView;
  }

  @NonNull
  public static LayChartTemperatureMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent to resolve its layout_ attributes
    // against, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartTemperatureMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // type without adding it. Attaching by hand afterwards keeps bind receiving the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.lay_chart_temperature_marker_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChartTemperatureMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return. bind therefore ends only
    // with a complete binding or with the exception below.
    missingId: {
      id = R.id.panelAc;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      LinearLayout panelAc = ViewBindings.findChildViewById(rootView, id);
      if (panelAc == null) {
        break missingId;
      }

      id = R.id.panelDoor;
      LinearLayout panelDoor = ViewBindings.findChildViewById(rootView, id);
      if (panelDoor == null) {
        break missingId;
      }

      id = R.id.panelGps;
      LinearLayout panelGps = ViewBindings.findChildViewById(rootView, id);
      if (panelGps == null) {
        break missingId;
      }

      id = R.id.panelHumidity;
      LinearLayout panelHumidity = ViewBindings.findChildViewById(rootView, id);
      if (panelHumidity == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      LinearLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.panelMaxLimit;
      LinearLayout panelMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (panelMaxLimit == null) {
        break missingId;
      }

      id = R.id.panelMinLimit;
      LinearLayout panelMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (panelMinLimit == null) {
        break missingId;
      }

      id = R.id.panelPort1;
      LinearLayout panelPort1 = ViewBindings.findChildViewById(rootView, id);
      if (panelPort1 == null) {
        break missingId;
      }

      id = R.id.panelSpeed;
      LinearLayout panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.panelTime;
      LinearLayout panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.tvAc;
      AppCompatTextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tvDoor;
      AppCompatTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tvGps;
      AppCompatTextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      AppCompatTextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      AppCompatTextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tvMinLimit;
      AppCompatTextView tvMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLimit == null) {
        break missingId;
      }

      id = R.id.tvPort;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayChartTemperatureMarkerViewBinding((LinearLayout) rootView, panelAc, panelDoor,
          panelGps, panelHumidity, panelIgnition, panelMaxLimit, panelMinLimit, panelPort1,
          panelSpeed, panelTime, tvAc, tvDoor, tvGps, tvHumidity, tvIgnition, tvMaxLimit,
          tvMinLimit, tvPort, tvSpeed, tvTime);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if both tvGps and tvTime are absent, only tvGps is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the id is appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
