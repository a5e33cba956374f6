/*
 * Binds the dash-cam video layout: an app bar, a Guideline, and two copies of the same included
 * player layout found under the ids layPlayerViewBack and layPlayerViewFront. bind looks up each
 * child in order and wraps each included root in its own LayPlayerViewBinding. It builds the
 * object once all four are found. A missing child ends the lookup with a NullPointerException that
 * names its id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityDashCamVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Both player fields share one binding type and differ only by the id that located their root,
   * so matching field names inside each refer to different views.
   */
  @NonNull
  public final LayPlayerViewBinding layPlayerViewBack;

  @NonNull
  public final LayPlayerViewBinding layPlayerViewFront;

  private ActivityDashCamVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline guideline,
      @NonNull LayPlayerViewBinding layPlayerViewBack,
      @NonNull LayPlayerViewBinding layPlayerViewFront) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideline = guideline;
    this.layPlayerViewBack = layPlayerViewBack;
    this.layPlayerViewFront = layPlayerViewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dash_cam_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layPlayerViewBack;
      View layPlayerViewBack = ViewBindings.findChildViewById(rootView, id);
      if (layPlayerViewBack == null) {
        break missingId;
      }
      // Each included copy gets its own bind call on the root found under its own id, so each
      // binding is scoped to that copy.
      LayPlayerViewBinding binding_layPlayerViewBack = LayPlayerViewBinding.bind(layPlayerViewBack);

      id = R.id.layPlayerViewFront;
      View layPlayerViewFront = ViewBindings.findChildViewById(rootView, id);
      if (layPlayerViewFront == null) {
        break missingId;
      }
      LayPlayerViewBinding binding_layPlayerViewFront = LayPlayerViewBinding.bind(layPlayerViewFront);

      // The cast requires a ConstraintLayout root; the nested bindings have already been built by
      // the time it runs.
      return new ActivityDashCamVideoBinding((ConstraintLayout) rootView, appBarLayout, guideline,
          binding_layPlayerViewBack, binding_layPlayerViewFront);
    }
    // id holds the first absent view, which can be either included root as well as a direct child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
