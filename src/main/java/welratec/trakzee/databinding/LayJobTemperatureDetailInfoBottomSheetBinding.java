/*
 * Binds lay_job_temperature_detail_info_bottom_sheet: a ConstraintLayout root, one
 * AppCompatImageView and ten AppCompatTextViews, all held in public final fields. inflate builds
 * the tree, optionally attaches it, then hands the root to bind. bind resolves every child by id
 * before the private constructor runs. A missing child raises NullPointerException naming it, so a
 * constructed binding is always complete.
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
 * View binding for lay_job_temperature_detail_info_bottom_sheet: one final field per id view in that layout.
 */
public final class LayJobTemperatureDetailInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image view in this binding; no listener is set on it here, so whatever code uses the
   * binding must wire any click handling itself.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvActualArrivalTime;

  @NonNull
  public final AppCompatTextView tvActualDifferenceTime;

  @NonNull
  public final AppCompatTextView tvActualHalt;

  @NonNull
  public final AppCompatTextView tvCheckPoint;

  @NonNull
  public final AppCompatTextView tvDepartureActualTime;

  @NonNull
  public final AppCompatTextView tvDepartureDifferenceTime;

  @NonNull
  public final AppCompatTextView tvDepartureEstimatedTime;

  @NonNull
  public final AppCompatTextView tvDifferenceHalt;

  @NonNull
  public final AppCompatTextView tvEstimatedArrivalTime;

  @NonNull
  public final AppCompatTextView tvPermissibleHalt;

  /**
   * Ten of the parameters share one type, so a reordering here or in the call in bind would still
   * compile and silently store the wrong view in a field; keep both lists in the same order.
   */
  private LayJobTemperatureDetailInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvActualArrivalTime,
      @NonNull AppCompatTextView tvActualDifferenceTime, @NonNull AppCompatTextView tvActualHalt,
      @NonNull AppCompatTextView tvCheckPoint, @NonNull AppCompatTextView tvDepartureActualTime,
      @NonNull AppCompatTextView tvDepartureDifferenceTime,
      @NonNull AppCompatTextView tvDepartureEstimatedTime,
      @NonNull AppCompatTextView tvDifferenceHalt,
      @NonNull AppCompatTextView tvEstimatedArrivalTime,
      @NonNull AppCompatTextView tvPermissibleHalt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvActualArrivalTime = tvActualArrivalTime;
    this.tvActualDifferenceTime = tvActualDifferenceTime;
    this.tvActualHalt = tvActualHalt;
    this.tvCheckPoint = tvCheckPoint;
    this.tvDepartureActualTime = tvDepartureActualTime;
    this.tvDepartureDifferenceTime = tvDepartureDifferenceTime;
    this.tvDepartureEstimatedTime = tvDepartureEstimatedTime;
    this.tvDifferenceHalt = tvDifferenceHalt;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvPermissibleHalt = tvPermissibleHalt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobTemperatureDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root has no parent
    // and no layout parameters derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobTemperatureDetailInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false lets layout_ attributes resolve against parent without attaching; addView
    // below performs the attach, and a null parent with attachToParent true ends in
    // NullPointerException there.
    View root = inflater.inflate(R.layout.lay_job_temperature_detail_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobTemperatureDetailInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path, with
    // id still naming the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      // ivClose is checked first, so if it is absent no other view is looked up and the message
      // names ivClose.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvActualArrivalTime;
      // Each text-view lookup repeats the same pattern: set id, search the root's children, break
      // on null; only the assigned type and id differ.
      AppCompatTextView tvActualArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvActualDifferenceTime;
      AppCompatTextView tvActualDifferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDifferenceTime == null) {
        break missingId;
      }

      id = R.id.tvActualHalt;
      AppCompatTextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHalt == null) {
        break missingId;
      }

      id = R.id.tvCheckPoint;
      AppCompatTextView tvCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoint == null) {
        break missingId;
      }

      id = R.id.tvDepartureActualTime;
      AppCompatTextView tvDepartureActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureActualTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureDifferenceTime;
      AppCompatTextView tvDepartureDifferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDifferenceTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureEstimatedTime;
      AppCompatTextView tvDepartureEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvDifferenceHalt;
      AppCompatTextView tvDifferenceHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceHalt == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrivalTime;
      AppCompatTextView tvEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvPermissibleHalt;
      AppCompatTextView tvPermissibleHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleHalt == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; the cast of the root throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new LayJobTemperatureDetailInfoBottomSheetBinding((ConstraintLayout) rootView, ivClose,
          tvActualArrivalTime, tvActualDifferenceTime, tvActualHalt, tvCheckPoint,
          tvDepartureActualTime, tvDepartureDifferenceTime, tvDepartureEstimatedTime,
          tvDifferenceHalt, tvEstimatedArrivalTime, tvPermissibleHalt);
    }
    // getResourceName converts the failing id to its full package:type/entry resource name, which
    // becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
