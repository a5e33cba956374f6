/*
 * Collects the 21 child views of R.layout.lay_maintenance_detail into one holder whose root is a
 * LinearLayout. Callers either use an inflate overload, which inflates the layout and hands its
 * root to bind, or call bind on a root they inflated themselves. bind looks each id up in turn and
 * records which id it is on. It then either returns a fully populated holder or throws a
 * NullPointerException naming the first absent view. The holder keeps only these final references
 * and never queries the tree again, so views replaced after binding are not reflected.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayMaintenanceDetailBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so bind casts the passed view to LinearLayout, and a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final Button btnSaveAndAddExp;

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final LinearLayout layInMaintenance;

  @NonNull
  public final NestedScrollView nsvMaintenance;

  /**
   * The rd-prefixed fields are the layout's ReportDetailTextView and ReportDetailEditText
   * controls. bind only resolves them, and filling in content or listeners is left to the code
   * using the holder.
   */
  @NonNull
  public final ReportDetailTextView rdEstimateRecoveryDate;

  @NonNull
  public final ReportDetailEditText rdEtDescriptionInjuries;

  @NonNull
  public final ReportDetailEditText rdEtOppositeVehicleDetail;

  @NonNull
  public final ReportDetailEditText rdEtRemark;

  @NonNull
  public final ReportDetailEditText rdEtVehicleDamageDescription;

  @NonNull
  public final ReportDetailTextView rdMaintenanceDate;

  @NonNull
  public final ReportDetailTextView rdRecoveryDate;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvLocation;

  @NonNull
  public final ReportDetailTextView rdTvMaintenanceType;

  @NonNull
  public final ReportDetailTextView rdTvType;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  @NonNull
  public final RecyclerView rvAccidentAttachments;

  @NonNull
  public final AppCompatTextView tvAccidentAttachments;

  /**
   * Private so that a holder can come only from bind, which has already shown all 21 arguments to
   * be non-null.
   */
  private LayMaintenanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull Button btnSaveAndAddExp,
      @NonNull ConstraintLayout clAttachment, @NonNull AppCompatImageView ivAddImage,
      @NonNull LinearLayout layInMaintenance, @NonNull NestedScrollView nsvMaintenance,
      @NonNull ReportDetailTextView rdEstimateRecoveryDate,
      @NonNull ReportDetailEditText rdEtDescriptionInjuries,
      @NonNull ReportDetailEditText rdEtOppositeVehicleDetail,
      @NonNull ReportDetailEditText rdEtRemark,
      @NonNull ReportDetailEditText rdEtVehicleDamageDescription,
      @NonNull ReportDetailTextView rdMaintenanceDate,
      @NonNull ReportDetailTextView rdRecoveryDate, @NonNull ReportDetailTextView rdTvBranch,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvLocation,
      @NonNull ReportDetailTextView rdTvMaintenanceType, @NonNull ReportDetailTextView rdTvType,
      @NonNull ReportDetailTextView rdTvVehicle, @NonNull RecyclerView rvAccidentAttachments,
      @NonNull AppCompatTextView tvAccidentAttachments) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.btnSaveAndAddExp = btnSaveAndAddExp;
    this.clAttachment = clAttachment;
    this.ivAddImage = ivAddImage;
    this.layInMaintenance = layInMaintenance;
    this.nsvMaintenance = nsvMaintenance;
    this.rdEstimateRecoveryDate = rdEstimateRecoveryDate;
    this.rdEtDescriptionInjuries = rdEtDescriptionInjuries;
    this.rdEtOppositeVehicleDetail = rdEtOppositeVehicleDetail;
    this.rdEtRemark = rdEtRemark;
    this.rdEtVehicleDamageDescription = rdEtVehicleDamageDescription;
    this.rdMaintenanceDate = rdMaintenanceDate;
    this.rdRecoveryDate = rdRecoveryDate;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvLocation = rdTvLocation;
    this.rdTvMaintenanceType = rdTvMaintenanceType;
    this.rdTvType = rdTvType;
    this.rdTvVehicle = rdTvVehicle;
    this.rvAccidentAttachments = rvAccidentAttachments;
    this.tvAccidentAttachments = tvAccidentAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root's XML layout params
    // are not generated until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is the layout root and not the parent.
    // Attachment, when requested, is a separate addView that requires the parent to be non-null.
    View root = inflater.inflate(R.layout.lay_maintenance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups follow the order below. For example, if nsvMaintenance and rvAccidentAttachments
      // are both absent, the break happens at nsvMaintenance, the sixth lookup, and the later
      // fifteen are never tried.
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.btnSaveAndAddExp;
      // btnSaveAndAddExp is typed as a plain Button, so any Button subclass with this id passes. A
      // view of an unrelated class fails the cast with ClassCastException instead of the
      // missing-view error.
      Button btnSaveAndAddExp = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndAddExp == null) {
        break missingId;
      }

      id = R.id.clAttachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.layInMaintenance;
      LinearLayout layInMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layInMaintenance == null) {
        break missingId;
      }

      id = R.id.nsvMaintenance;
      // nsvMaintenance and layInMaintenance are fetched as separate fields. bind does not check
      // how they are nested, only that each id exists below the root.
      NestedScrollView nsvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (nsvMaintenance == null) {
        break missingId;
      }

      id = R.id.rdEstimateRecoveryDate;
      ReportDetailTextView rdEstimateRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdEstimateRecoveryDate == null) {
        break missingId;
      }

      id = R.id.rdEtDescriptionInjuries;
      ReportDetailEditText rdEtDescriptionInjuries = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDescriptionInjuries == null) {
        break missingId;
      }

      id = R.id.rdEtOppositeVehicleDetail;
      ReportDetailEditText rdEtOppositeVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtOppositeVehicleDetail == null) {
        break missingId;
      }

      id = R.id.rdEtRemark;
      ReportDetailEditText rdEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRemark == null) {
        break missingId;
      }

      id = R.id.rdEtVehicleDamageDescription;
      ReportDetailEditText rdEtVehicleDamageDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdEtVehicleDamageDescription == null) {
        break missingId;
      }

      id = R.id.rdMaintenanceDate;
      ReportDetailTextView rdMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (rdMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.rdRecoveryDate;
      ReportDetailTextView rdRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdRecoveryDate == null) {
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

      id = R.id.rdTvLocation;
      ReportDetailTextView rdTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rdTvLocation == null) {
        break missingId;
      }

      id = R.id.rdTvMaintenanceType;
      ReportDetailTextView rdTvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.rdTvType;
      ReportDetailTextView rdTvType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvType == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      id = R.id.rvAccidentAttachments;
      // This class sets no adapter or layout manager on rvAccidentAttachments; bind only finds it.
      RecyclerView rvAccidentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAccidentAttachments == null) {
        break missingId;
      }

      id = R.id.tvAccidentAttachments;
      AppCompatTextView tvAccidentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentAttachments == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have succeeded. The argument order must match the
      // constructor's parameter order, because many adjacent parameters share a type and a swap
      // would still compile.
      return new LayMaintenanceDetailBinding((LinearLayout) rootView, appBarLayout10,
          btnSaveAndAddExp, clAttachment, ivAddImage, layInMaintenance, nsvMaintenance,
          rdEstimateRecoveryDate, rdEtDescriptionInjuries, rdEtOppositeVehicleDetail, rdEtRemark,
          rdEtVehicleDamageDescription, rdMaintenanceDate, rdRecoveryDate, rdTvBranch, rdTvCompany,
          rdTvLocation, rdTvMaintenanceType, rdTvType, rdTvVehicle, rvAccidentAttachments,
          tvAccidentAttachments);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName maps the int left in id to a
    // full name of the form package:id/rdTvVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
