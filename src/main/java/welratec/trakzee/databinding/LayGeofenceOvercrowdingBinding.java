/*
 * Maps the lay_geofence_overcrowding layout, whose root is a LinearLayout, onto a
 * ReportDetailEditText field and a ReportDetailTextView field. inflate turns the layout resource
 * into views and hands the root to bind. bind finds both children by id, in order, and builds the
 * object only if both exist. Otherwise it throws NullPointerException naming the first missing id.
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
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayGeofenceOvercrowdingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtObjectLimit;

  @NonNull
  public final ReportDetailTextView rdTvGeofenceArea;

  private LayGeofenceOvercrowdingBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtObjectLimit,
      @NonNull ReportDetailTextView rdTvGeofenceArea) {
    this.rootView = rootView;
    this.rdEtObjectLimit = rdEtObjectLimit;
    this.rdTvGeofenceArea = rdTvGeofenceArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceOvercrowdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceOvercrowdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets root take layout parameters from parent without
    // being attached. The explicit addView then attaches only on request and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.lay_geofence_overcrowding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceOvercrowdingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rdEtObjectLimit;
      ReportDetailEditText rdEtObjectLimit = ViewBindings.findChildViewById(rootView, id);
      if (rdEtObjectLimit == null) {
        break missingId;
      }

      id = R.id.rdTvGeofenceArea;
      ReportDetailTextView rdTvGeofenceArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvGeofenceArea == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after both children were already found.
      return new LayGeofenceOvercrowdingBinding((LinearLayout) rootView, rdEtObjectLimit,
          rdTvGeofenceArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
