/*
 * Ties the activity_object_document_dialog layout, which has a LinearLayout root, to typed
 * references. inflate builds the tree and calls bind, which resolves the app bar, one
 * ReportDetailEditText and four ReportDetailTextView children by id before passing them to the
 * private constructor. The fields are public and final, set once and never reassigned. bind either
 * returns a binding with every child present or throws a NullPointerException naming the first id
 * it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityObjectDocumentDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed as LinearLayout because bind casts the bound view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ReportDetailEditText rdEtDocumentName;

  @NonNull
  public final ReportDetailTextView rdTvAttachmentType;

  @NonNull
  public final ReportDetailTextView rdTvDocumentType;

  @NonNull
  public final ReportDetailTextView rdTvExpiryDate;

  @NonNull
  public final ReportDetailTextView rdTvIssueDate;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ActivityObjectDocumentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailEditText rdEtDocumentName,
      @NonNull ReportDetailTextView rdTvAttachmentType,
      @NonNull ReportDetailTextView rdTvDocumentType, @NonNull ReportDetailTextView rdTvExpiryDate,
      @NonNull ReportDetailTextView rdTvIssueDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rdEtDocumentName = rdEtDocumentName;
    this.rdTvAttachmentType = rdTvAttachmentType;
    this.rdTvDocumentType = rdTvDocumentType;
    this.rdTvExpiryDate = rdTvExpiryDate;
    this.rdTvIssueDate = rdTvIssueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_object_document_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if both rdEtDocumentName and rdTvIssueDate are
      // absent, bind stops at this step and reports only rdEtDocumentName.
      id = R.id.rdEtDocumentName;
      ReportDetailEditText rdEtDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDocumentName == null) {
        break missingId;
      }

      id = R.id.rdTvAttachmentType;
      ReportDetailTextView rdTvAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachmentType == null) {
        break missingId;
      }

      id = R.id.rdTvDocumentType;
      ReportDetailTextView rdTvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDocumentType == null) {
        break missingId;
      }

      id = R.id.rdTvExpiryDate;
      ReportDetailTextView rdTvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExpiryDate == null) {
        break missingId;
      }

      id = R.id.rdTvIssueDate;
      ReportDetailTextView rdTvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvIssueDate == null) {
        break missingId;
      }

      // The LinearLayout cast holds only for that layout's own root; a view of another type throws
      // ClassCastException here.
      return new ActivityObjectDocumentDialogBinding((LinearLayout) rootView, appBarLayout,
          rdEtDocumentName, rdTvAttachmentType, rdTvDocumentType, rdTvExpiryDate, rdTvIssueDate);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
