/*
 * Binds the activity_area_measurement layout, a ConstraintLayout root with a map container, a
 * floating back button and three included panels, each wrapped in its own binding class. bind
 * resolves the views in declaration order and, for each panel, calls that panel binding's bind on
 * the found view, so the outer binding carries ready-made nested bindings. Any absent id stops the
 * process with a NullPointerException that names it, and no binding object is returned.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import welratec.trakzee.R;

public final class ActivityAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout areaMeasurementMapContainer;

  @NonNull
  public final FloatingActionButton ivBack;

  /**
   * The three panel fields are nested bindings, each created in bind from the view at its matching
   * id.
   */
  @NonNull
  public final LayAreaMeasurementDetailBinding panelAreaMeasurementDetail;

  @NonNull
  public final LayCreateAreaMeasurementBinding panelCreateAreaMeasurement;

  @NonNull
  public final LayStartAreaMeasurementBinding panelStartAreaMeasurement;

  /**
   * Private; instances come only from bind, after all five lookups succeed.
   */
  private ActivityAreaMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout areaMeasurementMapContainer, @NonNull FloatingActionButton ivBack,
      @NonNull LayAreaMeasurementDetailBinding panelAreaMeasurementDetail,
      @NonNull LayCreateAreaMeasurementBinding panelCreateAreaMeasurement,
      @NonNull LayStartAreaMeasurementBinding panelStartAreaMeasurement) {
    this.rootView = rootView;
    this.areaMeasurementMapContainer = areaMeasurementMapContainer;
    this.ivBack = ivBack;
    this.panelAreaMeasurementDetail = panelAreaMeasurementDetail;
    this.panelCreateAreaMeasurement = panelCreateAreaMeasurement;
    this.panelStartAreaMeasurement = panelStartAreaMeasurement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root; attachment, if requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it at the failing view and later
    // lookups and nested binds are skipped.
    missingId: {
      id = R.id.areaMeasurementMapContainer;
      FrameLayout areaMeasurementMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasurementMapContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FloatingActionButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.panelAreaMeasurementDetail;
      View panelAreaMeasurementDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelAreaMeasurementDetail == null) {
        break missingId;
      }
      // Runs only after panelAreaMeasurementDetail was found; an exception from this nested bind
      // leaves this method before the next panels are looked up.
      LayAreaMeasurementDetailBinding binding_panelAreaMeasurementDetail = LayAreaMeasurementDetailBinding.bind(panelAreaMeasurementDetail);

      id = R.id.panelCreateAreaMeasurement;
      View panelCreateAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (panelCreateAreaMeasurement == null) {
        break missingId;
      }
      LayCreateAreaMeasurementBinding binding_panelCreateAreaMeasurement = LayCreateAreaMeasurementBinding.bind(panelCreateAreaMeasurement);

      id = R.id.panelStartAreaMeasurement;
      View panelStartAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (panelStartAreaMeasurement == null) {
        break missingId;
      }
      LayStartAreaMeasurementBinding binding_panelStartAreaMeasurement = LayStartAreaMeasurementBinding.bind(panelStartAreaMeasurement);

      return new ActivityAreaMeasurementBinding((ConstraintLayout) rootView,
          areaMeasurementMapContainer, ivBack, binding_panelAreaMeasurementDetail,
          binding_panelCreateAreaMeasurement, binding_panelStartAreaMeasurement);
    }
    // Turns the failing id into its resource name for the message, so a missing ivBack gives a
    // name ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
