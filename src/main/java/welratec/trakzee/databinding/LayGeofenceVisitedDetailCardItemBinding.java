/*
 * Binds the visited-detail card layout: inflate builds the view tree from its layout resource and
 * passes the root to bind, which fetches six child views by ID in a fixed order. bind either hands
 * them to the private constructor or throws on the first one that is absent. The object keeps only
 * these final references plus the root returned by getRoot.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances come only from inflate or bind, so every public field refers to a view that was found
 * in the layout.
 */
public final class LayGeofenceVisitedDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceVisitedSummaryCard;

  @NonNull
  public final ConstraintLayout layGeofenceName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFenceEntryTime;

  @NonNull
  public final AppCompatTextView tvFenceExitTime;

  @NonNull
  public final AppCompatTextView tvGeofence;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind.
   */
  private LayGeofenceVisitedDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceVisitedSummaryCard,
      @NonNull ConstraintLayout layGeofenceName, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFenceEntryTime, @NonNull AppCompatTextView tvFenceExitTime,
      @NonNull AppCompatTextView tvGeofence) {
    this.rootView = rootView;
    this.cvGeofenceVisitedSummaryCard = cvGeofenceVisitedSummaryCard;
    this.layGeofenceName = layGeofenceName;
    this.tvDuration = tvDuration;
    this.tvFenceEntryTime = tvFenceEntryTime;
    this.tvFenceExitTime = tvFenceExitTime;
    this.tvGeofence = tvGeofence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceVisitedDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root; the three-argument form
    // takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceVisitedDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the card root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.lay_geofence_visited_detail_card_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceVisitedDetailCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id holding the missing ID; only runs
    // where every lookup succeeded reach the return.
    missingId: {
      id = R.id.cvGeofenceVisitedSummaryCard;
      CardView cvGeofenceVisitedSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceVisitedSummaryCard == null) {
        break missingId;
      }

      id = R.id.layGeofenceName;
      ConstraintLayout layGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (layGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFenceEntryTime;
      AppCompatTextView tvFenceEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceEntryTime == null) {
        break missingId;
      }

      // For example, if the layout lacks tvFenceExitTime, id equals R.id.tvFenceExitTime at the
      // break and tvGeofence is never looked up.
      id = R.id.tvFenceExitTime;
      AppCompatTextView tvFenceExitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceExitTime == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayGeofenceVisitedDetailCardItemBinding((ConstraintLayout) rootView,
          cvGeofenceVisitedSummaryCard, layGeofenceName, tvDuration, tvFenceEntryTime,
          tvFenceExitTime, tvGeofence);
    }
    // Converts the failing ID into its full resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
