/*
 * Holds typed references to the views of the activity_share_location layout, so callers reach them
 * as fields instead of looking them up by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds twenty child views by id in a fixed order and hands
 * them, with the root, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws with its resource name, so a binding it returns has no null field. Callers use
 * getRoot for the whole tree and the public fields for single views; the object keeps no other
 * state.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityShareLocationBinding implements ViewBinding {
  /**
   * The root of the inflated tree, private and exposed through getRoot; bind fills it by casting
   * the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final ImageView btnPickup;

  @NonNull
  public final AppCompatButton btnShareLocation;

  /**
   * groupEmail and groupShare are ConstraintLayout Group helpers rather than ordinary widgets, but
   * bind requires them to be present just like every other child.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupShare;

  /**
   * The ReportDetailEditText and ReportDetailTextView fields come from a separate component
   * package. Their class is checked only by the assignment from findChildViewById, so a view with
   * the right id but a different class fails with a ClassCastException instead of a null.
   */
  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtEmailBody;

  @NonNull
  public final ReportDetailEditText rdEtMinutes;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailTextView rdTvArea;

  @NonNull
  public final ReportDetailTextView rdTvEndTime;

  @NonNull
  public final ReportDetailTextView rdTvSchedule;

  @NonNull
  public final ReportDetailTextView rdTvScheduleDays;

  @NonNull
  public final ReportDetailTextView rdTvScheduleType;

  @NonNull
  public final ReportDetailTextView rdTvStartEndDate;

  @NonNull
  public final ReportDetailTextView rdTvStartTime;

  @NonNull
  public final ReportDetailTextView rdTvValidity;

  @NonNull
  public final ReportDetailTextView rdTvValidityDate;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  @NonNull
  public final AppCompatTextView tvShareLink;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull ImageView btnPickup,
      @NonNull AppCompatButton btnShareLocation, @NonNull Group groupEmail,
      @NonNull Group groupShare, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtEmailBody, @NonNull ReportDetailEditText rdEtMinutes,
      @NonNull ReportDetailEditText rdEtMobileNumber, @NonNull ReportDetailTextView rdTvArea,
      @NonNull ReportDetailTextView rdTvEndTime, @NonNull ReportDetailTextView rdTvSchedule,
      @NonNull ReportDetailTextView rdTvScheduleDays, @NonNull ReportDetailTextView rdTvScheduleType,
      @NonNull ReportDetailTextView rdTvStartEndDate, @NonNull ReportDetailTextView rdTvStartTime,
      @NonNull ReportDetailTextView rdTvValidity, @NonNull ReportDetailTextView rdTvValidityDate,
      @NonNull ReportDetailTextView rdTvVehicle, @NonNull AppCompatTextView tvShareLink) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.btnPickup = btnPickup;
    this.btnShareLocation = btnShareLocation;
    this.groupEmail = groupEmail;
    this.groupShare = groupShare;
    this.rdEtEmail = rdEtEmail;
    this.rdEtEmailBody = rdEtEmailBody;
    this.rdEtMinutes = rdEtMinutes;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdTvArea = rdTvArea;
    this.rdTvEndTime = rdTvEndTime;
    this.rdTvSchedule = rdTvSchedule;
    this.rdTvScheduleDays = rdTvScheduleDays;
    this.rdTvScheduleType = rdTvScheduleType;
    this.rdTvStartEndDate = rdTvStartEndDate;
    this.rdTvStartTime = rdTvStartTime;
    this.rdTvValidity = rdTvValidity;
    this.rdTvValidityDate = rdTvValidityDate;
    this.rdTvVehicle = rdTvVehicle;
    this.tvShareLink = tvShareLink;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, the top of the inflated tree and the view
   * to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attachToRoot
    // is false so the call returns the layout's own root, which bind needs, rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    // A caller passing true must also pass a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Checks run in declaration order and stop at the first null. For example, if the layout had
    // the first five views but no rdEtEmail, id would hold R.id.rdEtEmail when the block is left,
    // and the remaining fourteen lookups would not run.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      ImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupShare;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtEmailBody;
      ReportDetailEditText rdEtEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmailBody == null) {
        break missingId;
      }

      id = R.id.rdEtMinutes;
      ReportDetailEditText rdEtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinutes == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdTvArea;
      ReportDetailTextView rdTvArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvArea == null) {
        break missingId;
      }

      id = R.id.rdTvEndTime;
      ReportDetailTextView rdTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEndTime == null) {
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

      id = R.id.rdTvScheduleType;
      ReportDetailTextView rdTvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleType == null) {
        break missingId;
      }

      id = R.id.rdTvStartEndDate;
      ReportDetailTextView rdTvStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStartEndDate == null) {
        break missingId;
      }

      id = R.id.rdTvStartTime;
      ReportDetailTextView rdTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStartTime == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView rdTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidity == null) {
        break missingId;
      }

      id = R.id.rdTvValidityDate;
      ReportDetailTextView rdTvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidityDate == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws a ClassCastException if
      // the view given to bind is not a ConstraintLayout, so bind accepts only a root of that
      // type.
      return new ActivityShareLocationBinding((ConstraintLayout) rootView, appBarLayout5, btnPickup,
          btnShareLocation, groupEmail, groupShare, rdEtEmail, rdEtEmailBody, rdEtMinutes,
          rdEtMobileNumber, rdTvArea, rdTvEndTime, rdTvSchedule, rdTvScheduleDays, rdTvScheduleType,
          rdTvStartEndDate, rdTvStartTime, rdTvValidity, rdTvValidityDate, rdTvVehicle, tvShareLink);
    }
    // getResourceName gives the full name, for example "welratec.trakzee:id/btnPickup", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a described NullPointerException rather than returning null means bind and both
    // inflate overloads either return a complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
