/*
 * Binds a start and end time timeline layout: start and end circle icons, time values with their
 * labels, and a connecting view. Either inflate overload passes its root to bind. bind looks up
 * the seven children in a fixed order, throws with the name of the first missing id, and builds
 * the binding only when all seven are present.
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

/**
 * View binding for lay_start_time_end_time_timeline: one final field per id view in that layout.
 */
public final class LayStartTimeEndTimeTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEndCircle;

  @NonNull
  public final AppCompatImageView ivStartCircle;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeLbl;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeLbl;

  /**
   * Kept as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind supplies each argument only after finding it.
   */
  private LayStartTimeEndTimeTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEndCircle, @NonNull AppCompatImageView ivStartCircle,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndTimeLbl,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeLbl,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivEndCircle = ivEndCircle;
    this.ivStartCircle = ivStartCircle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLbl = tvEndTimeLbl;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLbl = tvStartTimeLbl;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStartTimeEndTimeTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the timeline gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStartTimeEndTimeTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, and attaching
    // happens separately; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_start_time_end_time_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStartTimeEndTimeTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id at the view that was not found.
    // The order is end circle, start circle, end time, end label, start time, start label, view;
    // with both tvEndTime and tvStartTime missing, tvEndTime is reported.
    missingId: {
      id = R.id.ivEndCircle;
      AppCompatImageView ivEndCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCircle == null) {
        break missingId;
      }

      id = R.id.ivStartCircle;
      AppCompatImageView ivStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCircle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLbl;
      AppCompatTextView tvEndTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLbl == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLbl;
      AppCompatTextView tvStartTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeLbl == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all seven required children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayStartTimeEndTimeTimelineBinding((ConstraintLayout) rootView, ivEndCircle,
          ivStartCircle, tvEndTime, tvEndTimeLbl, tvStartTime, tvStartTimeLbl, view);
    }
    // The message carries the resource name, e.g. welratec.trakzee:id/tvStartTimeLbl, rather than
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
