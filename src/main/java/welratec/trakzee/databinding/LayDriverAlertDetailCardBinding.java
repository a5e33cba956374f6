/*
 * Gives typed access to the views of the layout lay_driver_alert_detail_card: a ConstraintLayout
 * root and eleven descendants found by id. The descendants include a CardView, two status image
 * views, a nested ConstraintLayout, six AppCompatTextViews and a divider view. The inflate
 * overloads create the tree and delegate to bind. bind resolves each descendant once so callers
 * can fill the card through fields. If any id is missing, bind throws before an instance exists,
 * so a returned binding always holds every view.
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

public final class LayDriverAlertDetailCardBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. Here it is the only root-related field, since this
   * layout has no root_view child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDriverAlert;

  @NonNull
  public final AppCompatImageView ivEmailStatus;

  @NonNull
  public final AppCompatImageView ivSmsStatus;

  /**
   * A nested ConstraintLayout held with its concrete type. A view with this id of any other type
   * makes the typed lookup fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final View viewBottomDivider;

  private LayDriverAlertDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDriverAlert, @NonNull AppCompatImageView ivEmailStatus,
      @NonNull AppCompatImageView ivSmsStatus, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvSms,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVehicleNo,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvDriverAlert = cvDriverAlert;
    this.ivEmailStatus = ivEmailStatus;
    this.ivSmsStatus = ivSmsStatus;
    this.layVehicleName = layVehicleName;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvMail = tvMail;
    this.tvSms = tvSms;
    this.tvTime = tvTime;
    this.tvVehicleNo = tvVehicleNo;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverAlertDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the parent only provides layout params. When attachToParent
   * is true the view is then added with addView, which needs parent to be non-null.
   */
  @NonNull
  public static LayDriverAlertDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_alert_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverAlertDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups records its id before the null test. A failed lookup breaks out
    // with id pointing at that descendant. The exception therefore names the first missing view in
    // this order: for example, if cvDriverAlert through tvLocation are all present but tvMail is
    // absent, it names tvMail, even if tvSms is missing too.
    missingId: {
      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.ivEmailStatus;
      AppCompatImageView ivEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailStatus == null) {
        break missingId;
      }

      id = R.id.ivSmsStatus;
      AppCompatImageView ivSmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsStatus == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type therefore raises ClassCastException only when no descendant is missing.
      return new LayDriverAlertDetailCardBinding((ConstraintLayout) rootView, cvDriverAlert,
          ivEmailStatus, ivSmsStatus, layVehicleName, tvDateTime, tvLocation, tvMail, tvSms, tvTime,
          tvVehicleNo, viewBottomDivider);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
