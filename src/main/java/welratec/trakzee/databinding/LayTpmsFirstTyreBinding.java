/*
 * Binds the small lay_tpms_first_tyre layout, a ConstraintLayout root with two image views, to
 * public final fields. Both inflate methods lead to bind, which resolves the two images and either
 * returns a complete binding or throws for the first image not found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTpmsFirstTyreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTpmsAlert;

  @NonNull
  public final AppCompatImageView ivTyre;

  private LayTpmsFirstTyreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTpmsAlert, @NonNull AppCompatImageView ivTyre) {
    this.rootView = rootView;
    this.ivTpmsAlert = ivTpmsAlert;
    this.ivTyre = ivTyre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsFirstTyreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTpmsFirstTyreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only contributes layout parameters; the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_tpms_first_tyre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsFirstTyreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, and id keeps the
    // missing view's id.
    missingId: {
      id = R.id.ivTpmsAlert;
      AppCompatImageView ivTpmsAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivTpmsAlert == null) {
        break missingId;
      }

      id = R.id.ivTyre;
      AppCompatImageView ivTyre = ViewBindings.findChildViewById(rootView, id);
      if (ivTyre == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayTpmsFirstTyreBinding((ConstraintLayout) rootView, ivTpmsAlert, ivTyre);
    }
    // Example: if ivTpmsAlert is found but ivTyre is not, id equals R.id.ivTyre, and that resource
    // name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
