/*
 * Binds the three views of lay_tooltip_widget_edit_item_with_label to typed fields under a
 * LinearLayout root. inflate builds the layout and calls bind, which looks up each id in order and
 * throws naming the first one absent. Otherwise bind returns an instance holding the three views
 * and the root.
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

public final class LayTooltipWidgetEditItemWithLabelBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's root element must be one, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelFleetActivity;

  @NonNull
  public final RecyclerView rvWidgetData;

  /**
   * Typed as the project's DashboardLabelTextView, so another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final DashboardLabelTextView tvWidgetCategoryName;

  private LayTooltipWidgetEditItemWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout panelFleetActivity, @NonNull RecyclerView rvWidgetData,
      @NonNull DashboardLabelTextView tvWidgetCategoryName) {
    this.rootView = rootView;
    this.panelFleetActivity = panelFleetActivity;
    this.rvWidgetData = rvWidgetData;
    this.tvWidgetCategoryName = tvWidgetCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipWidgetEditItemWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipWidgetEditItemWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.lay_tooltip_widget_edit_item_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipWidgetEditItemWithLabelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // If panelFleetActivity is missing, id still equals R.id.panelFleetActivity at the break, and
    // the other two lookups never run.
    missingId: {
      id = R.id.panelFleetActivity;
      RelativeLayout panelFleetActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetActivity == null) {
        break missingId;
      }

      id = R.id.rvWidgetData;
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetData == null) {
        break missingId;
      }

      id = R.id.tvWidgetCategoryName;
      DashboardLabelTextView tvWidgetCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCategoryName == null) {
        break missingId;
      }

      return new LayTooltipWidgetEditItemWithLabelBinding((LinearLayout) rootView,
          panelFleetActivity, rvWidgetData, tvWidgetCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
