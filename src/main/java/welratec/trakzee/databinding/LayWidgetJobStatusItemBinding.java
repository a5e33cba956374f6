/*
 * Wraps the layout for one job-status row, a ConstraintLayout with an icon, a label and a value,
 * giving typed access to those four children. The inflate overloads create the row and hand it to
 * bind. bind finds each child by id in a fixed order and either returns a populated instance or
 * throws, naming the first child it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetJobStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivJobStatus;

  @NonNull
  public final DashboardLabelTextView tvJobStatusLabel;

  @NonNull
  public final AppCompatTextView tvJobStatusValue;

  private LayWidgetJobStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView ivJobStatus,
      @NonNull DashboardLabelTextView tvJobStatusLabel,
      @NonNull AppCompatTextView tvJobStatusValue) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivJobStatus = ivJobStatus;
    this.tvJobStatusLabel = tvJobStatusLabel;
    this.tvJobStatusValue = tvJobStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetJobStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetJobStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the row, so attaching
    // is left to addView below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_widget_job_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetJobStatusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the throw after the block can name the missing child.
      // For example, with guideline3 present but ivJobStatus absent, id holds R.id.ivJobStatus
      // when the block is left.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobStatusLabel;
      DashboardLabelTextView tvJobStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvJobStatusValue;
      AppCompatTextView tvJobStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusValue == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null views. The cast requires
      // the inflated root to be a ConstraintLayout.
      return new LayWidgetJobStatusItemBinding((ConstraintLayout) rootView, guideline3, ivJobStatus,
          tvJobStatusLabel, tvJobStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
