/*
 * Wraps the activity_add_schedule layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which resolves each
 * required view by id, binds the two nested panel bindings, and only then builds the object. A
 * single missing view aborts the whole bind with a NullPointerException naming that id, so an
 * instance is never left partly filled.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityAddScheduleBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Child binding built by calling LayScheduleActionEmailBinding.bind on the view found at
   * R.id.panelEmail, so that panel's views are reached through this object rather than looked up
   * again.
   */
  @NonNull
  public final LayScheduleActionEmailBinding panelEmail;

  /**
   * Same arrangement as panelEmail, for the view found at R.id.panelFtp.
   */
  @NonNull
  public final LayScheduleActionFtpBinding panelFtp;

  @NonNull
  public final ReportDetailEditText rdEtReportName;

  @NonNull
  public final ReportDetailRadioButton rdRbAction;

  @NonNull
  public final ReportDetailRadioButton rdRbFileFormat;

  @NonNull
  public final ReportDetailRadioButton rdRbReportType;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvDate;

  @NonNull
  public final ReportDetailTextView rdTvGenerationTime;

  @NonNull
  public final ReportDetailTextView rdTvObject;

  @NonNull
  public final ReportDetailTextView rdTvScheduleType;

  @NonNull
  public final ReportDetailTextView rdTvStatus;

  @NonNull
  public final ReportDetailTextView rdTvStatusSince;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field pointing
   * at a view that bind has already found.
   */
  private ActivityAddScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull NestedScrollView nsv,
      @NonNull LayScheduleActionEmailBinding panelEmail,
      @NonNull LayScheduleActionFtpBinding panelFtp,
      @NonNull ReportDetailEditText rdEtReportName, @NonNull ReportDetailRadioButton rdRbAction,
      @NonNull ReportDetailRadioButton rdRbFileFormat,
      @NonNull ReportDetailRadioButton rdRbReportType, @NonNull ReportDetailTextView rdTvBranch,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvDate,
      @NonNull ReportDetailTextView rdTvGenerationTime, @NonNull ReportDetailTextView rdTvObject,
      @NonNull ReportDetailTextView rdTvScheduleType, @NonNull ReportDetailTextView rdTvStatus,
      @NonNull ReportDetailTextView rdTvStatusSince) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.nsv = nsv;
    this.panelEmail = panelEmail;
    this.panelFtp = panelFtp;
    this.rdEtReportName = rdEtReportName;
    this.rdRbAction = rdRbAction;
    this.rdRbFileFormat = rdRbFileFormat;
    this.rdRbReportType = rdRbReportType;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvDate = rdTvDate;
    this.rdTvGenerationTime = rdTvGenerationTime;
    this.rdTvObject = rdTvObject;
    this.rdTvScheduleType = rdTvScheduleType;
    this.rdTvStatus = rdTvStatus;
    this.rdTvStatusSince = rdTvStatusSince;
  }

  /**
   * Returns the view that bind received, already cast to its layout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is the view bind expects; parent still supplies layout parameters when
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
    // Attachment happens here by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores the id in id before its lookup, so when a break leaves this block, id
    // holds the first view that was not found, checked in declaration order.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.panelEmail;
      View panelEmail = ViewBindings.findChildViewById(rootView, id);
      if (panelEmail == null) {
        break missingId;
      }
      // Binds the nested panel only after its view is known to exist; an exception thrown by the
      // nested bind passes straight out of this method.
      LayScheduleActionEmailBinding binding_panelEmail = LayScheduleActionEmailBinding.bind(panelEmail);

      id = R.id.panelFtp;
      View panelFtp = ViewBindings.findChildViewById(rootView, id);
      if (panelFtp == null) {
        break missingId;
      }
      LayScheduleActionFtpBinding binding_panelFtp = LayScheduleActionFtpBinding.bind(panelFtp);

      id = R.id.rdEtReportName;
      ReportDetailEditText rdEtReportName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReportName == null) {
        break missingId;
      }

      id = R.id.rdRbAction;
      ReportDetailRadioButton rdRbAction = ViewBindings.findChildViewById(rootView, id);
      if (rdRbAction == null) {
        break missingId;
      }

      id = R.id.rdRbFileFormat;
      ReportDetailRadioButton rdRbFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFileFormat == null) {
        break missingId;
      }

      id = R.id.rdRbReportType;
      ReportDetailRadioButton rdRbReportType = ViewBindings.findChildViewById(rootView, id);
      if (rdRbReportType == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, id);
      if (rdTvBranch == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvDate;
      ReportDetailTextView rdTvDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDate == null) {
        break missingId;
      }

      id = R.id.rdTvGenerationTime;
      ReportDetailTextView rdTvGenerationTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvGenerationTime == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObject == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleType;
      ReportDetailTextView rdTvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleType == null) {
        break missingId;
      }

      id = R.id.rdTvStatus;
      ReportDetailTextView rdTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStatus == null) {
        break missingId;
      }

      id = R.id.rdTvStatusSince;
      ReportDetailTextView rdTvStatusSince = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStatusSince == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the layout root
      // is a LinearLayout.
      return new ActivityAddScheduleBinding((LinearLayout) rootView, appBarLayout5, nsv,
          binding_panelEmail, binding_panelFtp, rdEtReportName, rdRbAction, rdRbFileFormat,
          rdRbReportType, rdTvBranch, rdTvCompany, rdTvDate, rdTvGenerationTime, rdTvObject,
          rdTvScheduleType, rdTvStatus, rdTvStatusSince);
    }
    // Turns the numeric id left by the failed step into its resource name of the form
    // package:id/name, so the message names the view; a missing rdTvStatus yields a name ending in
    // id/rdTvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; the layout must contain
    // every listed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
