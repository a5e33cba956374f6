/*
 * Binds a layout whose CoordinatorLayout root holds a map container frame, so callers get both as
 * typed fields. inflate creates the tree and bind checks the one required child, map_container. If
 * it is missing, a NullPointerException names that id. The root is stored as both rootView and
 * constraintMain.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentMapCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout constraintMain;

  @NonNull
  public final FrameLayout mapContainer;

  private FragmentMapCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout constraintMain, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_card, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it needs no null check; the cast fails if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout constraintMain = (CoordinatorLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new FragmentMapCardBinding((CoordinatorLayout) rootView, constraintMain, mapContainer);
    }
    // Only map_container can trigger this, as it is the only lookup that assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
