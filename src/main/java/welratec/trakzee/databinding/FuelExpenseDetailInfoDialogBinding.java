/*
 * Holds the root ConstraintLayout and two text views of one layout, so callers reach those views
 * as fields instead of looking them up. Both inflate overloads end in bind, and bind can also take
 * a root inflated elsewhere. bind returns an instance only once every required view has been
 * found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for fuel_expense_detail_info_dialog: one final field per id view in that layout.
 */
public final class FuelExpenseDetailInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExpenseBy;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  private FuelExpenseDetailInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExpenseBy, @NonNull AppCompatTextView tvReferenceNumber) {
    this.rootView = rootView;
    this.tvExpenseBy = tvExpenseBy;
    this.tvReferenceNumber = tvReferenceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelExpenseDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelExpenseDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fuel_expense_detail_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelExpenseDetailInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first view that was not found.
    missingId: {
      id = R.id.tvExpenseBy;
      AppCompatTextView tvExpenseBy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseBy == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      return new FuelExpenseDetailInfoDialogBinding((ConstraintLayout) rootView, tvExpenseBy,
          tvReferenceNumber);
    }
    // getResourceName turns the numeric id into a readable name for the message, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
