/*
 * Binds the temperature tooltip layout's views to typed, non-null fields: an image, a list, and an
 * image, label and group for the no-data case. Either inflate overload creates the layout and
 * hands its root to bind, which looks up the five required children by id. bind builds the binding
 * only if every lookup succeeds. If one fails, it throws an exception that names the missing id.
 * Fields are final and are assigned once in the private constructor, so callers always get fully
 * populated references or no binding at all.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipTemperatureInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group that controls the members listed for it in the layout; it is still
   * required, so bind fails if it is absent.
   */
  @NonNull
  public final Group groupNoDataTemperature;

  @NonNull
  public final AppCompatImageView ivNoDataTemperature;

  @NonNull
  public final AppCompatImageView ivTemperature;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final AppCompatTextView tvNoDataTemperatureLabel;

  private LayTooltipTemperatureInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoDataTemperature, @NonNull AppCompatImageView ivNoDataTemperature,
      @NonNull AppCompatImageView ivTemperature, @NonNull RecyclerView rvTemperature,
      @NonNull AppCompatTextView tvNoDataTemperatureLabel) {
    this.rootView = rootView;
    this.groupNoDataTemperature = groupNoDataTemperature;
    this.ivNoDataTemperature = ivNoDataTemperature;
    this.ivTemperature = ivTemperature;
    this.rvTemperature = rvTemperature;
    this.tvNoDataTemperatureLabel = tvNoDataTemperatureLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated; attaching always happens in the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tooltip_temperature_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipTemperatureInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if
    // groupNoDataTemperature and ivNoDataTemperature are found but ivTemperature is not, the
    // exception names ivTemperature and the remaining two are not searched.
    missingId: {
      id = R.id.groupNoDataTemperature;
      Group groupNoDataTemperature = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDataTemperature == null) {
        break missingId;
      }

      id = R.id.ivNoDataTemperature;
      AppCompatImageView ivNoDataTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataTemperature == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.rvTemperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      id = R.id.tvNoDataTemperatureLabel;
      AppCompatTextView tvNoDataTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTemperatureLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even when all children are present.
      return new LayTooltipTemperatureInfoBinding((ConstraintLayout) rootView,
          groupNoDataTemperature, ivNoDataTemperature, ivTemperature, rvTemperature,
          tvNoDataTemperatureLabel);
    }
    // Only the breaks reach this point, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
