/*
 * Holds direct references to the views of the activity_invoice layout so callers can reach them
 * without repeated id lookups. An instance is only ever built by bind, which both inflate
 * overloads end in: inflate turns the layout into a view tree, and bind finds each required child
 * by id and hands them all to the private constructor. Once built, every field is final and
 * non-null, and getRoot returns the CoordinatorLayout at the top of the tree. If any required view
 * is absent, no instance is created and a NullPointerException names the missing id instead.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts its argument to CoordinatorLayout only after
   * every child lookup succeeds, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This and the five ReportDetailEditText fields below, plus the twelve ReportDetailTextView
   * fields that follow, are each filled from the view with the matching id, so none of them can be
   * null once the object exists.
   */
  @NonNull
  public final ReportDetailEditText rdEtCharges;

  @NonNull
  public final ReportDetailEditText rdEtInitialPayment;

  @NonNull
  public final ReportDetailEditText rdEtPayableAmount;

  @NonNull
  public final ReportDetailEditText rdEtRefundableAmount;

  @NonNull
  public final ReportDetailEditText rdEtRentTax;

  @NonNull
  public final ReportDetailEditText rdEtTotalAmount;

  @NonNull
  public final ReportDetailTextView rdTvActualDuration;

  @NonNull
  public final ReportDetailTextView rdTvAddress;

  @NonNull
  public final ReportDetailTextView rdTvContactNumber;

  @NonNull
  public final ReportDetailTextView rdTvEmail;

  @NonNull
  public final ReportDetailTextView rdTvInvoiceNumber;

  @NonNull
  public final ReportDetailTextView rdTvName;

  @NonNull
  public final ReportDetailTextView rdTvRentDuration;

  @NonNull
  public final ReportDetailTextView rdTvRentTime;

  @NonNull
  public final ReportDetailTextView rdTvReturnTime;

  @NonNull
  public final ReportDetailTextView rdTvTravelledDistance;

  @NonNull
  public final ReportDetailTextView rdTvTravelledDuration;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view. Many parameters share a type, so a swapped argument would still compile but wire a field
   * to the wrong view; the order must match bind's argument list.
   */
  private ActivityInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailEditText rdEtCharges,
      @NonNull ReportDetailEditText rdEtInitialPayment,
      @NonNull ReportDetailEditText rdEtPayableAmount,
      @NonNull ReportDetailEditText rdEtRefundableAmount, @NonNull ReportDetailEditText rdEtRentTax,
      @NonNull ReportDetailEditText rdEtTotalAmount,
      @NonNull ReportDetailTextView rdTvActualDuration, @NonNull ReportDetailTextView rdTvAddress,
      @NonNull ReportDetailTextView rdTvContactNumber, @NonNull ReportDetailTextView rdTvEmail,
      @NonNull ReportDetailTextView rdTvInvoiceNumber, @NonNull ReportDetailTextView rdTvName,
      @NonNull ReportDetailTextView rdTvRentDuration, @NonNull ReportDetailTextView rdTvRentTime,
      @NonNull ReportDetailTextView rdTvReturnTime,
      @NonNull ReportDetailTextView rdTvTravelledDistance,
      @NonNull ReportDetailTextView rdTvTravelledDuration,
      @NonNull ReportDetailTextView rdTvVehicle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rdEtCharges = rdEtCharges;
    this.rdEtInitialPayment = rdEtInitialPayment;
    this.rdEtPayableAmount = rdEtPayableAmount;
    this.rdEtRefundableAmount = rdEtRefundableAmount;
    this.rdEtRentTax = rdEtRentTax;
    this.rdEtTotalAmount = rdEtTotalAmount;
    this.rdTvActualDuration = rdTvActualDuration;
    this.rdTvAddress = rdTvAddress;
    this.rdTvContactNumber = rdTvContactNumber;
    this.rdTvEmail = rdTvEmail;
    this.rdTvInvoiceNumber = rdTvInvoiceNumber;
    this.rdTvName = rdTvName;
    this.rdTvRentDuration = rdTvRentDuration;
    this.rdTvRentTime = rdTvRentTime;
    this.rdTvReturnTime = rdTvReturnTime;
    this.rdTvTravelledDistance = rdTvTravelledDistance;
    this.rdTvTravelledDuration = rdTvTravelledDuration;
    this.rdTvVehicle = rdTvVehicle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place getRoot into a window or container itself.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent by hand when asked,
   * so the result always wraps the layout root and never the parent. A non-null parent still lets
   * the inflater build layout params that suit it; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one missing, so when
   * several are absent the order decides which id is reported.
   */
  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if rdEtCharges is absent, the appBarLayout lookup passes, id is left at
    // R.id.rdEtCharges, the break skips the return, and the message ends with that id's resource
    // name, in the form welratec.trakzee:id/rdEtCharges.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdEtCharges;
      ReportDetailEditText rdEtCharges = ViewBindings.findChildViewById(rootView, id);
      if (rdEtCharges == null) {
        break missingId;
      }

      id = R.id.rdEtInitialPayment;
      ReportDetailEditText rdEtInitialPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdEtInitialPayment == null) {
        break missingId;
      }

      id = R.id.rdEtPayableAmount;
      ReportDetailEditText rdEtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPayableAmount == null) {
        break missingId;
      }

      id = R.id.rdEtRefundableAmount;
      ReportDetailEditText rdEtRefundableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRefundableAmount == null) {
        break missingId;
      }

      id = R.id.rdEtRentTax;
      ReportDetailEditText rdEtRentTax = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRentTax == null) {
        break missingId;
      }

      id = R.id.rdEtTotalAmount;
      ReportDetailEditText rdEtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTotalAmount == null) {
        break missingId;
      }

      id = R.id.rdTvActualDuration;
      ReportDetailTextView rdTvActualDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvActualDuration == null) {
        break missingId;
      }

      id = R.id.rdTvAddress;
      ReportDetailTextView rdTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddress == null) {
        break missingId;
      }

      id = R.id.rdTvContactNumber;
      ReportDetailTextView rdTvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdTvContactNumber == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEmail == null) {
        break missingId;
      }

      id = R.id.rdTvInvoiceNumber;
      ReportDetailTextView rdTvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdTvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.rdTvName;
      ReportDetailTextView rdTvName = ViewBindings.findChildViewById(rootView, id);
      if (rdTvName == null) {
        break missingId;
      }

      id = R.id.rdTvRentDuration;
      ReportDetailTextView rdTvRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRentDuration == null) {
        break missingId;
      }

      id = R.id.rdTvRentTime;
      ReportDetailTextView rdTvRentTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRentTime == null) {
        break missingId;
      }

      id = R.id.rdTvReturnTime;
      ReportDetailTextView rdTvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReturnTime == null) {
        break missingId;
      }

      id = R.id.rdTvTravelledDistance;
      ReportDetailTextView rdTvTravelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTravelledDistance == null) {
        break missingId;
      }

      id = R.id.rdTvTravelledDuration;
      ReportDetailTextView rdTvTravelledDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTravelledDuration == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityInvoiceBinding((CoordinatorLayout) rootView, appBarLayout, rdEtCharges,
          rdEtInitialPayment, rdEtPayableAmount, rdEtRefundableAmount, rdEtRentTax, rdEtTotalAmount,
          rdTvActualDuration, rdTvAddress, rdTvContactNumber, rdTvEmail, rdTvInvoiceNumber,
          rdTvName, rdTvRentDuration, rdTvRentTime, rdTvReturnTime, rdTvTravelledDistance,
          rdTvTravelledDuration, rdTvVehicle);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
