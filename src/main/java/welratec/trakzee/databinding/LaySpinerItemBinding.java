/*
 * Binds a spinner item row: a LinearLayout holding a name text and a second view of plain View
 * type. bind looks up the name text first and the extra view second, throws with the resource name
 * of the first missing id, and otherwise builds an immutable binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_spiner_item: one final field per id view in that layout.
 */
public final class LaySpinerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  private LaySpinerItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpinerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpinerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attachToRoot is false; attaching, if asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_spiner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpinerItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first of tvName and view that was not found.
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new LaySpinerItemBinding((LinearLayout) rootView, tvName, view);
    }
    // Converts the failed id to a resource name, e.g. one ending in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
