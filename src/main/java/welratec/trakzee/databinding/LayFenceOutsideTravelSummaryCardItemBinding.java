/*
 * Gives typed access to the views of the lay_fence_outside_travel_summary_card_item layout, which
 * has the same field set as the inside-travel card binding: a ConstraintLayout root with one
 * CardView, two ConstraintLayouts, eleven AppCompatTextViews and one divider View. The card is
 * looked up under the id cvFenceInsideTravelSummaryCard here too, so code written against either
 * binding reaches it by the same field name. Both inflate overloads hand the inflated root to
 * bind, which resolves every child before calling the private constructor, so no field of a built
 * binding is null. A child that cannot be found makes bind throw, naming only the first such id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayFenceOutsideTravelSummaryCardItemBinding implements ViewBinding {
  /**
   * Private root reference, returned as-is by getRoot and identical to the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFenceInsideTravelSummaryCard;

  @NonNull
  public final ConstraintLayout layPlayBack;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvFenceEntryTime;

  @NonNull
  public final AppCompatTextView tvFenceExitTime;

  @NonNull
  public final AppCompatTextView tvGeofenceName;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvPlayBack;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Instances come only from bind, after each of the fifteen lookups has returned a view.
   */
  private LayFenceOutsideTravelSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFenceInsideTravelSummaryCard, @NonNull ConstraintLayout layPlayBack,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvFenceEntryTime,
      @NonNull AppCompatTextView tvFenceExitTime, @NonNull AppCompatTextView tvGeofenceName,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvPlayBack, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvVehicleName,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
    this.layPlayBack = layPlayBack;
    this.layVehicleName = layVehicleName;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvFenceEntryTime = tvFenceEntryTime;
    this.tvFenceExitTime = tvFenceExitTime;
    this.tvGeofenceName = tvGeofenceName;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvPlayBack = tvPlayBack;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvVehicleName = tvVehicleName;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the ConstraintLayout root that a caller places in a hierarchy; every public field
   * refers to a view under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and without container-derived layout
   * params.
   */
  @NonNull
  public static LayFenceOutsideTravelSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static LayFenceOutsideTravelSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent, while a
    // non-null parent still shapes its layout params; attaching, if wanted, follows as a separate
    // step.
    View root = inflater.inflate(R.layout.lay_fence_outside_travel_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root may already be a child of parent.
    return bind(root);
  }

  /**
   * Resolves the fifteen children one at a time and leaves at the first null; for instance, if
   * tvGeofenceName is absent, id equals R.id.tvGeofenceName at the break, and tvIdle through
   * viewBottomDivider are not searched.
   */
  @NonNull
  public static LayFenceOutsideTravelSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvFenceInsideTravelSummaryCard;
      CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInsideTravelSummaryCard == null) {
        break missingId;
      }

      id = R.id.layPlayBack;
      ConstraintLayout layPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (layPlayBack == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvFenceEntryTime;
      AppCompatTextView tvFenceEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceEntryTime == null) {
        break missingId;
      }

      id = R.id.tvFenceExitTime;
      AppCompatTextView tvFenceExitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceExitTime == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      AppCompatTextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvPlayBack;
      AppCompatTextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBack == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though all children were found.
      return new LayFenceOutsideTravelSummaryCardItemBinding((ConstraintLayout) rootView,
          cvFenceInsideTravelSummaryCard, layPlayBack, layVehicleName, tvDistance, tvDriverName,
          tvFenceEntryTime, tvFenceExitTime, tvGeofenceName, tvIdle, tvInactive, tvPlayBack,
          tvRunning, tvStop, tvVehicleName, viewBottomDivider);
    }
    // Maps the id left over from the block to its resource name for use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
