/*
 * Holds typed references to the fuel-drain marker layout's root LinearLayout and its thirty child
 * views: fifteen LinearLayout panels and fifteen AppCompatTextView fields. The constructor is
 * private, so callers get an instance only through inflate or bind. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each child by ID in a fixed
 * order and passes all of them to the constructor only if every lookup succeeds. The first absent
 * view stops the search and raises an exception naming its resource ID, and because the fields are
 * final an instance always refers to the same views.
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
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class LayChartFuelDrainMarkerViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it was given, so
   * it is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Panels and text views are found independently by their own IDs; nothing in this class ties a
   * panel to the text view of similar name.
   */
  @NonNull
  public final LinearLayout panelAmbientTemperature;

  @NonNull
  public final LinearLayout panelAngle;

  @NonNull
  public final LinearLayout panelDeviceBattery;

  @NonNull
  public final LinearLayout panelDistance;

  @NonNull
  public final LinearLayout panelFuel;

  @NonNull
  public final LinearLayout panelFuelImpurity;

  @NonNull
  public final LinearLayout panelGps;

  @NonNull
  public final LinearLayout panelIgnition;

  @NonNull
  public final LinearLayout panelLocation;

  @NonNull
  public final LinearLayout panelObjectBattery;

  @NonNull
  public final LinearLayout panelPwr;

  @NonNull
  public final LinearLayout panelRawData;

  @NonNull
  public final LinearLayout panelSpeed;

  @NonNull
  public final LinearLayout panelTime;

  @NonNull
  public final LinearLayout panelVoltage;

  /**
   * Non-null once constructed, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView tvAmbientTemperature;

  @NonNull
  public final AppCompatTextView tvAngle;

  @NonNull
  public final AppCompatTextView tvDeviceBattery;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvFuelImpurity;

  @NonNull
  public final AppCompatTextView tvGps;

  @NonNull
  public final AppCompatTextView tvIgnition;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvObjectBattery;

  @NonNull
  public final AppCompatTextView tvPwr;

  @NonNull
  public final AppCompatTextView tvRawData;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVoltage;

  /**
   * The only caller is bind, which guarantees every argument was found under rootView; the
   * constructor itself only stores them and checks nothing.
   */
  private LayChartFuelDrainMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelAmbientTemperature, @NonNull LinearLayout panelAngle,
      @NonNull LinearLayout panelDeviceBattery, @NonNull LinearLayout panelDistance,
      @NonNull LinearLayout panelFuel, @NonNull LinearLayout panelFuelImpurity,
      @NonNull LinearLayout panelGps, @NonNull LinearLayout panelIgnition,
      @NonNull LinearLayout panelLocation, @NonNull LinearLayout panelObjectBattery,
      @NonNull LinearLayout panelPwr, @NonNull LinearLayout panelRawData,
      @NonNull LinearLayout panelSpeed, @NonNull LinearLayout panelTime,
      @NonNull LinearLayout panelVoltage, @NonNull AppCompatTextView tvAmbientTemperature,
      @NonNull AppCompatTextView tvAngle, @NonNull AppCompatTextView tvDeviceBattery,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvFuel,
      @NonNull AppCompatTextView tvFuelImpurity, @NonNull AppCompatTextView tvGps,
      @NonNull AppCompatTextView tvIgnition, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvObjectBattery, @NonNull AppCompatTextView tvPwr,
      @NonNull AppCompatTextView tvRawData, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVoltage) {
    this.rootView = rootView;
    this.panelAmbientTemperature = panelAmbientTemperature;
    this.panelAngle = panelAngle;
    this.panelDeviceBattery = panelDeviceBattery;
    this.panelDistance = panelDistance;
    this.panelFuel = panelFuel;
    this.panelFuelImpurity = panelFuelImpurity;
    this.panelGps = panelGps;
    this.panelIgnition = panelIgnition;
    this.panelLocation = panelLocation;
    this.panelObjectBattery = panelObjectBattery;
    this.panelPwr = panelPwr;
    this.panelRawData = panelRawData;
    this.panelSpeed = panelSpeed;
    this.panelTime = panelTime;
    this.panelVoltage = panelVoltage;
    this.tvAmbientTemperature = tvAmbientTemperature;
    this.tvAngle = tvAngle;
    this.tvDeviceBattery = tvDeviceBattery;
    this.tvDistance = tvDistance;
    this.tvFuel = tvFuel;
    this.tvFuelImpurity = tvFuelImpurity;
    this.tvGps = tvGps;
    this.tvIgnition = tvIgnition;
    this.tvLocation = tvLocation;
    this.tvObjectBattery = tvObjectBattery;
    this.tvPwr = tvPwr;
    this.tvRawData = tvRawData;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that bind was given.
    return rootView;
  }

  @NonNull
  public static LayChartFuelDrainMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartFuelDrainMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater returns the
    // layout root rather than parent, and bind needs that root; parent is still used to create
    // fitting layout parameters.
    View root = inflater.inflate(R.layout.lay_chart_fuel_drain_marker_view, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation; parent must be non-null whenever attachToParent
      // is true, since it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, not only one produced by inflate; the lookups search
   * the descendants of rootView.
   */
  @NonNull
  public static LayChartFuelDrainMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the same error code below; the only
    // normal exit is the return inside, so reaching the code after the block means some view was
    // null.
    missingId: {
      // Lookups run in declaration order, panels first and then text views, and only the first
      // missing ID is reported: if panelGps and tvFuel are both absent, the error names panelGps.
      id = R.id.panelAmbientTemperature;
      LinearLayout panelAmbientTemperature = ViewBindings.findChildViewById(rootView, id);
      if (panelAmbientTemperature == null) {
        break missingId;
      }

      id = R.id.panelAngle;
      LinearLayout panelAngle = ViewBindings.findChildViewById(rootView, id);
      if (panelAngle == null) {
        break missingId;
      }

      id = R.id.panelDeviceBattery;
      LinearLayout panelDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelDeviceBattery == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      LinearLayout panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelFuel;
      LinearLayout panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }

      id = R.id.panelFuelImpurity;
      LinearLayout panelFuelImpurity = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelImpurity == null) {
        break missingId;
      }

      id = R.id.panelGps;
      LinearLayout panelGps = ViewBindings.findChildViewById(rootView, id);
      if (panelGps == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      LinearLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.panelLocation;
      LinearLayout panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }

      id = R.id.panelObjectBattery;
      LinearLayout panelObjectBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectBattery == null) {
        break missingId;
      }

      id = R.id.panelPwr;
      LinearLayout panelPwr = ViewBindings.findChildViewById(rootView, id);
      if (panelPwr == null) {
        break missingId;
      }

      id = R.id.panelRawData;
      LinearLayout panelRawData = ViewBindings.findChildViewById(rootView, id);
      if (panelRawData == null) {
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

      id = R.id.panelVoltage;
      LinearLayout panelVoltage = ViewBindings.findChildViewById(rootView, id);
      if (panelVoltage == null) {
        break missingId;
      }

      // Text-view lookups start only after all fifteen panels have been found.
      id = R.id.tvAmbientTemperature;
      AppCompatTextView tvAmbientTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbientTemperature == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      AppCompatTextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tvDeviceBattery;
      AppCompatTextView tvDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvFuelImpurity;
      AppCompatTextView tvFuelImpurity = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelImpurity == null) {
        break missingId;
      }

      id = R.id.tvGps;
      AppCompatTextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      AppCompatTextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvObjectBattery;
      AppCompatTextView tvObjectBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectBattery == null) {
        break missingId;
      }

      id = R.id.tvPwr;
      AppCompatTextView tvPwr = ViewBindings.findChildViewById(rootView, id);
      if (tvPwr == null) {
        break missingId;
      }

      id = R.id.tvRawData;
      AppCompatTextView tvRawData = ViewBindings.findChildViewById(rootView, id);
      if (tvRawData == null) {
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

      // Passing this last check means all thirty views were found, so no constructor argument can
      // be null.
      id = R.id.tvVoltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a LinearLayout passes every
      // lookup and then fails with ClassCastException instead of the missing-view message.
      return new LayChartFuelDrainMarkerViewBinding((LinearLayout) rootView,
          panelAmbientTemperature, panelAngle, panelDeviceBattery, panelDistance, panelFuel,
          panelFuelImpurity, panelGps, panelIgnition, panelLocation, panelObjectBattery, panelPwr,
          panelRawData, panelSpeed, panelTime, panelVoltage, tvAmbientTemperature, tvAngle,
          tvDeviceBattery, tvDistance, tvFuel, tvFuelImpurity, tvGps, tvIgnition, tvLocation,
          tvObjectBattery, tvPwr, tvRawData, tvSpeed, tvTime, tvVoltage);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry string and throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so the failure
    // shows which layout ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
