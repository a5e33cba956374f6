/*
 * Binds a LinearLayout-rooted row holding an image view and a text view, with inflate producing
 * the root and bind finding the two children by id. Unlike the child views, panelMain is the root
 * itself, so it is never looked up and cannot be reported missing.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayVerticalPortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPort;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout panelMain;

  @NonNull
  public final AppCompatTextView tvPort;

  private LayVerticalPortListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPort, @NonNull LinearLayout panelMain,
      @NonNull AppCompatTextView tvPort) {
    this.rootView = rootView;
    this.ivPort = ivPort;
    this.panelMain = panelMain;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVerticalPortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVerticalPortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.lay_vertical_port_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVerticalPortListBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_port;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      // Reuses the root as panelMain with no lookup, so there is no missing-id path for it. The
      // cast throws ClassCastException if the root is not a LinearLayout, and it runs before
      // tv_port is checked.
      LinearLayout panelMain = (LinearLayout) rootView;

      id = R.id.tv_port;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      return new LayVerticalPortListBinding((LinearLayout) rootView, ivPort, panelMain, tvPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
