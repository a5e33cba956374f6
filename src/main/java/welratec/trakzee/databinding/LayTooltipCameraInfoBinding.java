/*
 * Wraps the tooltip camera-info layout so callers reach its sixteen child views through typed
 * final fields instead of repeated lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind resolves every view in a fixed order and builds the object only once
 * all sixteen are present. The first absent view aborts the call with an exception naming it. The
 * instance holds no other state, so one binding per inflated view tree is enough.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipCameraInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackgroundOne;

  @NonNull
  public final AppCompatImageView ivBackgroundThree;

  @NonNull
  public final AppCompatImageView ivBackgroundTwo;

  @NonNull
  public final AppCompatImageView ivCameraImage;

  /**
   * Typed as CardView even though its id prefix matches the image fields, so image calls such as
   * setImageDrawable are not available on it without reaching into its children.
   */
  @NonNull
  public final CardView ivCameraMoreImages;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final CardView panelCameraImageInfo;

  /**
   * A ConstraintLayout distinct from rootView, found by id inside the tree rather than being the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout panelCameraOptionInfo;

  @NonNull
  public final CardView panelHistoryPlayback;

  @NonNull
  public final CardView panelLive;

  @NonNull
  public final CardView panelSnapshot;

  @NonNull
  public final ProgressBar pbCameraMoreImages;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvNoImageFound;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayTooltipCameraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackgroundOne, @NonNull AppCompatImageView ivBackgroundThree,
      @NonNull AppCompatImageView ivBackgroundTwo, @NonNull AppCompatImageView ivCameraImage,
      @NonNull CardView ivCameraMoreImages, @NonNull AppCompatImageView ivPlaceholder,
      @NonNull CardView panelCameraImageInfo, @NonNull ConstraintLayout panelCameraOptionInfo,
      @NonNull CardView panelHistoryPlayback, @NonNull CardView panelLive,
      @NonNull CardView panelSnapshot, @NonNull ProgressBar pbCameraMoreImages,
      @NonNull AppCompatTextView tvLabelOne, @NonNull AppCompatTextView tvLabelThree,
      @NonNull AppCompatTextView tvLabelTwo, @NonNull AppCompatTextView tvNoImageFound) {
    this.rootView = rootView;
    this.ivBackgroundOne = ivBackgroundOne;
    this.ivBackgroundThree = ivBackgroundThree;
    this.ivBackgroundTwo = ivBackgroundTwo;
    this.ivCameraImage = ivCameraImage;
    this.ivCameraMoreImages = ivCameraMoreImages;
    this.ivPlaceholder = ivPlaceholder;
    this.panelCameraImageInfo = panelCameraImageInfo;
    this.panelCameraOptionInfo = panelCameraOptionInfo;
    this.panelHistoryPlayback = panelHistoryPlayback;
    this.panelLive = panelLive;
    this.panelSnapshot = panelSnapshot;
    this.pbCameraMoreImages = pbCameraMoreImages;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvNoImageFound = tvNoImageFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes from the XML
   * get no LayoutParams until a container assigns them when the caller adds getRoot.
   */
  @NonNull
  public static LayTooltipCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent, while a non-null parent still supplies matching
    // LayoutParams; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.lay_tooltip_camera_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order; rootView must be the
   * ConstraintLayout root of this layout, whether it came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static LayTooltipCameraInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block with id still set to the id that failed,
    // which skips the constructor call and falls through to the error path. For example, if
    // ivBackgroundOne is found but ivBackgroundThree is not, the break happens while id is
    // R.id.ivBackgroundThree, so the message names that view, and views later in the order are
    // never checked.
    missingId: {
      id = R.id.ivBackgroundOne;
      // findChildViewById searches the root's descendants. Its result type is inferred from the
      // variable, so a view of a different class under this id throws ClassCastException here
      // rather than yielding null.
      AppCompatImageView ivBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundOne == null) {
        break missingId;
      }

      id = R.id.ivBackgroundThree;
      AppCompatImageView ivBackgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundThree == null) {
        break missingId;
      }

      id = R.id.ivBackgroundTwo;
      AppCompatImageView ivBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundTwo == null) {
        break missingId;
      }

      id = R.id.ivCameraImage;
      AppCompatImageView ivCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraImage == null) {
        break missingId;
      }

      id = R.id.ivCameraMoreImages;
      CardView ivCameraMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoreImages == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.panelCameraImageInfo;
      CardView panelCameraImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelCameraImageInfo == null) {
        break missingId;
      }

      id = R.id.panelCameraOptionInfo;
      ConstraintLayout panelCameraOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelCameraOptionInfo == null) {
        break missingId;
      }

      id = R.id.panelHistoryPlayback;
      CardView panelHistoryPlayback = ViewBindings.findChildViewById(rootView, id);
      if (panelHistoryPlayback == null) {
        break missingId;
      }

      id = R.id.panelLive;
      CardView panelLive = ViewBindings.findChildViewById(rootView, id);
      if (panelLive == null) {
        break missingId;
      }

      id = R.id.panelSnapshot;
      CardView panelSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (panelSnapshot == null) {
        break missingId;
      }

      id = R.id.pbCameraMoreImages;
      ProgressBar pbCameraMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (pbCameraMoreImages == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      AppCompatTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      AppCompatTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      AppCompatTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvNoImageFound;
      AppCompatTextView tvNoImageFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImageFound == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, as with a view taken from another layout.
      return new LayTooltipCameraInfoBinding((ConstraintLayout) rootView, ivBackgroundOne,
          ivBackgroundThree, ivBackgroundTwo, ivCameraImage, ivCameraMoreImages, ivPlaceholder,
          panelCameraImageInfo, panelCameraOptionInfo, panelHistoryPlayback, panelLive,
          panelSnapshot, pbCameraMoreImages, tvLabelOne, tvLabelThree, tvLabelTwo, tvNoImageFound);
    }
    // getResourceName turns the failing numeric id into its full resource name so the message is
    // readable. This local and the label can both be called missingId because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked failure at bind time instead of as a null field
    // later, so the public fields never hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
