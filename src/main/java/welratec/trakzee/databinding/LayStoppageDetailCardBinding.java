/*
 * Binds the lay_stoppage_detail_card layout, whose ConstraintLayout root holds a card, nested
 * layouts, two images, a LinearLayout named map and six text views. inflate creates the tree and
 * passes the root to bind. bind resolves all twelve children by id in a fixed order and wraps
 * them, together with the root, in one holder whose fields never change. If any id is absent, bind
 * stops there and throws with that id's name, so a partial binding is never returned. Every lookup
 * searches down from the same root, so a view nested inside the card is found the same way as a
 * direct child.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayStoppageDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout distinct from rootView, found by id somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * The card container. Its children, such as the text views below, are still resolved from the
   * root and not from this card.
   */
  @NonNull
  public final CardView cvStoppageCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvEndStoppageTime;

  @NonNull
  public final AppCompatTextView tvKmsLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStartStoppageTime;

  @NonNull
  public final AppCompatTextView tvStopCount;

  @NonNull
  public final AppCompatTextView tvStoppageCount;

  private LayStoppageDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvStoppageCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvEndStoppageTime, @NonNull AppCompatTextView tvKmsLabel,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStartStoppageTime,
      @NonNull AppCompatTextView tvStopCount, @NonNull AppCompatTextView tvStoppageCount) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvStoppageCard = cvStoppageCard;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvEndStoppageTime = tvEndStoppageTime;
    this.tvKmsLabel = tvKmsLabel;
    this.tvLocation = tvLocation;
    this.tvStartStoppageTime = tvStartStoppageTime;
    this.tvStopCount = tvStopCount;
    this.tvStoppageCount = tvStoppageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the root's layout params, and
    // attachment happens through addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_stoppage_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageDetailCardBinding bind(@NonNull View rootView) {
    // Example: if only tvKmsLabel is absent, the first seven lookups succeed, id is left at
    // R.id.tvKmsLabel, and the thrown message carries its resource name. The later ids are never
    // checked, so a second missing view surfaces only after the first is restored.
    int id;
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvStoppageCard;
      CardView cvStoppageCard = ViewBindings.findChildViewById(rootView, id);
      if (cvStoppageCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable. If the layout declares this id on another view type,
      // the assignment fails with a ClassCastException rather than the missing-view error.
      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvEndStoppageTime;
      AppCompatTextView tvEndStoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStoppageTime == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView tvKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStartStoppageTime;
      AppCompatTextView tvStartStoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStoppageTime == null) {
        break missingId;
      }

      id = R.id.tvStopCount;
      AppCompatTextView tvStopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCount == null) {
        break missingId;
      }

      id = R.id.tvStoppageCount;
      AppCompatTextView tvStoppageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views. The order of arguments must
      // match the private constructor's parameter order.
      return new LayStoppageDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          cvStoppageCard, ivArrow, ivMap, layVehicleName, map, tvEndStoppageTime, tvKmsLabel,
          tvLocation, tvStartStoppageTime, tvStopCount, tvStoppageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
