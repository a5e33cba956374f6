/*
 * Gives typed access to the views of the lay_geofence_addresswise_summary_card_item layout: a
 * card, an arrow image, a name container and four text views. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by ID
 * and either returns a complete binding or throws. Every field is final and set once, so an
 * instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceAddresswiseSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceVisitedSummaryCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layGeofenceName;

  @NonNull
  public final AppCompatTextView tvGeofenceName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvVisit;

  /**
   * Private, so bind is the only way in, and it calls this only after all seven lookups have
   * succeeded.
   */
  private LayGeofenceAddresswiseSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceVisitedSummaryCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layGeofenceName, @NonNull AppCompatTextView tvGeofenceName,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.cvGeofenceVisitedSummaryCard = cvGeofenceVisitedSummaryCard;
    this.ivArrow = ivArrow;
    this.layGeofenceName = layGeofenceName;
    this.tvGeofenceName = tvGeofenceName;
    this.tvLocation = tvLocation;
    this.tvStop = tvStop;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceAddresswiseSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceAddresswiseSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate would otherwise return the parent instead
    // of the layout root. The parent still supplies layout params, and bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.lay_geofence_addresswise_summary_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceAddresswiseSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // ID that was not found.
    missingId: {
      id = R.id.cvGeofenceVisitedSummaryCard;
      CardView cvGeofenceVisitedSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceVisitedSummaryCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layGeofenceName;
      ConstraintLayout layGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (layGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      AppCompatTextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayGeofenceAddresswiseSummaryCardItemBinding((ConstraintLayout) rootView,
          cvGeofenceVisitedSummaryCard, ivArrow, layGeofenceName, tvGeofenceName, tvLocation,
          tvStop, tvVisit);
    }
    // Reached only after a failed lookup. For example, if ivArrow is absent, id still holds
    // R.id.ivArrow and the message ends with its package:type/entry name. Lookups stop at the
    // first miss, so only one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
