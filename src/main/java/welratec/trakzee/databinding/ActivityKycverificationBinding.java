/*
 * Exposes the views of the activity_kycverification layout as typed final fields. A caller gets an
 * instance from inflate, which builds the layout and then calls bind, or calls bind directly on a
 * tree that already exists. bind resolves every id in alphabetical order and passes the results to
 * a private constructor. It throws on the first id it cannot find, so a partially filled instance
 * can never exist.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.widget.CustomButton;

import welratec.trakzee.R;

public final class ActivityKycverificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton btnUpload;

  @NonNull
  public final ProgressBar fullScreeImageProgress;

  @NonNull
  public final AppCompatImageView ivAddressProof;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivIdentityProof;

  @NonNull
  public final AppCompatImageView ivVehicleProof;

  @NonNull
  public final LinearLayout panelFullScreen;

  /**
   * The address, identity and vehicle groups each share one shape: a ReportDetailEditText ending
   * in Number plus ReportDetailTextViews ending in Attachment, Label and Type.
   */
  @NonNull
  public final ReportDetailEditText rdEtAddressProofNumber;

  @NonNull
  public final ReportDetailEditText rdEtIdentityProofNumber;

  @NonNull
  public final ReportDetailEditText rdEtVehicleProofNumber;

  @NonNull
  public final ReportDetailTextView rdTvAddressProofAttachment;

  @NonNull
  public final ReportDetailTextView rdTvAddressProofLabel;

  @NonNull
  public final ReportDetailTextView rdTvAddressProofType;

  @NonNull
  public final ReportDetailTextView rdTvIdentityProofAttachment;

  @NonNull
  public final ReportDetailTextView rdTvIdentityProofLabel;

  @NonNull
  public final ReportDetailTextView rdTvIdentityProofType;

  @NonNull
  public final ReportDetailTextView rdTvRemark;

  @NonNull
  public final ReportDetailTextView rdTvVehicleProofAttachment;

  @NonNull
  public final ReportDetailTextView rdTvVehicleProofLabel;

  @NonNull
  public final ReportDetailTextView rdTvVehicleProofType;

  /**
   * The constructor is private, so bind is the only caller, and every argument it receives has
   * already passed a null check.
   */
  private ActivityKycverificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomButton btnUpload,
      @NonNull ProgressBar fullScreeImageProgress, @NonNull AppCompatImageView ivAddressProof,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFullscreen,
      @NonNull AppCompatImageView ivIdentityProof, @NonNull AppCompatImageView ivVehicleProof,
      @NonNull LinearLayout panelFullScreen, @NonNull ReportDetailEditText rdEtAddressProofNumber,
      @NonNull ReportDetailEditText rdEtIdentityProofNumber,
      @NonNull ReportDetailEditText rdEtVehicleProofNumber,
      @NonNull ReportDetailTextView rdTvAddressProofAttachment,
      @NonNull ReportDetailTextView rdTvAddressProofLabel,
      @NonNull ReportDetailTextView rdTvAddressProofType,
      @NonNull ReportDetailTextView rdTvIdentityProofAttachment,
      @NonNull ReportDetailTextView rdTvIdentityProofLabel,
      @NonNull ReportDetailTextView rdTvIdentityProofType,
      @NonNull ReportDetailTextView rdTvRemark,
      @NonNull ReportDetailTextView rdTvVehicleProofAttachment,
      @NonNull ReportDetailTextView rdTvVehicleProofLabel,
      @NonNull ReportDetailTextView rdTvVehicleProofType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpload = btnUpload;
    this.fullScreeImageProgress = fullScreeImageProgress;
    this.ivAddressProof = ivAddressProof;
    this.ivClose = ivClose;
    this.ivFullscreen = ivFullscreen;
    this.ivIdentityProof = ivIdentityProof;
    this.ivVehicleProof = ivVehicleProof;
    this.panelFullScreen = panelFullScreen;
    this.rdEtAddressProofNumber = rdEtAddressProofNumber;
    this.rdEtIdentityProofNumber = rdEtIdentityProofNumber;
    this.rdEtVehicleProofNumber = rdEtVehicleProofNumber;
    this.rdTvAddressProofAttachment = rdTvAddressProofAttachment;
    this.rdTvAddressProofLabel = rdTvAddressProofLabel;
    this.rdTvAddressProofType = rdTvAddressProofType;
    this.rdTvIdentityProofAttachment = rdTvIdentityProofAttachment;
    this.rdTvIdentityProofLabel = rdTvIdentityProofLabel;
    this.rdTvIdentityProofType = rdTvIdentityProofType;
    this.rdTvRemark = rdTvRemark;
    this.rdTvVehicleProofAttachment = rdTvVehicleProofAttachment;
    this.rdTvVehicleProofLabel = rdTvVehicleProofLabel;
    this.rdTvVehicleProofType = rdTvVehicleProofType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static ActivityKycverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so the parent only supplies layout params, and
    // the addView below does the attach when requested. attachToParent true with a null parent
    // throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_kycverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityKycverificationBinding bind(@NonNull View rootView) {
    // This is updated before every lookup, so after a break it still holds the id that came back
    // null.
    int id;
    // Any null lookup leaves this labeled block at once. Later ids are never searched, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      // findChildViewById is generic, so assigning its result to a typed local casts it. If a view
      // with this id exists but is not a CustomButton, bind throws a ClassCastException here
      // instead of reporting a missing id.
      CustomButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.fullScreeImageProgress;
      ProgressBar fullScreeImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeImageProgress == null) {
        break missingId;
      }

      id = R.id.ivAddressProof;
      AppCompatImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProof == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivIdentityProof;
      AppCompatImageView ivIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProof == null) {
        break missingId;
      }

      id = R.id.ivVehicleProof;
      AppCompatImageView ivVehicleProof = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleProof == null) {
        break missingId;
      }

      id = R.id.panelFullScreen;
      // Same cast rule: panelFullScreen must actually be a LinearLayout, or a subclass of one, in
      // the layout.
      LinearLayout panelFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (panelFullScreen == null) {
        break missingId;
      }

      id = R.id.rdEtAddressProofNumber;
      // The three ReportDetailEditText lookups run before the ReportDetailTextView ones, so a
      // missing edit text is reported before any missing text view.
      ReportDetailEditText rdEtAddressProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAddressProofNumber == null) {
        break missingId;
      }

      id = R.id.rdEtIdentityProofNumber;
      ReportDetailEditText rdEtIdentityProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtIdentityProofNumber == null) {
        break missingId;
      }

      id = R.id.rdEtVehicleProofNumber;
      ReportDetailEditText rdEtVehicleProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtVehicleProofNumber == null) {
        break missingId;
      }

      id = R.id.rdTvAddressProofAttachment;
      ReportDetailTextView rdTvAddressProofAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddressProofAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvAddressProofLabel;
      ReportDetailTextView rdTvAddressProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddressProofLabel == null) {
        break missingId;
      }

      id = R.id.rdTvAddressProofType;
      ReportDetailTextView rdTvAddressProofType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddressProofType == null) {
        break missingId;
      }

      id = R.id.rdTvIdentityProofAttachment;
      ReportDetailTextView rdTvIdentityProofAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvIdentityProofAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvIdentityProofLabel;
      ReportDetailTextView rdTvIdentityProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvIdentityProofLabel == null) {
        break missingId;
      }

      id = R.id.rdTvIdentityProofType;
      ReportDetailTextView rdTvIdentityProofType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvIdentityProofType == null) {
        break missingId;
      }

      // rdTvRemark sits between the identity and vehicle groups only because lookups are sorted by
      // id name.
      id = R.id.rdTvRemark;
      ReportDetailTextView rdTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRemark == null) {
        break missingId;
      }

      id = R.id.rdTvVehicleProofAttachment;
      ReportDetailTextView rdTvVehicleProofAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicleProofAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvVehicleProofLabel;
      ReportDetailTextView rdTvVehicleProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicleProofLabel == null) {
        break missingId;
      }

      id = R.id.rdTvVehicleProofType;
      ReportDetailTextView rdTvVehicleProofType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicleProofType == null) {
        break missingId;
      }

      // The arguments are positional, and many share the type ReportDetailTextView. Swapping two
      // of them still compiles but wires a field to the wrong view, so this order must match the
      // constructor exactly.
      return new ActivityKycverificationBinding((RelativeLayout) rootView, appBarLayout, btnUpload,
          fullScreeImageProgress, ivAddressProof, ivClose, ivFullscreen, ivIdentityProof,
          ivVehicleProof, panelFullScreen, rdEtAddressProofNumber, rdEtIdentityProofNumber,
          rdEtVehicleProofNumber, rdTvAddressProofAttachment, rdTvAddressProofLabel,
          rdTvAddressProofType, rdTvIdentityProofAttachment, rdTvIdentityProofLabel,
          rdTvIdentityProofType, rdTvRemark, rdTvVehicleProofAttachment, rdTvVehicleProofLabel,
          rdTvVehicleProofType);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
