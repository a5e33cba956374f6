/*
 * Turns the activity_place_order layout into an object with one typed field per view. inflate
 * builds the view tree and hands its root to bind, which looks up thirteen child views by id and
 * only then calls the private constructor. A binding object therefore exists only when every field
 * refers to a real view in the tree. If any id is absent, bind throws before any object is built.
 * Callers take getRoot as the screen's content and work with the form through the public fields.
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
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CoordinatorLayout; it is the same
   * view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ReportDetailEditText rdEtAddress;

  @NonNull
  public final ReportDetailEditText rdEtContactNumber;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtInitialPayment;

  @NonNull
  public final ReportDetailEditText rdEtName;

  @NonNull
  public final ReportDetailEditText rdEtRentDuration;

  @NonNull
  public final ReportDetailRadioButton rdRbIdProof;

  @NonNull
  public final ReportDetailTextView rdTvAttachment;

  @NonNull
  public final ReportDetailTextView rdTvCharges;

  @NonNull
  public final ReportDetailTextView rdTvRemainingPayment;

  @NonNull
  public final ReportDetailTextView rdTvScale;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private ActivityPlaceOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailEditText rdEtAddress,
      @NonNull ReportDetailEditText rdEtContactNumber, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtInitialPayment, @NonNull ReportDetailEditText rdEtName,
      @NonNull ReportDetailEditText rdEtRentDuration, @NonNull ReportDetailRadioButton rdRbIdProof,
      @NonNull ReportDetailTextView rdTvAttachment, @NonNull ReportDetailTextView rdTvCharges,
      @NonNull ReportDetailTextView rdTvRemainingPayment, @NonNull ReportDetailTextView rdTvScale,
      @NonNull ReportDetailTextView rdTvVehicle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rdEtAddress = rdEtAddress;
    this.rdEtContactNumber = rdEtContactNumber;
    this.rdEtEmail = rdEtEmail;
    this.rdEtInitialPayment = rdEtInitialPayment;
    this.rdEtName = rdEtName;
    this.rdEtRentDuration = rdEtRentDuration;
    this.rdRbIdProof = rdRbIdProof;
    this.rdTvAttachment = rdTvAttachment;
    this.rdTvCharges = rdTvCharges;
    this.rdTvRemainingPayment = rdTvRemainingPayment;
    this.rdTvScale = rdTvScale;
    this.rdTvVehicle = rdTvVehicle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached; the caller
    // must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, while the actual attaching is done below. When attachToParent is true
    // the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw below only through a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdEtAddress;
      ReportDetailEditText rdEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAddress == null) {
        break missingId;
      }

      id = R.id.rdEtContactNumber;
      ReportDetailEditText rdEtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtContactNumber == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtInitialPayment;
      ReportDetailEditText rdEtInitialPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdEtInitialPayment == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText rdEtName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtName == null) {
        break missingId;
      }

      id = R.id.rdEtRentDuration;
      ReportDetailEditText rdEtRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRentDuration == null) {
        break missingId;
      }

      id = R.id.rdRbIdProof;
      ReportDetailRadioButton rdRbIdProof = ViewBindings.findChildViewById(rootView, id);
      if (rdRbIdProof == null) {
        break missingId;
      }

      id = R.id.rdTvAttachment;
      ReportDetailTextView rdTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvCharges;
      ReportDetailTextView rdTvCharges = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCharges == null) {
        break missingId;
      }

      id = R.id.rdTvRemainingPayment;
      ReportDetailTextView rdTvRemainingPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRemainingPayment == null) {
        break missingId;
      }

      id = R.id.rdTvScale;
      ReportDetailTextView rdTvScale = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScale == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityPlaceOrderBinding((CoordinatorLayout) rootView, appBarLayout, rdEtAddress,
          rdEtContactNumber, rdEtEmail, rdEtInitialPayment, rdEtName, rdEtRentDuration, rdRbIdProof,
          rdTvAttachment, rdTvCharges, rdTvRemainingPayment, rdTvScale, rdTvVehicle);
    }
    // Example: if rdEtEmail is missing, id still holds R.id.rdEtEmail at the break, the nine later
    // lookups are skipped, and getResourceName turns the int into a full name such as
    // package:id/rdEtEmail for the message. Only the first missing id in lookup order is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
