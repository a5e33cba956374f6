/*
 * Binds the six views of one stoppage row from the lay_playback_stoppage_item layout to typed
 * fields. inflate creates the layout and calls bind, which looks up each child by id, in order. It
 * either returns a complete binding or throws a NullPointerException naming the first id it did
 * not find.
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

public final class LayPlaybackStoppageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStartEnd;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvStoppage;

  @NonNull
  public final AppCompatTextView tvStoppageAddress;

  @NonNull
  public final AppCompatTextView tvStoppageDistance;

  @NonNull
  public final AppCompatTextView tvStoppageTime;

  /**
   * Called only from bind, after all six lookups succeeded.
   */
  private LayPlaybackStoppageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStartEnd, @NonNull View line,
      @NonNull AppCompatTextView tvStoppage, @NonNull AppCompatTextView tvStoppageAddress,
      @NonNull AppCompatTextView tvStoppageDistance, @NonNull AppCompatTextView tvStoppageTime) {
    this.rootView = rootView;
    this.ivStartEnd = ivStartEnd;
    this.line = line;
    this.tvStoppage = tvStoppage;
    this.tvStoppageAddress = tvStoppageAddress;
    this.tvStoppageDistance = tvStoppageDistance;
    this.tvStoppageTime = tvStoppageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackStoppageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackStoppageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root, with layout params
    // taken from the parent when one is given; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_playback_stoppage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackStoppageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first failed lookup breaks out here, leaving id set to that view's id.
    missingId: {
      id = R.id.ivStartEnd;
      AppCompatImageView ivStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivStartEnd == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View because no subclass behaviour is needed for it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvStoppage;
      AppCompatTextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tvStoppageAddress;
      AppCompatTextView tvStoppageAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageAddress == null) {
        break missingId;
      }

      id = R.id.tvStoppageDistance;
      AppCompatTextView tvStoppageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageDistance == null) {
        break missingId;
      }

      id = R.id.tvStoppageTime;
      AppCompatTextView tvStoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayPlaybackStoppageItemBinding((ConstraintLayout) rootView, ivStartEnd, line,
          tvStoppage, tvStoppageAddress, tvStoppageDistance, tvStoppageTime);
    }
    // Turns the numeric id into its resource name, such as one ending in id/tvStoppageTime, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
