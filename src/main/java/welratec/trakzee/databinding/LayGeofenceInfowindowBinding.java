/*
 * Maps the lay_geofence_infowindow layout onto typed fields, so callers reach its views without
 * looking them up themselves. Both inflate overloads end in bind. bind resolves the child ids in a
 * fixed order and calls the private constructor only when all four are found. The root view fills
 * two fields: getRoot returns it, and layoutGeofence holds the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final ConstraintLayout layoutGeofence;

  @NonNull
  public final ConstraintLayout lyGeofence;

  @NonNull
  public final AppCompatTextView tvGeofence;

  private LayGeofenceInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull ConstraintLayout layoutGeofence, @NonNull ConstraintLayout lyGeofence,
      @NonNull AppCompatTextView tvGeofence) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivInfoIcon = ivInfoIcon;
    this.layoutGeofence = layoutGeofence;
    this.lyGeofence = lyGeofence;
    this.tvGeofence = tvGeofence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters for root.
    // The addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lay_geofence_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceInfowindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      // No lookup happens here: layoutGeofence is the root itself. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view exception.
      ConstraintLayout layoutGeofence = (ConstraintLayout) rootView;

      id = R.id.lyGeofence;
      ConstraintLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lyGeofence == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      return new LayGeofenceInfowindowBinding((ConstraintLayout) rootView, ivArrow, ivInfoIcon,
          layoutGeofence, lyGeofence, tvGeofence);
    }
    // Example: if ivArrow and ivInfoIcon are found but lyGeofence is not, id holds R.id.lyGeofence
    // and the message ends with that id's resource name, id/lyGeofence; tvGeofence is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
