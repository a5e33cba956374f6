/*
 * Binds the lay_trailer_activity_detail_card_item layout, exposing one image view and thirteen
 * text views as typed final fields. Instances come from inflate, which builds the tree and hands
 * its root to bind, or from bind applied to a tree the caller already has. bind checks the
 * fourteen ids one after another, keeping the current id in a local so the first absent view can
 * be named in the exception it throws. Because the private constructor runs only after every
 * lookup succeeds, a caller holding an instance can use any field without null checks.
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
 * View binding for lay_trailer_activity_detail_card_item: one final field per id view in that layout.
 */
public final class LayTrailerActivityDetailCardItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVehicleInfo;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAttachLocation;

  @NonNull
  public final AppCompatTextView tvAttachTime;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvDetachLocation;

  @NonNull
  public final AppCompatTextView tvDetachTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvOverSpeed;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Takes the fourteen views already resolved by bind and stores them unchanged; it repeats no
   * null checks.
   */
  private LayTrailerActivityDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVehicleInfo, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvAttachLocation, @NonNull AppCompatTextView tvAttachTime,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvDetachLocation,
      @NonNull AppCompatTextView tvDetachTime, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvOverSpeed, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.ivVehicleInfo = ivVehicleInfo;
    this.tvAlerts = tvAlerts;
    this.tvAttachLocation = tvAttachLocation;
    this.tvAttachTime = tvAttachTime;
    this.tvAvg = tvAvg;
    this.tvDetachLocation = tvDetachLocation;
    this.tvDetachTime = tvDetachTime;
    this.tvDistance = tvDistance;
    this.tvIdle = tvIdle;
    this.tvMax = tvMax;
    this.tvOverSpeed = tvOverSpeed;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching. The returned root has no parent, so
   * it must be added to a container before it can be shown.
   */
  @NonNull
  public static LayTrailerActivityDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTrailerActivityDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, with attachToRoot false. Attachment happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_trailer_activity_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTrailerActivityDetailCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps sets id, searches beneath rootView and breaks on null. For
    // example, if the first nine views are found and tvMax is absent, id holds the tvMax id when
    // the block exits, and the remaining four lookups never run.
    missingId: {
      id = R.id.ivVehicleInfo;
      // The result is cast to AppCompatImageView on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAttachLocation;
      AppCompatTextView tvAttachLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachLocation == null) {
        break missingId;
      }

      id = R.id.tvAttachTime;
      AppCompatTextView tvAttachTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTime == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvDetachLocation;
      AppCompatTextView tvDetachLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetachLocation == null) {
        break missingId;
      }

      id = R.id.tvDetachTime;
      AppCompatTextView tvDetachTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetachTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvOverSpeed;
      AppCompatTextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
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

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayTrailerActivityDetailCardItemBinding((ConstraintLayout) rootView, ivVehicleInfo,
          tvAlerts, tvAttachLocation, tvAttachTime, tvAvg, tvDetachLocation, tvDetachTime,
          tvDistance, tvIdle, tvMax, tvOverSpeed, tvRunning, tvStop, tvVehicleName);
    }
    // id here is the id of the failed lookup, converted to its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
