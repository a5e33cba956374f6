/*
 * Ties the views of the lay_vehicle_info_item layout to typed fields. bind finds the icon, two
 * text views and a divider by id, and uses the root itself as panelVehicleInfo. It then passes all
 * of them to the private constructor. inflate builds the tree and calls bind, and a missing child
 * makes bind throw.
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

public final class LayVehicleInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout panelVehicleInfo;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewBottomDivider;

  private LayVehicleInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout panelVehicleInfo,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvValue,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.panelVehicleInfo = panelVehicleInfo;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_vehicle_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Example: if tvValue is absent, ivIcon and tvLabel pass and id is left as R.id.tvValue, so
      // viewBottomDivider is never searched.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before tvLabel is searched.
      ConstraintLayout panelVehicleInfo = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // panelVehicleInfo and the first argument are the same view.
      return new LayVehicleInfoItemBinding((ConstraintLayout) rootView, ivIcon, panelVehicleInfo,
          tvLabel, tvValue, viewBottomDivider);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
