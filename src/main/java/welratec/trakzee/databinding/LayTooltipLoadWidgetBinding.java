/*
 * Binds the views of the lay_tooltip_load_widget layout to fourteen typed public fields. The
 * inflate overloads create the tree and hand its root to bind, which checks each id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field. Twelve of the fields are TooltipLabelTextView, one is a
 * ConstraintLayout Group and one an AppCompatImageView. getRoot returns the root given to bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipLoadWidgetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to each view it references in the
   * layout, so several views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupPortDetail;

  @NonNull
  public final AppCompatImageView ivLoad;

  /**
   * All twelve text fields, labels, units and values alike, are TooltipLabelTextView, so the
   * layout element under each of these ids must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvCapacityLabel;

  /**
   * Capacity, current load and difference each have a separate label, value and unit field, so one
   * row's text is set through up to three views.
   */
  @NonNull
  public final TooltipLabelTextView tvCapacityUnit;

  @NonNull
  public final TooltipLabelTextView tvCapacityValue;

  @NonNull
  public final TooltipLabelTextView tvCurrentLoadLabel;

  @NonNull
  public final TooltipLabelTextView tvCurrentLoadUnit;

  @NonNull
  public final TooltipLabelTextView tvCurrentLoadValue;

  @NonNull
  public final TooltipLabelTextView tvDifferenceLabel;

  @NonNull
  public final TooltipLabelTextView tvDifferenceUnit;

  @NonNull
  public final TooltipLabelTextView tvDifferenceValue;

  @NonNull
  public final TooltipLabelTextView tvLoadLabel;

  @NonNull
  public final TooltipLabelTextView tvLoadNoPortAttached;

  @NonNull
  public final TooltipLabelTextView tvObjectLoadStatus;

  /**
   * Private, so only bind builds instances, after every one of the fourteen lookups has returned a
   * view.
   */
  private LayTooltipLoadWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPortDetail, @NonNull AppCompatImageView ivLoad,
      @NonNull TooltipLabelTextView tvCapacityLabel,
      @NonNull TooltipLabelTextView tvCapacityUnit, @NonNull TooltipLabelTextView tvCapacityValue,
      @NonNull TooltipLabelTextView tvCurrentLoadLabel,
      @NonNull TooltipLabelTextView tvCurrentLoadUnit,
      @NonNull TooltipLabelTextView tvCurrentLoadValue,
      @NonNull TooltipLabelTextView tvDifferenceLabel,
      @NonNull TooltipLabelTextView tvDifferenceUnit,
      @NonNull TooltipLabelTextView tvDifferenceValue, @NonNull TooltipLabelTextView tvLoadLabel,
      @NonNull TooltipLabelTextView tvLoadNoPortAttached,
      @NonNull TooltipLabelTextView tvObjectLoadStatus) {
    this.rootView = rootView;
    this.groupPortDetail = groupPortDetail;
    this.ivLoad = ivLoad;
    this.tvCapacityLabel = tvCapacityLabel;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvCapacityValue = tvCapacityValue;
    this.tvCurrentLoadLabel = tvCurrentLoadLabel;
    this.tvCurrentLoadUnit = tvCurrentLoadUnit;
    this.tvCurrentLoadValue = tvCurrentLoadValue;
    this.tvDifferenceLabel = tvDifferenceLabel;
    this.tvDifferenceUnit = tvDifferenceUnit;
    this.tvDifferenceValue = tvDifferenceValue;
    this.tvLoadLabel = tvLoadLabel;
    this.tvLoadNoPortAttached = tvLoadNoPortAttached;
    this.tvObjectLoadStatus = tvObjectLoadStatus;
  }

  /**
   * After either inflate overload with attaching off, this root has no parent until the caller
   * adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied as LayoutParams at inflation
   * time.
   */
  @NonNull
  public static LayTooltipLoadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only supplies LayoutParams, and attaching happens through
   * addView, so attachToParent true needs a non-null parent or a NullPointerException follows.
   */
  @NonNull
  public static LayTooltipLoadWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_load_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout containing every
   * id below with the expected view class.
   */
  @NonNull
  public static LayTooltipLoadWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set and breaks past the return to the throw, so only the first
    // absent view in this order, beginning with groupPortDetail, is reported.
    missingId: {
      id = R.id.groupPortDetail;
      // The result is cast to the declared type on assignment; a found view of another class
      // throws ClassCastException here instead of reaching the null check.
      Group groupPortDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupPortDetail == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.tvCapacityLabel;
      TooltipLabelTextView tvCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tvCapacityUnit;
      TooltipLabelTextView tvCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tvCapacityValue;
      TooltipLabelTextView tvCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadLabel;
      TooltipLabelTextView tvCurrentLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadUnit;
      TooltipLabelTextView tvCurrentLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadUnit == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadValue;
      TooltipLabelTextView tvCurrentLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadValue == null) {
        break missingId;
      }

      id = R.id.tvDifferenceLabel;
      TooltipLabelTextView tvDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.tvDifferenceUnit;
      TooltipLabelTextView tvDifferenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceUnit == null) {
        break missingId;
      }

      id = R.id.tvDifferenceValue;
      TooltipLabelTextView tvDifferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceValue == null) {
        break missingId;
      }

      id = R.id.tvLoadLabel;
      TooltipLabelTextView tvLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadNoPortAttached;
      TooltipLabelTextView tvLoadNoPortAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNoPortAttached == null) {
        break missingId;
      }

      id = R.id.tvObjectLoadStatus;
      TooltipLabelTextView tvObjectLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectLoadStatus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LayTooltipLoadWidgetBinding((ConstraintLayout) rootView, groupPortDetail, ivLoad,
          tvCapacityLabel, tvCapacityUnit, tvCapacityValue, tvCurrentLoadLabel, tvCurrentLoadUnit,
          tvCurrentLoadValue, tvDifferenceLabel, tvDifferenceUnit, tvDifferenceValue, tvLoadLabel,
          tvLoadNoPortAttached, tvObjectLoadStatus);
    }
    // For example, an absent ivLoad yields "Missing required view with ID: " followed by the
    // package name and ":id/ivLoad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
