/*
 * Gives typed access to an image view and its label in the lay_tooltip_option_menu_item layout,
 * whose root is a CardView. inflate builds the tree and passes it to bind, which finds ivOption
 * and then tvLabel and either returns the binding or throws naming the first missing ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipOptionMenuItemBinding implements ViewBinding {
  /**
   * The root itself is a CardView, so getRoot hands back the card rather than a layout container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final TooltipLabelTextView tvLabel;

  private LayTooltipOptionMenuItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivOption, @NonNull TooltipLabelTextView tvLabel) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipOptionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipOptionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself; attaching, if requested, follows
    // through addView so bind never receives the parent.
    View root = inflater.inflate(R.layout.lay_tooltip_option_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipOptionMenuItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // If ivOption is absent, tvLabel is never looked up and the message names ivOption.
    missingId: {
      id = R.id.ivOption;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TooltipLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires a CardView root, or ClassCastException is thrown.
      return new LayTooltipOptionMenuItemBinding((CardView) rootView, ivOption, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
