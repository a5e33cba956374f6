/*
 * Binds the lay_playback_alerts layout to typed fields: two image views, a text view and a plain
 * view under a ConstraintLayout root. inflate builds the tree from that layout, optionally adds it
 * to a parent, and passes it to bind. bind requires all four children and fails with a
 * NullPointerException naming the first one that is absent. Each instance keeps references into
 * one view tree and holds no other state.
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

public final class LayPlaybackAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMoreAlerts;

  @NonNull
  public final AppCompatImageView ivAlertType;

  @NonNull
  public final AppCompatTextView tvAlertType;

  /**
   * Found under R.id.view and typed as plain View, so only base View methods are available without
   * a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after confirming that all four children exist.
   */
  private LayPlaybackAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMoreAlerts, @NonNull AppCompatImageView ivAlertType,
      @NonNull AppCompatTextView tvAlertType, @NonNull View view) {
    this.rootView = rootView;
    this.btnMoreAlerts = btnMoreAlerts;
    this.ivAlertType = ivAlertType;
    this.tvAlertType = tvAlertType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root and not the
    // parent. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_playback_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order. If btnMoreAlerts and ivAlertType are present but tvAlertType is
    // missing, the block exits with id equal to R.id.tvAlertType, and view is never looked up.
    missingId: {
      id = R.id.btnMoreAlerts;
      AppCompatImageView btnMoreAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAlerts == null) {
        break missingId;
      }

      id = R.id.ivAlertType;
      AppCompatImageView ivAlertType = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertType == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new LayPlaybackAlertsBinding((ConstraintLayout) rootView, btnMoreAlerts, ivAlertType,
          tvAlertType, view);
    }
    // Only a break reaches here, so id is the first missing view, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
