/*
 * Binds one card layout, lay_tpms_bs_card_item, to a card view, a nested recycler view and an
 * axle-name text view under a ConstraintLayout root. Callers obtain an instance from either
 * inflate method or from bind on an existing root. bind resolves the three children in order, and
 * the constructor runs only when every lookup succeeds. If a lookup fails, bind throws a
 * NullPointerException carrying the resource name of that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTpmsBsCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTpmsCard;

  /**
   * A recycler view nested inside this layout; it is bound here like any other child view.
   */
  @NonNull
  public final RecyclerView rvTpmsCardItems;

  @NonNull
  public final AppCompatTextView tvAxleName;

  private LayTpmsBsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTpmsCard, @NonNull RecyclerView rvTpmsCardItems,
      @NonNull AppCompatTextView tvAxleName) {
    this.rootView = rootView;
    this.cvTpmsCard = cvTpmsCard;
    this.rvTpmsCardItems = rvTpmsCardItems;
    this.tvAxleName = tvAxleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsBsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTpmsBsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the returned root is the inflated layout and not
    // the parent. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lay_tpms_bs_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsBsCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the id of the child that was not found, and that value is used for
    // the exception message after the block.
    missingId: {
      id = R.id.cvTpmsCard;
      CardView cvTpmsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTpmsCard == null) {
        break missingId;
      }

      id = R.id.rvTpmsCardItems;
      RecyclerView rvTpmsCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTpmsCardItems == null) {
        break missingId;
      }

      id = R.id.tvAxleName;
      AppCompatTextView tvAxleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with a ClassCastException.
      return new LayTpmsBsCardItemBinding((ConstraintLayout) rootView, cvTpmsCard, rvTpmsCardItems,
          tvAxleName);
    }
    // Example: if rvTpmsCardItems is missing, cvTpmsCard is found, id becomes
    // R.id.rvTpmsCardItems, the block is left, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
