/*
 * Binds a layout with an app bar, a divider view, an included no-data panel and a list view into
 * one object with final, typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in order, wraps the no-data panel in its own binding, and throws
 * naming the first id it does not find.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivitySocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed only as View, so whatever widget class the layout uses at this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final BaseRecyclerView rvSOC;

  private ActivitySocBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View line,
      @NonNull LayNoDataBinding panelNoData, @NonNull BaseRecyclerView rvSOC) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.line = line;
    this.panelNoData = panelNoData;
    this.rvSOC = rvSOC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_soc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The found panel goes through the nested binding's bind before rvSOC is looked up.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.rvSOC;
      BaseRecyclerView rvSOC = ViewBindings.findChildViewById(rootView, id);
      if (rvSOC == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivitySocBinding((ConstraintLayout) rootView, appBarLayout, line,
          binding_panelNoData, rvSOC);
    }
    // id is the last one assigned, for example R.id.rvSOC when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
