/*
 * Binds a tooltip port item that has a single image, exposing that image view as ivPort alongside
 * the ConstraintLayout root. inflate creates the view tree and passes it to bind. bind either
 * returns a binding with ivPort present or throws an exception naming the missing id.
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

public final class LayTooltipDigitalPortItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPort;

  private LayTooltipDigitalPortItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPort) {
    this.rootView = rootView;
    this.ivPort = ivPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipDigitalPortItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from its XML layout_
    // attributes until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipDigitalPortItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_digital_port_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipDigitalPortItemOneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // With only one lookup, the exception path can only ever report ivPort.
    missingId: {
      id = R.id.ivPort;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayTooltipDigitalPortItemOneBinding((ConstraintLayout) rootView, ivPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
