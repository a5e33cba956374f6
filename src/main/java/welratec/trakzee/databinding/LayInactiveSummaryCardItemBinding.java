/*
 * Binds the lay_inactive_summary_card_item layout, a card with a vehicle-name area and paired
 * label and value text views, to typed fields under a ConstraintLayout root. inflate builds the
 * views and hands them to bind. bind resolves eleven children in a fixed order and gives up at the
 * first missing id with a NullPointerException carrying that id's resource name. A binding is
 * constructed only when every lookup succeeds, so all public fields are non-null once it is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayInactiveSummaryCardItemBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot. It encloses inactiveCard, which bind finds
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant CardView found by id, not the root, so listeners or styling set on it do not
   * apply to getRoot.
   */
  @NonNull
  public final CardView inactiveCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvCountValue;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvDurationValue;

  @NonNull
  public final AppCompatTextView tvMaxInactive;

  @NonNull
  public final AppCompatTextView tvMaxInactiveLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Declared as plain View, so bind accepts any view class that the layout uses for the divider.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private LayInactiveSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView inactiveCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvCountLabel,
      @NonNull AppCompatTextView tvCountValue, @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvDurationValue, @NonNull AppCompatTextView tvMaxInactive,
      @NonNull AppCompatTextView tvMaxInactiveLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.inactiveCard = inactiveCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvCountLabel = tvCountLabel;
    this.tvCountValue = tvCountValue;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationValue = tvDurationValue;
    this.tvMaxInactive = tvMaxInactive;
    this.tvMaxInactiveLabel = tvMaxInactiveLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to produce
   * params, and the view starts detached.
   */
  @NonNull
  public static LayInactiveSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInactiveSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, leaving that to the addView below. When attachToParent is true,
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.lay_inactive_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree that carries these ids. Lookups search beneath rootView, never rootView
   * itself.
   */
  @NonNull
  public static LayInactiveSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message. If both inactiveCard and tvCountValue were absent, id would
      // still hold R.id.inactiveCard when the break runs, because that check comes first, so only
      // inactiveCard is reported.
      id = R.id.inactiveCard;
      CardView inactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      // Assigning to AppCompatTextView casts the found view, so a plain TextView with this id
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvCountValue;
      AppCompatTextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      AppCompatTextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvMaxInactive;
      AppCompatTextView tvMaxInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInactive == null) {
        break missingId;
      }

      id = R.id.tvMaxInactiveLabel;
      AppCompatTextView tvMaxInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInactiveLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Final lookup. Passing it means all eleven children are present.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayInactiveSummaryCardItemBinding((ConstraintLayout) rootView, inactiveCard,
          ivArrow, layVehicleName, tvCountLabel, tvCountValue, tvDurationLabel, tvDurationValue,
          tvMaxInactive, tvMaxInactiveLabel, tvVehicleNumber, viewBottomDivider);
    }
    // Reached only through a break. getResourceName turns the last assigned id into a
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
