/*
 * Binds the lay_missing_contact_list layout, whose only required child is rvMissingContactList, to
 * a typed field. inflate inflates the layout, attaches it if asked and passes it to bind. bind
 * looks the list up beneath the root, casts the root to ConstraintLayout and, if the list is
 * absent, throws a NullPointerException naming the id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayMissingContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecyclerView rvMissingContactList;

  private LayMissingContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView rvMissingContactList) {
    this.rootView = rootView;
    this.rvMissingContactList = rvMissingContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMissingContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMissingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the view; the
    // addView below attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_missing_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMissingContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMissingContactList;
      BaseRecyclerView rvMissingContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvMissingContactList == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type fails
      // with ClassCastException instead of the missing-id error.
      return new LayMissingContactListBinding((ConstraintLayout) rootView, rvMissingContactList);
    }
    // Reached only through the break, when id still holds rvMissingContactList's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
