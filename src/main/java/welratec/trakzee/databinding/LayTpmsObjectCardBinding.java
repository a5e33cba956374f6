/*
 * Binds the lay_tpms_object_card layout to a card view, an inner ConstraintLayout, a recycler
 * view, a text view and a nested no-data binding, all under a ConstraintLayout root. The inflate
 * methods end in bind, which finds each child by id in declaration order. bind also builds the
 * nested binding through LayNoDataBinding.bind once the no-data view is found. The constructor
 * only runs after every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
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

public final class LayTpmsObjectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTravelCard;

  /**
   * An inner ConstraintLayout found by id, distinct from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * The included no-data layout, exposed through its own binding rather than as a raw view.
   */
  @NonNull
  public final LayNoDataBinding noData;

  @NonNull
  public final RecyclerView rvTPMS;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  private LayTpmsObjectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTravelCard, @NonNull ConstraintLayout layVehicleName,
      @NonNull LayNoDataBinding noData, @NonNull RecyclerView rvTPMS,
      @NonNull AppCompatTextView tvVehicleNo) {
    this.rootView = rootView;
    this.cvTravelCard = cvTravelCard;
    this.layVehicleName = layVehicleName;
    this.noData = noData;
    this.rvTPMS = rvTPMS;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsObjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTpmsObjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is the view returned; attaching
    // is done afterwards by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tpms_object_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsObjectCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives every failed lookup one exit point, with id holding the id that was
    // not found.
    missingId: {
      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the lookups, so if rvTPMS or tvVehicleNo is
      // missing afterwards, this nested binding is discarded along with the rest.
      LayNoDataBinding binding_noData = LayNoDataBinding.bind(noData);

      id = R.id.rvTPMS;
      RecyclerView rvTPMS = ViewBindings.findChildViewById(rootView, id);
      if (rvTPMS == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw no-data view, so callers reach
      // its children through noData.
      return new LayTpmsObjectCardBinding((ConstraintLayout) rootView, cvTravelCard, layVehicleName,
          binding_noData, rvTPMS, tvVehicleNo);
    }
    // Example: if the no-data view is missing, id is R.id.noData, LayNoDataBinding.bind is never
    // called, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
