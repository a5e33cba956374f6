/*
 * Ties the activity_object_document layout to typed references. inflate builds the tree and calls
 * bind, which finds the app bar, the RecyclerView and the CustomTextView by id and hands them,
 * with the ConstraintLayout root, to the private constructor. The first absent view ends bind with
 * a NullPointerException naming its id, so a returned binding always holds all three.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityObjectDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvObjectDocument;

  @NonNull
  public final CustomTextView tvNoData;

  private ActivityObjectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvObjectDocument,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvObjectDocument = rvObjectDocument;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, inflate returns the layout root itself; a parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_object_document, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers who attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDocumentBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // If appBarLayout is absent, the block is left at once and the error names
      // R.id.appBarLayout, even when the other two views are also absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvObjectDocument;
      RecyclerView rvObjectDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvObjectDocument == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires that to be the layout's root type; otherwise
      // a ClassCastException is thrown.
      return new ActivityObjectDocumentBinding((ConstraintLayout) rootView, appBarLayout,
          rvObjectDocument, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
