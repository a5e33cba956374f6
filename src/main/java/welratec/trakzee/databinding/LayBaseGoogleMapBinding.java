/*
 * Binds the lay_base_google_map layout, a ConstraintLayout root with a FrameLayout container and a
 * MapScaleView, to typed fields. inflate inflates the layout and calls bind, which finds both
 * children by id and either builds the binding or throws, naming the first one that is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.mapscaleview.MapScaleView;

public final class LayBaseGoogleMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseMapContainer;

  @NonNull
  public final MapScaleView baseMapScaleView;

  private LayBaseGoogleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseMapContainer, @NonNull MapScaleView baseMapScaleView) {
    this.rootView = rootView;
    this.baseMapContainer = baseMapContainer;
    this.baseMapScaleView = baseMapScaleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBaseGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayBaseGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies layout params, and addView below attaches when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_base_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayBaseGoogleMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if baseMapContainer is present but baseMapScaleView is not, id was set to
    // baseMapScaleView just before the failed search, so the exception names that view.
    missingId: {
      id = R.id.baseMapContainer;
      FrameLayout baseMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseMapContainer == null) {
        break missingId;
      }

      id = R.id.baseMapScaleView;
      MapScaleView baseMapScaleView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapScaleView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout but has
      // both children still fails, with ClassCastException instead of the missing-view error.
      return new LayBaseGoogleMapBinding((ConstraintLayout) rootView, baseMapContainer,
          baseMapScaleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
