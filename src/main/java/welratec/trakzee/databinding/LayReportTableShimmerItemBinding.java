/*
 * Binds the lay_report_table_shimmer_item layout to typed fields: a ConstraintLayout root plus a
 * guideline and two plain views. Either inflate overload builds the view tree and hands it to
 * bind, which finds each child by id and only then calls the private constructor; bind also works
 * on a tree inflated elsewhere. Every field is final, so each instance stays tied to the one tree
 * it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayReportTableShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View viewColumn;

  @NonNull
  public final View viewData;

  /**
   * Private so that bind is the only caller, and bind reaches it only after all three lookups
   * returned a view, which is what makes the NonNull marks hold.
   */
  private LayReportTableShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View viewColumn, @NonNull View viewData) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.viewColumn = viewColumn;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReportTableShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportTableShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of the
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.lay_report_table_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportTableShimmerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.viewColumn;
      View viewColumn = ViewBindings.findChildViewById(rootView, id);
      if (viewColumn == null) {
        break missingId;
      }

      id = R.id.viewData;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      return new LayReportTableShimmerItemBinding((ConstraintLayout) rootView, guideline,
          viewColumn, viewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
