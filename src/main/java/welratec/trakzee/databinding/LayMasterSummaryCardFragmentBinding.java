/*
 * Binds the views of the lay_master_summary_card_fragment layout to typed fields, so callers do
 * not have to look children up by hand. Both inflate overloads end in bind, and bind also accepts
 * a root that is already inflated. bind resolves each required child by id in a fixed order and
 * wraps the two included sublayouts in their own binding classes. It throws on the first id it
 * cannot find, so every field of a returned instance is non-null.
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

public final class LayMasterSummaryCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvTripList;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private LayMasterSummaryCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding noDataLayout, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvTripList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.noDataLayout = noDataLayout;
    this.panelMain = panelMain;
    this.rvTripList = rvTripList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMasterSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMasterSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_master_summary_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMasterSummaryCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the identifier that failed; reaching the return inside means every lookup
    // succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dateFilter;
      View dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class, so its children are
      // reached through dateFilter.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

      // panelMain is not looked up: it is the root itself cast to ConstraintLayout, so panelMain
      // and getRoot() return the same object, and a root of another type fails here with
      // ClassCastException.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvTripList;
      BaseRecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      return new LayMasterSummaryCardFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_noDataLayout, panelMain, rvTripList);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name, so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
