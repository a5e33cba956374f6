/*
 * Gives typed access to the fifteen child views of the lay_tooltip_multiple_info_item layout,
 * rooted at a ConstraintLayout. These include a share card, a divider, two image views, several
 * text views, and two Group helpers for the job and toll views. inflate builds the tree and passes
 * it to bind, which checks each ID in order from btnShare to tvValue and constructs the binding
 * only when all are found. A missing view raises a NullPointerException naming its resource, so
 * removing or renaming one of these IDs in the layout fails at the first bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Every field is final and non-null once constructed, so callers can reach any view without null
 * checks.
 */
public final class LayTooltipMultipleInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnShare;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references in the
   * layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupJob;

  /**
   * Same mechanism as groupJob for the views this group references; the two groups are
   * independent, so both, one or neither can be visible.
   */
  @NonNull
  public final Group groupToll;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Name and status use TooltipLabelTextView while the schedule is a plain AppCompatTextView.
   */
  @NonNull
  public final TooltipLabelTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobSchedule;

  @NonNull
  public final TooltipLabelTextView tvJobStatus;

  @NonNull
  public final TooltipLabelTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTollDate;

  @NonNull
  public final TooltipLabelTextView tvTollLabel;

  @NonNull
  public final TooltipLabelTextView tvTollName;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private; bind is its only caller, so the argument order must match the order bind passes them.
   */
  private LayTooltipMultipleInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnShare, @NonNull View divider, @NonNull Group groupJob,
      @NonNull Group groupToll, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDescription,
      @NonNull TooltipLabelTextView tvJobName, @NonNull AppCompatTextView tvJobSchedule,
      @NonNull TooltipLabelTextView tvJobStatus, @NonNull TooltipLabelTextView tvLabel,
      @NonNull AppCompatTextView tvTollDate, @NonNull TooltipLabelTextView tvTollLabel,
      @NonNull TooltipLabelTextView tvTollName, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.divider = divider;
    this.groupJob = groupJob;
    this.groupToll = groupToll;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvJobName = tvJobName;
    this.tvJobSchedule = tvJobSchedule;
    this.tvJobStatus = tvJobStatus;
    this.tvLabel = tvLabel;
    this.tvTollDate = tvTollDate;
    this.tvTollLabel = tvTollLabel;
    this.tvTollName = tvTollName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipMultipleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipMultipleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when attachToParent is true,
    // addView below puts it at the end of parent's children before binding.
    View root = inflater.inflate(R.layout.lay_tooltip_multiple_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipMultipleInfoItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null stops the rest. For example, if groupToll
    // and tvValue are both absent, id stays at R.id.groupToll and tvValue is never searched.
    missingId: {
      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View class satisfies this lookup, so for the divider only the ID's presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupJob;
      // A Group is itself a View in the hierarchy, which is why findChildViewById can return it
      // like the visible widgets.
      Group groupJob = ViewBindings.findChildViewById(rootView, id);
      if (groupJob == null) {
        break missingId;
      }

      id = R.id.groupToll;
      Group groupToll = ViewBindings.findChildViewById(rootView, id);
      if (groupToll == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TooltipLabelTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobSchedule;
      AppCompatTextView tvJobSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSchedule == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TooltipLabelTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TooltipLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTollDate;
      AppCompatTextView tvTollDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTollDate == null) {
        break missingId;
      }

      id = R.id.tvTollLabel;
      TooltipLabelTextView tvTollLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTollLabel == null) {
        break missingId;
      }

      id = R.id.tvTollName;
      TooltipLabelTextView tvTollName = ViewBindings.findChildViewById(rootView, id);
      if (tvTollName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayTooltipMultipleInfoItemBinding((ConstraintLayout) rootView, btnShare, divider,
          groupJob, groupToll, ivArrow, ivImage, tvDescription, tvJobName, tvJobSchedule,
          tvJobStatus, tvLabel, tvTollDate, tvTollLabel, tvTollName, tvValue);
    }
    // The resource name, in package:type/entry form, identifies which of the fifteen IDs was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
