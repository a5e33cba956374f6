/*
 * Binds the lay_dashboard_arrangement_widget_item layout: a RelativeLayout root holding a
 * DashboardLabelTextView and a plain View, both found by id. inflate creates the tree and passes
 * it to bind, which requires both children before it builds the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayDashboardArrangementWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DashboardLabelTextView tvWidgetName;

  /**
   * Typed only as View, so subtype-specific methods are unavailable without a cast.
   */
  @NonNull
  public final View view;

  private LayDashboardArrangementWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DashboardLabelTextView tvWidgetName, @NonNull View view) {
    this.rootView = rootView;
    this.tvWidgetName = tvWidgetName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardArrangementWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDashboardArrangementWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the add below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_dashboard_arrangement_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardArrangementWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvWidgetName first, then view; the first one found missing is the one named in
    // the exception.
    missingId: {
      id = R.id.tvWidgetName;
      DashboardLabelTextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayDashboardArrangementWidgetItemBinding((RelativeLayout) rootView, tvWidgetName,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
