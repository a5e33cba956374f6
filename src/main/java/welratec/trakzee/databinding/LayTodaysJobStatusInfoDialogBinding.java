/*
 * Binds the lay_todays_job_status_info_dialog layout, giving typed references to its two
 * ReportStartEndTimeTextView fields and six AppCompatTextView fields. Callers inflate the layout
 * or pass an existing tree to bind. bind searches for each id in the order the fields are
 * declared, stops at the first one missing and throws with its resource name. Only a complete set
 * reaches the private constructor, so all eight fields are non-null in any instance.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.widget.ReportStartEndTimeTextView;

import welratec.trakzee.R;

/**
 * View binding for lay_todays_job_status_info_dialog: one final field per id view in that layout.
 */
public final class LayTodaysJobStatusInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportStartEndTimeTextView tvActualTime;

  @NonNull
  public final AppCompatTextView tvConsigneeNo;

  @NonNull
  public final AppCompatTextView tvInvoiceNo;

  @NonNull
  public final ReportStartEndTimeTextView tvPlannedTime;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvShipmentNo;

  @NonNull
  public final AppCompatTextView tvWorkEndDate;

  /**
   * Takes views already checked by bind; it performs no lookup or validation of its own.
   */
  private LayTodaysJobStatusInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportStartEndTimeTextView tvActualTime, @NonNull AppCompatTextView tvConsigneeNo,
      @NonNull AppCompatTextView tvInvoiceNo, @NonNull ReportStartEndTimeTextView tvPlannedTime,
      @NonNull AppCompatTextView tvProduct, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvShipmentNo, @NonNull AppCompatTextView tvWorkEndDate) {
    this.rootView = rootView;
    this.tvActualTime = tvActualTime;
    this.tvConsigneeNo = tvConsigneeNo;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPlannedTime = tvPlannedTime;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvShipmentNo = tvShipmentNo;
    this.tvWorkEndDate = tvWorkEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTodaysJobStatusInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static LayTodaysJobStatusInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_todays_job_status_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTodaysJobStatusInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block doubles as an early exit. Every failed lookup breaks out of it, skipping
    // the constructor call and falling through to the exception below.
    missingId: {
      id = R.id.tvActualTime;
      // The lookup's result is cast to the declared type on assignment, so a view of some other
      // class under this id throws ClassCastException instead of yielding null.
      ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvConsigneeNo;
      AppCompatTextView tvConsigneeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      AppCompatTextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      // Same check as for tvActualTime. If the actual-time view is found but this one is not, id
      // now holds the planned-time id and the message reports tvPlannedTime.
      id = R.id.tvPlannedTime;
      ReportStartEndTimeTextView tvPlannedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedTime == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvShipmentNo;
      AppCompatTextView tvShipmentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentNo == null) {
        break missingId;
      }

      id = R.id.tvWorkEndDate;
      AppCompatTextView tvWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndDate == null) {
        break missingId;
      }

      return new LayTodaysJobStatusInfoDialogBinding((ConstraintLayout) rootView, tvActualTime,
          tvConsigneeNo, tvInvoiceNo, tvPlannedTime, tvProduct, tvQuantity, tvShipmentNo,
          tvWorkEndDate);
    }
    // Reached only by a break. id still names the view whose lookup failed, and
    // NullPointerException is thrown so no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
