/*
 * Binds a map screen made of a map container, a shadow view and a top preview panel that has its
 * own binding. inflate creates the tree from the layout and passes its root to bind. bind finds
 * the three children by id in order and either returns the filled instance or throws naming the
 * first absent id.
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

public final class ActivityStoppageMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  /**
   * Nested binding for the included top panel; its views are reached through this binding's
   * fields, not directly from this class.
   */
  @NonNull
  public final LayStopAlertPreviewBinding layTop;

  @NonNull
  public final FrameLayout mapContainer;

  private ActivityStoppageMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull LayStopAlertPreviewBinding layTop,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.layTop = layTop;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoppageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoppageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stoppage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoppageMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.layTop;
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      // The found view goes through the nested binding's bind before mapContainer is searched.
      LayStopAlertPreviewBinding binding_layTop = LayStopAlertPreviewBinding.bind(layTop);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new ActivityStoppageMapBinding((ConstraintLayout) rootView, bottomShadow,
          binding_layTop, mapContainer);
    }
    // If bottomShadow is absent, the break happens at once, so id is still R.id.bottomShadow and
    // the remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
