/*
 * Binds a layout whose only required child is the ivBeaconPort image view. bind resolves it once
 * and pairs it with the ConstraintLayout root returned by getRoot.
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

public final class LayTooltipBeaconPortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeaconPort;

  private LayTooltipBeaconPortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBeaconPort) {
    this.rootView = rootView;
    this.ivBeaconPort = ivBeaconPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipBeaconPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipBeaconPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_tooltip_beacon_port_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipBeaconPortItemBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed. A failed lookup goes straight to the
    // exception, whose message carries the full resource name of ivBeaconPort.
    int id = R.id.ivBeaconPort;
    AppCompatImageView ivBeaconPort = ViewBindings.findChildViewById(rootView, id);
    if (ivBeaconPort == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
    // ClassCastException is thrown here.
    return new LayTooltipBeaconPortItemBinding((ConstraintLayout) rootView, ivBeaconPort);
  }
}
