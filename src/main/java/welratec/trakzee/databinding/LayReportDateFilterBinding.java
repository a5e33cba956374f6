/*
 * Binds a report date-filter screen that pairs a date range RecyclerView with an included toolbar
 * layout. The toolbar is not kept as a plain view: bind wraps it in its own nested ToolbarBinding.
 * bind looks up the list first and the toolbar second, and throws a NullPointerException carrying
 * the missing id's name if either one is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_report_date_filter: one final field per id view in that layout.
 */
public final class LayReportDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDateRange;

  /**
   * A nested binding, not a View, so the toolbar's own children are reached as toolbar.field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayReportDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDateRange, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvDateRange = rvDateRange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReportDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.lay_report_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds whichever of rvDateRange or toolbar was not found, in that order.
    missingId: {
      id = R.id.rvDateRange;
      RecyclerView rvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (rvDateRange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because only its presence is checked here; its typed children come
      // from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind is not caught by the label and passes straight to
      // the caller.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LayReportDateFilterBinding((ConstraintLayout) rootView, rvDateRange,
          binding_toolbar);
    }
    // Only the two lookups above lead here; the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
