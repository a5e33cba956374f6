/*
 * Ties the lay_load_calibration_list_item layout, rooted in a ConstraintLayout, to final
 * references for its six id-bearing children: one image view, one plain View and four text views.
 * Both inflate overloads delegate to bind, which resolves each child by id in a fixed order and
 * throws on the first one absent. As a result, a returned binding always has every field set.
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

public final class LayLoadCalibrationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvLoadLabel;

  @NonNull
  public final AppCompatTextView tvLoadValue;

  @NonNull
  public final AppCompatTextView tvVoltageLabel;

  @NonNull
  public final AppCompatTextView tvVoltageValue;

  /**
   * Four of the arguments are AppCompatTextView, so the positional order must match bind's
   * constructor call exactly; a swap still compiles and silently crosses label and value views.
   */
  private LayLoadCalibrationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line1,
      @NonNull AppCompatTextView tvLoadLabel, @NonNull AppCompatTextView tvLoadValue,
      @NonNull AppCompatTextView tvVoltageLabel, @NonNull AppCompatTextView tvVoltageValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line1 = line1;
    this.tvLoadLabel = tvLoadLabel;
    this.tvLoadValue = tvLoadValue;
    this.tvVoltageLabel = tvVoltageLabel;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from the XML are dropped; prefer the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static LayLoadCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by addView below, so the returned view is
    // the layout's own root, which bind can wrap.
    View root = inflater.inflate(R.layout.lay_load_calibration_list_item, parent, false);
    // attachToParent set to true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadCalibrationListItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing the reported one
      // is the first alphabetically, for example ivDelete before line1.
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

      id = R.id.tvLoadLabel;
      AppCompatTextView tvLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadValue;
      AppCompatTextView tvLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadValue == null) {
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

      // The cast throws ClassCastException if bind was handed a tree whose root is not a
      // ConstraintLayout.
      return new LayLoadCalibrationListItemBinding((ConstraintLayout) rootView, ivDelete, line1,
          tvLoadLabel, tvLoadValue, tvVoltageLabel, tvVoltageValue);
    }
    // Names the id that was current when the block was left, for example one ending in
    // id/tvVoltageValue when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
