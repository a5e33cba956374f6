/*
 * Binds the lay_adas_summary_card_item layout to eight typed children: a card, two images, a
 * nested ConstraintLayout and four text views. Callers get an instance either by inflating the
 * layout or by passing an existing root to bind. bind checks each child by id in the order the
 * fields are declared and builds the instance only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, because
 * bind casts it to that type.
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

public final class LayAdasSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A card view found by id under the root rather than being the root itself.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDriver;

  /**
   * A second ConstraintLayout, separate from rootView; both are exposed, the root through getRoot
   * and this one as a field.
   */
  @NonNull
  public final ConstraintLayout layEventName;

  @NonNull
  public final AppCompatTextView tvAlertLabel;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEventCount;

  @NonNull
  public final AppCompatTextView tvEventName;

  private LayAdasSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivDriver, @NonNull ConstraintLayout layEventName,
      @NonNull AppCompatTextView tvAlertLabel, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvEventCount, @NonNull AppCompatTextView tvEventName) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivDriver = ivDriver;
    this.layEventName = layEventName;
    this.tvAlertLabel = tvAlertLabel;
    this.tvDriver = tvDriver;
    this.tvEventCount = tvEventCount;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdasSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdasSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; parent, if non-null, only lends
    // layout params until addView below runs.
    View root = inflater.inflate(R.layout.lay_adas_summary_card_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdasSummaryCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share this block, and each sets id first: if the first five succeed and
    // tvDriver is missing, id holds R.id.tvDriver and the remaining two are never looked up.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      AppCompatImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.layEventName;
      ConstraintLayout layEventName = ViewBindings.findChildViewById(rootView, id);
      if (layEventName == null) {
        break missingId;
      }

      id = R.id.tvAlertLabel;
      AppCompatTextView tvAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEventCount;
      AppCompatTextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      return new LayAdasSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          ivDriver, layEventName, tvAlertLabel, tvDriver, tvEventCount, tvEventName);
    }
    // The numeric id is turned into its resource name so the failure reports which of the eight
    // children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
