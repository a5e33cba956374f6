/*
 * Binds the temperature load state info dialog layout, a guideline and several text views, to
 * typed final fields. The inflate overloads create the tree and hand it to bind, which finds each
 * child by id in a fixed order and fails on the first one absent. The root is not exposed as a
 * named field; it is kept privately and returned by getRoot. The root must be a ConstraintLayout,
 * but that is only checked after all children are found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class JobTemperatureLoadStateInfoDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvConsigneeNumber;

  @NonNull
  public final AppCompatTextView tvInvoiceNumber;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvShipmentNumber;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private JobTemperatureLoadStateInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvConsigneeNumber,
      @NonNull AppCompatTextView tvInvoiceNumber, @NonNull AppCompatTextView tvProduct,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvShipmentNumber) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvConsigneeNumber = tvConsigneeNumber;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvShipmentNumber = tvShipmentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobTemperatureLoadStateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout file have no container to
    // be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobTemperatureLoadStateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.job_temperature_load_state_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobTemperatureLoadStateInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides what is reported: if both tvProduct and tvQuantity are absent, the
    // break happens at tvProduct and only that id is named.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvConsigneeNumber;
      AppCompatTextView tvConsigneeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      AppCompatTextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvShipmentNumber;
      AppCompatTextView tvShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentNumber == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type that still contains all six children throws
      // ClassCastException here, not the missing-view message.
      return new JobTemperatureLoadStateInfoDialogBinding((ConstraintLayout) rootView, guideline,
          tvConsigneeNumber, tvInvoiceNumber, tvProduct, tvQuantity, tvShipmentNumber);
    }
    // id is still the id of the lookup that broke out of the block, which is why it is assigned
    // before each lookup rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
