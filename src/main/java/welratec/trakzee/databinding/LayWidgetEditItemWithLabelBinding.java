/*
 * Binds the lay_widget_edit_item_with_label layout, a LinearLayout root whose checkbox,
 * RelativeLayout panel, DashboardLabelTextView label and plain View are looked up once and kept in
 * final fields. inflate builds the view tree and hands it to bind. bind checks cbWidget,
 * panelFleetActivity, tvWidgetCategoryName and view in that order and stops at the first one
 * absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomCheckBox;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetEditItemWithLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox cbWidget;

  @NonNull
  public final RelativeLayout panelFleetActivity;

  @NonNull
  public final DashboardLabelTextView tvWidgetCategoryName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after confirming each view was found.
   */
  private LayWidgetEditItemWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox cbWidget, @NonNull RelativeLayout panelFleetActivity,
      @NonNull DashboardLabelTextView tvWidgetCategoryName, @NonNull View view) {
    this.rootView = rootView;
    this.cbWidget = cbWidget;
    this.panelFleetActivity = panelFleetActivity;
    this.tvWidgetCategoryName = tvWidgetCategoryName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetEditItemWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetEditItemWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which keeps the bind call below valid.
    View root = inflater.inflate(R.layout.lay_widget_edit_item_with_label, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetEditItemWithLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported: a layout lacking
      // both cbWidget and view reports cbWidget.
      id = R.id.cbWidget;
      CustomCheckBox cbWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbWidget == null) {
        break missingId;
      }

      id = R.id.panelFleetActivity;
      RelativeLayout panelFleetActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetActivity == null) {
        break missingId;
      }

      id = R.id.tvWidgetCategoryName;
      DashboardLabelTextView tvWidgetCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCategoryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayWidgetEditItemWithLabelBinding((LinearLayout) rootView, cbWidget,
          panelFleetActivity, tvWidgetCategoryName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
