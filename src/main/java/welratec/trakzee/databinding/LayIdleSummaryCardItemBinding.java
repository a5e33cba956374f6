/*
 * Wraps a view tree inflated from R.layout.lay_idle_summary_card_item and exposes seventeen of its
 * descendants as typed final fields, among them a ConstraintLayout Group, image and text views,
 * and one plain View. Both inflate overloads feed the new tree to bind, and bind may also be
 * called on a tree built elsewhere. bind checks each id in a fixed order and throws
 * NullPointerException for the first one missing. Otherwise it hands all seventeen views to the
 * private constructor, so no instance ever has a null field. getRoot returns the root that bind
 * received.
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

public final class LayIdleSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintSummery;

  @NonNull
  public final CardView cvTripCard;

  /**
   * A Group is itself a View in the tree, so bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupIdle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIdleAddress;

  @NonNull
  public final AppCompatImageView ivIdleDuration;

  @NonNull
  public final AppCompatImageView ivIdleTime;

  @NonNull
  public final AppCompatImageView ivMaxStoppage;

  @NonNull
  public final ConstraintLayout layIdleName;

  @NonNull
  public final AppCompatTextView tvIdleAddress;

  @NonNull
  public final AppCompatTextView tvIdleDuration;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvMaxIdle;

  @NonNull
  public final AppCompatTextView tvMaxIdleLabel;

  @NonNull
  public final AppCompatTextView tvMaxIdleStartTime;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Private; called only from bind once every lookup returned non-null, and the fields are never
   * reassigned afterwards.
   */
  private LayIdleSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintSummery, @NonNull CardView cvTripCard,
      @NonNull Group groupIdle, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIdleAddress, @NonNull AppCompatImageView ivIdleDuration,
      @NonNull AppCompatImageView ivIdleTime, @NonNull AppCompatImageView ivMaxStoppage,
      @NonNull ConstraintLayout layIdleName, @NonNull AppCompatTextView tvIdleAddress,
      @NonNull AppCompatTextView tvIdleDuration, @NonNull AppCompatTextView tvIdleTime,
      @NonNull AppCompatTextView tvMaxIdle, @NonNull AppCompatTextView tvMaxIdleLabel,
      @NonNull AppCompatTextView tvMaxIdleStartTime, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ConstraintSummery = ConstraintSummery;
    this.cvTripCard = cvTripCard;
    this.groupIdle = groupIdle;
    this.ivArrow = ivArrow;
    this.ivIdleAddress = ivIdleAddress;
    this.ivIdleDuration = ivIdleDuration;
    this.ivIdleTime = ivIdleTime;
    this.ivMaxStoppage = ivMaxStoppage;
    this.layIdleName = layIdleName;
    this.tvIdleAddress = tvIdleAddress;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIdleTime = tvIdleTime;
    this.tvMaxIdle = tvMaxIdle;
    this.tvMaxIdleLabel = tvMaxIdleLabel;
    this.tvMaxIdleStartTime = tvMaxIdleStartTime;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIdleSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIdleSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the inflated root, which bind needs, rather
    // than the parent; attaching is left to addView below. A true attachToParent with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.lay_idle_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIdleSummaryCardItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed child. Example: if
    // groupIdle is missing, the break comes after ConstraintSummery and cvTripCard were found, id
    // holds R.id.groupIdle, and the fourteen later lookups never run.
    missingId: {
      id = R.id.ConstraintSummery;
      ConstraintLayout ConstraintSummery = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintSummery == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.groupIdle;
      // The assignment casts the found view to Group, so a different class under this id throws
      // ClassCastException instead of reaching the break.
      Group groupIdle = ViewBindings.findChildViewById(rootView, id);
      if (groupIdle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIdleAddress;
      AppCompatImageView ivIdleAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivIdleAddress == null) {
        break missingId;
      }

      id = R.id.ivIdleDuration;
      AppCompatImageView ivIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivIdleDuration == null) {
        break missingId;
      }

      id = R.id.ivIdleTime;
      AppCompatImageView ivIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (ivIdleTime == null) {
        break missingId;
      }

      id = R.id.ivMaxStoppage;
      AppCompatImageView ivMaxStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxStoppage == null) {
        break missingId;
      }

      id = R.id.layIdleName;
      ConstraintLayout layIdleName = ViewBindings.findChildViewById(rootView, id);
      if (layIdleName == null) {
        break missingId;
      }

      id = R.id.tvIdleAddress;
      AppCompatTextView tvIdleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleAddress == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvMaxIdle;
      AppCompatTextView tvMaxIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIdle == null) {
        break missingId;
      }

      id = R.id.tvMaxIdleLabel;
      AppCompatTextView tvMaxIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxIdleStartTime;
      AppCompatTextView tvMaxIdleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIdleStartTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Unlike the typed lookups above, this one cannot fail on class, only on absence.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayIdleSummaryCardItemBinding((ConstraintLayout) rootView, ConstraintSummery,
          cvTripCard, groupIdle, ivArrow, ivIdleAddress, ivIdleDuration, ivIdleTime, ivMaxStoppage,
          layIdleName, tvIdleAddress, tvIdleDuration, tvIdleTime, tvMaxIdle, tvMaxIdleLabel,
          tvMaxIdleStartTime, tvVehicleNumber, viewBottomDivider);
    }
    // Resolves the failed numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
