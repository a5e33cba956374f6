/*
 * Binds the lay_dashboard_arrangement_widget_option_item layout. Its RelativeLayout root doubles
 * as panelArrangeAlertWidget and contains one DashboardLabelTextView that is found by id. inflate
 * builds the tree and delegates to bind, which checks that text view before constructing the
 * binding.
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

public final class LayDashboardArrangementWidgetOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final RelativeLayout panelArrangeAlertWidget;

  @NonNull
  public final DashboardLabelTextView tvArrangeWidgetTitle;

  private LayDashboardArrangementWidgetOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout panelArrangeAlertWidget,
      @NonNull DashboardLabelTextView tvArrangeWidgetTitle) {
    this.rootView = rootView;
    this.panelArrangeAlertWidget = panelArrangeAlertWidget;
    this.tvArrangeWidgetTitle = tvArrangeWidgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardArrangementWidgetOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDashboardArrangementWidgetOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes the layout parameters; attaching is done
    // by hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_dashboard_arrangement_widget_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardArrangementWidgetOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot reach the missing-id path; a root of
      // another type throws ClassCastException here.
      RelativeLayout panelArrangeAlertWidget = (RelativeLayout) rootView;

      // This is the only child that is searched, so it is the only id the exception below can ever
      // name.
      id = R.id.tvArrangeWidgetTitle;
      DashboardLabelTextView tvArrangeWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeWidgetTitle == null) {
        break missingId;
      }

      return new LayDashboardArrangementWidgetOptionItemBinding((RelativeLayout) rootView,
          panelArrangeAlertWidget, tvArrangeWidgetTitle);
    }
    // Reached only through the break above, with id still set to R.id.tvArrangeWidgetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
