/*
 * Binds an inflated LinearLayout holding an image and a text view, looked up by their snake_case
 * IDs and exposed as camelCase fields. inflate builds the view from its layout resource, and bind
 * checks both children before constructing the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LaySelectedTabIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private LaySelectedTabIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySelectedTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySelectedTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.lay_selected_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySelectedTabIconBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw. The image is checked first, so with
    // both views missing the message names iv_tab_icon.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-ID error.
      return new LaySelectedTabIconBinding((LinearLayout) rootView, ivTabIcon, tvTabTitle);
    }
    // id still holds the failed lookup's ID; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
