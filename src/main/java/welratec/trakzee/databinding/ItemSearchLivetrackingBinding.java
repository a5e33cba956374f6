/*
 * Binds the search result row layout, R.layout.item_search_livetracking, to its ConstraintLayout
 * root, two text views and a plain view. Both inflate methods pass the inflated root to bind,
 * which looks up each id in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ItemSearchLivetrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so any TextView subclass in the layout under R.id.tv_expire passes
   * the lookup.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvObjectName;

  @NonNull
  public final View view;

  private ItemSearchLivetrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpire, @NonNull TextView tvObjectName, @NonNull View view) {
    this.rootView = rootView;
    this.tvExpire = tvExpire;
    this.tvObjectName = tvObjectName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLivetrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLivetrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_livetracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLivetrackingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout uses snake_case ids, such as tv_expire and tv_object_name, which map onto
      // camelCase fields; renaming an id in the layout means changing this reference as well.
      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_object_name;
      TextView tvObjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectName == null) {
        break missingId;
      }

      id = R.id.view;
      // Held only as a View, so any widget class under R.id.view is accepted and no cast can fail
      // for it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; a root of another type fails here after
      // all three children have been found.
      return new ItemSearchLivetrackingBinding((ConstraintLayout) rootView, tvExpire, tvObjectName,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
