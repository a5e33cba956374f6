/*
 * Binds the Elock tooltip detail layout, giving typed final references to its fifteen child views:
 * a Group, five image views, a nested ConstraintLayout, a CardView and seven TooltipLabelTextView
 * labels. Both inflate overloads inflate the layout and pass the root to bind, and bind can also
 * be called on a root inflated elsewhere. bind checks the views in a fixed order and constructs
 * the binding only when all fifteen are found; otherwise it throws an exception naming the first
 * missing one. Callers then read or update the views through the public fields, and reach the root
 * ConstraintLayout through getRoot.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipElockDetailBinding implements ViewBinding {
  /**
   * The layout root, distinct from panelElock even though both are ConstraintLayouts; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a helper rather than a container: its visibility is pushed onto the views it
   * references, so changing it can override visibility set on those views one by one.
   */
  @NonNull
  public final Group groupElock;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBatteryStatus;

  @NonNull
  public final AppCompatImageView ivBluetooth;

  @NonNull
  public final AppCompatImageView ivElockStatus;

  @NonNull
  public final AppCompatImageView ivHistory;

  /**
   * A nested ConstraintLayout found by id below the root; it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout panelElock;

  @NonNull
  public final CardView panelElockCard;

  @NonNull
  public final TooltipLabelTextView tvElockBatteryStatus;

  @NonNull
  public final TooltipLabelTextView tvElockLabel;

  @NonNull
  public final TooltipLabelTextView tvElockNoData;

  @NonNull
  public final TooltipLabelTextView tvElockStatus;

  @NonNull
  public final TooltipLabelTextView tvElockUnLock;

  @NonNull
  public final TooltipLabelTextView tvElockViolationValue;

  @NonNull
  public final TooltipLabelTextView tvLastUpdatedStatus;

  /**
   * Private, so bind is the only caller, and every reference passed here has already been checked
   * for null.
   */
  private LayTooltipElockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupElock, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBatteryStatus, @NonNull AppCompatImageView ivBluetooth,
      @NonNull AppCompatImageView ivElockStatus, @NonNull AppCompatImageView ivHistory,
      @NonNull ConstraintLayout panelElock, @NonNull CardView panelElockCard,
      @NonNull TooltipLabelTextView tvElockBatteryStatus,
      @NonNull TooltipLabelTextView tvElockLabel, @NonNull TooltipLabelTextView tvElockNoData,
      @NonNull TooltipLabelTextView tvElockStatus, @NonNull TooltipLabelTextView tvElockUnLock,
      @NonNull TooltipLabelTextView tvElockViolationValue,
      @NonNull TooltipLabelTextView tvLastUpdatedStatus) {
    this.rootView = rootView;
    this.groupElock = groupElock;
    this.ivArrow = ivArrow;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivBluetooth = ivBluetooth;
    this.ivElockStatus = ivElockStatus;
    this.ivHistory = ivHistory;
    this.panelElock = panelElock;
    this.panelElockCard = panelElockCard;
    this.tvElockBatteryStatus = tvElockBatteryStatus;
    this.tvElockLabel = tvElockLabel;
    this.tvElockNoData = tvElockNoData;
    this.tvElockStatus = tvElockStatus;
    this.tvElockUnLock = tvElockUnLock;
    this.tvElockViolationValue = tvElockViolationValue;
    this.tvLastUpdatedStatus = tvLastUpdatedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipElockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams come from the root's layout_ attributes; the caller supplies
    // them when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipElockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // while a non-null parent still supplies LayoutParams; the explicit addView handles the
    // attaching.
    View root = inflater.inflate(R.layout.lay_tooltip_elock_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipElockDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in declaration order, and the first null result breaks out with id
    // left at that view's id. For example, if groupElock through tvElockStatus are found but
    // tvElockUnLock is absent, id is R.id.tvElockUnLock at the break, and tvElockViolationValue
    // and tvLastUpdatedStatus are never looked up.
    missingId: {
      id = R.id.groupElock;
      // The lookup's return type is inferred from the variable, so a view of a different class
      // registered under this id throws ClassCastException instead of producing null.
      Group groupElock = ViewBindings.findChildViewById(rootView, id);
      if (groupElock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBatteryStatus;
      AppCompatImageView ivBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatus == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      AppCompatImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ivElockStatus;
      AppCompatImageView ivElockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivElockStatus == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.panelElock;
      ConstraintLayout panelElock = ViewBindings.findChildViewById(rootView, id);
      if (panelElock == null) {
        break missingId;
      }

      id = R.id.panelElockCard;
      CardView panelElockCard = ViewBindings.findChildViewById(rootView, id);
      if (panelElockCard == null) {
        break missingId;
      }

      id = R.id.tvElockBatteryStatus;
      TooltipLabelTextView tvElockBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvElockBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvElockLabel;
      TooltipLabelTextView tvElockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElockLabel == null) {
        break missingId;
      }

      id = R.id.tvElockNoData;
      TooltipLabelTextView tvElockNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvElockNoData == null) {
        break missingId;
      }

      id = R.id.tvElockStatus;
      TooltipLabelTextView tvElockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvElockStatus == null) {
        break missingId;
      }

      id = R.id.tvElockUnLock;
      TooltipLabelTextView tvElockUnLock = ViewBindings.findChildViewById(rootView, id);
      if (tvElockUnLock == null) {
        break missingId;
      }

      id = R.id.tvElockViolationValue;
      TooltipLabelTextView tvElockViolationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElockViolationValue == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedStatus;
      TooltipLabelTextView tvLastUpdatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayTooltipElockDetailBinding((ConstraintLayout) rootView, groupElock, ivArrow,
          ivBatteryStatus, ivBluetooth, ivElockStatus, ivHistory, panelElock, panelElockCard,
          tvElockBatteryStatus, tvElockLabel, tvElockNoData, tvElockStatus, tvElockUnLock,
          tvElockViolationValue, tvLastUpdatedStatus);
    }
    // Converts the numeric id into its full resource name for the message. The local named
    // missingId does not clash with the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an unchecked exception means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
