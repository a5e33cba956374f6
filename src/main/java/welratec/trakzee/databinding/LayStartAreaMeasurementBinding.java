/*
 * Binds a layout whose only named view is its LinearLayout root. bind makes no child lookups, so
 * it cannot fail with a missing-id error; it rejects only a null root or a root that is not a
 * LinearLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

/**
 * View binding for lay_start_area_measurement: one final field per id view in that layout. layStartAreaMeasurement is the root itself.
 */
public final class LayStartAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the field gives callers the layout under its own id name.
   */
  @NonNull
  public final LinearLayout layStartAreaMeasurement;

  private LayStartAreaMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layStartAreaMeasurement) {
    this.rootView = rootView;
    this.layStartAreaMeasurement = layStartAreaMeasurement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStartAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStartAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout itself comes back; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_start_area_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStartAreaMeasurementBinding bind(@NonNull View rootView) {
    // With no lookup to dereference rootView, a null root would otherwise pass the casts below and
    // yield a binding with null fields; this check throws first instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    LinearLayout layStartAreaMeasurement = (LinearLayout) rootView;

    return new LayStartAreaMeasurementBinding((LinearLayout) rootView, layStartAreaMeasurement);
  }
}
