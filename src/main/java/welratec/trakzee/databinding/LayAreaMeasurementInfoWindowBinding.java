/*
 * Binds the lay_area_measurement_info_window layout to typed fields. Its root is a LinearLayout,
 * and layAreaMeasurementInfoWindow is a separate ConstraintLayout below it, found by id, so it is
 * a different object from getRoot. inflate creates the tree and passes its root to bind. bind
 * finds all eight descendants in a fixed order and throws on the first one absent, so a returned
 * binding has every field set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayAreaMeasurementInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView infoWindowTail;

  /**
   * A descendant found by id, not the root; getRoot returns the enclosing LinearLayout instead.
   */
  @NonNull
  public final ConstraintLayout layAreaMeasurementInfoWindow;

  /**
   * Three fields use CustomTextView; the view found under each of those ids must be of that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvAreaMeasurement;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final CustomTextView tvInfoWindowArea;

  @NonNull
  public final CustomTextView tvInfoWindowPerimeter;

  @NonNull
  public final AppCompatImageView viewDelete;

  @NonNull
  public final View viewDivider;

  private LayAreaMeasurementInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView infoWindowTail,
      @NonNull ConstraintLayout layAreaMeasurementInfoWindow,
      @NonNull CustomTextView tvAreaMeasurement, @NonNull AppCompatTextView tvDelete,
      @NonNull CustomTextView tvInfoWindowArea, @NonNull CustomTextView tvInfoWindowPerimeter,
      @NonNull AppCompatImageView viewDelete, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.infoWindowTail = infoWindowTail;
    this.layAreaMeasurementInfoWindow = layAreaMeasurementInfoWindow;
    this.tvAreaMeasurement = tvAreaMeasurement;
    this.tvDelete = tvDelete;
    this.tvInfoWindowArea = tvInfoWindowArea;
    this.tvInfoWindowPerimeter = tvInfoWindowPerimeter;
    this.viewDelete = viewDelete;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAreaMeasurementInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAreaMeasurementInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies layout params, and addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_area_measurement_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAreaMeasurementInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break carries the missing view's id to the error
    // path.
    missingId: {
      id = R.id.infoWindowTail;
      AppCompatTextView infoWindowTail = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTail == null) {
        break missingId;
      }

      id = R.id.layAreaMeasurementInfoWindow;
      ConstraintLayout layAreaMeasurementInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (layAreaMeasurementInfoWindow == null) {
        break missingId;
      }

      id = R.id.tvAreaMeasurement;
      CustomTextView tvAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInfoWindowArea;
      CustomTextView tvInfoWindowArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWindowArea == null) {
        break missingId;
      }

      id = R.id.tvInfoWindowPerimeter;
      CustomTextView tvInfoWindowPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWindowPerimeter == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      AppCompatImageView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only the root is cast to LinearLayout, after all eight children were found; a root of
      // another type throws ClassCastException here.
      return new LayAreaMeasurementInfoWindowBinding((LinearLayout) rootView, infoWindowTail,
          layAreaMeasurementInfoWindow, tvAreaMeasurement, tvDelete, tvInfoWindowArea,
          tvInfoWindowPerimeter, viewDelete, viewDivider);
    }
    // Example: if infoWindowTail, the first lookup, is missing, nothing else is searched and the
    // message names infoWindowTail, in getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
