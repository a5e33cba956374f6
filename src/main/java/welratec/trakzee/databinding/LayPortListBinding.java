/*
 * Binds the lay_port_list layout: two children found by id and the ConstraintLayout root, which is
 * exposed both as getRoot() and as panelMain. inflate builds the tree and passes it to bind. bind
 * fills every field or throws for the first missing id.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayPortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPort;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final CustomTextView tvPort;

  private LayPortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPort, @NonNull ConstraintLayout panelMain,
      @NonNull CustomTextView tvPort) {
    this.rootView = rootView;
    this.ivPort = ivPort;
    this.panelMain = panelMain;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_port_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPortListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_port;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      // panelMain is the root itself, cast rather than looked up, so id is not updated and
      // panelMain can never be the view named in the exception.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tv_port;
      CustomTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      // rootView and panelMain are the same object passed twice.
      return new LayPortListBinding((ConstraintLayout) rootView, ivPort, panelMain, tvPort);
    }
    // A missing tv_port leaves id at R.id.tv_port, because ivPort was found and the panelMain step
    // does not touch id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
