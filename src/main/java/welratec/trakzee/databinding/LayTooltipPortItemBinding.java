/*
 * Gives typed access to an image view and a TooltipLabelTextView in the lay_tooltip_port_item
 * layout, rooted at a FrameLayout. inflate builds the tree and passes it to bind, which finds
 * ivPort and then tvPortName and either constructs the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipPortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPort;

  /**
   * Uses the app's TooltipLabelTextView rather than a plain text view; findChildViewById casts to
   * that type at assignment.
   */
  @NonNull
  public final TooltipLabelTextView tvPortName;

  private LayTooltipPortItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPort, @NonNull TooltipLabelTextView tvPortName) {
    this.rootView = rootView;
    this.ivPort = ivPort;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; attaching, when asked for, happens
    // afterwards so bind never receives the parent.
    View root = inflater.inflate(R.layout.lay_tooltip_port_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipPortItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Both IDs must exist; with tvPortName absent, ivPort is still found but no binding is built.
    missingId: {
      id = R.id.ivPort;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.tvPortName;
      TooltipLabelTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or ClassCastException is thrown.
      return new LayTooltipPortItemBinding((FrameLayout) rootView, ivPort, tvPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
