/*
 * Binds the lay_job_checkpoint_marker layout: a FrameLayout root around a single ImageView.
 * inflate builds the views, optionally adds the root to a parent, and calls bind. bind returns a
 * holder only when ivDataPoint is found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayJobCheckpointMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDataPoint;

  private LayJobCheckpointMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDataPoint) {
    this.rootView = rootView;
    this.ivDataPoint = ivDataPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobCheckpointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobCheckpointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens by hand and only when asked, so a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lay_job_checkpoint_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobCheckpointMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set only on the failure path. Java still treats it as definitely assigned after
      // the block, because the break is the only way to leave it without returning.
      ImageView ivDataPoint = ViewBindings.findChildViewById(rootView, R.id.ivDataPoint);
      if (ivDataPoint == null) {
        id = R.id.ivDataPoint;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayJobCheckpointMarkerBinding((FrameLayout) rootView, ivDataPoint);
    }
    // getResourceName gives the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
