/*
 * Binds one row of a single-selection dialog, R.layout.item_single_selection_dialog, to typed
 * references: two images, a LinearLayout panel, an AppCompatRadioButton and a name text, all under
 * a RelativeLayout root. Both inflate methods create the layout and pass its root to bind. bind
 * looks up the five ids in order and returns a binding only when all of them resolve; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class ItemSingleSelectionDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other item bindings; bind
   * casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivObjectType;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * Held as a LinearLayout, so the layout must declare that class, or a subclass of it, under
   * R.id.panelObjectType.
   */
  @NonNull
  public final LinearLayout panelObjectType;

  /**
   * The radio button is bound on its own here; nothing in this class links its checked state to
   * other rows, so any single-selection behavior has to be kept up by the code that uses these
   * bindings.
   */
  @NonNull
  public final AppCompatRadioButton rbMain;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSingleSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivObjectType, @NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayout panelObjectType, @NonNull AppCompatRadioButton rbMain,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivObjectType = ivObjectType;
    this.ivPlayPause = ivPlayPause;
    this.panelObjectType = panelObjectType;
    this.rbMain = rbMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // if attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_single_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivObjectType;
      // Each generic lookup casts to the local's declared type, so a view of a different class
      // under this id throws a ClassCastException instead of reaching the null check.
      AppCompatImageView ivObjectType = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectType == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.panelObjectType;
      LinearLayout panelObjectType = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectType == null) {
        break missingId;
      }

      id = R.id.rbMain;
      AppCompatRadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemSingleSelectionDialogBinding((RelativeLayout) rootView, ivObjectType,
          ivPlayPause, panelObjectType, rbMain, tvName);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null, so
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
