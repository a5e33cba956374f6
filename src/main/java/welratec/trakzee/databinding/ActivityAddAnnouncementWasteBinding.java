/*
 * Binds the add-announcement variant layout R.layout.activity_add_announcement_waste into
 * twenty-two typed public fields. Compared with the sibling binding, it drops the rdEtSubject and
 * rdEtSummary inputs and adds rdTvJob, rdTvTown, rdTvWard and rdTvZone. The flow is the same: an
 * inflate overload builds the tree and hands it to bind. bind resolves every required id in
 * declaration order before calling the private constructor, and throws NullPointerException with
 * the first absent id's resource name. getRoot returns the NestedScrollView the root is cast to.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * Shares id constants such as R.id.rdTvAdmin with the sibling binding, so each name resolves to
 * one id used by both layouts.
 */
public final class ActivityAddAnnouncementWasteBinding implements ViewBinding {
  /**
   * Set once from the cast root in bind; getRoot is its only outside access.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first in bind, so it is the id reported when it is absent together with any later
   * view.
   */
  @NonNull
  public final AppBarLayout appBarLayout10;

  /**
   * The only checkbox component bound here.
   */
  @NonNull
  public final ReportDetailCheckBox rdChkVia;

  /**
   * The lone ReportDetailEditText in this layout; the subject and summary inputs of the sibling
   * screen have no fields here.
   */
  @NonNull
  public final ReportDetailEditText rdEtMessage;

  /**
   * The single ReportDetailRadioButton.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbPriority;

  /**
   * All eighteen fields from here to rdTvZone are ReportDetailTextView instances, kept in the
   * order bind finds them.
   */
  @NonNull
  public final ReportDetailTextView rdTvAdmin;

  @NonNull
  public final ReportDetailTextView rdTvAdminSubUser;

  @NonNull
  public final ReportDetailTextView rdTvAnnouncementFor;

  @NonNull
  public final ReportDetailTextView rdTvAttachment;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvCompanySubUser;

  @NonNull
  public final ReportDetailTextView rdTvDriverNew;

  @NonNull
  public final ReportDetailTextView rdTvEndDate;

  /**
   * rdTvJob, like rdTvTown, rdTvWard and rdTvZone further down, has no counterpart in the sibling
   * binding.
   */
  @NonNull
  public final ReportDetailTextView rdTvJob;

  @NonNull
  public final ReportDetailTextView rdTvReseller;

  @NonNull
  public final ReportDetailTextView rdTvResellerSubUser;

  @NonNull
  public final ReportDetailTextView rdTvSchedule;

  @NonNull
  public final ReportDetailTextView rdTvScheduleDays;

  @NonNull
  public final ReportDetailTextView rdTvStartDate;

  @NonNull
  public final ReportDetailTextView rdTvSubLevel;

  @NonNull
  public final ReportDetailTextView rdTvTown;

  @NonNull
  public final ReportDetailTextView rdTvWard;

  @NonNull
  public final ReportDetailTextView rdTvZone;

