/*
 * Binds the lay_alert_marker layout, whose ConstraintLayout root holds an ImageView, an AppCompat
 * image view, a FrameLayout and two AppCompat text views. inflate creates the tree and passes it
 * to bind, which resolves each id and builds the binding only if all five children exist,
 * otherwise throwing with the missing id's name.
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

public final class LayAlertMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStoppage;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final FrameLayout panelText;

  @NonNull
  public final AppCompatTextView tvAlertName;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LayAlertMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStoppage,
      @NonNull AppCompatImageView ivArrow, @NonNull FrameLayout panelText,
      @NonNull AppCompatTextView tvAlertName, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.imgStoppage = imgStoppage;
    this.ivArrow = ivArrow;
    this.panelText = panelText;
    this.tvAlertName = tvAlertName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAlertMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlertMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params built for parent but stays unattached; addView runs only on
    // request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.lay_alert_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike LayAlertBinding, no field is the root itself; all five come from child lookups, and
   * rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static LayAlertMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each R.id name must match the layout id exactly, for example img_stoppage for the
      // imgStoppage field; renaming an id in the layout without updating its reference here
      // triggers the exception below.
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

      id = R.id.tvAlertName;
      AppCompatTextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new LayAlertMarkerBinding((ConstraintLayout) rootView, imgStoppage, ivArrow, panelText,
          tvAlertName, tvLabel);
    }
    // id still holds the last attempted lookup, which is the one that failed; an absent
    // tvAlertName gives a name ending in id/tvAlertName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
