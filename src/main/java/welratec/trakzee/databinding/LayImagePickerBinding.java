/*
 * Binds the lay_image_picker layout, whose root is a LinearLayout, to two child panels. inflate
 * builds the views and passes the root to bind, which finds panelCamera and then panelGallery.
 * bind returns a binding or throws for the first missing panel.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelCamera;

  @NonNull
  public final LinearLayout panelGallery;

  /**
   * Reached only from bind once both panels are found, so neither field is null.
   */
  private LayImagePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panelCamera,
      @NonNull LinearLayout panelGallery) {
    this.rootView = rootView;
    this.panelCamera = panelCamera;
    this.panelGallery = panelGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; the inflater never attaches itself,
   * so bind always gets the new root.
   */
  @NonNull
  public static LayImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayImagePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.panelCamera;
      LinearLayout panelCamera = ViewBindings.findChildViewById(rootView, id);
      if (panelCamera == null) {
        break missingId;
      }

      id = R.id.panelGallery;
      LinearLayout panelGallery = ViewBindings.findChildViewById(rootView, id);
      if (panelGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not a ConstraintLayout as in the card layouts, or
      // the cast throws ClassCastException.
      return new LayImagePickerBinding((LinearLayout) rootView, panelCamera, panelGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If panelCamera is found but panelGallery is not, id holds R.id.panelGallery and the message
    // carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
