/*
 * Binds the lay_stoppage_marker layout: a ConstraintLayout root holding two images, a FrameLayout
 * panel and two text views. inflate creates the tree, with no parent by default, and passes the
 * root to bind. bind looks up the five children by id in order and returns a binding holding them,
 * or throws naming the first id not found. Two layout ids use underscores, img_stoppage and
 * tv_label, while their fields are imgStoppage and tvLabel. Searching the layout for a field's
 * name will therefore miss those two ids.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayStoppageMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStoppage;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final FrameLayout panelText;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LayStoppageMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStoppage, @NonNull AppCompatImageView ivArrow,
      @NonNull FrameLayout panelText, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.imgStoppage = imgStoppage;
    this.ivArrow = ivArrow;
    this.panelText = panelText;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only when attachToParent is true, and a
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.lay_stoppage_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageMarkerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name it. The order is img_stoppage,
    // ivArrow, panelText, tvDuration, then tv_label.
    int id;
    missingId: {
      id = R.id.img_stoppage;
      ImageView imgStoppage = ViewBindings.findChildViewById(rootView, id);
      if (imgStoppage == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.panelText;
      FrameLayout panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayStoppageMarkerBinding((ConstraintLayout) rootView, imgStoppage, ivArrow,
          panelText, tvDuration, tvLabel);
    }
    // Example: a missing panelText leaves id at R.id.panelText, so the message ends with
    // id/panelText, and tvDuration and tv_label are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
