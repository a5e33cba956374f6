/*
 * Gives typed access to the widget-editing layout: a LinearLayout root that holds an arrangement
 * panel, a RecyclerView for widget data and a label view. Either inflate overload inflates the
 * layout and hands the result to bind. bind looks up the three children in order and fails fast
 * with a NullPointerException naming the first one it cannot find. The resulting object only holds
 * references; it creates no adapter and sets no listener.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class FragmentDashboardWidgetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelArrangeWidget;

  @NonNull
  public final RecyclerView rvWidgetData;

  @NonNull
  public final DashboardLabelTextView tvArrangeWidget;

  private FragmentDashboardWidgetEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout panelArrangeWidget, @NonNull RecyclerView rvWidgetData,
      @NonNull DashboardLabelTextView tvArrangeWidget) {
    this.rootView = rootView;
    this.panelArrangeWidget = panelArrangeWidget;
    this.rvWidgetData = rvWidgetData;
    this.tvArrangeWidget = tvArrangeWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind receives the layout's own root
    // and not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWidgetEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookup order is panel, list, label; the first null breaks out with id still set to that
    // view's identifier, so the message names the earliest missing one.
    missingId: {
      id = R.id.panelArrangeWidget;
      RelativeLayout panelArrangeWidget = ViewBindings.findChildViewById(rootView, id);
      if (panelArrangeWidget == null) {
        break missingId;
      }

      id = R.id.rvWidgetData;
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetData == null) {
        break missingId;
      }

      id = R.id.tvArrangeWidget;
      DashboardLabelTextView tvArrangeWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeWidget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FragmentDashboardWidgetEditBinding((LinearLayout) rootView, panelArrangeWidget,
          rvWidgetData, tvArrangeWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
