/*
 * Binds the lay_create_area_measurement layout. Its root LinearLayout is exposed both as the root
 * and as layCreateAreaMeasurement, next to two text views that are found by id. inflate produces
 * the tree and hands it to bind, which checks both text views and only then builds the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayCreateAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layCreateAreaMeasurement;

  @NonNull
  public final AppCompatTextView tvCreateAreaMeasurement;

  @NonNull
  public final AppCompatTextView tvMaxMeasurementMessage;

  private LayCreateAreaMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layCreateAreaMeasurement,
      @NonNull AppCompatTextView tvCreateAreaMeasurement,
      @NonNull AppCompatTextView tvMaxMeasurementMessage) {
    this.rootView = rootView;
    this.layCreateAreaMeasurement = layCreateAreaMeasurement;
    this.tvCreateAreaMeasurement = tvCreateAreaMeasurement;
    this.tvMaxMeasurementMessage = tvMaxMeasurementMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCreateAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCreateAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, is done by hand below; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.lay_create_area_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCreateAreaMeasurementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than looked up, so this step needs no null check and
      // cannot lead to the missing-id path. A root that is not a LinearLayout fails here with
      // ClassCastException instead.
      LinearLayout layCreateAreaMeasurement = (LinearLayout) rootView;

      // Only the two text views are searched. If tvCreateAreaMeasurement is absent, the second
      // lookup never runs, and its id is the one reported.
      id = R.id.tvCreateAreaMeasurement;
      AppCompatTextView tvCreateAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.tvMaxMeasurementMessage;
      AppCompatTextView tvMaxMeasurementMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMeasurementMessage == null) {
        break missingId;
      }

      return new LayCreateAreaMeasurementBinding((LinearLayout) rootView, layCreateAreaMeasurement,
          tvCreateAreaMeasurement, tvMaxMeasurementMessage);
    }
    // Reached only from a break, and each break follows an assignment to id, so id always names
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
