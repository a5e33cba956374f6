/*
 * Binds a RelativeLayout-rooted layout that holds a RecyclerView, rvWidgetData, and a
 * CustomTextView, tvNoData. inflate creates the tree from
 * R.layout.fragment_dashboard_sub_widget_arrangement and then calls bind. bind finds both views
 * and creates the binding, or throws a NullPointerException with the name of the first id that is
 * absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class FragmentDashboardSubWidgetArrangementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWidgetData;

  @NonNull
  public final CustomTextView tvNoData;

  private FragmentDashboardSubWidgetArrangementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWidgetData, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.rvWidgetData = rvWidgetData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSubWidgetArrangementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSubWidgetArrangementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind. When attachToParent is
    // true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_sub_widget_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSubWidgetArrangementBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // rvWidgetData is checked before tvNoData, so it is the one reported when both are missing.
    missingId: {
      id = R.id.rvWidgetData;
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDashboardSubWidgetArrangementBinding((RelativeLayout) rootView,
          rvWidgetData, tvNoData);
    }
    // Turns the stored id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
