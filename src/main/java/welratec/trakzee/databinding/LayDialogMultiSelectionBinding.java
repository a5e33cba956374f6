/*
 * Binds the lay_dialog_multi_selection layout to an app bar, an image button, a toolbar, a
 * BaseRecyclerView, a SearchView and one plain view. The toolbar comes in as a nested layout, so
 * bind wraps it in its own ToolbarBackBinding instead of keeping the raw view. Both inflate
 * overloads end in bind, which finds everything before it builds the instance.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayDialogMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatImageButton ivQrCode;

  /**
   * This is a nested binding over the view found under R.id.panelToolbar. The toolbar's own child
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final BaseRecyclerView rvData;

  @NonNull
  public final SearchView searchDataDialog;

  @NonNull
  public final View view9;

  private LayDialogMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatImageButton ivQrCode,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull BaseRecyclerView rvData,
      @NonNull SearchView searchDataDialog, @NonNull View view9) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.ivQrCode = ivQrCode;
    this.panelToolbar = panelToolbar;
    this.rvData = rvData;
    this.searchDataDialog = searchDataDialog;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Only the addView below attaches, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_dialog_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageButton ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The nested layout is found by its id, and then ToolbarBackBinding.bind resolves that
      // layout's own views. That call can throw its own missing-view exception before the
      // remaining lookups here run.
      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // This nested binding is built before rvData and the later views are checked. If one of
      // those is missing, the nested binding is dropped along with the failed bind.
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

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

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // All six children were found. The root must be a ConstraintLayout for this cast to succeed.
      return new LayDialogMultiSelectionBinding((ConstraintLayout) rootView, appBarLayout5, ivQrCode,
          binding_panelToolbar, rvData, searchDataDialog, view9);
    }
    // Reports the last id assigned before the break. For example, if only view9 is absent, the
    // name ends in id/view9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
