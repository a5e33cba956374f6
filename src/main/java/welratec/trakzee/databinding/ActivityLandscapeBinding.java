/*
 * Exposes the views of the activity_landscape layout as typed final fields. inflate builds the
 * layout and calls bind, and bind can also be called on an existing tree. bind searches for each
 * id in alphabetical order and throws on the first one missing, naming it. Only then does it build
 * the instance, so every field is non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.trakzee.R;

public final class ActivityLandscapeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so any other root
   * type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  /**
   * NodePlayerView comes from the cn.nodemedia library and is found by id like any other view. If
   * the id holds a different type, the cast inside bind throws.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChannelTitle;

  /**
   * Declared as plain View, so any widget type at these two ids passes the cast. Only its absence
   * causes a failure.
   */
  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  /**
   * Must be a CheckBox, or a subclass of one, in the layout, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CheckBox volumeControl;

  private ActivityLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull AppCompatImageButton btnVideoPlay, @NonNull NodePlayerView nodePlayerView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChannelTitle,
      @NonNull View viewBottomLeftShadow, @NonNull View viewUpperShadow,
      @NonNull CheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.nodePlayerView = nodePlayerView;
    this.progressBar = progressBar;
    this.tvChannelTitle = tvChannelTitle;
    this.viewBottomLeftShadow = viewBottomLeftShadow;
    this.viewUpperShadow = viewUpperShadow;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attach happens through addView below.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so a break leaves the missing id available for the
    // message.
    int id;
    // A null result breaks out of this labeled block, skipping the constructor and all later
    // lookups.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLeftShadow;
      View viewBottomLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftShadow == null) {
        break missingId;
      }

      id = R.id.viewUpperShadow;
      View viewUpperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperShadow == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      CheckBox volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The order must match the constructor's
      // parameters, since btnBack and the two shadow views are all assignable to View.
      return new ActivityLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          nodePlayerView, progressBar, tvChannelTitle, viewBottomLeftShadow, viewUpperShadow,
          volumeControl);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
