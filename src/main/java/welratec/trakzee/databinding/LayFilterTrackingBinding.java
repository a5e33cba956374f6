/*
 * Binds the lay_filter_tracking layout, which has a RelativeLayout root holding a checkbox, a
 * status image and a CustomTextView name. inflate builds the tree and hands it to bind. bind looks
 * up the three children by id in order, then returns the binding or throws NullPointerException
 * naming the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayFilterTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A checkbox, not a radio button, so more than one row using this layout can be checked at once.
   */
  @NonNull
  public final AppCompatCheckBox chMain;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final CustomTextView tvName;

  private LayFilterTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chMain, @NonNull AppCompatImageView ivStatus,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.chMain = chMain;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView runs only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_filter_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ch_main;
      // The first lookup; if ch_main is absent, iv_status and tv_name are never checked and
      // ch_main is reported.
      AppCompatCheckBox chMain = ViewBindings.findChildViewById(rootView, id);
      if (chMain == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root fails with ClassCastException only
      // after all three children were found.
      return new LayFilterTrackingBinding((RelativeLayout) rootView, chMain, ivStatus, tvName);
    }
    // Reached only by break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
