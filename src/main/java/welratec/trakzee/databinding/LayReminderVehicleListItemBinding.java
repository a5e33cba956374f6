/*
 * Binds a vehicle reminder list row, exposing three icons (arrow, delete, type) and three texts
 * (name, last reminder date, last reminder distance) as final fields. Inflating goes through the
 * two-argument or three-argument inflate, and both end in bind. bind resolves the six children one
 * after another, recording each id before its lookup, and builds the binding only when all six
 * exist. Otherwise it throws a NullPointerException naming the id that failed, so a partly found
 * row never produces an instance.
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
 * View binding for lay_reminder_vehicle_list_item: one final field per id view in that layout.
 */
public final class LayReminderVehicleListItemBinding implements ViewBinding {
  /**
   * Backing field for getRoot; held privately so the root cannot be reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvLastReminderDateValue;

  @NonNull
  public final AppCompatTextView tvLastReminderDistanceValue;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private constructor; every argument comes from a bind lookup that has already passed its null
   * check.
   */
  private LayReminderVehicleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvLastReminderDateValue,
      @NonNull AppCompatTextView tvLastReminderDistanceValue, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivType = ivType;
    this.tvLastReminderDateValue = tvLastReminderDateValue;
    this.tvLastReminderDistanceValue = tvLastReminderDistanceValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReminderVehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is inflated with no parent-derived layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReminderVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, not the parent, which bind needs
    // as its starting point; the optional attach follows separately and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lay_reminder_vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReminderVehicleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order listed; the first absent one breaks out, and the ones after it
    // are never searched. With ivType missing, ivArrow and ivDelete are found, then the break
    // leaves id at R.id.ivType.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDateValue;
      AppCompatTextView tvLastReminderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReminderDateValue == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDistanceValue;
      AppCompatTextView tvLastReminderDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReminderDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayReminderVehicleListItemBinding((ConstraintLayout) rootView, ivArrow, ivDelete,
          ivType, tvLastReminderDateValue, tvLastReminderDistanceValue, tvName);
    }
    // Converts the recorded id into its resource name for the exception text, e.g.
    // welratec.trakzee:id/tvLastReminderDistanceValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
