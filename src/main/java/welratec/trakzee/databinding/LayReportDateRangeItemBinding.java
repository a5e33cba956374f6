/*
 * Binds one row of a date range list, made of a title text and a selection icon inside a
 * ConstraintLayout. The row's root view also serves as layDateRangePanel, so that field is taken
 * from the root by a cast rather than by a lookup. bind searches for the other two children and
 * throws with the missing id's name if either is absent. Inflation through either inflate overload
 * ends in bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_report_date_range_item: one final field per id view in that layout. layDateRangePanel is the root itself.
 */
public final class LayReportDateRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedDate;

  @NonNull
  public final ConstraintLayout layDateRangePanel;

  @NonNull
  public final AppCompatTextView tvDateRangeTitle;

  private LayReportDateRangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedDate, @NonNull ConstraintLayout layDateRangePanel,
      @NonNull AppCompatTextView tvDateRangeTitle) {
    this.rootView = rootView;
    this.ivSelectedDate = ivSelectedDate;
    this.layDateRangePanel = layDateRangePanel;
    this.tvDateRangeTitle = tvDateRangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as layDateRangePanel.
    return rootView;
  }

  @NonNull
  public static LayReportDateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportDateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the row root; the
    // explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_report_date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportDateRangeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last id searched for, so a break reports ivSelectedDate or tvDateRangeTitle,
    // whichever failed first.
    missingId: {
      id = R.id.ivSelectedDate;
      AppCompatImageView ivSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDate == null) {
        break missingId;
      }

      // No lookup is made, so this step can never break out; id still holds R.id.ivSelectedDate
      // here, which was found. A root of another type throws ClassCastException.
      ConstraintLayout layDateRangePanel = (ConstraintLayout) rootView;

      id = R.id.tvDateRangeTitle;
      AppCompatTextView tvDateRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeTitle == null) {
        break missingId;
      }

      return new LayReportDateRangeItemBinding((ConstraintLayout) rootView, ivSelectedDate,
          layDateRangePanel, tvDateRangeTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
