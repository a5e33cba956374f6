/*
 * Binds the activity_adasimage_video layout. All three of its required children are included
 * layouts, each wrapped in its own binding and reached through layImage, layVideo and toolbar.
 * inflate builds the view tree and passes its root to bind. bind checks each id in turn and throws
 * a NullPointerException naming the first one that is absent.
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

/**
 * View binding for activity_adasimage_video: one final field per id view in that layout.
 */
public final class ActivityAdasimageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayAdasImageBinding layImage;

  @NonNull
  public final LayAdasVideoBinding layVideo;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAdasimageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayAdasImageBinding layImage, @NonNull LayAdasVideoBinding layVideo,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layImage = layImage;
    this.layVideo = layVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdasimageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdasimageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached here. attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_adasimage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdasimageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.layImage;
      View layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }
      LayAdasImageBinding binding_layImage = LayAdasImageBinding.bind(layImage);

      id = R.id.layVideo;
      View layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }
      LayAdasVideoBinding binding_layVideo = LayAdasVideoBinding.bind(layVideo);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAdasimageVideoBinding((ConstraintLayout) rootView, binding_layImage,
          binding_layVideo, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
