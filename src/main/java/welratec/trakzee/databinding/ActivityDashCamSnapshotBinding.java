/*
 * Binds the dash-cam snapshot layout: an app bar, a constraint Group, an AppCompatImageView, a
 * ZoomImageView, two plain views, a progress bar and two text views under the ids tvBackCamera and
 * tvFrontCamera. inflate builds the layout from its resource and passes the root to bind, and bind
 * can also wrap a view that is already inflated. bind checks all nine children in declaration
 * order and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;
import welratec.trakzee.extra.ZoomImageView;

public final class ActivityDashCamSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references, so changing it affects those views together.
   */
  @NonNull
  public final Group groupCameraImage;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final ZoomImageView ivSnapshotCamera;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBackCamera;

  @NonNull
  public final AppCompatTextView tvFrontCamera;

  private ActivityDashCamSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group groupCameraImage,
      @NonNull AppCompatImageView ivCamera, @NonNull ZoomImageView ivSnapshotCamera,
      @NonNull View line1, @NonNull View line2, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvBackCamera, @NonNull AppCompatTextView tvFrontCamera) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupCameraImage = groupCameraImage;
    this.ivCamera = ivCamera;
    this.ivSnapshotCamera = ivSnapshotCamera;
    this.line1 = line1;
    this.line2 = line2;
    this.progressBar = progressBar;
    this.tvBackCamera = tvBackCamera;
    this.tvFrontCamera = tvFrontCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. Attaching is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dash_cam_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamSnapshotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Suppose appBarLayout, groupCameraImage and ivCamera are found but ivSnapshotCamera is
    // absent. The break leaves id at R.id.ivSnapshotCamera, the message names it, and the
    // remaining five views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.groupCameraImage;
      // findChildViewById is generic, so the assignment checks the type. If a view with this id is
      // not a Group, the result is a ClassCastException rather than the missing-view message.
      Group groupCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (groupCameraImage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSnapshotCamera;
      ZoomImageView ivSnapshotCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshotCamera == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      AppCompatTextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      AppCompatTextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all nine lookups have succeeded.
      return new ActivityDashCamSnapshotBinding((ConstraintLayout) rootView, appBarLayout,
          groupCameraImage, ivCamera, ivSnapshotCamera, line1, line2, progressBar, tvBackCamera,
          tvFrontCamera);
    }
    // This line is reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
