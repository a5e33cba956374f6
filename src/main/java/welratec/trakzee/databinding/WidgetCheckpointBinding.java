/*
 * Binds the checkpoint widget layout, whose root is a ConstraintLayout holding one image view and
 * two text views. inflate builds the views from widget_checkpoint and passes the root to bind.
 * bind finds ivCheckpoint, tvLabel and tvValue in that order and throws naming the first one
 * absent. The private constructor runs only after all three are found, so each public field is
 * non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class WidgetCheckpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckpoint;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private WidgetCheckpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckpoint, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivCheckpoint = ivCheckpoint;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate step, so
    // the returned root is the layout's own root rather than the parent. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCheckpointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id for the error
    // message below.
    missingId: {
      id = R.id.ivCheckpoint;
      AppCompatImageView ivCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails with
      // ClassCastException instead of the missing-view error.
      return new WidgetCheckpointBinding((ConstraintLayout) rootView, ivCheckpoint, tvLabel,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
