/*
 * Exposes two RecyclerViews, rvArrangeWidget and rvWidgetData, from a LinearLayout-rooted layout.
 * inflate creates the tree from R.layout.fragment_dashboard_arrangement_widget and passes it to
 * bind. bind finds each list by id and creates the binding, or throws a NullPointerException that
 * names the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentDashboardArrangementWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvArrangeWidget;

  @NonNull
  public final RecyclerView rvWidgetData;

  private FragmentDashboardArrangementWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvArrangeWidget, @NonNull RecyclerView rvWidgetData) {
    this.rootView = rootView;
    this.rvArrangeWidget = rvArrangeWidget;
    this.rvWidgetData = rvWidgetData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardArrangementWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params. The caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardArrangementWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard_arrangement_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardArrangementWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // rvArrangeWidget is checked first, so if both lists are missing, only its name appears in the
    // error.
    missingId: {
      id = R.id.rvArrangeWidget;
      RecyclerView rvArrangeWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangeWidget == null) {
        break missingId;
      }

      id = R.id.rvWidgetData;
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetData == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDashboardArrangementWidgetBinding((LinearLayout) rootView,
          rvArrangeWidget, rvWidgetData);
    }
    // The stored id is resolved to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
