/*
 * Binds a beacon port detail row that holds an icon, a name label and a value text. bind looks up
 * the three ids in order, returns a binding once all are found, and otherwise throws naming the
 * first missing one.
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

public final class LayTooltipBeaconPortDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeaconPort;

  @NonNull
  public final TooltipLabelTextView tvPortName;

  /**
   * tvPortValue is a plain AppCompatTextView while tvPortName is a TooltipLabelTextView. Each
   * element must keep its type in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPortValue;

  private LayTooltipBeaconPortDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBeaconPort, @NonNull TooltipLabelTextView tvPortName,
      @NonNull AppCompatTextView tvPortValue) {
    this.rootView = rootView;
    this.ivBeaconPort = ivBeaconPort;
    this.tvPortName = tvPortName;
    this.tvPortValue = tvPortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipBeaconPortDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipBeaconPortDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row's own root. It is added to parent
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lay_tooltip_beacon_port_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipBeaconPortDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ivBeaconPort is checked first, so a row missing both the icon and tvPortValue reports only
    // ivBeaconPort.
    missingId: {
      id = R.id.ivBeaconPort;
      AppCompatImageView ivBeaconPort = ViewBindings.findChildViewById(rootView, id);
      if (ivBeaconPort == null) {
        break missingId;
      }

      id = R.id.tvPortName;
      TooltipLabelTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tvPortValue;
      AppCompatTextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortValue == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout.
      return new LayTooltipBeaconPortDetailItemBinding((ConstraintLayout) rootView, ivBeaconPort,
          tvPortName, tvPortValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
