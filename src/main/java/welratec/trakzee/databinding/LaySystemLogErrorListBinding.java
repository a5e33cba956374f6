/*
 * Binds the lay_system_log_error_list layout: a ConstraintLayout root holding a TextView with id
 * tvSystemLogStatusCodeTitle. bind looks that child up and builds the binding, or throws a
 * NullPointerException naming the id when it is absent. The field name matches the one in the
 * error-code binding, but here the TextView sits below the root rather than being the root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LaySystemLogErrorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSystemLogStatusCodeTitle;

  private LaySystemLogErrorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSystemLogStatusCodeTitle) {
    this.rootView = rootView;
    this.tvSystemLogStatusCodeTitle = tvSystemLogStatusCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySystemLogErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySystemLogErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_system_log_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySystemLogErrorListBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // The id is stored before the lookup so that the error message after the block can name it.
      id = R.id.tvSystemLogStatusCodeTitle;
      TextView tvSystemLogStatusCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLogStatusCodeTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException only once the text view has been found.
      return new LaySystemLogErrorListBinding((ConstraintLayout) rootView, tvSystemLogStatusCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
