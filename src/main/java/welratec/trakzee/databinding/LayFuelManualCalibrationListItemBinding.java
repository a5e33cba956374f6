/*
 * Inflates one list-item layout and holds typed references to its root and six child views, an
 * image, a plain divider view and four text views. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally adds it to a parent and then hands the
 * root to bind. bind looks up each child by ID and builds the instance through the private
 * constructor, or throws if any child is absent. All references are final, so a binding never
 * changes after it is built, and getRoot exposes the layout's root.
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

public final class LayFuelManualCalibrationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvFuelLiterLabel;

  @NonNull
  public final AppCompatTextView tvFuelLiterValue;

  @NonNull
  public final AppCompatTextView tvVoltageLabel;

  @NonNull
  public final AppCompatTextView tvVoltageValue;

  private LayFuelManualCalibrationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line1,
      @NonNull AppCompatTextView tvFuelLiterLabel, @NonNull AppCompatTextView tvFuelLiterValue,
      @NonNull AppCompatTextView tvVoltageLabel, @NonNull AppCompatTextView tvVoltageValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line1 = line1;
    this.tvFuelLiterLabel = tvFuelLiterLabel;
    this.tvFuelLiterValue = tvFuelLiterValue;
    this.tvVoltageLabel = tvVoltageLabel;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelManualCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelManualCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment is always false here; the
    // add is done by hand below.
    View root = inflater.inflate(R.layout.lay_fuel_manual_calibration_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelManualCalibrationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on break id names the first missing view; the views
    // are checked in a fixed order and the first miss stops the search.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvFuelLiterLabel;
      AppCompatTextView tvFuelLiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLiterLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelLiterValue;
      AppCompatTextView tvFuelLiterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLiterValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageLabel;
      AppCompatTextView tvVoltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageValue;
      AppCompatTextView tvVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayFuelManualCalibrationListItemBinding((ConstraintLayout) rootView, ivDelete,
          line1, tvFuelLiterLabel, tvFuelLiterValue, tvVoltageLabel, tvVoltageValue);
    }
    // Turns the numeric ID into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
