/*
 * Wraps an inflated job-runtime dashboard card whose root is a CardView and exposes each required
 * child as a final field, so callers need not repeat findViewById. Both inflate variants load
 * R.layout.lay_widget_vehicle_job_runtime_status and pass the root to bind. bind looks up every
 * child by ID in a fixed order, wraps the nested progress panel in a LayProgressWidgetBinding, and
 * only then calls the private constructor. If a child is missing, bind throws a
 * NullPointerException naming the first absent ID, so a returned instance has every field set. The
 * instance holds no other state; callers just read its fields and getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/**
 * Implements ViewBinding so the root can be reached through getRoot; every field is final and
 * assigned once in the constructor.
 */
public final class LayWidgetVehicleJobRuntimeStatusBinding implements ViewBinding {
  /**
   * Private and typed as CardView. bind casts the incoming root to CardView, so a layout whose top
   * element is another type fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final View btnRunning;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * A nested binding rather than a raw view, built in bind from the child with ID
   * panelVehicleJobRuntimeStatus; its own children are reached through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelVehicleJobRuntimeStatus;

  @NonNull
  public final ProgressBar progressbarOffJob;

  @NonNull
  public final ProgressBar progressbarOnJob;

  /**
   * The title labels are DashboardLabelTextView, while the matching values (tvOffJobValue,
   * tvOnJobValue, tvTotalValue) are plain AppCompatTextView.
   */
  @NonNull
  public final DashboardLabelTextView tvOffJobTitle;

  @NonNull
  public final AppCompatTextView tvOffJobValue;

  @NonNull
  public final DashboardLabelTextView tvOnJobTitle;

  @NonNull
  public final AppCompatTextView tvOnJobValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewOffJob;

  @NonNull
  public final View viewOnJob;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument in
   * the same view tree.
   */
  private LayWidgetVehicleJobRuntimeStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull View btnRunning,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivFilter,
      @NonNull LayProgressWidgetBinding panelVehicleJobRuntimeStatus,
      @NonNull ProgressBar progressbarOffJob, @NonNull ProgressBar progressbarOnJob,
      @NonNull DashboardLabelTextView tvOffJobTitle, @NonNull AppCompatTextView tvOffJobValue,
      @NonNull DashboardLabelTextView tvOnJobTitle, @NonNull AppCompatTextView tvOnJobValue,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalTitle,
      @NonNull AppCompatTextView tvTotalValue, @NonNull View view, @NonNull View viewCompleted,
      @NonNull View viewEnd, @NonNull View viewOffJob, @NonNull View viewOnJob,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnRunning = btnRunning;
    this.constraintLayout = constraintLayout;
    this.ivFilter = ivFilter;
    this.panelVehicleJobRuntimeStatus = panelVehicleJobRuntimeStatus;
    this.progressbarOffJob = progressbarOffJob;
    this.progressbarOnJob = progressbarOnJob;
    this.tvOffJobTitle = tvOffJobTitle;
    this.tvOffJobValue = tvOffJobValue;
    this.tvOnJobTitle = tvOnJobTitle;
    this.tvOnJobValue = tvOnJobValue;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
    this.viewCompleted = viewCompleted;
    this.viewEnd = viewEnd;
    this.viewOffJob = viewOffJob;
    this.viewOnJob = viewOnJob;
    this.viewTileSide = viewTileSide;
  }

  /**
   * Returns the CardView given to bind or created by inflate; this is the view a caller adds to a
   * parent or sets as content.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater drops the layout-parameter attributes of the root
   * element; a caller that adds the card later must supply its own LayoutParams.
   */
  @NonNull
  public static LayWidgetVehicleJobRuntimeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetVehicleJobRuntimeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to that parent, and attachToRoot
    // false makes it return the card itself rather than parent.
    View root = inflater.inflate(R.layout.lay_widget_vehicle_job_runtime_status, parent, false);
    // Attaching is done here by hand, after inflation and before bind, so the card is already
    // inside parent when its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view of this layout that was inflated elsewhere, for example through an
   * include, without inflating again.
   */
  @NonNull
  public static LayWidgetVehicleJobRuntimeStatusBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path. Only a run where every lookup succeeds returns from inside the
    // block.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnRunning;
      View btnRunning = ViewBindings.findChildViewById(rootView, id);
      if (btnRunning == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.panelVehicleJobRuntimeStatus;
      View panelVehicleJobRuntimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleJobRuntimeStatus == null) {
        break missingId;
      }
      // The found view only carries the panel; wrapping it here in its own binding gives callers
      // typed access to its children.
      LayProgressWidgetBinding binding_panelVehicleJobRuntimeStatus = LayProgressWidgetBinding.bind(panelVehicleJobRuntimeStatus);

      id = R.id.progressbarOffJob;
      ProgressBar progressbarOffJob = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOffJob == null) {
        break missingId;
      }

      id = R.id.progressbarOnJob;
      ProgressBar progressbarOnJob = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOnJob == null) {
        break missingId;
      }

      id = R.id.tvOffJobTitle;
      DashboardLabelTextView tvOffJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffJobTitle == null) {
        break missingId;
      }

      id = R.id.tvOffJobValue;
      AppCompatTextView tvOffJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffJobValue == null) {
        break missingId;
      }

      id = R.id.tvOnJobTitle;
      DashboardLabelTextView tvOnJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJobTitle == null) {
        break missingId;
      }

      id = R.id.tvOnJobValue;
      AppCompatTextView tvOnJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJobValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      DashboardLabelTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCompleted;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewOffJob;
      View viewOffJob = ViewBindings.findChildViewById(rootView, id);
      if (viewOffJob == null) {
        break missingId;
      }

      id = R.id.viewOnJob;
      View viewOnJob = ViewBindings.findChildViewById(rootView, id);
      if (viewOnJob == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups have passed, so a missing child is reported
      // before any type mismatch of the root.
      return new LayWidgetVehicleJobRuntimeStatusBinding((CardView) rootView, btnDateFilter,
          btnRunning, constraintLayout, ivFilter, binding_panelVehicleJobRuntimeStatus,
          progressbarOffJob, progressbarOnJob, tvOffJobTitle, tvOffJobValue, tvOnJobTitle,
          tvOnJobValue, tvTitle, tvTotalTitle, tvTotalValue, view, viewCompleted, viewEnd,
          viewOffJob, viewOnJob, viewTileSide);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/btnDateFilter when
    // btnDateFilter is absent, so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several children are missing only the first of them
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
