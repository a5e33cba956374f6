/*
 * Exposes the views of a card entry rooted at a ConstraintLayout: a nested ConstraintLayout, a
 * CardView, four image views, a second nested ConstraintLayout, a LinearLayout and six text views.
 * inflate creates the layout detached, attaches it to a parent on request, and passes the root to
 * bind. bind resolves fourteen child ids in constructor order. It constructs the binding only when
 * all of them are present; otherwise it throws, naming the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayElockStatusCardItemBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot; it is distinct from constraintCard, which is a
   * child located by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvDriverAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBatteryStatus;

  @NonNull
  public final AppCompatImageView ivLockStatus;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvBatteryStatus;

  @NonNull
  public final AppCompatTextView tvDateTimeValue;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationValue;

  @NonNull
  public final AppCompatTextView tvTamper;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  private LayElockStatusCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvDriverAlert,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBatteryStatus,
      @NonNull AppCompatImageView ivLockStatus, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvBatteryStatus, @NonNull AppCompatTextView tvDateTimeValue,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationValue,
      @NonNull AppCompatTextView tvTamper, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvDriverAlert = cvDriverAlert;
    this.ivArrow = ivArrow;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivLockStatus = ivLockStatus;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDateTimeValue = tvDateTimeValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvTamper = tvTamper;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout parameters from a parent and is
   * not attached.
   */
  @NonNull
  public static LayElockStatusCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElockStatusCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; the manual addView below
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.lay_elock_status_card_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElockStatusCardItemBinding bind(@NonNull View rootView) {
    // Stays set to the id of the lookup that last ran, which is the one that failed when the block
    // is left early.
    int id;
    // Lookups run in constructor order and the first null exits the block. Example: if ivMap is
    // missing, the five earlier checks pass, id is left at R.id.ivMap, and layVehicleName onward
    // are never searched.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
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

      id = R.id.ivLockStatus;
      AppCompatImageView ivLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLockStatus == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      AppCompatTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTimeValue;
      AppCompatTextView tvDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeValue == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      AppCompatTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvTamper;
      AppCompatTextView tvTamper = ViewBindings.findChildViewById(rootView, id);
      if (tvTamper == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Constructed only after all fourteen lookups succeed, so every public field of a returned
      // instance is non-null.
      return new LayElockStatusCardItemBinding((ConstraintLayout) rootView, constraintCard,
          cvDriverAlert, ivArrow, ivBatteryStatus, ivLockStatus, ivMap, layVehicleName, map,
          tvBatteryStatus, tvDateTimeValue, tvLocation, tvLocationValue, tvTamper, tvVehicleName);
    }
    // Only reached through a break; the resource name of the failing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
