/*
 * Binds the nine child views of the lay_object_adas_dms_summary_item layout to typed public fields
 * under a ConstraintLayout root. inflate creates the tree from that layout and delegates to bind.
 * bind resolves each ID in turn and builds the binding only if every lookup succeeds; otherwise it
 * throws, naming the first missing ID. The resulting object just holds the view references, so
 * views, not this class, keep any state a caller sets on them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObjectAdasDmsSummaryItemBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; it is typed ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceCard;

  /**
   * A Guideline is a layout helper for positioning views; it is bound like any other child, so the
   * layout must still contain it, or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Held as a text view, so text setters apply to it; the same is true of ivDms below.
   */
  @NonNull
  public final AppCompatTextView ivAdas;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView ivDms;

  @NonNull
  public final ConstraintLayout layStartDateTime;

  @NonNull
  public final AppCompatTextView tvAdasEventCount;

  @NonNull
  public final AppCompatTextView tvDmsEventCount;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * The argument order must match the call in bind. Five text-view parameters share one type, so a
   * swap would compile but bind the wrong views.
   */
  private LayObjectAdasDmsSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceCard, @NonNull Guideline guideline, @NonNull AppCompatTextView ivAdas,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView ivDms,
      @NonNull ConstraintLayout layStartDateTime, @NonNull AppCompatTextView tvAdasEventCount,
      @NonNull AppCompatTextView tvDmsEventCount, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.cvGeofenceCard = cvGeofenceCard;
    this.guideline = guideline;
    this.ivAdas = ivAdas;
    this.ivArrow = ivArrow;
    this.ivDms = ivDms;
    this.layStartDateTime = layStartDateTime;
    this.tvAdasEventCount = tvAdasEventCount;
    this.tvDmsEventCount = tvDmsEventCount;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectAdasDmsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAdasDmsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself; when attachToParent is true, the non-null
    // parent gets the view through addView just below.
    View root = inflater.inflate(R.layout.lay_object_adas_dms_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAdasDmsSummaryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first gap. If cvGeofenceCard is found and guideline is not, id is left
      // at R.id.guideline, and the seven later views are skipped.
      id = R.id.cvGeofenceCard;
      CardView cvGeofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAdas;
      AppCompatTextView ivAdas = ViewBindings.findChildViewById(rootView, id);
      if (ivAdas == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDms;
      AppCompatTextView ivDms = ViewBindings.findChildViewById(rootView, id);
      if (ivDms == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvAdasEventCount;
      AppCompatTextView tvAdasEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdasEventCount == null) {
        break missingId;
      }

      id = R.id.tvDmsEventCount;
      AppCompatTextView tvDmsEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDmsEventCount == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // even after all nine lookups succeed.
      return new LayObjectAdasDmsSummaryItemBinding((ConstraintLayout) rootView, cvGeofenceCard,
          guideline, ivAdas, ivArrow, ivDms, layStartDateTime, tvAdasEventCount, tvDmsEventCount,
          tvVehicleName);
    }
    // Reported as NullPointerException with the full resource name, for example
    // "welratec.trakzee:id/guideline" style text, to point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
