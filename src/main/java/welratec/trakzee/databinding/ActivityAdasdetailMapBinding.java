/*
 * Wraps the activity_adasdetail_map layout. inflate creates the view tree and hands its root to
 * bind, which looks up the four required child views by id and builds the binding once all of them
 * are found. Two of those children are included layouts, each wrapped in its own binding and
 * reached through layMapButtons and layTop. The first id not found ends the lookup and is named in
 * a NullPointerException.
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

/**
 * View binding for activity_adasdetail_map: one final field per id view in that layout.
 */
public final class ActivityAdasdetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final LayMapButtonsBinding layMapButtons;

  @NonNull
  public final LayStopAlertPreviewBinding layTop;

  @NonNull
  public final FrameLayout mapContainer;

  private ActivityAdasdetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull LayMapButtonsBinding layMapButtons,
      @NonNull LayStopAlertPreviewBinding layTop, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.layMapButtons = layMapButtons;
    this.layTop = layTop;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdasdetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdasdetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // without being added yet. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_adasdetail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdasdetailMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block while id still holds the id of the missing view.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.layMapButtons;
      View layMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (layMapButtons == null) {
        break missingId;
      }
      LayMapButtonsBinding binding_layMapButtons = LayMapButtonsBinding.bind(layMapButtons);

      id = R.id.lay_top;
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      LayStopAlertPreviewBinding binding_layTop = LayStopAlertPreviewBinding.bind(layTop);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityAdasdetailMapBinding((ConstraintLayout) rootView, bottomShadow,
          binding_layMapButtons, binding_layTop, mapContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
