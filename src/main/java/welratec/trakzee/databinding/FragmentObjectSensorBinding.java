/*
 * Holds the single view reference of the fragment_object_sensor layout: a BaseRecyclerView under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up that one ID and either
 * builds the binding or throws a NullPointerException naming the ID.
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

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FragmentObjectSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecyclerView rvPortSpecification;

  private FragmentObjectSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView rvPortSpecification) {
    this.rootView = rootView;
    this.rvPortSpecification = rvPortSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's ConstraintLayout rather than parent; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_object_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rvPortSpecification;
      BaseRecyclerView rvPortSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvPortSpecification == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentObjectSensorBinding((ConstraintLayout) rootView, rvPortSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
