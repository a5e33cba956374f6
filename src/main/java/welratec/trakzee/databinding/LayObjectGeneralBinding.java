/*
 * Gives typed access to a scrolling form of 24 children under a ScrollView root: one
 * AppCompatImageView, ten ReportDetailEditText fields and thirteen ReportDetailTextView fields,
 * each held in a final public field. Both inflate methods load the layout resource and pass its
 * root to bind, which can also be called on a view the caller already has. bind resolves the
 * children one id at a time in a fixed order and builds the binding only when none is missing. The
 * first missing id is turned into its resource name and thrown. Because every field is set
 * non-null at construction, callers can read them without null checks.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayObjectGeneralBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView so callers get the scrolling container
   * without a cast of their own.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The image child is the first id bind checks, so a layout lacking it fails on this id even if
   * other children are missing too.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * The ten ReportDetailEditText fields run from rdEtDeviceId to rdEtSimNumber; the generic
   * findChildViewById result is cast to this type on assignment, so a view with one of these ids
   * but another class fails with ClassCastException.
   */
  @NonNull
  public final ReportDetailEditText rdEtDeviceId;

  @NonNull
  public final ReportDetailEditText rdEtImeiNumber;

  @NonNull
  public final ReportDetailEditText rdEtLatitude;

  @NonNull
  public final ReportDetailEditText rdEtLbsRadius;

  @NonNull
  public final ReportDetailEditText rdEtLongitude;

  @NonNull
  public final ReportDetailEditText rdEtName;

  @NonNull
  public final ReportDetailEditText rdEtOdometer;

  @NonNull
  public final ReportDetailEditText rdEtRecorderId;

  @NonNull
  public final ReportDetailEditText rdEtSecondarySimNumber;

  @NonNull
  public final ReportDetailEditText rdEtSimNumber;

  /**
   * The thirteen ReportDetailTextView fields run alphabetically from rdTvAdmin to
   * rdTvUnitOfDistance, which is also the order bind checks them in.
   */
  @NonNull
  public final ReportDetailTextView rdTvAdmin;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvDeviceTimezone;

  @NonNull
  public final ReportDetailTextView rdTvDeviceType;

  @NonNull
  public final ReportDetailTextView rdTvDistanceCounter;

  @NonNull
  public final ReportDetailTextView rdTvInventoryImeiNumber;

  @NonNull
  public final ReportDetailTextView rdTvReseller;

  @NonNull
  public final ReportDetailTextView rdTvServerIp;

  @NonNull
  public final ReportDetailTextView rdTvSpeedDetection;

  @NonNull
  public final ReportDetailTextView rdTvSubAccount;

  @NonNull
  public final ReportDetailTextView rdTvSubReseller;

  @NonNull
  public final ReportDetailTextView rdTvUnitOfDistance;

  /**
   * Private, so a binding is only built by bind after every lookup succeeds; the argument order
   * must match the call in bind exactly, because ten parameters share ReportDetailEditText and
   * thirteen share ReportDetailTextView, and a swap would still compile.
   */
  private LayObjectGeneralBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull ReportDetailEditText rdEtDeviceId,
      @NonNull ReportDetailEditText rdEtImeiNumber, @NonNull ReportDetailEditText rdEtLatitude,
      @NonNull ReportDetailEditText rdEtLbsRadius, @NonNull ReportDetailEditText rdEtLongitude,
      @NonNull ReportDetailEditText rdEtName, @NonNull ReportDetailEditText rdEtOdometer,
      @NonNull ReportDetailEditText rdEtRecorderId,
      @NonNull ReportDetailEditText rdEtSecondarySimNumber,
      @NonNull ReportDetailEditText rdEtSimNumber, @NonNull ReportDetailTextView rdTvAdmin,
      @NonNull ReportDetailTextView rdTvBranch, @NonNull ReportDetailTextView rdTvCompany,
      @NonNull ReportDetailTextView rdTvDeviceTimezone,
      @NonNull ReportDetailTextView rdTvDeviceType,
      @NonNull ReportDetailTextView rdTvDistanceCounter,
      @NonNull ReportDetailTextView rdTvInventoryImeiNumber,
      @NonNull ReportDetailTextView rdTvReseller,
      @NonNull ReportDetailTextView rdTvServerIp,
      @NonNull ReportDetailTextView rdTvSpeedDetection,
      @NonNull ReportDetailTextView rdTvSubAccount,
      @NonNull ReportDetailTextView rdTvSubReseller,
      @NonNull ReportDetailTextView rdTvUnitOfDistance) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.rdEtDeviceId = rdEtDeviceId;
    this.rdEtImeiNumber = rdEtImeiNumber;
    this.rdEtLatitude = rdEtLatitude;
    this.rdEtLbsRadius = rdEtLbsRadius;
    this.rdEtLongitude = rdEtLongitude;
    this.rdEtName = rdEtName;
    this.rdEtOdometer = rdEtOdometer;
    this.rdEtRecorderId = rdEtRecorderId;
    this.rdEtSecondarySimNumber = rdEtSecondarySimNumber;
    this.rdEtSimNumber = rdEtSimNumber;
    this.rdTvAdmin = rdTvAdmin;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvDeviceTimezone = rdTvDeviceTimezone;
    this.rdTvDeviceType = rdTvDeviceType;
    this.rdTvDistanceCounter = rdTvDistanceCounter;
    this.rdTvInventoryImeiNumber = rdTvInventoryImeiNumber;
    this.rdTvReseller = rdTvReseller;
    this.rdTvServerIp = rdTvServerIp;
    this.rdTvSpeedDetection = rdTvSpeedDetection;
    this.rdTvSubAccount = rdTvSubAccount;
    this.rdTvSubReseller = rdTvSubReseller;
    this.rdTvUnitOfDistance = rdTvUnitOfDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params and leaves it
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because with true the inflater would return the parent instead of this layout's
    // root, and bind would search the wrong view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.lay_object_general, parent, false);
    if (attachToParent) {
      // Added only after inflation, so bind below still receives the layout's own root; a caller
      // passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView rather than rootView itself, so none
      // of these ids may sit on the ScrollView root.
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rdEtDeviceId;
      ReportDetailEditText rdEtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDeviceId == null) {
        break missingId;
      }

      id = R.id.rdEtImeiNumber;
      ReportDetailEditText rdEtImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtImeiNumber == null) {
        break missingId;
      }

      id = R.id.rdEtLatitude;
      ReportDetailEditText rdEtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLatitude == null) {
        break missingId;
      }

      id = R.id.rdEtLbsRadius;
      ReportDetailEditText rdEtLbsRadius = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLbsRadius == null) {
        break missingId;
      }

      id = R.id.rdEtLongitude;
      ReportDetailEditText rdEtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLongitude == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText rdEtName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtName == null) {
        break missingId;
      }

      id = R.id.rdEtOdometer;
      ReportDetailEditText rdEtOdometer = ViewBindings.findChildViewById(rootView, id);
      if (rdEtOdometer == null) {
        break missingId;
      }

      id = R.id.rdEtRecorderId;
      ReportDetailEditText rdEtRecorderId = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRecorderId == null) {
        break missingId;
      }

      id = R.id.rdEtSecondarySimNumber;
      ReportDetailEditText rdEtSecondarySimNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSecondarySimNumber == null) {
        break missingId;
      }

      id = R.id.rdEtSimNumber;
      ReportDetailEditText rdEtSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSimNumber == null) {
        break missingId;
      }

      // From here the lookups move from the ten ReportDetailEditText children to the thirteen
      // ReportDetailTextView children.
      id = R.id.rdTvAdmin;
      ReportDetailTextView rdTvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdmin == null) {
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

      id = R.id.rdTvDeviceTimezone;
      ReportDetailTextView rdTvDeviceTimezone = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDeviceTimezone == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceType;
      ReportDetailTextView rdTvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDeviceType == null) {
        break missingId;
      }

      id = R.id.rdTvDistanceCounter;
      ReportDetailTextView rdTvDistanceCounter = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDistanceCounter == null) {
        break missingId;
      }

      id = R.id.rdTvInventoryImeiNumber;
      ReportDetailTextView rdTvInventoryImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdTvInventoryImeiNumber == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReseller == null) {
        break missingId;
      }

      id = R.id.rdTvServerIp;
      ReportDetailTextView rdTvServerIp = ViewBindings.findChildViewById(rootView, id);
      if (rdTvServerIp == null) {
        break missingId;
      }

      id = R.id.rdTvSpeedDetection;
      ReportDetailTextView rdTvSpeedDetection = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSpeedDetection == null) {
        break missingId;
      }

      id = R.id.rdTvSubAccount;
      ReportDetailTextView rdTvSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubAccount == null) {
        break missingId;
      }

      id = R.id.rdTvSubReseller;
      ReportDetailTextView rdTvSubReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubReseller == null) {
        break missingId;
      }

      // Last of the 24 lookups; only after it succeeds does control reach the return that builds
      // the binding.
      id = R.id.rdTvUnitOfDistance;
      ReportDetailTextView rdTvUnitOfDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdTvUnitOfDistance == null) {
        break missingId;
      }

      // The cast to ScrollView happens here, after all 24 lookups, so a wrong root type surfaces
      // only when every child was found.
      return new LayObjectGeneralBinding((ScrollView) rootView, ivQrCode, rdEtDeviceId,
          rdEtImeiNumber, rdEtLatitude, rdEtLbsRadius, rdEtLongitude, rdEtName, rdEtOdometer,
          rdEtRecorderId, rdEtSecondarySimNumber, rdEtSimNumber, rdTvAdmin, rdTvBranch, rdTvCompany,
          rdTvDeviceTimezone, rdTvDeviceType, rdTvDistanceCounter, rdTvInventoryImeiNumber,
          rdTvReseller, rdTvServerIp, rdTvSpeedDetection, rdTvSubAccount, rdTvSubReseller,
          rdTvUnitOfDistance);
    }
    // Reached only via break; for example, if rdEtName is absent, id still holds R.id.rdEtName,
    // its full resource name goes into the message, and the lookups from rdEtOdometer onward never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
