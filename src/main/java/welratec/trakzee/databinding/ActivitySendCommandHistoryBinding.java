/*
 * Binds the send command history layout to typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves four views in a fixed order: an image
 * button, a plain view, an app bar and a recycler view. It then stores them with the
 * ConstraintLayout root. The first missing id ends binding with an exception that names it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivitySendCommandHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final View line;

  @NonNull
  public final AppBarLayout panelNormalToolbar;

  @NonNull
  public final BaseRecyclerView rvData;

  private ActivitySendCommandHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFilter, @NonNull View line,
      @NonNull AppBarLayout panelNormalToolbar, @NonNull BaseRecyclerView rvData) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.line = line;
    this.panelNormalToolbar = panelNormalToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that never attaches the result; its layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_command_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCommandHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each id is assigned before its lookup so that a break carries the id that failed. If
    // btnFilter is found but line is not, id is R.id.line at the throw.
    missingId: {
      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup is typed as plain View, so any view class with this id satisfies it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.panelNormalToolbar;
      AppBarLayout panelNormalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelNormalToolbar == null) {
        break missingId;
      }

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast of rootView fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivitySendCommandHistoryBinding((ConstraintLayout) rootView, btnFilter, line,
          panelNormalToolbar, rvData);
    }
    // getResourceName turns the numeric id into a readable name, so the message names the view
    // that is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
