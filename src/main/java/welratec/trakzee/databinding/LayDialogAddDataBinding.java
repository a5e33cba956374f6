/*
 * Binds the lay_dialog_add_data layout, a ConstraintLayout root holding an app bar, an add button,
 * an included toolbar, a BaseRecyclerView, a SearchView and a view named view9. The inflate
 * methods create the tree and hand it to bind. bind resolves each child in order, wraps the
 * included toolbar in a ToolbarBackBinding, and either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayDialogAddDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout5;

    @NonNull
    public final AppCompatButton btnAdd;

    /**
     * The included toolbar is held as a ToolbarBackBinding, so its inner views are reached through
     * this field rather than a separate lookup.
     */
    @NonNull
    public final ToolbarBackBinding panelToolbar;

    @NonNull
    public final BaseRecyclerView rvData;

    @NonNull
    public final SearchView searchDataDialog;

    @NonNull
    public final View view9;

    private LayDialogAddDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatButton btnAdd,
            @NonNull ToolbarBackBinding panelToolbar, @NonNull BaseRecyclerView rvData,
            @NonNull SearchView searchDataDialog, @NonNull View view9) {
        this.rootView = rootView;
        this.appBarLayout5 = appBarLayout5;
        this.btnAdd = btnAdd;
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
    public static LayDialogAddDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the dialog root while attaching stays under this
        // method's control. With attachToParent true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.lay_dialog_add_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDialogAddDataBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves its id in id and breaks to the error path below. Six children
        // are checked in field order, so if rvData and view9 were both absent, only rvData would
        // be named.
        missingId: {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout5 == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.panelToolbar;
            View panelToolbar = ViewBindings.findChildViewById(rootView, id);
            if (panelToolbar == null) {
                break missingId;
            }
            // The toolbar root was found above; its own children are resolved by
            // ToolbarBackBinding.bind before rvData is looked up.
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

            // The cast requires the dialog layout's root to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new LayDialogAddDataBinding((ConstraintLayout) rootView, appBarLayout5, btnAdd,
                binding_panelToolbar, rvData, searchDataDialog, view9);
        }
        // The id is resolved to its resource name, so the message names the missing view as it
        // appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
