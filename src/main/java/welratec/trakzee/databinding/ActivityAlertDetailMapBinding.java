/*
 * Binds the activity_alert_detail_map layout, whose ConstraintLayout root holds a shadow view, a
 * map container and two included panels wrapped in their own binding classes. bind finds each
 * required view by id and passes the two panel views to LayMapButtonsBinding.bind and
 * LayStopAlertPreviewBinding.bind. It throws NullPointerException naming the first absent id.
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

public final class ActivityAlertDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final LayMapButtonsBinding layMapButtons;

  /**
   * Field is named layTop while the layout id is lay_top; bind looks it up by R.id.lay_top.
   */
  @NonNull
  public final LayStopAlertPreviewBinding layTop;

  @NonNull
  public final FrameLayout mapContainer;

  private ActivityAlertDetailMapBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAlertDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the attach step below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alert_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailMapBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the first missing view.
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
      // The nested bind runs as soon as its view is found, so an error inside it stops this bind
      // before the remaining lookups.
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

      return new ActivityAlertDetailMapBinding((ConstraintLayout) rootView, bottomShadow,
          binding_layMapButtons, binding_layTop, mapContainer);
    }
    // Resource name of the id that failed, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
