/*
 * Binds the lay_update_delete_button layout, a LinearLayout root holding two CustomButton views
 * under btn_delete and btn_update. bind looks up the delete button first, then the update button,
 * and throws a NullPointerException naming the first missing id. panelUpdate is not looked up at
 * all: it is the root itself, so panelUpdate and getRoot return the same object.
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

import com.welratec.report.detail.widget.CustomButton;

import welratec.trakzee.R;

public final class LayUpdateDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnDelete;

  @NonNull
  public final CustomButton btnUpdate;

  /**
   * Refers to the same LinearLayout as rootView, not to a child of it.
   */
  @NonNull
  public final LinearLayout panelUpdate;

  /**
   * Only bind creates instances, and it passes rootView for both the root and panelUpdate.
   */
  private LayUpdateDeleteButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnDelete, @NonNull CustomButton btnUpdate,
      @NonNull LinearLayout panelUpdate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.panelUpdate = panelUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUpdateDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayUpdateDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens manually below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_update_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUpdateDeleteButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Two lookups share this block; a failure in either breaks out with id still holding the
    // failing id.
    missingId: {
      id = R.id.btn_delete;
      CustomButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below rootView, so a
      // lookup could never return the root. A root that is not a LinearLayout fails this cast with
      // a ClassCastException.
      LinearLayout panelUpdate = (LinearLayout) rootView;

      return new LayUpdateDeleteButtonBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          panelUpdate);
    }
    // Reached only after a failed lookup, so id holds either btn_delete or btn_update, never the
    // root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
