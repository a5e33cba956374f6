/*
 * Binds one list row layout whose ConstraintLayout root holds an image view, a plain view named
 * line1 and six text views arranged as label and value pairs. Either inflate overload inflates the
 * row and calls bind. Bind fetches the eight children by id in the order the fields are declared
 * and throws on the first one that is absent. A row that is reused only needs bind called once on
 * its root view, and its fields can then be rewritten for each item.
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

public final class LayTemperatureSensorVoltageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Typed as plain View, so a view of any class with id line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * Each label and its value are separate views, so a layout that drops either half of a pair
   * fails bind.
   */
  @NonNull
  public final AppCompatTextView tvTemperatureLabel;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  @NonNull
  public final AppCompatTextView tvVoltageFromLabel;

  @NonNull
  public final AppCompatTextView tvVoltageFromValue;

  @NonNull
  public final AppCompatTextView tvVoltageToLabel;

  @NonNull
  public final AppCompatTextView tvVoltageToValue;

  private LayTemperatureSensorVoltageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line1,
      @NonNull AppCompatTextView tvTemperatureLabel,
      @NonNull AppCompatTextView tvTemperatureValue,
      @NonNull AppCompatTextView tvVoltageFromLabel,
      @NonNull AppCompatTextView tvVoltageFromValue,
      @NonNull AppCompatTextView tvVoltageToLabel,
      @NonNull AppCompatTextView tvVoltageToValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line1 = line1;
    this.tvTemperatureLabel = tvTemperatureLabel;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvVoltageFromLabel = tvVoltageFromLabel;
    this.tvVoltageFromValue = tvVoltageFromValue;
    this.tvVoltageToLabel = tvVoltageToLabel;
    this.tvVoltageToValue = tvVoltageToValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTemperatureSensorVoltageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params for the row root are not built for any container. The overload
    // taking parent with attachToParent false suits rows that a list adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemperatureSensorVoltageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it, and false leaves attaching to
    // addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_temperature_sensor_voltage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTemperatureSensorVoltageListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // The id is stored before each search so the failure path can name exactly this view. An
      // ivDelete with the wrong class throws ClassCastException here rather than breaking out.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureLabel;
      AppCompatTextView tvTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageFromLabel;
      AppCompatTextView tvVoltageFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFromLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageFromValue;
      AppCompatTextView tvVoltageFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFromValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageToLabel;
      AppCompatTextView tvVoltageToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageToLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageToValue;
      AppCompatTextView tvVoltageToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageToValue == null) {
        break missingId;
      }

      // All eight children were found. Casting the root throws ClassCastException if the row
      // layout root is not a ConstraintLayout.
      return new LayTemperatureSensorVoltageListItemBinding((ConstraintLayout) rootView, ivDelete,
          line1, tvTemperatureLabel, tvTemperatureValue, tvVoltageFromLabel, tvVoltageFromValue,
          tvVoltageToLabel, tvVoltageToValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException whose message ends in the resource name of the first missing id,
    // for example package:id/tvVoltageToValue when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
