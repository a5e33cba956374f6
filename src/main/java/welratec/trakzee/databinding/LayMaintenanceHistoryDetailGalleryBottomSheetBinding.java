/*
 * Holds the six child views of one layout, a card, a close image, a RecyclerView, two text views
 * and a divider, found once by ID under a ConstraintLayout root. Both inflate overloads route
 * through bind, which resolves the children in field order and builds the object only when all are
 * present. Otherwise bind throws a NullPointerException carrying the missing view's resource name,
 * so no field of a built binding is ever null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayMaintenanceHistoryDetailGalleryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMaintenanceHistoryDetail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvGallery;

  /**
   * tvNoData is a CustomTextView from another package; bind casts the found view to this class, so
   * the layout must declare that class or a subclass for this ID.
   */
  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final View viewDivider;

  private LayMaintenanceHistoryDetailGalleryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMaintenanceHistoryDetail, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvGallery, @NonNull AppCompatTextView tvGallery,
      @NonNull CustomTextView tvNoData, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvMaintenanceHistoryDetail = cvMaintenanceHistoryDetail;
    this.ivClose = ivClose;
    this.rvGallery = rvGallery;
    this.tvGallery = tvGallery;
    this.tvNoData = tvNoData;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMaintenanceHistoryDetailGalleryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the layout file are dropped until the
    // caller attaches the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMaintenanceHistoryDetailGalleryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects;
    // attaching happens below only when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.lay_maintenance_history_detail_gallery_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMaintenanceHistoryDetailGalleryBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks out with id naming that view; for example, if rvGallery is absent the
    // message names rvGallery, and tvGallery, tvNoData and viewDivider are not searched.
    missingId: {
      id = R.id.cvMaintenanceHistoryDetail;
      CardView cvMaintenanceHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvMaintenanceHistoryDetail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root class surfaces as a ClassCastException here.
      return new LayMaintenanceHistoryDetailGalleryBottomSheetBinding((ConstraintLayout) rootView,
          cvMaintenanceHistoryDetail, ivClose, rvGallery, tvGallery, tvNoData, viewDivider);
    }
    // Turns the numeric ID into a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
