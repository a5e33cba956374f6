/*
 * Binds the lay_single_selection_dialog_header_item layout: a LinearLayout root holding seven
 * required child views. The inflate overloads create the view tree and hand it to bind. bind looks
 * up each child by ID in a fixed order and returns a binding holding all of them, or throws with
 * the resource name of the first ID it could not find. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views of the tree it was bound from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LaySingleSelectionDialogHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout panelHeader;

  @NonNull
  public final ConstraintLayout panelItem;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvName;

  private LaySingleSelectionDialogHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout panelHeader,
      @NonNull ConstraintLayout panelItem, @NonNull AppCompatRadioButton radioButton,
      @NonNull CustomTextView tvHeader, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.panelHeader = panelHeader;
    this.panelItem = panelItem;
    this.radioButton = radioButton;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySingleSelectionDialogHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySingleSelectionDialogHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only provides layout params. addView below attaches the
    // view only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lay_single_selection_dialog_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySingleSelectionDialogHeaderItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.line1;
      // findChildViewById searches the views below the root, not the root itself. A null result
      // means the layout has no such ID there.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelHeader;
      // The result is assigned straight to a typed local, so a view found under this ID but of
      // another type throws ClassCastException here rather than yielding null.
      ConstraintLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.panelItem;
      ConstraintLayout panelItem = ViewBindings.findChildViewById(rootView, id);
      if (panelItem == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The lookup order decides which ID is reported when several are absent. For example, with
      // both radioButton and tvName missing, only radioButton's name appears.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException at this point, after all seven lookups have passed.
      return new LaySingleSelectionDialogHeaderItemBinding((LinearLayout) rootView, line1, line2,
          panelHeader, panelItem, radioButton, tvHeader, tvName);
    }
    // Example: if tvHeader is absent, id is still R.id.tvHeader when the break happens, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
