/*
 * Holds typed references to the views of one lock/unlock details card, built from
 * R.layout.lay_lockunlock_details_card_item. The inflate overloads load that layout and pass the
 * root to bind. bind resolves ten child ids in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. The fields are final and
 * set once, so a newly inflated card needs a new bind call.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayLockunlockDetailsCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvLockUnlock;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivLockRed;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layLockUnlockName;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the non-null annotations
   * hold for each argument.
   */
  private LayLockunlockDetailsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvLockUnlock,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivLockRed,
      @NonNull AppCompatImageView ivMap, @NonNull ConstraintLayout layLockUnlockName,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDatetime, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvLockUnlock = cvLockUnlock;
    this.ivArrow = ivArrow;
    this.ivLockRed = ivLockRed;
    this.ivMap = ivMap;
    this.layLockUnlockName = layLockUnlockName;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvDatetime = tvDatetime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLockunlockDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLockunlockDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately by addView so that
    // bind always receives the card's own root and never the parent.
    View root = inflater.inflate(R.layout.lay_lockunlock_details_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLockunlockDetailsCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order below. If both ivArrow and tvAddress were absent, id would still
      // hold R.id.ivArrow when the block exits, so only that first one is reported.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvLockUnlock;
      CardView cvLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cvLockUnlock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLockRed;
      // ivLockRed is typed as a plain ImageView, unlike ivArrow and ivMap. A view of a
      // non-matching class under this id fails the assignment's cast with ClassCastException
      // rather than the missing-view error.
      ImageView ivLockRed = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRed == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layLockUnlockName;
      ConstraintLayout layLockUnlockName = ViewBindings.findChildViewById(rootView, id);
      if (layLockUnlockName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayLockunlockDetailsCardItemBinding((ConstraintLayout) rootView, constraintCard,
          cvLockUnlock, ivArrow, ivLockRed, ivMap, layLockUnlockName, map, tvAddress, tvDatetime,
          tvDuration);
    }
    // Reached only through a break. getResourceName turns the stored int into its full resource
    // name, so a missing map view yields a message ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
