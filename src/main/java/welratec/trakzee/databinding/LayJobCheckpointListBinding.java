/*
 * Binds the lay_job_checkpoint_list layout, which shows one checkpoint's card: name, location,
 * status, halt times, collector, QR code, vehicle number and related decoration. inflate builds
 * the view tree, optionally attaches it, and passes its root to bind. bind looks up sixteen
 * children by id in a fixed order and stops at the first that is missing. Because construction
 * happens only after every lookup succeeds, a returned instance always has all sixteen fields set,
 * and holding one keeps strong references to all of these views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayJobCheckpointListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPointDetail;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group groupVisit;

  /**
   * Guideline is a positioning helper that draws nothing; it is kept so code can read or move its
   * position.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivCheckpointBin;

  @NonNull
  public final AppCompatTextView tvActualHalt;

  @NonNull
  public final AppCompatTextView tvActualHaltLabel;

  @NonNull
  public final AppCompatTextView tvCheckPointLocation;

  @NonNull
  public final AppCompatTextView tvCheckPointName;

  /**
   * Typed as the app's TooltipLabelTextView, so the view behind this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvCheckpointStatus;

  @NonNull
  public final AppCompatTextView tvCollector;

  @NonNull
  public final AppCompatTextView tvPermissibleHalt;

  @NonNull
  public final AppCompatTextView tvPermissibleHaltLabel;

  @NonNull
  public final AppCompatTextView tvQrcode;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final AppCompatImageView viewCheckpointBackground;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already been checked for null.
   */
  private LayJobCheckpointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPointDetail, @NonNull Group groupVisit, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivCheckpointBin, @NonNull AppCompatTextView tvActualHalt,
      @NonNull AppCompatTextView tvActualHaltLabel, @NonNull AppCompatTextView tvCheckPointLocation,
      @NonNull AppCompatTextView tvCheckPointName,
      @NonNull TooltipLabelTextView tvCheckpointStatus, @NonNull AppCompatTextView tvCollector,
      @NonNull AppCompatTextView tvPermissibleHalt,
      @NonNull AppCompatTextView tvPermissibleHaltLabel, @NonNull AppCompatTextView tvQrcode,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider,
      @NonNull AppCompatImageView viewCheckpointBackground) {
    this.rootView = rootView;
    this.cvPointDetail = cvPointDetail;
    this.groupVisit = groupVisit;
    this.guideline2 = guideline2;
    this.ivCheckpointBin = ivCheckpointBin;
    this.tvActualHalt = tvActualHalt;
    this.tvActualHaltLabel = tvActualHaltLabel;
    this.tvCheckPointLocation = tvCheckPointLocation;
    this.tvCheckPointName = tvCheckPointName;
    this.tvCheckpointStatus = tvCheckpointStatus;
    this.tvCollector = tvCollector;
    this.tvPermissibleHalt = tvPermissibleHalt;
    this.tvPermissibleHaltLabel = tvPermissibleHaltLabel;
    this.tvQrcode = tvQrcode;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCheckpointBackground = viewCheckpointBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobCheckpointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout params from XML are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobCheckpointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the return value is the layout root itself; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.lay_job_checkpoint_list, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobCheckpointListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a break leaves this block id names
    // exactly the view that was not found; e.g. if tvCollector is absent, the first nine lookups
    // succeed and id equals R.id.tvCollector at the break.
    missingId: {
      id = R.id.cvPointDetail;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the id is not there.
      CardView cvPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPointDetail == null) {
        break missingId;
      }

      id = R.id.groupVisit;
      Group groupVisit = ViewBindings.findChildViewById(rootView, id);
      if (groupVisit == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivCheckpointBin;
      AppCompatImageView ivCheckpointBin = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpointBin == null) {
        break missingId;
      }

      id = R.id.tvActualHalt;
      AppCompatTextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHalt == null) {
        break missingId;
      }

      id = R.id.tvActualHaltLabel;
      AppCompatTextView tvActualHaltLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHaltLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckPointLocation;
      AppCompatTextView tvCheckPointLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointLocation == null) {
        break missingId;
      }

      id = R.id.tvCheckPointName;
      AppCompatTextView tvCheckPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointName == null) {
        break missingId;
      }

      id = R.id.tvCheckpointStatus;
      TooltipLabelTextView tvCheckpointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointStatus == null) {
        break missingId;
      }

      id = R.id.tvCollector;
      AppCompatTextView tvCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tvPermissibleHalt;
      AppCompatTextView tvPermissibleHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleHalt == null) {
        break missingId;
      }

      id = R.id.tvPermissibleHaltLabel;
      AppCompatTextView tvPermissibleHaltLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleHaltLabel == null) {
        break missingId;
      }

      id = R.id.tvQrcode;
      AppCompatTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewCheckpointBackground;
      AppCompatImageView viewCheckpointBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckpointBackground == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the argument order must match the
      // constructor parameters one for one.
      return new LayJobCheckpointListBinding((ConstraintLayout) rootView, cvPointDetail, groupVisit,
          guideline2, ivCheckpointBin, tvActualHalt, tvActualHaltLabel, tvCheckPointLocation,
          tvCheckPointName, tvCheckpointStatus, tvCollector, tvPermissibleHalt,
          tvPermissibleHaltLabel, tvQrcode, tvVehicleNumber, viewBottomDivider,
          viewCheckpointBackground);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers catching it
    // see which view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
