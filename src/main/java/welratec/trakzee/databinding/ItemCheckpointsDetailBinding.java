/*
 * Wraps one inflated item_checkpoints_detail layout: a ConstraintLayout root plus six children,
 * each found by id. These are a Guideline, an image view, a plain View, a TooltipLabelTextView and
 * two AppCompatTextViews. inflate builds the tree and delegates to bind. bind resolves the six
 * children in order and constructs the object only when all are present, otherwise throwing with
 * the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class ItemCheckpointsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCheckpoint;

  @NonNull
  public final View line3;

  /**
   * Held as the project's TooltipLabelTextView type. bind's assignment casts the found view to it,
   * so a plain text view under this id throws ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvCheckPointLocation;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ItemCheckpointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivCheckpoint, @NonNull View line3,
      @NonNull TooltipLabelTextView tvCheckPointLocation, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCheckpoint = ivCheckpoint;
    this.line3 = line3;
    this.tvCheckPointLocation = tvCheckPointLocation;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckpointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckpointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.item_checkpoints_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckpointsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with line3 absent, guideline and ivCheckpoint are found, the break leaves id as
    // R.id.line3, and the message ends in id/line3. The three later ids are not checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCheckpoint;
      AppCompatImageView ivCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoint == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvCheckPointLocation;
      TooltipLabelTextView tvCheckPointLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointLocation == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root, and the children were already verified
      // non-null.
      return new ItemCheckpointsDetailBinding((ConstraintLayout) rootView, guideline, ivCheckpoint,
          line3, tvCheckPointLocation, tvDateTime, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so no partly bound object ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
