/*
 * Binds the activity_expense_detail layout to typed fields: a LinearLayout root holding an app
 * bar, a NestedScrollView and twenty-two report-detail widgets of four custom types. The inflate
 * overloads create the tree and pass it to bind. bind looks up all twenty-four children in field
 * order and throws, naming the first one it cannot find; otherwise it passes them positionally to
 * the private constructor. The result holds only final references, so a binding stays tied to the
 * tree it was built from, and inflating again gives a new tree and a new binding.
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
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityExpenseDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns that type; bind casts the root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The twenty-two rd fields below are grouped by type and sorted by name within each type; bind
   * and the constructor use this same order.
   */
  @NonNull
  public final ReportDetailCheckBox rdConsiderJob;

  @NonNull
  public final ReportDetailEditText rdEtAmount;

  @NonNull
  public final ReportDetailEditText rdEtDescription;

  @NonNull
  public final ReportDetailEditText rdEtEngineHour;

  @NonNull
  public final ReportDetailEditText rdEtFilledLitre;

  @NonNull
  public final ReportDetailEditText rdEtLocationAddress;

  @NonNull
  public final ReportDetailEditText rdEtOdometer;

  @NonNull
  public final ReportDetailEditText rdEtReferenceNumber;

  @NonNull
  public final ReportDetailRadioButton rdRbCategory;

  @NonNull
  public final ReportDetailRadioButton rdRbJobAllocation;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvCompletedTill;

  @NonNull
  public final ReportDetailTextView rdTvExpenseDate;

  @NonNull
  public final ReportDetailTextView rdTvExpenseSubType;

  @NonNull
  public final ReportDetailTextView rdTvExpenseType;

  @NonNull
  public final ReportDetailTextView rdTvFilePicker;

  @NonNull
  public final ReportDetailTextView rdTvFuelSource;

  @NonNull
  public final ReportDetailTextView rdTvFuelType;

  @NonNull
  public final ReportDetailTextView rdTvJob;

  @NonNull
  public final ReportDetailTextView rdTvObject;

  @NonNull
  public final ReportDetailTextView rdTvToDate;

  /**
   * Only bind calls this. Twelve parameters are ReportDetailTextView and seven are
   * ReportDetailEditText, so swapping two of the same type would still compile and silently point
   * a field at the wrong widget. Argument order here and in bind must match field for field.
   */
  private ActivityExpenseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ReportDetailCheckBox rdConsiderJob, @NonNull ReportDetailEditText rdEtAmount,
      @NonNull ReportDetailEditText rdEtDescription, @NonNull ReportDetailEditText rdEtEngineHour,
      @NonNull ReportDetailEditText rdEtFilledLitre,
      @NonNull ReportDetailEditText rdEtLocationAddress, @NonNull ReportDetailEditText rdEtOdometer,
      @NonNull ReportDetailEditText rdEtReferenceNumber,
      @NonNull ReportDetailRadioButton rdRbCategory,
      @NonNull ReportDetailRadioButton rdRbJobAllocation, @NonNull ReportDetailTextView rdTvBranch,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvCompletedTill,
      @NonNull ReportDetailTextView rdTvExpenseDate,
      @NonNull ReportDetailTextView rdTvExpenseSubType,
      @NonNull ReportDetailTextView rdTvExpenseType, @NonNull ReportDetailTextView rdTvFilePicker,
      @NonNull ReportDetailTextView rdTvFuelSource, @NonNull ReportDetailTextView rdTvFuelType,
      @NonNull ReportDetailTextView rdTvJob, @NonNull ReportDetailTextView rdTvObject,
      @NonNull ReportDetailTextView rdTvToDate) {
    // Stores references only and modifies no view, so building a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.rdConsiderJob = rdConsiderJob;
    this.rdEtAmount = rdEtAmount;
    this.rdEtDescription = rdEtDescription;
    this.rdEtEngineHour = rdEtEngineHour;
    this.rdEtFilledLitre = rdEtFilledLitre;
    this.rdEtLocationAddress = rdEtLocationAddress;
    this.rdEtOdometer = rdEtOdometer;
    this.rdEtReferenceNumber = rdEtReferenceNumber;
    this.rdRbCategory = rdRbCategory;
    this.rdRbJobAllocation = rdRbJobAllocation;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvCompletedTill = rdTvCompletedTill;
    this.rdTvExpenseDate = rdTvExpenseDate;
    this.rdTvExpenseSubType = rdTvExpenseSubType;
    this.rdTvExpenseType = rdTvExpenseType;
    this.rdTvFilePicker = rdTvFilePicker;
    this.rdTvFuelSource = rdTvFuelSource;
    this.rdTvFuelType = rdTvFuelType;
    this.rdTvJob = rdTvJob;
    this.rdTvObject = rdTvObject;
    this.rdTvToDate = rdTvToDate;
  }

  /**
   * Returns the same LinearLayout that bind received; it is the view to attach or display when
   * inflate ran without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and carries no layout params from a parent.
   */
  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only contributes layout params. Attaching is
    // done explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expense_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child throws before
    // the caller gets a binding. If the root was attached, it stays in the parent after the throw.
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each step sets id, asks ViewBindings.findChildViewById for that id among the root's
    // descendants, and breaks out of this block on null. Reaching the return means all twenty-four
    // lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rdConsiderJob;
      ReportDetailCheckBox rdConsiderJob = ViewBindings.findChildViewById(rootView, id);
      if (rdConsiderJob == null) {
        break missingId;
      }

      id = R.id.rdEtAmount;
      ReportDetailEditText rdEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAmount == null) {
        break missingId;
      }

      id = R.id.rdEtDescription;
      ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDescription == null) {
        break missingId;
      }

      id = R.id.rdEtEngineHour;
      ReportDetailEditText rdEtEngineHour = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEngineHour == null) {
        break missingId;
      }

      id = R.id.rdEtFilledLitre;
      ReportDetailEditText rdEtFilledLitre = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFilledLitre == null) {
        break missingId;
      }

      id = R.id.rdEtLocationAddress;
      ReportDetailEditText rdEtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLocationAddress == null) {
        break missingId;
      }

      id = R.id.rdEtOdometer;
      ReportDetailEditText rdEtOdometer = ViewBindings.findChildViewById(rootView, id);
      if (rdEtOdometer == null) {
        break missingId;
      }

      id = R.id.rdEtReferenceNumber;
      ReportDetailEditText rdEtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReferenceNumber == null) {
        break missingId;
      }

      id = R.id.rdRbCategory;
      ReportDetailRadioButton rdRbCategory = ViewBindings.findChildViewById(rootView, id);
      if (rdRbCategory == null) {
        break missingId;
      }

      id = R.id.rdRbJobAllocation;
      ReportDetailRadioButton rdRbJobAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rdRbJobAllocation == null) {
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

      id = R.id.rdTvCompletedTill;
      ReportDetailTextView rdTvCompletedTill = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompletedTill == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseDate;
      ReportDetailTextView rdTvExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExpenseDate == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseSubType;
      ReportDetailTextView rdTvExpenseSubType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExpenseSubType == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseType;
      ReportDetailTextView rdTvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExpenseType == null) {
        break missingId;
      }

      id = R.id.rdTvFilePicker;
      ReportDetailTextView rdTvFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFilePicker == null) {
        break missingId;
      }

      id = R.id.rdTvFuelSource;
      ReportDetailTextView rdTvFuelSource = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelSource == null) {
        break missingId;
      }

      // Example: if only rdTvFuelType is absent, the twenty lookups before it succeed and the
      // twenty-first breaks out with id equal to R.id.rdTvFuelType. rdTvJob, rdTvObject and
      // rdTvToDate are never looked up, and the thrown message ends with id/rdTvFuelType.
      id = R.id.rdTvFuelType;
      ReportDetailTextView rdTvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelType == null) {
        break missingId;
      }

      id = R.id.rdTvJob;
      ReportDetailTextView rdTvJob = ViewBindings.findChildViewById(rootView, id);
      if (rdTvJob == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObject == null) {
        break missingId;
      }

      // This is the last lookup, so a break here means all twenty-three earlier views were
      // present.
      id = R.id.rdTvToDate;
      ReportDetailTextView rdTvToDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvToDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The LinearLayout cast throws
      // ClassCastException if the layout root is another type, even though every lookup has
      // already passed.
      return new ActivityExpenseDetailBinding((LinearLayout) rootView, appBarLayout, nestedScrollView,
          rdConsiderJob, rdEtAmount, rdEtDescription, rdEtEngineHour, rdEtFilledLitre,
          rdEtLocationAddress, rdEtOdometer, rdEtReferenceNumber, rdRbCategory, rdRbJobAllocation,
          rdTvBranch, rdTvCompany, rdTvCompletedTill, rdTvExpenseDate, rdTvExpenseSubType,
          rdTvExpenseType, rdTvFilePicker, rdTvFuelSource, rdTvFuelType, rdTvJob, rdTvObject,
          rdTvToDate);
    }
    // getResources on the root view turns the id back into its name, so the message identifies the
    // view even though only the integer id survived the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every public field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
