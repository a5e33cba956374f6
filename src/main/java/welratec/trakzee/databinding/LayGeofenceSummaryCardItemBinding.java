/*
 * Maps the lay_geofence_summary_card_item layout onto nine typed child fields plus its
 * ConstraintLayout root. The two inflate overloads create the view tree and pass its root to bind,
 * which can also be called alone on a view that is already inflated. bind resolves the nine ids
 * one after another and calls the private constructor only when all are present, so every public
 * field of a finished instance is non-null. tvOfficeArea is typed as a plain TextView and
 * viewBottomDivider as a plain View, so callers get only those types' methods on them.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layGeoFenceName;

  @NonNull
  public final AppCompatTextView tvGeofenceDriverName;

  @NonNull
  public final TextView tvOfficeArea;

  @NonNull
  public final AppCompatTextView tvTotalVisits;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvVisitLabel;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so the only instances are the ones bind creates, and bind passes only views it has
   * already checked for null. The fields are final and never reassigned.
   */
  private LayGeofenceSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layGeoFenceName, @NonNull AppCompatTextView tvGeofenceDriverName,
      @NonNull TextView tvOfficeArea, @NonNull AppCompatTextView tvTotalVisits,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull AppCompatTextView tvVisitLabel,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvGeofenceCard = cvGeofenceCard;
    this.ivArrow = ivArrow;
    this.layGeoFenceName = layGeoFenceName;
    this.tvGeofenceDriverName = tvGeofenceDriverName;
    this.tvOfficeArea = tvOfficeArea;
    this.tvTotalVisits = tvTotalVisits;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVisitLabel = tvVisitLabel;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflater does not turn the root's layout_ attributes into
    // layout parameters. Those come only when a parent is passed to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and parent only provides layout parameters.
    // addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_geofence_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView cvGeofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layGeoFenceName;
      ConstraintLayout layGeoFenceName = ViewBindings.findChildViewById(rootView, id);
      if (layGeoFenceName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDriverName;
      AppCompatTextView tvGeofenceDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceDriverName == null) {
        break missingId;
      }

      id = R.id.tvOfficeArea;
      TextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tvTotalVisits;
      AppCompatTextView tvTotalVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisits == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVisitLabel;
      AppCompatTextView tvVisitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitLabel == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayGeofenceSummaryCardItemBinding((ConstraintLayout) rootView, cvGeofenceCard,
          ivArrow, layGeoFenceName, tvGeofenceDriverName, tvOfficeArea, tvTotalVisits,
          tvVehicleNumber, tvVisitLabel, viewBottomDivider);
    }
    // Example: if the first four lookups succeed but tvOfficeArea is absent, the break skips the
    // remaining four and id holds R.id.tvOfficeArea. The thrown message then ends with that id's
    // resource name, id/tvOfficeArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
