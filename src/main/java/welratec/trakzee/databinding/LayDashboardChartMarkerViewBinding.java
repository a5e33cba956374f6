/*
 * Binds the lay_dashboard_chart_marker_view layout: a ConstraintLayout root, also exposed as
 * panelMain, and two DashboardLabelTextView children found by id. inflate creates the tree and
 * passes it to bind, which checks both children in order before the binding is built.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayDashboardChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final DashboardLabelTextView tvContent;

  @NonNull
  public final DashboardLabelTextView tvValue;

  private LayDashboardChartMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelMain, @NonNull DashboardLabelTextView tvContent,
      @NonNull DashboardLabelTextView tvValue) {
    this.rootView = rootView;
    this.panelMain = panelMain;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDashboardChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is always the layout's own
    // top view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_dashboard_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root rather than looked up, so it needs no null check; the cast fails
      // with ClassCastException if the root is another type.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      // tvContent is checked before tvValue, so if both are absent, id still holds R.id.tvContent
      // when the block exits.
      id = R.id.tvContent;
      DashboardLabelTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvValue;
      DashboardLabelTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayDashboardChartMarkerViewBinding((ConstraintLayout) rootView, panelMain,
          tvContent, tvValue);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
