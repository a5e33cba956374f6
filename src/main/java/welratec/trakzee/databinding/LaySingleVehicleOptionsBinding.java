/*
 * Binds lay_single_vehicle_options. Its LinearLayout root doubles as panelOptions and contains one
 * required RecyclerView, rvOptions. inflate creates the tree, and bind wraps it, throwing with the
 * resource name if rvOptions is absent.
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

public final class LaySingleVehicleOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, exposed under its layout ID.
   */
  @NonNull
  public final LinearLayout panelOptions;

  @NonNull
  public final RecyclerView rvOptions;

  private LaySingleVehicleOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelOptions, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.panelOptions = panelOptions;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySingleVehicleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySingleVehicleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the view when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_single_vehicle_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySingleVehicleOptionsBinding bind(@NonNull View rootView) {
    // The root needs no lookup because it is panelOptions itself. The cast runs before the ID
    // check, so a non-LinearLayout root throws ClassCastException before a missing rvOptions could
    // be reported.
    LinearLayout panelOptions = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only one child is required, so the labeled block has a single exit to the error path.
      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as panelOptions.
      return new LaySingleVehicleOptionsBinding((LinearLayout) rootView, panelOptions, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
