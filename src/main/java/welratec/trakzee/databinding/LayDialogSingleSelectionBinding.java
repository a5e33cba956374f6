/*
 * Binds the lay_dialog_single_selection layout to an app bar, a back image, a nested no-data
 * layout, a BaseRecyclerView, a SearchView, a title and one plain view. The view found under
 * R.id.no_data_view is wrapped in its own LayNoDataBinding, so callers reach its children through
 * that object. The inflate overloads feed bind, which checks each view in turn and builds the
 * instance only when all are present.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayDialogSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This is a nested binding over the view found under R.id.no_data_view. That id differs from the
   * field name, so a rename in the layout must be matched in bind.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final BaseRecyclerView rvData;

  @NonNull
  public final SearchView searchDataDialog;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view9;

  private LayDialogSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatImageView ivBack,
      @NonNull LayNoDataBinding noDataView, @NonNull BaseRecyclerView rvData,
      @NonNull SearchView searchDataDialog, @NonNull AppCompatTextView tvTitle,
      @NonNull View view9) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.ivBack = ivBack;
    this.noDataView = noDataView;
    this.rvData = rvData;
    this.searchDataDialog = searchDataDialog;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added only by addView. Passing attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_dialog_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogSingleSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the failure path can name whichever view broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // After the nested layout is found, LayNoDataBinding.bind resolves its inner views. It can
      // throw its own missing-view exception before rvData and the later views are checked.
      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if rvData, searchDataDialog, tvTitle or view9 is
      // absent, this nested binding is discarded with the failed bind.
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchDataDialog;
      SearchView searchDataDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchDataDialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LayDialogSingleSelectionBinding((ConstraintLayout) rootView, appBarLayout5, ivBack,
          binding_noDataView, rvData, searchDataDialog, tvTitle, view9);
    }
    // Names the id held at the break. For example, if tvTitle is the first absent view, the
    // message ends in id/tvTitle even when view9 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
