/*
 * Gives typed access to the single RecyclerView in the lay_tooltip_multiple_info layout, rooted at
 * a ConstraintLayout. inflate builds the tree and passes it to bind, which finds
 * rvMultiInfoWidgetData and either returns the binding or throws a NullPointerException carrying
 * the ID's resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipMultipleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvMultiInfoWidgetData;

  private LayTooltipMultipleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMultiInfoWidgetData) {
    this.rootView = rootView;
    this.rvMultiInfoWidgetData = rvMultiInfoWidgetData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; attaching, if asked for,
    // happens afterwards so bind still gets that root.
    View root = inflater.inflate(R.layout.lay_tooltip_multiple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipMultipleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvMultiInfoWidgetData;
      RecyclerView rvMultiInfoWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiInfoWidgetData == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, else ClassCastException.
      return new LayTooltipMultipleInfoBinding((ConstraintLayout) rootView, rvMultiInfoWidgetData);
    }
    // Only one ID can fail here, so the message always names the rvMultiInfoWidgetData resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
