/*
 * Binds the activity_schedule_command_detail layout under a RelativeLayout root and exposes
 * fifteen views: an app bar, an AppCompatTextView stored as btnAddNewCondition, a FrameLayout
 * container, a ReportDetailEditText, a ReportDetailRadioButton, nine ReportDetailTextView entries
 * and a BaseRecyclerView. inflate builds the tree and passes its root to bind. bind checks each id
 * in the same order as the fields and constructs the instance only if none is missing. The private
 * constructor stores the views as final public fields, so one binding refers to a single tree for
 * its whole life.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityScheduleCommandDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout through the cast in bind; a different root class causes
   * ClassCastException there, after all fifteen lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * findChildViewById's result is cast to this declared type on assignment in bind, so a view of
   * another class under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView btnAddNewCondition;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ReportDetailEditText rdEtMessage;

  @NonNull
  public final ReportDetailRadioButton rdRbSmsGprs;

  @NonNull
  public final ReportDetailTextView rdTvCommand;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvDeviceType;

  @NonNull
  public final ReportDetailTextView rdTvExecutionDay;

  @NonNull
  public final ReportDetailTextView rdTvExecutionHour;

  @NonNull
  public final ReportDetailTextView rdTvExecutionTime;

  @NonNull
  public final ReportDetailTextView rdTvObject;

  @NonNull
  public final ReportDetailTextView rdTvScheduleFor;

  @NonNull
  public final ReportDetailTextView rdTvValidity;

  /**
   * Only found and stored here; nothing in this class configures it.
   */
  @NonNull
  public final BaseRecyclerView rvCondition;

  /**
   * Argument order matches both the field order and the lookup order in bind; with fifteen views,
   * many of the same type, swapping two ReportDetailTextView arguments would still compile.
   */
  private ActivityScheduleCommandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnAddNewCondition,
      @NonNull FrameLayout container, @NonNull ReportDetailEditText rdEtMessage,
      @NonNull ReportDetailRadioButton rdRbSmsGprs, @NonNull ReportDetailTextView rdTvCommand,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvDeviceType,
      @NonNull ReportDetailTextView rdTvExecutionDay,
      @NonNull ReportDetailTextView rdTvExecutionHour,
      @NonNull ReportDetailTextView rdTvExecutionTime, @NonNull ReportDetailTextView rdTvObject,
      @NonNull ReportDetailTextView rdTvScheduleFor, @NonNull ReportDetailTextView rdTvValidity,
      @NonNull BaseRecyclerView rvCondition) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddNewCondition = btnAddNewCondition;
    this.container = container;
    this.rdEtMessage = rdEtMessage;
    this.rdRbSmsGprs = rdRbSmsGprs;
    this.rdTvCommand = rdTvCommand;
    this.rdTvCompany = rdTvCompany;
    this.rdTvDeviceType = rdTvDeviceType;
    this.rdTvExecutionDay = rdTvExecutionDay;
    this.rdTvExecutionHour = rdTvExecutionHour;
    this.rdTvExecutionTime = rdTvExecutionTime;
    this.rdTvObject = rdTvObject;
    this.rdTvScheduleFor = rdTvScheduleFor;
    this.rdTvValidity = rdTvValidity;
    this.rvCondition = rvCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so layout params from a container are not applied.
   */
  @NonNull
  public static ActivityScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root, which bind requires; the parent
    // argument still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_schedule_command_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCommandDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddNewCondition;
      AppCompatTextView btnAddNewCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCondition == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdRbSmsGprs;
      ReportDetailRadioButton rdRbSmsGprs = ViewBindings.findChildViewById(rootView, id);
      if (rdRbSmsGprs == null) {
        break missingId;
      }

      id = R.id.rdTvCommand;
      ReportDetailTextView rdTvCommand = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCommand == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceType;
      ReportDetailTextView rdTvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDeviceType == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionDay;
      ReportDetailTextView rdTvExecutionDay = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionDay == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionHour;
      ReportDetailTextView rdTvExecutionHour = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionHour == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionTime;
      ReportDetailTextView rdTvExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionTime == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObject == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleFor;
      ReportDetailTextView rdTvScheduleFor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleFor == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView rdTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidity == null) {
        break missingId;
      }

      // Last check; reaching the return below means all fifteen ids resolved.
      id = R.id.rvCondition;
      BaseRecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      return new ActivityScheduleCommandDetailBinding((RelativeLayout) rootView, appBarLayout,
          btnAddNewCondition, container, rdEtMessage, rdRbSmsGprs, rdTvCommand, rdTvCompany,
          rdTvDeviceType, rdTvExecutionDay, rdTvExecutionHour, rdTvExecutionTime, rdTvObject,
          rdTvScheduleFor, rdTvValidity, rvCondition);
    }
    // Example: with both rdTvObject and rdTvValidity missing, the search stops at rdTvObject after
    // eleven successful lookups, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
