/*
 * Binds the lay_playback_channel_list_item layout, exposing an image view, a TextView and a
 * divider view under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * requires all three children and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPlaybackChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.iv_next, so the field name and the layout id are spelled differently; a
   * rename on either side must keep that id in bind.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind calls it, after all three children are found.
   */
  private LayPlaybackChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull TextView tvChannelTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvChannelTitle = tvChannelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_playback_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run ivNext, tvChannelTitle, viewDivider. If tvChannelTitle is absent, the block
    // exits with id equal to R.id.tvChannelTitle, and viewDivider is never checked.
    missingId: {
      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new LayPlaybackChannelListItemBinding((ConstraintLayout) rootView, ivNext,
          tvChannelTitle, viewDivider);
    }
    // Only a break reaches here; id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
