/*
 * Gives typed access to the fragment_parking_map layout. Its ConstraintLayout root holds a map
 * container, a bottom sheet with a shadow, a guideline and an object list, and may also hold an
 * app bar and a map-button panel. inflate inflates the layout detached, adds it to a parent if
 * asked, then calls bind to look up the children. A missing required view throws, while the two
 * optional ones are stored as null. The button panel is wrapped in its own LayMapButtonsBinding,
 * so callers reach its children through that nested holder.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FragmentParkingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final View guideline;

  /**
   * Nested holder for the button panel's sub-tree, or null when no view with the layMapButtons id
   * exists.
   */
  @Nullable
  public final LayMapButtonsBinding layMapButtons;

  /**
   * The same object as rootView. It is taken from the root rather than looked up, so it cannot be
   * null once the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final BaseRecyclerView rvObject;

  private FragmentParkingMapBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppBarLayout appBarLayout10, @NonNull View bottomShadow,
      @NonNull FrameLayout bottomSheet, @NonNull View guideline,
      @Nullable LayMapButtonsBinding layMapButtons, @NonNull ConstraintLayout layRoot,
      @NonNull FrameLayout mapContainer, @NonNull BaseRecyclerView rvObject) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.bottomShadow = bottomShadow;
    this.bottomSheet = bottomSheet;
    this.guideline = guideline;
    this.layMapButtons = layMapButtons;
    this.layRoot = layRoot;
    this.mapContainer = mapContainer;
    this.rvObject = rvObject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingMapBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching, so a break leaves the missing view's id
    // for the error message below.
    missingId: {
      // Optional view: may be absent in some layout variants.
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout10);

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This lookup does not assign id, so a later failure still names a required view. If this
      // view is absent, the nested binding is simply null.
      View layMapButtons = ViewBindings.findChildViewById(rootView, R.id.layMapButtons);
      LayMapButtonsBinding binding_layMapButtons;
      if (layMapButtons != null) {
        // Hands the found sub-tree to the nested holder's bind, which does the lookups for the
        // panel's own children.
        binding_layMapButtons = LayMapButtonsBinding.bind(layMapButtons);
      } else {
        binding_layMapButtons = null;
      }

      // layRoot is the root itself, so this cast also requires the root to be a ConstraintLayout.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rvObject;
      BaseRecyclerView rvObject = ViewBindings.findChildViewById(rootView, id);
      if (rvObject == null) {
        break missingId;
      }

      return new FragmentParkingMapBinding((ConstraintLayout) rootView, appBarLayout10, bottomShadow,
          bottomSheet, guideline, binding_layMapButtons, layRoot, mapContainer, rvObject);
    }
    // Only reached by a break, so id here is the required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
