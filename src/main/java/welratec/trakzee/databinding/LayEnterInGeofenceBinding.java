/*
 * Binds a LinearLayout-rooted layout containing one ReportDetailRadioButton and two
 * ReportDetailTextView children. The field layNonStopDrive is not a child: bind assigns it the
 * root view itself, so it and getRoot return the same object. inflate builds the layout detached,
 * attaches it on request, and passes the root to bind. bind resolves the three child ids and
 * throws, naming the first one not found.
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

import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayEnterInGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind, not from an id lookup, so it is never searched for and is the
   * same instance as rootView.
   */
  @NonNull
  public final LinearLayout layNonStopDrive;

  @NonNull
  public final ReportDetailRadioButton rdRbConsiderGeofence;

  @NonNull
  public final ReportDetailTextView rdTvEnterInGeofence;

  @NonNull
  public final ReportDetailTextView rdTvGeofenceGroup;

  private LayEnterInGeofenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNonStopDrive,
      @NonNull ReportDetailRadioButton rdRbConsiderGeofence,
      @NonNull ReportDetailTextView rdTvEnterInGeofence,
      @NonNull ReportDetailTextView rdTvGeofenceGroup) {
    this.rootView = rootView;
    this.layNonStopDrive = layNonStopDrive;
    this.rdRbConsiderGeofence = rdRbConsiderGeofence;
    this.rdTvEnterInGeofence = rdTvEnterInGeofence;
    this.rdTvGeofenceGroup = rdTvGeofenceGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEnterInGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEnterInGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_enter_in_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEnterInGeofenceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if all children are present.
    LinearLayout layNonStopDrive = (LinearLayout) rootView;

    int id;
    // The block exits on the first missing child, checked in the order radio button, enter-in
    // text, group text; id then still holds that child's id for the message below.
    missingId: {
      id = R.id.rdRbConsiderGeofence;
      ReportDetailRadioButton rdRbConsiderGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rdRbConsiderGeofence == null) {
        break missingId;
      }

      id = R.id.rdTvEnterInGeofence;
      ReportDetailTextView rdTvEnterInGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEnterInGeofence == null) {
        break missingId;
      }

      id = R.id.rdTvGeofenceGroup;
      ReportDetailTextView rdTvGeofenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdTvGeofenceGroup == null) {
        break missingId;
      }

      return new LayEnterInGeofenceBinding((LinearLayout) rootView, layNonStopDrive,
          rdRbConsiderGeofence, rdTvEnterInGeofence, rdTvGeofenceGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
