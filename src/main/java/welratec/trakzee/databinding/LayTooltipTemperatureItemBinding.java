/*
 * Binds the views of a single temperature tooltip row (an icon, a label and a value) to typed,
 * non-null fields. Either inflate overload creates the row layout and passes its root to bind.
 * bind also accepts a view that is already inflated. It finds the three required children by id
 * and throws an exception naming the first one that is missing. The private constructor stores
 * each reference once, and getRoot exposes the row's top view.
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
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipTemperatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTemperature;

  @NonNull
  public final TooltipLabelTextView tvTemperatureLabel;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  private LayTooltipTemperatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTemperature, @NonNull TooltipLabelTextView tvTemperatureLabel,
      @NonNull AppCompatTextView tvTemperatureValue) {
    this.rootView = rootView;
    this.ivTemperature = ivTemperature;
    this.tvTemperatureLabel = tvTemperatureLabel;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipTemperatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without container layout params; the caller is expected to add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipTemperatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while the manual addView below does
    // the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tooltip_temperature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipTemperatureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go icon, label, value, and stop at the first null. If ivTemperature is missing, the
    // message names it and neither text view is searched.
    missingId: {
      id = R.id.ivTemperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureLabel;
      TooltipLabelTextView tvTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayTooltipTemperatureItemBinding((ConstraintLayout) rootView, ivTemperature,
          tvTemperatureLabel, tvTemperatureValue);
    }
    // Reached only after a break, so id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
