/*
 * Gives typed access to the single RecyclerView, rvWidgetData, of the
 * fragment_tooltip_widget_arrangement layout, whose root must be a LinearLayout. inflate builds
 * the tree and passes its root to bind. bind finds the list by ID and wraps it together with the
 * root, or throws if the list is absent.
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

public final class FragmentTooltipWidgetArrangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWidgetData;

  private FragmentTooltipWidgetArrangementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWidgetData) {
    this.rootView = rootView;
    this.rvWidgetData = rvWidgetData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; the root is attached by addView below, and
   * only when asked.
   */
  @NonNull
  public static FragmentTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tooltip_widget_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup there is one way to fail: no rvWidgetData under the root gives a
   * NullPointerException whose message ends in id/rvWidgetData.
   */
  @NonNull
  public static FragmentTooltipWidgetArrangementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, R.id.rvWidgetData);
      if (rvWidgetData == null) {
        id = R.id.rvWidgetData;
        break missingId;
      }

      return new FragmentTooltipWidgetArrangementBinding((LinearLayout) rootView, rvWidgetData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
