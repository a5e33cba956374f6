/*
 * Binds a tooltip port item made of a ConstraintLayout Group, an image and a TooltipLabelTextView
 * label. inflate produces the view tree and hands it to bind. bind looks up the three views in
 * order and either stores them in final fields or throws an exception naming the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipDigitalPortItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility or elevation
   * applies to the views it references in the layout, so toggling it can override visibility set
   * directly on ivPort or tvPort if they are among its members.
   */
  @NonNull
  public final Group groupPortItem;

  @NonNull
  public final AppCompatImageView ivPort;

  @NonNull
  public final TooltipLabelTextView tvPort;

  private LayTooltipDigitalPortItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPortItem, @NonNull AppCompatImageView ivPort,
      @NonNull TooltipLabelTextView tvPort) {
    this.rootView = rootView;
    this.groupPortItem = groupPortItem;
    this.ivPort = ivPort;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipDigitalPortItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipDigitalPortItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the root, not the parent, is returned; passing
    // attachToParent as true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_tooltip_digital_port_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipDigitalPortItemTwoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The group is looked up first, so a layout missing both the group and one of the views
      // reports the group.
      id = R.id.groupPortItem;
      Group groupPortItem = ViewBindings.findChildViewById(rootView, id);
      if (groupPortItem == null) {
        break missingId;
      }

      id = R.id.ivPort;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.tvPort;
      TooltipLabelTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      return new LayTooltipDigitalPortItemTwoBinding((ConstraintLayout) rootView, groupPortItem,
          ivPort, tvPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
