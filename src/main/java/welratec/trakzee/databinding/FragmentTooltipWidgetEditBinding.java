/*
 * Gives typed access to three child views of the fragment_tooltip_widget_edit layout, which sit
 * under a LinearLayout root. inflate builds the tree and always hands off to bind. bind looks each
 * child up by ID and builds an instance only once all three are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentTooltipWidgetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelArrangeWidget;

  /**
   * Uses the same ID name, rvWidgetData, as the arrangement tooltip layout's list; each binding
   * looks it up only within its own root.
   */
  @NonNull
  public final RecyclerView rvWidgetData;

  @NonNull
  public final DashboardLabelTextView tvArrangeWidget;

  private FragmentTooltipWidgetEditBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTooltipWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltipWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tooltip_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the message. With panelArrangeWidget present but rvWidgetData missing,
   * tvArrangeWidget is never searched and the error ends in id/rvWidgetData.
   */
  @NonNull
  public static FragmentTooltipWidgetEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      RelativeLayout panelArrangeWidget = ViewBindings.findChildViewById(rootView, R.id.panelArrangeWidget);
      if (panelArrangeWidget == null) {
        id = R.id.panelArrangeWidget;
        break missingId;
      }

      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, R.id.rvWidgetData);
      if (rvWidgetData == null) {
        id = R.id.rvWidgetData;
        break missingId;
      }

      DashboardLabelTextView tvArrangeWidget = ViewBindings.findChildViewById(rootView, R.id.tvArrangeWidget);
      if (tvArrangeWidget == null) {
        id = R.id.tvArrangeWidget;
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTooltipWidgetEditBinding((LinearLayout) rootView, panelArrangeWidget,
          rvWidgetData, tvArrangeWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
