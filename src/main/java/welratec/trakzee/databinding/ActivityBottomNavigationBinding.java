/*
 * Turns the activity_bottom_navigation layout into one object whose typed fields hold its app bar,
 * navigation bar, two floating buttons, fragment container and included toolbar. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * builds the instance only when all of them are found, and it also accepts a root inflated
 * elsewhere.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import welratec.trakzee.R;
import welratec.trakzee.widget.CheckableFab;
import welratec.trakzee.widget.movablebutton.MovableFloatingActionButton;

public final class ActivityBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Not a separate child view: bind assigns it the root itself, so containerMain and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final CheckableFab fabMenu;

  @NonNull
  public final FragmentContainerView mainNavHost;

  /**
   * Holds the included toolbar layout as its own binding rather than as a raw View; its root view
   * is toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout containerMain, @NonNull MovableFloatingActionButton fab,
      @NonNull CheckableFab fabMenu, @NonNull FragmentContainerView mainNavHost,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.containerMain = containerMain;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.mainNavHost = mainNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is built without parent layout params and left
    // detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after it can name the missing view; the block ends in a return, so only
    // a break reaches the throw.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and if it is not a ConstraintLayout this cast
      // throws ClassCastException before fab and the later ids are checked.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      CheckableFab fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.mainNavHost;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBottomNavigationBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavigationView, containerMain, fab, fabMenu, mainNavHost, binding_toolbar);
    }
    // Lookups run in field order, so if both fab and toolbar are absent only fab is reported, by
    // its full resource name in the form package:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
