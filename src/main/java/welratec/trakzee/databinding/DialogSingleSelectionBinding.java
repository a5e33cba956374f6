/*
 * Binds the dialog_single_selection layout, which pairs a search field with a data list of the
 * app's BaseRecyclerView type and an included empty-state section. Callers inflate through either
 * inflate overload or pass an existing root to bind. Both paths end in bind, which resolves six
 * children in a fixed order and either returns a fully populated binding or throws naming the
 * first absent id. Two entries, noDataView and toolbar, hold nested bindings, so their inner views
 * are reached through those objects.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class DialogSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * Nested binding over the included section whose root is the view found under the noDataView id.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  /**
   * Declared as BaseRecyclerView, so a layout that puts a plain RecyclerView under rvData fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BaseRecyclerView rvData;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view9;

  private DialogSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull LayNoDataBinding noDataView,
      @NonNull BaseRecyclerView rvData, @NonNull SearchView searchView,
      @NonNull ToolbarBinding toolbar, @NonNull View view9) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.noDataView = noDataView;
    this.rvData = rvData;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only shapes the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_single_selection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order: if noDataView and searchView are both absent, the message names
    // noDataView.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.noDataView;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // The included root is wrapped in its binding before the remaining lookups run, so
      // LayNoDataBinding.bind runs ahead of the rvData check.
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same wrapping as noDataView: the raw toolbar view is replaced by its ToolbarBinding before
      // it is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSingleSelectionBinding((ConstraintLayout) rootView, appBarLayout5,
          binding_noDataView, rvData, searchView, binding_toolbar, view9);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
