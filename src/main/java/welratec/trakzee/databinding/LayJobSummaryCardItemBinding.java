/*
 * Turns an inflated lay_job_summary_card_item tree into an object holding its ConstraintLayout
 * root and five AppCompatTextView children found by id. Callers either inflate, which may attach
 * the root to a parent and then binds, or call bind on a root they already have. bind resolves
 * every view before constructing, so a returned binding never holds a null view reference.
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
 * View binding for lay_job_summary_card_item: one final field per id view in that layout.
 */
public final class LayJobSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final AppCompatTextView tvErrorValue;

  @NonNull
  public final AppCompatTextView tvFailedValue;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvTotalJobs;

  private LayJobSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCompletedValue, @NonNull AppCompatTextView tvErrorValue,
      @NonNull AppCompatTextView tvFailedValue, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvTotalJobs) {
    this.rootView = rootView;
    this.tvCompletedValue = tvCompletedValue;
    this.tvErrorValue = tvErrorValue;
    this.tvFailedValue = tvFailedValue;
    this.tvJobName = tvJobName;
    this.tvTotalJobs = tvTotalJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater reads layout parameters from parent without attaching; addView then
    // attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_job_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id set to the
    // first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.tvCompletedValue;
      // findChildViewById assigns to the declared type through an unchecked generic cast, so a
      // view with this id but of another class fails with ClassCastException rather than the
      // missing-id message.
      AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvErrorValue;
      AppCompatTextView tvErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValue == null) {
        break missingId;
      }

      id = R.id.tvFailedValue;
      AppCompatTextView tvFailedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedValue == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvTotalJobs;
      AppCompatTextView tvTotalJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJobs == null) {
        break missingId;
      }

      return new LayJobSummaryCardItemBinding((ConstraintLayout) rootView, tvCompletedValue,
          tvErrorValue, tvFailedValue, tvJobName, tvTotalJobs);
    }
    // getResourceName yields the package:type/entry form of the id, so a card lacking
    // tvFailedValue throws with that full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
