/*
 * Binds the add-announcement screen's layout into typed public fields, so callers reach each view
 * directly instead of looking it up by id. Either inflate overload builds the tree from
 * R.layout.activity_add_announcement and passes it to bind. bind finds the twenty required
 * children in a fixed order and only then calls the private constructor. If a child is absent, the
 * lookup stops at once and a NullPointerException names that id. getRoot returns the layout root,
 * cast to NestedScrollView, and every field stays fixed after construction.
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
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ActivityAddAnnouncementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as NestedScrollView because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The one field outside the report-detail component family; bind looks it up first, so it is the
   * id reported when several views are absent.
   */
  @NonNull
  public final AppBarLayout appBarLayout10;

  /**
   * The screen's only ReportDetailCheckBox; its id is looked up second in bind.
   */
  @NonNull
  public final ReportDetailCheckBox rdChkVia;

  /**
   * This and the next two fields are the three ReportDetailEditText inputs; the sibling waste
   * binding keeps only rdEtMessage of these.
   */
  @NonNull
  public final ReportDetailEditText rdEtMessage;

  @NonNull
  public final ReportDetailEditText rdEtSubject;

  @NonNull
  public final ReportDetailEditText rdEtSummary;

  /**
   * The single ReportDetailRadioButton in this layout.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbPriority;

  /**
   * From here on, all fourteen remaining fields are ReportDetailTextView instances, declared and
   * looked up in the same order.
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

  /**
   * Private, so bind is the only way to build an instance, and only after every argument has
   * passed its null check; the parameter order must match the call in bind.
   */
  private ActivityAddAnnouncementBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull ReportDetailCheckBox rdChkVia,
      @NonNull ReportDetailEditText rdEtMessage, @NonNull ReportDetailEditText rdEtSubject,
      @NonNull ReportDetailEditText rdEtSummary, @NonNull ReportDetailRadioButton rdRbPriority,
      @NonNull ReportDetailTextView rdTvAdmin, @NonNull ReportDetailTextView rdTvAdminSubUser,
      @NonNull ReportDetailTextView rdTvAnnouncementFor, @NonNull ReportDetailTextView rdTvAttachment,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvCompanySubUser,
      @NonNull ReportDetailTextView rdTvDriverNew, @NonNull ReportDetailTextView rdTvEndDate,
      @NonNull ReportDetailTextView rdTvReseller, @NonNull ReportDetailTextView rdTvResellerSubUser,
      @NonNull ReportDetailTextView rdTvSchedule, @NonNull ReportDetailTextView rdTvScheduleDays,
      @NonNull ReportDetailTextView rdTvStartDate, @NonNull ReportDetailTextView rdTvSubLevel) {
    // No null checks are done here; the @NonNull guarantee comes entirely from the checks in bind.
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.rdChkVia = rdChkVia;
    this.rdEtMessage = rdEtMessage;
    this.rdEtSubject = rdEtSubject;
    this.rdEtSummary = rdEtSummary;
    this.rdRbPriority = rdRbPriority;
    this.rdTvAdmin = rdTvAdmin;
    this.rdTvAdminSubUser = rdTvAdminSubUser;
    this.rdTvAnnouncementFor = rdTvAnnouncementFor;
    this.rdTvAttachment = rdTvAttachment;
    this.rdTvCompany = rdTvCompany;
    this.rdTvCompanySubUser = rdTvCompanySubUser;
    this.rdTvDriverNew = rdTvDriverNew;
    this.rdTvEndDate = rdTvEndDate;
    this.rdTvReseller = rdTvReseller;
    this.rdTvResellerSubUser = rdTvResellerSubUser;
    this.rdTvSchedule = rdTvSchedule;
    this.rdTvScheduleDays = rdTvScheduleDays;
    this.rdTvStartDate = rdTvStartDate;
    this.rdTvSubLevel = rdTvSubLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, then the view is added by hand. This makes the
    // binding's root the inflated layout itself, not the parent it might otherwise return.
    View root = inflater.inflate(R.layout.activity_add_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it contains every id below.
   */
  @NonNull
  public static ActivityAddAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block can only be left without returning through a break, so the code after it runs only
    // when a lookup returned null, and id still holds that lookup's id.
    missingId: {
      // The order of lookups decides which id the error names. For example, if both appBarLayout10
      // and rdChkVia are absent, only appBarLayout10 is reported.
      id = R.id.appBarLayout10;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic return is cast on assignment, so a view of a different class under this id throws
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.rdEtSubject;
      ReportDetailEditText rdEtSubject = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSubject == null) {
        break missingId;
      }

      id = R.id.rdEtSummary;
      ReportDetailEditText rdEtSummary = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSummary == null) {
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

      // Reached only once all twenty lookups succeed. A root that is not a NestedScrollView fails
      // here with ClassCastException, not the missing-view message.
      return new ActivityAddAnnouncementBinding((NestedScrollView) rootView, appBarLayout10,
          rdChkVia, rdEtMessage, rdEtSubject, rdEtSummary, rdRbPriority, rdTvAdmin, rdTvAdminSubUser,
          rdTvAnnouncementFor, rdTvAttachment, rdTvCompany, rdTvCompanySubUser, rdTvDriverNew,
          rdTvEndDate, rdTvReseller, rdTvResellerSubUser, rdTvSchedule, rdTvScheduleDays,
          rdTvStartDate, rdTvSubLevel);
    }
    // getResourceName returns the package:type/entry form, for example
    // "welratec.trakzee:id/rdTvSubLevel" when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, so a layout missing several views surfaces them one at
    // a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
