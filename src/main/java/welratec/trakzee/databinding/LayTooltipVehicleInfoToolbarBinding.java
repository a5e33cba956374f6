/*
 * Binds the fifteen views of lay_tooltip_vehicle_info_toolbar to typed public fields, giving
 * callers direct references instead of repeated id searches. The inflate overloads create the
 * layout and delegate to bind, and bind can also be called on a root that was inflated elsewhere.
 * bind checks each id in turn and throws naming the first one it cannot find, so an instance
 * exists only when every field holds a view. Apart from those final references there is no state,
 * and getRoot exposes the top ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.trakzee.R;

public final class LayTooltipVehicleInfoToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout because bind casts the passed root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A ConstraintLayout Group, so one visibility change on it reaches every view it references.
   */
  @NonNull
  public final Group groupTotalDistance;

  /**
   * Typed as Material's ShapeableImageView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivVehicleImage;

  @NonNull
  public final AppCompatImageView ivVehicleMode;

  /**
   * panelValidity is a LinearLayout, while the two panelVehicle fields are nested
   * ConstraintLayouts. bind expects exactly these classes, or subclasses, under those ids.
   */
  @NonNull
  public final LinearLayout panelValidity;

  @NonNull
  public final ConstraintLayout panelVehicleDetail;

  @NonNull
  public final ConstraintLayout panelVehicleSubDetail;

  @NonNull
  public final AppCompatTextView tvLastUpdatedDataTime;

  @NonNull
  public final AppCompatTextView tvSinceLastDataTime;

  @NonNull
  public final AppCompatTextView tvTotalDistance;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * viewCircle and viewCircle2 are typed as plain View, so any widget class under those ids passes
   * bind.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircle2;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayTooltipVehicleInfoToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group groupTotalDistance,
      @NonNull ShapeableImageView ivVehicleImage, @NonNull AppCompatImageView ivVehicleMode,
      @NonNull LinearLayout panelValidity, @NonNull ConstraintLayout panelVehicleDetail,
      @NonNull ConstraintLayout panelVehicleSubDetail,
      @NonNull AppCompatTextView tvLastUpdatedDataTime,
      @NonNull AppCompatTextView tvSinceLastDataTime, @NonNull AppCompatTextView tvTotalDistance,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull AppCompatTextView tvValidity,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View viewCircle,
      @NonNull View viewCircle2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupTotalDistance = groupTotalDistance;
    this.ivVehicleImage = ivVehicleImage;
    this.ivVehicleMode = ivVehicleMode;
    this.panelValidity = panelValidity;
    this.panelVehicleDetail = panelVehicleDetail;
    this.panelVehicleSubDetail = panelVehicleSubDetail;
    this.tvLastUpdatedDataTime = tvLastUpdatedDataTime;
    this.tvSinceLastDataTime = tvSinceLastDataTime;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDuration = tvTotalDuration;
    this.tvValidity = tvValidity;
    this.tvVehicleName = tvVehicleName;
    this.viewCircle = viewCircle;
    this.viewCircle2 = viewCircle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipVehicleInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no layout params from a container until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipVehicleInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params of the parent's
    // type from the root's layout_ attributes. The inflater still returns the layout's own root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.lay_tooltip_vehicle_info_toolbar, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipVehicleInfoToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Lookups go in field order and id is set before each one, so a break leaves id naming the
    // first missing view. Later views are not checked, so a layout missing both btnBack and
    // tvValidity reports btnBack.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.groupTotalDistance;
      Group groupTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalDistance == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      ShapeableImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.ivVehicleMode;
      AppCompatImageView ivVehicleMode = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleMode == null) {
        break missingId;
      }

      id = R.id.panelValidity;
      LinearLayout panelValidity = ViewBindings.findChildViewById(rootView, id);
      if (panelValidity == null) {
        break missingId;
      }

      id = R.id.panelVehicleDetail;
      ConstraintLayout panelVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleDetail == null) {
        break missingId;
      }

      id = R.id.panelVehicleSubDetail;
      ConstraintLayout panelVehicleSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleSubDetail == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedDataTime;
      AppCompatTextView tvLastUpdatedDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedDataTime == null) {
        break missingId;
      }

      id = R.id.tvSinceLastDataTime;
      AppCompatTextView tvSinceLastDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSinceLastDataTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      AppCompatTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewCircle2;
      View viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found their views.
      return new LayTooltipVehicleInfoToolbarBinding((ConstraintLayout) rootView, btnBack,
          groupTotalDistance, ivVehicleImage, ivVehicleMode, panelValidity, panelVehicleDetail,
          panelVehicleSubDetail, tvLastUpdatedDataTime, tvSinceLastDataTime, tvTotalDistance,
          tvTotalDuration, tvValidity, tvVehicleName, viewCircle, viewCircle2);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/viewCircle2" when viewCircle2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
