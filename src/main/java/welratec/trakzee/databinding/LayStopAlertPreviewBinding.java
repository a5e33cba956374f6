/*
 * Binds the lay_stop_alert_preview layout. inflate builds the tree under a ConstraintLayout root,
 * and bind resolves nine required children into final public fields: an app bar, a constraint
 * Group, an image, an inner ConstraintLayout and several text views. bind checks the ids one at a
 * time in a fixed order and throws at the first one absent. A caller therefore either gets a
 * binding with every field non-null or no binding at all. The binding keeps no other state, and
 * callers change the screen through the views it exposes.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayStopAlertPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides several views at once. It is still looked up like any other child and must
   * exist.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final ImageView ivStoppage;

  @NonNull
  public final ConstraintLayout layStoppageDetail;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDataDuration;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataTime;

  /**
   * Typed as a custom text view class, not AppCompatTextView. The view declared under this id must
   * be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView tvDurationLabel;

  private LayStopAlertPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group groupDuration,
      @NonNull ImageView ivStoppage, @NonNull ConstraintLayout layStoppageDetail,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDataDuration,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime,
      @NonNull CustomTextView tvDurationLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupDuration = groupDuration;
    this.ivStoppage = ivStoppage;
    this.layStoppageDetail = layStoppageDetail;
    this.tvCount = tvCount;
    this.tvDataDuration = tvDataDuration;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
    this.tvDurationLabel = tvDurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStopAlertPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStopAlertPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_stop_alert_preview, parent, false);
    // Requires a non-null parent when attachToParent is true. addView runs only after inflation,
    // so the layout params built from the parent are already set on the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStopAlertPreviewBinding bind(@NonNull View rootView) {
    // Example: if tvDataLocation is absent, the six earlier lookups succeed and id is left at
    // R.id.tvDataLocation when the block breaks. The message then names that id, and tvDataTime
    // and tvDurationLabel are never checked.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDataDuration;
      AppCompatTextView tvDataDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDuration == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast assumes the layout root
      // is a ConstraintLayout.
      return new LayStopAlertPreviewBinding((ConstraintLayout) rootView, appBarLayout, groupDuration,
          ivStoppage, layStoppageDetail, tvCount, tvDataDuration, tvDataLocation, tvDataTime,
          tvDurationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
