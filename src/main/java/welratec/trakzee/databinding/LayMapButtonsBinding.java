/*
 * Binds a small layout whose ConstraintLayout root holds two CardView children, giving callers
 * typed references to both. inflate loads the layout and calls bind, which looks each card up by
 * ID and throws a NullPointerException naming the first one missing.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayMapButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnMapLayer;

  @NonNull
  public final CardView btnMapType;

  /**
   * Only bind calls this, after both lookups succeed; the two arguments share a type, so their
   * order must match the field order.
   */
  private LayMapButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnMapLayer,
      @NonNull CardView btnMapType) {
    this.rootView = rootView;
    this.btnMapLayer = btnMapLayer;
    this.btnMapType = btnMapType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btnMapLayer is missing, btnMapType is never searched and the error names btnMapLayer.
    missingId: {
      id = R.id.btnMapLayer;
      CardView btnMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLayer == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      CardView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      return new LayMapButtonsBinding((ConstraintLayout) rootView, btnMapLayer, btnMapType);
    }
    // Resolves the failing ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
