/*
 * Wraps one inflated lay_tooltip_fuel_consumption_item layout and holds typed references to its
 * ConstraintLayout root and seventeen children: three Group helpers, two image views and twelve
 * TooltipLabelTextView fields. Each inflate overload delegates to bind, which resolves all
 * seventeen ids in a fixed order. bind either returns a fully populated holder or throws on the
 * first id it cannot find. After that, the public final fields are the caller's direct handles, so
 * no further findViewById calls are needed to fill, show or hide these views.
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

public final class LayTooltipFuelConsumptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself, and a change to its visibility is applied to
   * every view it references, so callers can show or hide a whole set of views through this one
   * field.
   */
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupDuration;

  @NonNull
  public final Group groupWaste;

  @NonNull
  public final AppCompatImageView ivFuelConsumption;

  @NonNull
  public final AppCompatImageView ivFuelConsumptionBg;

  /**
   * The twelve TooltipLabelTextView fields share one type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionDistance;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionDistanceLbl;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionDuration;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionDurationLbl;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionWaste;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionWasteIdle;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumptionWasteLbl;

  @NonNull
  public final TooltipLabelTextView tvFuelType;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  @NonNull
  public final TooltipLabelTextView tvUnitDistance;

  @NonNull
  public final TooltipLabelTextView tvUnitDuration;

  @NonNull
  public final TooltipLabelTextView tvUnitWaste;

  /**
   * Private, so bind is the only way to obtain an instance; because twelve parameters share the
   * same type, swapping two arguments in the call from bind would still compile and would bind the
   * wrong views without any error.
   */
  private LayTooltipFuelConsumptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDistance, @NonNull Group groupDuration, @NonNull Group groupWaste,
      @NonNull AppCompatImageView ivFuelConsumption,
      @NonNull AppCompatImageView ivFuelConsumptionBg,
      @NonNull TooltipLabelTextView tvFuelConsumptionDistance,
      @NonNull TooltipLabelTextView tvFuelConsumptionDistanceLbl,
      @NonNull TooltipLabelTextView tvFuelConsumptionDuration,
      @NonNull TooltipLabelTextView tvFuelConsumptionDurationLbl,
      @NonNull TooltipLabelTextView tvFuelConsumptionWaste,
      @NonNull TooltipLabelTextView tvFuelConsumptionWasteIdle,
      @NonNull TooltipLabelTextView tvFuelConsumptionWasteLbl,
      @NonNull TooltipLabelTextView tvFuelType, @NonNull TooltipLabelTextView tvTitle,
      @NonNull TooltipLabelTextView tvUnitDistance, @NonNull TooltipLabelTextView tvUnitDuration,
      @NonNull TooltipLabelTextView tvUnitWaste) {
    this.rootView = rootView;
    this.groupDistance = groupDistance;
    this.groupDuration = groupDuration;
    this.groupWaste = groupWaste;
    this.ivFuelConsumption = ivFuelConsumption;
    this.ivFuelConsumptionBg = ivFuelConsumptionBg;
    this.tvFuelConsumptionDistance = tvFuelConsumptionDistance;
    this.tvFuelConsumptionDistanceLbl = tvFuelConsumptionDistanceLbl;
    this.tvFuelConsumptionDuration = tvFuelConsumptionDuration;
    this.tvFuelConsumptionDurationLbl = tvFuelConsumptionDurationLbl;
    this.tvFuelConsumptionWaste = tvFuelConsumptionWaste;
    this.tvFuelConsumptionWasteIdle = tvFuelConsumptionWasteIdle;
    this.tvFuelConsumptionWasteLbl = tvFuelConsumptionWasteLbl;
    this.tvFuelType = tvFuelType;
    this.tvTitle = tvTitle;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitDuration = tvUnitDuration;
    this.tvUnitWaste = tvUnitWaste;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view a caller adds to
   * a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipFuelConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no LayoutParams until the caller
    // attaches it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipFuelConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind needs; the optional parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_consumption_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipFuelConsumptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the break leaves it
    // pointing at the view that was not found; if groupDistance and groupDuration resolve but
    // groupWaste does not, id is R.id.groupWaste and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.groupDistance;
      // Group is a View subclass placed in the layout, so it is found by id like any other child
      // even though it draws nothing.
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.groupWaste;
      Group groupWaste = ViewBindings.findChildViewById(rootView, id);
      if (groupWaste == null) {
        break missingId;
      }

      id = R.id.ivFuelConsumption;
      AppCompatImageView ivFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelConsumption == null) {
        break missingId;
      }

      id = R.id.ivFuelConsumptionBg;
      AppCompatImageView ivFuelConsumptionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelConsumptionBg == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionDistance;
      // The target type is inferred from the assignment, so a child with this id but of an
      // unrelated class fails with ClassCastException before the null check runs.
      TooltipLabelTextView tvFuelConsumptionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionDistance == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionDistanceLbl;
      TooltipLabelTextView tvFuelConsumptionDistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionDistanceLbl == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionDuration;
      TooltipLabelTextView tvFuelConsumptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionDuration == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionDurationLbl;
      TooltipLabelTextView tvFuelConsumptionDurationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionDurationLbl == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionWaste;
      TooltipLabelTextView tvFuelConsumptionWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionWaste == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionWasteIdle;
      TooltipLabelTextView tvFuelConsumptionWasteIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionWasteIdle == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionWasteLbl;
      TooltipLabelTextView tvFuelConsumptionWasteLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionWasteLbl == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TooltipLabelTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitDistance;
      TooltipLabelTextView tvUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistance == null) {
        break missingId;
      }

      id = R.id.tvUnitDuration;
      TooltipLabelTextView tvUnitDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDuration == null) {
        break missingId;
      }

      id = R.id.tvUnitWaste;
      TooltipLabelTextView tvUnitWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWaste == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayTooltipFuelConsumptionItemBinding((ConstraintLayout) rootView, groupDistance,
          groupDuration, groupWaste, ivFuelConsumption, ivFuelConsumptionBg,
          tvFuelConsumptionDistance, tvFuelConsumptionDistanceLbl, tvFuelConsumptionDuration,
          tvFuelConsumptionDurationLbl, tvFuelConsumptionWaste, tvFuelConsumptionWasteIdle,
          tvFuelConsumptionWasteLbl, tvFuelType, tvTitle, tvUnitDistance, tvUnitDuration,
          tvUnitWaste);
    }
    // Converts the failing numeric id into its resource name, for example <package>:id/groupWaste
    // in the case above, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
