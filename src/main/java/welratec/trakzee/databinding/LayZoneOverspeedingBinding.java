/*
 * Binds the zone-overspeeding report-detail layout, whose root is a LinearLayout, to typed edit,
 * radio and text components. inflate loads R.layout.lay_zone_overspeeding and passes the root to
 * bind. bind takes layZoneOverSpeeding directly from the root and looks up the other six children
 * by ID. If any of them is missing it throws a NullPointerException naming the first absent ID;
 * otherwise every field is set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * The private root and the public layZoneOverSpeeding field hold the same object, so the top
 * layout is reachable both ways.
 */
public final class LayZoneOverspeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layZoneOverSpeeding;

  @NonNull
  public final ReportDetailEditText rdEtValueZoneOverSpeedSeconds;

  @NonNull
  public final ReportDetailEditText rdEtZoneOverSpeedingValue;

  /**
   * One of two ReportDetailRadioButton fields, the other being rdTvZoneOverSpeedingGeofence.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip;

  @NonNull
  public final ReportDetailTextView rdTvZoneOverSpeedingArea;

  @NonNull
  public final ReportDetailRadioButton rdTvZoneOverSpeedingGeofence;

  @NonNull
  public final ReportDetailTextView rdTvZoneOverSpeedingGroup;

  /**
   * Private: only bind creates instances, after all six lookups succeed.
   */
  private LayZoneOverspeedingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layZoneOverSpeeding,
      @NonNull ReportDetailEditText rdEtValueZoneOverSpeedSeconds,
      @NonNull ReportDetailEditText rdEtZoneOverSpeedingValue,
      @NonNull ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip,
      @NonNull ReportDetailTextView rdTvZoneOverSpeedingArea,
      @NonNull ReportDetailRadioButton rdTvZoneOverSpeedingGeofence,
      @NonNull ReportDetailTextView rdTvZoneOverSpeedingGroup) {
    this.rootView = rootView;
    this.layZoneOverSpeeding = layZoneOverSpeeding;
    this.rdEtValueZoneOverSpeedSeconds = rdEtValueZoneOverSpeedSeconds;
    this.rdEtZoneOverSpeedingValue = rdEtZoneOverSpeedingValue;
    this.rdRbZoneOverSpeedingAsPerTrip = rdRbZoneOverSpeedingAsPerTrip;
    this.rdTvZoneOverSpeedingArea = rdTvZoneOverSpeedingArea;
    this.rdTvZoneOverSpeedingGeofence = rdTvZoneOverSpeedingGeofence;
    this.rdTvZoneOverSpeedingGroup = rdTvZoneOverSpeedingGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout-parameter attributes are dropped, and whoever
   * adds the view must supply its LayoutParams.
   */
  @NonNull
  public static LayZoneOverspeedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayZoneOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the LinearLayout itself;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.lay_zone_overspeeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated instance of this layout, such as one pulled in by an
   * include.
   */
  @NonNull
  public static LayZoneOverspeedingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup because findChildViewById searches only below rootView
      // and cannot return the root itself. A root that is not a LinearLayout therefore fails here
      // before any missing-ID check.
      LinearLayout layZoneOverSpeeding = (LinearLayout) rootView;

      id = R.id.rdEtValueZoneOverSpeedSeconds;
      ReportDetailEditText rdEtValueZoneOverSpeedSeconds = ViewBindings.findChildViewById(rootView, id);
      if (rdEtValueZoneOverSpeedSeconds == null) {
        break missingId;
      }

      id = R.id.rdEtZoneOverSpeedingValue;
      ReportDetailEditText rdEtZoneOverSpeedingValue = ViewBindings.findChildViewById(rootView, id);
      if (rdEtZoneOverSpeedingValue == null) {
        break missingId;
      }

      id = R.id.rdRbZoneOverSpeedingAsPerTrip;
      ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip = ViewBindings.findChildViewById(rootView, id);
      if (rdRbZoneOverSpeedingAsPerTrip == null) {
        break missingId;
      }

      id = R.id.rdTvZoneOverSpeedingArea;
      ReportDetailTextView rdTvZoneOverSpeedingArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvZoneOverSpeedingArea == null) {
        break missingId;
      }

      id = R.id.rdTvZoneOverSpeedingGeofence;
      ReportDetailRadioButton rdTvZoneOverSpeedingGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rdTvZoneOverSpeedingGeofence == null) {
        break missingId;
      }

      id = R.id.rdTvZoneOverSpeedingGroup;
      ReportDetailTextView rdTvZoneOverSpeedingGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdTvZoneOverSpeedingGroup == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as
      // layZoneOverSpeeding.
      return new LayZoneOverspeedingBinding((LinearLayout) rootView, layZoneOverSpeeding,
          rdEtValueZoneOverSpeedSeconds, rdEtZoneOverSpeedingValue, rdRbZoneOverSpeedingAsPerTrip,
          rdTvZoneOverSpeedingArea, rdTvZoneOverSpeedingGeofence, rdTvZoneOverSpeedingGroup);
    }
    // Converts the stored ID to a name of the form package:id/rdTvZoneOverSpeedingGroup, so the
    // message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, later missing children are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
