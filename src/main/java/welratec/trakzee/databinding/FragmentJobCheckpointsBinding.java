/*
 * Binds the job checkpoints layout, a ConstraintLayout holding a single list, to a typed field.
 * inflate builds the tree and passes its root to bind, which looks the list up by id and returns
 * the binding or throws naming the missing id.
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

public final class FragmentJobCheckpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecyclerView rvCheckPoints;

  private FragmentJobCheckpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView rvCheckPoints) {
    this.rootView = rootView;
    this.rvCheckPoints = rvCheckPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCheckpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCheckpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_checkpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCheckpointsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by its resource name.
    int id;
    // With a single lookup, the block's one break is taken only when rvCheckPoints is absent, so
    // id then always names that list.
    missingId: {
      id = R.id.rvCheckPoints;
      BaseRecyclerView rvCheckPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckPoints == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentJobCheckpointsBinding((ConstraintLayout) rootView, rvCheckPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