  /**
   * Private, so only bind creates instances, once every argument is known non-null. Adding a view
   * means keeping the field, this parameter list, the assignments and the call in bind in the same
   * order.
   */
  private ActivityAddAnnouncementWasteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull ReportDetailCheckBox rdChkVia,
      @NonNull ReportDetailEditText rdEtMessage, @NonNull ReportDetailRadioButton rdRbPriority,
      @NonNull ReportDetailTextView rdTvAdmin, @NonNull ReportDetailTextView rdTvAdminSubUser,
      @NonNull ReportDetailTextView rdTvAnnouncementFor, @NonNull ReportDetailTextView rdTvAttachment,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvCompanySubUser,
      @NonNull ReportDetailTextView rdTvDriverNew, @NonNull ReportDetailTextView rdTvEndDate,
      @NonNull ReportDetailTextView rdTvJob, @NonNull ReportDetailTextView rdTvReseller,
      @NonNull ReportDetailTextView rdTvResellerSubUser, @NonNull ReportDetailTextView rdTvSchedule,
      @NonNull ReportDetailTextView rdTvScheduleDays, @NonNull ReportDetailTextView rdTvStartDate,
      @NonNull ReportDetailTextView rdTvSubLevel, @NonNull ReportDetailTextView rdTvTown,
      @NonNull ReportDetailTextView rdTvWard, @NonNull ReportDetailTextView rdTvZone) {
    // Assignment only; the non-null guarantee rests on the checks in bind.
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.rdChkVia = rdChkVia;
    this.rdEtMessage = rdEtMessage;
    this.rdRbPriority = rdRbPriority;
    this.rdTvAdmin = rdTvAdmin;
    this.rdTvAdminSubUser = rdTvAdminSubUser;
    this.rdTvAnnouncementFor = rdTvAnnouncementFor;
    this.rdTvAttachment = rdTvAttachment;
    this.rdTvCompany = rdTvCompany;
    this.rdTvCompanySubUser = rdTvCompanySubUser;
    this.rdTvDriverNew = rdTvDriverNew;
    this.rdTvEndDate = rdTvEndDate;
    this.rdTvJob = rdTvJob;
    this.rdTvReseller = rdTvReseller;
    this.rdTvResellerSubUser = rdTvResellerSubUser;
    this.rdTvSchedule = rdTvSchedule;
    this.rdTvScheduleDays = rdTvScheduleDays;
    this.rdTvStartDate = rdTvStartDate;
    this.rdTvSubLevel = rdTvSubLevel;
    this.rdTvTown = rdTvTown;
    this.rdTvWard = rdTvWard;
    this.rdTvZone = rdTvZone;
  }

  /**
   * Returns the same NestedScrollView on every call; no new view is created.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root has no parent-supplied
   * layout parameters.
   */
  @NonNull
  public static ActivityAddAnnouncementWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityAddAnnouncementWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_add_announcement_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every id below, not only one built by inflate here.
   */
  @NonNull
  public static ActivityAddAnnouncementWasteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return inside the block is the only normal exit; a break skips it and leaves id at the
    // lookup that failed.
    missingId: {
      // Lookups run in field order, so the first missing view in this sequence is the one named in
      // the error.
      id = R.id.appBarLayout10;
      // Only descendants of rootView are searched. The result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException, not the missing-id error.
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.rdChkVia;
      ReportDetailCheckBox rdChkVia = ViewBindings.findChildViewById(rootView, id);
      if (rdChkVia == null) {
        break missingId;
      }

      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdRbPriority;
      ReportDetailRadioButton rdRbPriority = ViewBindings.findChildViewById(rootView, id);
      if (rdRbPriority == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView rdTvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdmin == null) {
        break missingId;
      }

      id = R.id.rdTvAdminSubUser;
      ReportDetailTextView rdTvAdminSubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdminSubUser == null) {
        break missingId;
      }

      id = R.id.rdTvAnnouncementFor;
      ReportDetailTextView rdTvAnnouncementFor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAnnouncementFor == null) {
        break missingId;
      }

      id = R.id.rdTvAttachment;
      ReportDetailTextView rdTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvCompanySubUser;
      ReportDetailTextView rdTvCompanySubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompanySubUser == null) {
        break missingId;
      }

      id = R.id.rdTvDriverNew;
      ReportDetailTextView rdTvDriverNew = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDriverNew == null) {
        break missingId;
      }

      id = R.id.rdTvEndDate;
      ReportDetailTextView rdTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEndDate == null) {
        break missingId;
      }

      id = R.id.rdTvJob;
      ReportDetailTextView rdTvJob = ViewBindings.findChildViewById(rootView, id);
      if (rdTvJob == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReseller == null) {
        break missingId;
      }

      id = R.id.rdTvResellerSubUser;
      ReportDetailTextView rdTvResellerSubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvResellerSubUser == null) {
        break missingId;
      }

      id = R.id.rdTvSchedule;
      ReportDetailTextView rdTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSchedule == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleDays;
      ReportDetailTextView rdTvScheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleDays == null) {
        break missingId;
      }

      id = R.id.rdTvStartDate;
      ReportDetailTextView rdTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStartDate == null) {
        break missingId;
      }

      id = R.id.rdTvSubLevel;
      ReportDetailTextView rdTvSubLevel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubLevel == null) {
        break missingId;
      }

      // The last three lookups cover views that only this layout has; a layout lacking rdTvTown
      // stops here with that id.
      id = R.id.rdTvTown;
      ReportDetailTextView rdTvTown = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTown == null) {
        break missingId;
      }

      id = R.id.rdTvWard;
      ReportDetailTextView rdTvWard = ViewBindings.findChildViewById(rootView, id);
      if (rdTvWard == null) {
        break missingId;
      }

      id = R.id.rdTvZone;
      ReportDetailTextView rdTvZone = ViewBindings.findChildViewById(rootView, id);
      if (rdTvZone == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views. A root of another class
      // throws ClassCastException at this cast.
      return new ActivityAddAnnouncementWasteBinding((NestedScrollView) rootView, appBarLayout10,
          rdChkVia, rdEtMessage, rdRbPriority, rdTvAdmin, rdTvAdminSubUser, rdTvAnnouncementFor,
          rdTvAttachment, rdTvCompany, rdTvCompanySubUser, rdTvDriverNew, rdTvEndDate, rdTvJob,
          rdTvReseller, rdTvResellerSubUser, rdTvSchedule, rdTvScheduleDays, rdTvStartDate,
          rdTvSubLevel, rdTvTown, rdTvWard, rdTvZone);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // "welratec.trakzee:id/rdTvZone" when the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view; any later missing ids stay unreported until this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
