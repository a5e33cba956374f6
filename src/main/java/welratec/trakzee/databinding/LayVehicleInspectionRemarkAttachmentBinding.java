/*
 * Ties the two image views of the lay_vehicle_inspection_remark_attachment layout to typed fields.
 * inflate builds the tree, bind finds ivAttachmentDelete and then ivRemarkAttachment by id, and
 * the private constructor stores them with the ConstraintLayout root. If either is missing, bind
 * throws.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayVehicleInspectionRemarkAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachmentDelete;

  @NonNull
  public final AppCompatImageView ivRemarkAttachment;

  private LayVehicleInspectionRemarkAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttachmentDelete,
      @NonNull AppCompatImageView ivRemarkAttachment) {
    this.rootView = rootView;
    this.ivAttachmentDelete = ivAttachmentDelete;
    this.ivRemarkAttachment = ivRemarkAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleInspectionRemarkAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleInspectionRemarkAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_inspection_remark_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleInspectionRemarkAttachmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // ivAttachmentDelete is checked first, so if both images are absent the message names
      // ivAttachmentDelete.
      id = R.id.ivAttachmentDelete;
      AppCompatImageView ivAttachmentDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentDelete == null) {
        break missingId;
      }

      id = R.id.ivRemarkAttachment;
      AppCompatImageView ivRemarkAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkAttachment == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayVehicleInspectionRemarkAttachmentBinding((ConstraintLayout) rootView,
          ivAttachmentDelete, ivRemarkAttachment);
    }
    // getResourceName gives the package:type/entry form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
